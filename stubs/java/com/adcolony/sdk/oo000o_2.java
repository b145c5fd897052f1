// Stand-in for the AdColony SDK (com.adcolony:sdk, not served): renamed piece, the reward listener
// set with OooO0o_2.OooOO0. The app's files call none of its members, so it has none.
package com.adcolony.sdk;

public interface oo000o_2 {
}
