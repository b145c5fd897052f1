/*
 * Carries a billing outcome as an int code plus an untyped params payload. The constants cover
 * launch failure or success, product detail failure or success, purchase update, purchase
 * confirmation, already owned and user cancel. Both code and params can be changed after
 * construction through the setters.
 */
package com.google.android.orionstream.bean;

public class PurchaseEntity {
    public static final int CODE_LAUNCH_FAIL = 0;
    public static final int CODE_LAUNCHED = 1;
    /**
     * sku获取失败
     */
    public static final int CODE_SKU_FAIL = -2;
    /**
     * sku 获取成功
     */
    public static final int CODE_SKU_SUCCESS = 2;
    /**
     * 购买回调
     */
    public static final int CODE_PURCHASE_UPDATED = 3;

    /**
     * 确认购买回调
     */
    public static final int CODE_CONFIRM_PURCHASE = 4;
    public static final int CODE_OWN_ALREADY = 5;
    public static final int CODE_USER_CANCEL = 6;
    int code;
    Object params;
    PurchaseItem pi;

    /**
     * This constructor leaves params null, so readers of getParams must handle null for entities
     * built this way.
     */
    public PurchaseEntity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public Object getParams() {
        return params;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setParams(Object params) {
        this.params = params;
    }

    public PurchaseEntity(int code, Object params) {
        this.code = code;
        this.params = params;
    }
}
