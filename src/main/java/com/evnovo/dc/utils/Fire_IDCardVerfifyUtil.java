package com.evnovo.dc.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads sex and birth date from a Chinese resident ID number (18 digits with the ISO 7064 MOD 11-2
 * check character, or the old 15-digit form).
 */
public class Fire_IDCardVerfifyUtil {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * "男" or "女" from the sequence digit (odd is male); "" for an invalid number.
     */
    public static String getSex(String idCard) {
        String id = normalize(idCard);
        if (id == null) return "";
        return (id.charAt(16) - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * The birth date in the number, or null for an invalid number.
     */
    public static Date getBirthDate(String idCard) {
        String id = normalize(idCard);
        return id == null ? null : parseBirth(id.substring(6, 14));
    }

    /**
     * The number as 18 characters (a 15-digit one is widened with "19" and its check character),
     * or null when its form, birth date or check character is wrong.
     */
    private static String normalize(String idCard) {
        if (idCard == null) return null;
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            id = id.substring(0, 6) + "19" + id.substring(6);
            if (parseBirth(id.substring(6, 14)) == null) return null;
            return id + checkCode(id);
        }
        if (!id.matches("\\d{17}[\\dX]")) return null;
        if (parseBirth(id.substring(6, 14)) == null) return null;
        return checkCode(id) == id.charAt(17) ? id : null;
    }

    private static char checkCode(String id) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    private static Date parseBirth(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }
}
