package com.adcolony.sdk;

/** Renamed piece of the AdColony SDK's internals that no library has: a message listener. */
public interface o00OO0OO_2 {
    void OooO00o(o00O0OO_2 message);
}
