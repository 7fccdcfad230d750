// Stand-in for the UC ad SDK: a ready ad; showing it plays it through to its close.
package cn.sirius.nga.properties;

public abstract class NGAdController {

    public abstract void showAd();
}
