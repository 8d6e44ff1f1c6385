/*
 * Rounds a double to a given number of decimal places through BigDecimal, and treats a null input
 * as zero.
 */
package com.elvivan.module.common.util;

import java.math.BigDecimal;

public class DoubleRoundUtils {

    private DoubleRoundUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 提供（相对）精确的四舍五入方法。
     *
     * @param v     需要四舍五入的Double值
     * @param scale 小数点后保留几位
     * @return 四舍五入后的Double值
     */
    public static double round(Double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Building from Double.toString keeps the short decimal text, so 2.675 at scale 2 rounds
        // to 2.68 rather than following the binary value just below 2.675.
        BigDecimal b = v == null ? new BigDecimal("0.0") : new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one changes no value; it only applies the scale with half-up rounding.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
