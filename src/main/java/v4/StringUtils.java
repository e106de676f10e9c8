/*
 * Rewrites a string character by character into a form that is safe as a file name, without
 * changing its length.
 */
package v4;

public final class StringUtils {

    /**
     * Makes a value safe as a file name: null gives "", and every character other than a letter,
     * digit, '-' or '_' becomes '_'.
     */
    public static String normalize(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Example: "my key/1" becomes "my_key_1". Chinese characters count as letters for
            // Character.isLetterOrDigit and are kept.
            builder.append(Character.isLetterOrDigit(c) || c == '-' || c == '_' ? c : '_');
        }
        return builder.toString();
    }
}
