// Stand-in for the UC ad SDK: a rewarded video load.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties {

    private NGAVideoListener listener;

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(posId);
    }

    public void setListener(NGAVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public NGAdListener getListener() {
        return listener;
    }

    @Override
    public NGAdController newController() {
        return new NGAVideoController(listener);
    }
}
