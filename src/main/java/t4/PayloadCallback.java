/*
 * Declares an empty interface type with no methods or constants.
 */
package t4;

public interface PayloadCallback {
}
