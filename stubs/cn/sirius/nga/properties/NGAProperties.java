// Stand-in for the UC ad SDK: what one ad load is given.
package cn.sirius.nga.properties;

public abstract class NGAProperties {

    private final String posId;

    NGAProperties(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public abstract NGAdListener getListener();

    public abstract NGAdController newController();
}
