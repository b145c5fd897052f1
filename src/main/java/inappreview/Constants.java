/*
 * Holds a zero flags constant read by the parcel-writing code.
 */
package inappreview;

public final class Constants {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
    Constants.class.getClassLoader();
  }
}
