/*
 * Input checks that tolerate null: each one returns false for null, except isBlank, which returns
 * true.
 */
package com.sollenor.mimi.utils;

public class StringUtil {

    /**
     * True for null, an empty string or one of only white space.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * A mainland China mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNO(String mobile) {
        // matches tests the whole string, so a trailing space makes the check fail.
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 6 to 16 letters or digits.
     */
    public static boolean isPassWord(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }
}
