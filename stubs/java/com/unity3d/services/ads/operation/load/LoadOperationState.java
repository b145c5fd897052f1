// Stand-in for Unity Ads (com.unity3d.ads:unity-ads, not served): the state of an ad load.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    public boolean timedOut;
}
