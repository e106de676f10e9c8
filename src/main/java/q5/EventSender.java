/*
 * Declares an empty interface type with no methods or constants.
 */
package q5;

public interface EventSender {
}
