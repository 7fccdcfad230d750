// Stand-in for the UC ad SDK, which is not rebuilt here: init succeeds with a non-empty appId, and
// an ad is ready at once when its position id is made of digits.
package cn.sirius.nga;

import android.app.Activity;

import cn.sirius.nga.properties.NGAProperties;
import cn.sirius.nga.properties.NGAdListener;

import java.util.Map;

public class NGASDK {

    public interface InitCallback {
        void success();

        void fail(Throwable throwable);
    }

    public void init(Activity activity, Map<String, Object> args, InitCallback callback) {
        Object appId = args.get("appId");
        if (appId != null && appId.toString().length() != 0) {
            callback.success();
        } else {
            callback.fail(new IllegalArgumentException("appId is empty"));
        }
    }

    public void loadAd(NGAProperties<?> properties) {
        NGAdListener listener = properties.getListener();
        listener.onRequestAd();
        String posId = properties.getPosId();
        if (posId != null && posId.matches("[0-9]+")) {
            listener.onReadyAd(properties.newController());
        } else {
            listener.onErrorAd(1, "bad posId: " + posId);
        }
    }
}
