// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): ends an ad load that took too
// long.
package com.unity3d.services.ads.operation.load;

public final class LoadModuleDecoratorTimeout {
    private LoadModuleDecoratorTimeout() {
    }

    public static void OooO00o(LoadOperationState state) {
        state.timedOut = true;
    }
}
