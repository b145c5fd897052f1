package com.adcolony.sdk;

import java.util.HashMap;

/** Renamed piece of the AdColony SDK's internals that no library has: the registry of ad views by session id. */
public final class o000OO00_2 {
    public final HashMap<String, Object> OooO0o = new HashMap<>();
}
