/*
 * Receives binder calls on the review-service callback interface and hands their Bundle payload to
 * the callback object. The constructor registers this object under the callback descriptor, which
 * onTransact checks on each ordinary call. Only code 2 is handled; any other code returns false.
 */
package inappreview;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.helpers.Helpers;

import com.google.android.play.core.review.OooO0OO_2;

public class CallbackBinder extends Binder implements IInterface {

  public CallbackBinder() {
    this.attachInterface(this, "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

    // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions left to Binder; if it
    // declines one, code 2 cannot match, so false results.
    if (code > 16777215) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    CallbackStub stub = (CallbackStub) this;

    if (code == 2) {
      Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
      int defaultFlags = Constants.DEFAULT_FLAGS;
      // A nonzero int means a Bundle follows; zero gives null.
      int hasBundle = data.readInt();
      Bundle bundle = (Bundle) (hasBundle != 0 ? creator.createFromParcel(data) : null);
      int available = data.dataAvail();

      // Leftover bytes mean the sender wrote more than this layout, so the call is rejected.
      if (0 < available) {
        throw new BadParcelableException(Helpers.appendInt("Parcel data not fully consumed, unread " +
            "size: ", available));
      }

      ((OooO0OO_2) stub).zzb(bundle);

      return true;
    }

    return false;
  }
}
