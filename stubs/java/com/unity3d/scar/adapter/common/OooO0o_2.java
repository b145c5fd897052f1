// Stand-in for Unity Ads' SCAR adapter (com.unity3d.ads:unity-ads, not served): renamed piece, the
// handler that the adapter reports its errors to. The app's files only hand it on, so it has no members.
package com.unity3d.scar.adapter.common;

public interface OooO0o_2<T> {
}
