/*
 * Declares an empty interface type with no methods or constants.
 */
package l4;

public interface ConfigManager {
}
