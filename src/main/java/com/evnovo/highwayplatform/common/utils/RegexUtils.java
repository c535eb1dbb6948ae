/*
 * Checks identity card numbers by format; 18-character numbers must also carry the right weighted
 * mod-11 check character.
 */
package com.evnovo.highwayplatform.common.utils;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    private static final Pattern ID_CARD_18 = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");
    private static final Pattern ID_CARD_15 = Pattern.compile(
            "^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 身份证号校验：15位，或18位且校验码正确
     */
    public static boolean isIdCard(String idCard) {
        if (idCard == null) return false;
        // 15-digit numbers have no check character, so a format match alone is accepted.
        if (ID_CARD_15.matcher(idCard).matches()) return true;
        if (!ID_CARD_18.matcher(idCard).matches()) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The 18-character pattern has already ensured that the first 17 characters are
            // digits, so subtracting '0' gives each digit's value.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // A lowercase x counts as X. For example, a weighted sum with remainder 0 requires '1',
        // and remainder 2 requires 'X'.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES[sum % 11];
    }
}
