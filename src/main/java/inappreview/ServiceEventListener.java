/*
 * Callback interface with a single no-argument event method.
 */
package inappreview;

public interface ServiceEventListener {
  void onEvent();
}
