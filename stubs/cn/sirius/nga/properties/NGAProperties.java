// Stand-in for the UC ad SDK: what one ad load is given.
package cn.sirius.nga.properties;

public abstract class NGAProperties<L extends NGAdListener> {

    private final String posId;
    L listener;

    NGAProperties(String posId) {
        this.posId = posId;
    }

    public String getPosId() {
        return posId;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    public NGAdListener getListener() {
        return listener;
    }

    public abstract NGAdController newController();
}
