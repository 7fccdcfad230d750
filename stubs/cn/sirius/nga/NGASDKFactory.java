// Stand-in for the UC ad SDK, which is not rebuilt here: hands out the one NGASDK.
package cn.sirius.nga;

public class NGASDKFactory {

    private static final NGASDK SDK = new NGASDK();

    public static NGASDK getNGASDK() {
        return SDK;
    }
}
