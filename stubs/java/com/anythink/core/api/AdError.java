// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() { return code; }

    public String getDesc() { return desc; }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    /** The stand-in's "no fill" error. */
    public static AdError noFill() {
        return new AdError("4001", "No fill");
    }
}
