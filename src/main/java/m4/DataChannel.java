/*
 * Declares an empty interface type with no methods or constants.
 */
package m4;

public interface DataChannel {
}
