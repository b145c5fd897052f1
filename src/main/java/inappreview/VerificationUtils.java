/*
 * Holds one shared PlayLogger, created at class load with a fixed tag.
 */
package inappreview;

public final class VerificationUtils {

  public static final PlayLogger LOGGER = new PlayLogger("PhoneskyVerificationUtils");
}
