/*
 * Client-side proxy that marshals a review request into a Parcel and sends it over the wrapped
 * remote binder.
 */
package inappreview;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.play.core.review.OooO0OO_2;

public final class ReviewServiceProxy implements ReviewService, IInterface {
  public final IBinder binder;

  public ReviewServiceProxy(IBinder binder) {
    this.binder = binder;
  }

  @Override
  public final IBinder asBinder() {
    return binder;
  }

  @Override
  public final void requestReview(String appPackageName, Bundle bundle,
      OooO0OO_2 reviewServiceCallback) throws RemoteException {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    data.writeString(appPackageName);
    int flags = Constants.DEFAULT_FLAGS;
    // The 1 marks a non-null Bundle as following, so bundle must not be null.
    data.writeInt(1);
    bundle.writeToParcel(data, 0);
    data.writeStrongBinder(reviewServiceCallback);

    try {
      // Code 2 with flag 1 (IBinder.FLAG_ONEWAY) returns without waiting, so no reply parcel is
      // passed; the finally recycles the parcel even if transact throws.
      binder.transact(2, data, null, 1);
    } finally {
      data.recycle();
    }
  }
}
