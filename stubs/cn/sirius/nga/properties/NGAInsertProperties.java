// Stand-in for the UC ad SDK: an interstitial load.
package cn.sirius.nga.properties;

import android.app.Activity;
import android.view.ViewGroup;

public class NGAInsertProperties extends NGAProperties<NGAInsertListener> {

    public NGAInsertProperties(Activity activity, String appId, String posId, ViewGroup container) {
        super(posId);
    }

    @Override
    public NGAdController newController() {
        return new NGAInsertController(listener);
    }
}
