package com.vmware.vim.common.util;

import java.util.Date;

/**
 * This class supports various math operations.
 *
 */
public final class MathUtil {

    private MathUtil() {
        // hide constructor
    }


    /**
     * Rounds the given {@code value} to closest divisible by {@code divisor}.
     * If true is provided to the third parameter, then the rounded value will
     * be the closest higher value divisible by {@code divisor}. If false is provided,
     * then the rounded value will be the closest lower value divisible by {@code divisor}.
     *
     * @param value
     * @param divisor
     * @param upper
     * @return The result of the division should be the most exact multiplicative of the divisor.
     */
    public static long roundToDivisible(long value, long divisor, boolean upper) {
        // Throws ArithmeticException when divisor is 0. For example, value 17 with divisor 5
        // leaves remainder 2, so the result is 20 when rounding up and 15 when rounding down.
        long remainder = value % divisor;

        if (remainder != 0) {
            // Bring to the upper or lower divisible
            if (upper) {
                value += divisor - remainder;
            } else {
                value -= remainder;
            }
        }
        return value;
    }

    /**
     * Sums {@code (y[i] + y[i-1]) * (x[i] - x[i-1]) / 2} over all intervals, which is the
     * trapezoidal approximation of the integral.
     *
     * @param dataset from which the integral needs to be calculated.
     * @param farToNearDates that describe each x coordinate value for the values in the dataset.
     * This set needs to have the same number of values as the previous one.
     * @return {@code double} which is the computed sum.
     * NOTE:The values from the second set need to be provided in the millis since 1970 time representation.
     */
    public static double calculateRiemannIntegral(double[] dataset, Date[] farToNearDates) {
        // local variable with the approximate integral result.
        double integralValue = 0d;

        // d[i] - d[i-1] deals with the intervals of the real numbers.
        for (int i = 1; i < dataset.length; i++) {
            // For example, values {1, 3} at times 0 ms and 1000 ms give (1 + 3) * 1000 / 2 = 2000,
            // the trapezoid area. Fewer than two values give 0. farToNearDates must be at least as
            // long as dataset.
            integralValue += (dataset[i] + dataset[i - 1]) * (farToNearDates[i].getTime() - farToNearDates[i - 1].getTime()) / 2d;
        }

        return integralValue;
    }
}
