/*
 * Runs before Gson parsing, so text around the JSON object, such as a prefix or trailing bytes,
 * does not break the parse.
 */
package com.sollenor.mimi.network;

public class NetWorkStringUtil {

    /**
     * The JSON object that a response body carries, from its first '{' to its last '}', or null
     * when there is none.
     */
    public static String responseString(String body) {
        if (body == null) {
            return null;
        }
        int start = body.indexOf('{');
        int end = body.lastIndexOf('}');
        // For "x}{", end is 1 and start is 2, so the method returns null instead of throwing from
        // substring.
        if (start < 0 || end < start) {
            return null;
        }
        return body.substring(start, end + 1);
    }
}
