/*
 * Abstract callback binder that also implements ReviewService, exposing FLAGS of zero.
 */
package inappreview;

public abstract class AbstractCallbackStub extends CallbackBinder implements ReviewService {

  public static final int FLAGS;

  static {
    FLAGS = 0;
  }
}
