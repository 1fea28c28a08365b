/*
 * Builds composite keys: buildKey("R1", 3, 7) gives "R1~|~7~|~3", with the org id placed before
 * the role.
 */
package ua.alvabex.utils;

public final class NoShowUtils {
    
    private NoShowUtils() {
        // Hide
    }
    
    public static final String NO_SHOW_KEY_DELIMITER = "~|~";
    
    public static String buildKey(String ref, Integer role, Integer recodeOrgId) {
        return String.join(NO_SHOW_KEY_DELIMITER, ref, String.valueOf(recodeOrgId), String.valueOf(role));
    }

}
