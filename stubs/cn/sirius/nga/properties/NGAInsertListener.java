// Stand-in for the UC ad SDK: the interstitial's listener.
package cn.sirius.nga.properties;

public interface NGAInsertListener extends NGAdListener {
}
