/*
 * Declares an empty interface; implementing it requires no methods.
 */
package app.compat2;

public interface MarkerInterface {
}
