/*
 * Abstract CallbackBinder subtype; onTransact casts every receiving instance to this type.
 */
package inappreview;

public abstract class CallbackStub extends CallbackBinder {
}
