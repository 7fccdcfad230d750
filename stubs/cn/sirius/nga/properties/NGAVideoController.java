// Stand-in for the UC ad SDK: a ready rewarded video, watched to its end.
package cn.sirius.nga.properties;

public class NGAVideoController extends NGAdController {

    private final NGAVideoListener listener;

    NGAVideoController(NGAVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd() {
        listener.onShowAd();
        listener.onCompletedAd();
        listener.onCloseAd();
    }
}
