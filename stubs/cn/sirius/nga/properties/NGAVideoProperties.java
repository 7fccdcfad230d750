// Stand-in for the UC ad SDK: a rewarded video load.
package cn.sirius.nga.properties;

import android.app.Activity;

public class NGAVideoProperties extends NGAProperties<NGAVideoListener> {

    public NGAVideoProperties(Activity activity, String appId, String posId) {
        super(posId);
    }

    @Override
    public NGAdController newController() {
        return new NGAVideoController(listener);
    }
}
