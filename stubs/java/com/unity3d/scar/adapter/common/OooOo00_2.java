// Stand-in for Unity Ads' SCAR adapter (com.unity3d.ads:unity-ads, not served): renamed piece, an
// error of the SCAR adapter (the type its error handler takes). The app's files use no member.
package com.unity3d.scar.adapter.common;

public class OooOo00_2 {
}
