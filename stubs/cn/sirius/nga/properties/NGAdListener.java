// Stand-in for the UC ad SDK: what every ad listener hears.
package cn.sirius.nga.properties;

public interface NGAdListener {
    void onShowAd();

    void onRequestAd();

    <T extends NGAdController> void onReadyAd(T controller);

    void onCloseAd();

    void onClickAd();

    void onErrorAd(int errorCode, String message);
}
