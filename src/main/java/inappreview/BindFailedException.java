/*
 * Unchecked exception with a fixed message for a failed service bind.
 */
package inappreview;

public final class BindFailedException extends RuntimeException {
  public BindFailedException() {
    super("Failed to bind to the service.");
  }
}
