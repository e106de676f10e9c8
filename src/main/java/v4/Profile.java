/*
 * Declares an empty interface type with no methods or constants.
 */
package v4;

public interface Profile {
}
