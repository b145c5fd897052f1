/*
 * Static helpers for density scaling, unwrapping a binder from a parcel, string concatenation and
 * mapping an int code to a direction name.
 */
package app.helpers;

import android.os.Parcel;

import com.anythink.core.common.b.p;
import com.anythink.expressad.foundation.h.w;
import com.google.android.gms.dynamic.IObjectWrapper;

import app.media.IntEnums;

public final class Helpers {
    public static int scaleDensity(float value){
        return w.b(p.a().f(),value);
    }
    /**
     * The parcel is recycled after one strong binder is read, so callers must not use it
     * afterward.
     */
    public static IObjectWrapper readBinderWrapper(Parcel parcel){
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
    public static String appendInt(String str, int n){
        return new StringBuilder(str).append(n).toString();
    }
    public static String concatAll(String s1, String s2, String s3, String s4, String str){
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(str).toString();
    }
    public static String directionName(int i){
        // For example, 2 yields "IN"; any code outside 1 to 3 yields the text "null", not a null
        // reference.
        return i == 1 ? "INVARIANT" : (i == 2 ? "IN": (i == 3 ? "OUT": "null"));
    }
    public static int[] _values(){
        return IntEnums.values(15);
    }
}
