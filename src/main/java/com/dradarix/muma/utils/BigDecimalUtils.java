package com.dradarix.muma.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amount strings; a null or empty amount counts as 0, results are
 * rounded half up to the given scale.
 */
public class BigDecimalUtils {

    /**
     * The BigDecimal constructor throws NumberFormatException on text that is not a plain number,
     * such as "1,000" or " 5".
     */
    private static BigDecimal toDecimal(String value) {
        return TextUtils.isEmpty(value) ? BigDecimal.ZERO : new BigDecimal(value);
    }

    public static String add(String a, String b, int scale) {
        return toDecimal(a).add(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String sub(String a, String b, int scale) {
        return toDecimal(a).subtract(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String mul(String a, String b, int scale) {
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Dividing by 0 gives 0.
     */
    public static String div(String a, String b, int scale) {
        BigDecimal divisor = toDecimal(b);
        if (divisor.signum() == 0) {
            // setScale without a rounding mode cannot fail here because zero needs no rounding;
            // scale 2 gives "0.00".
            return BigDecimal.ZERO.setScale(scale).toPlainString();
        }
        return toDecimal(a).divide(divisor, scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True when a is greater than b.
     */
    public static boolean compare(String a, String b) {
        // compareTo ignores scale, so "1.0" against "1.00" counts as equal and gives false.
        return toDecimal(a).compareTo(toDecimal(b)) > 0;
    }
}
