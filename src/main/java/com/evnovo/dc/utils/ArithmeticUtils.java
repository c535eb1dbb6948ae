package com.evnovo.dc.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for weights and rates.
 */
public class ArithmeticUtils {

    public static BigDecimal sub(String v1, String v2) {
        return new BigDecimal(v1.trim()).subtract(new BigDecimal(v2.trim()));
    }

    /**
     * v1 / v2 rounded half-up to scale decimals.
     */
    public static double div(double v1, double v2, int scale) {
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v1 / v2 rounded half-up to scale decimals; 0 when v2 is 0.
     */
    public static float divF(float v1, float v2, int scale) {
        if (v2 == 0) return 0f;
        return new BigDecimal(Float.toString(v1)).divide(new BigDecimal(Float.toString(v2)), scale, RoundingMode.HALF_UP).floatValue();
    }

    public static double round(double v, int scale) {
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
