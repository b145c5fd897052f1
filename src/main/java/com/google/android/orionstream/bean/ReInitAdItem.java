/*
 * Holds a product id and a flag telling whether "ctr" has changed. The constructors set both
 * through the setters.
 */
package com.google.android.orionstream.bean;

public class ReInitAdItem {
    private int productId;
    private boolean proHasChanged = false;
    private boolean ctrHasChanged = false;

    public ReInitAdItem(int productId, boolean ctrHasChanged) {
        setProductId(productId);
        setHasCtrChanged(ctrHasChanged);
    }

    /**
     * This constructor leaves productId at its default of 0, so a reader cannot tell it apart from
     * an explicit product id of 0.
     */
    public ReInitAdItem(boolean ctrHasChanged) {
        setHasCtrChanged(ctrHasChanged);
    }

    public int getProductId() {
        return productId;
    }

    public boolean hasCtrChanged() {
        return ctrHasChanged;
    }

    public void setHasCtrChanged(boolean ctrHasChanged) {
        this.ctrHasChanged = ctrHasChanged;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
