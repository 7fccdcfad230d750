// Stand-in for the UC ad SDK: a ready interstitial.
package cn.sirius.nga.properties;

public class NGAInsertController extends NGAdController {

    private final NGAInsertListener listener;

    NGAInsertController(NGAInsertListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd() {
        listener.onShowAd();
        listener.onCloseAd();
    }
}
