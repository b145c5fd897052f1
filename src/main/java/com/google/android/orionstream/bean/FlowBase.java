/*
 * Holds one optional display name; the no-argument constructor leaves it null.
 */
package com.google.android.orionstream.bean;

public class FlowBase {
    private String displayName;

    public FlowBase() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public FlowBase(String displayName) {
        this.displayName = displayName;
    }
}
