/*
 * Remote interface whose one call sends a package name, a Bundle and a callback to the review
 * service.
 */
package inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.play.core.review.OooO0OO_2;

public interface ReviewService extends IInterface {

  void requestReview(String appPackageName, Bundle bundle,
      OooO0OO_2 reviewServiceCallback) throws RemoteException;
}
