// Stand-in for the TopOn/AnyThink SDK (com.anythink.*): not the real SDK; only the members the app calls.
package com.anythink.core.api;

public interface ATSDKInitListener {
    void onSuccess();

    void onFail(String errorMsg);
}
