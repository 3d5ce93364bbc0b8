/*
 * Null-tolerant format checks for form fields: null counts as empty and fails both pattern checks.
 */
package core.base.utils;

/**
 * Text checks for form input.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /**
     * 16 or 19 digits.
     */
    public static boolean isBankCardNumber(String s) {
        // matches must cover the whole string, so 17 or 18 digits fail.
        return s != null && s.matches("\\d{16}|\\d{19}");
    }
}
