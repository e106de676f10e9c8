/*
 * Declares an empty interface type with no methods or constants.
 */
package s4;

public interface NetClient {
}
