package com.vmware.vim.common.util;

import java.util.Date;

/**
 * Utility class for Math operations
 */
public final class MathUtil {

   /**
    * Take any long value <em>toBeRounded</em> and round it (either ceiling or floor)
    * so that the resulting value is divisible by <em>devisor</em> set to a particular value.
    *
    * @param toBeRounded the value to be fitted to the <em>devisor</em>
    * @param devisor
    * @param roundCeilFlg - true - ceil, false - floor
    * @return a long number which is divisible by <em>devisor</em> and is closest to the initial value <em>toBeRounded</em>
    */
   public static long roundToDivisible(final long toBeRounded, final long devisor, final boolean roundCeilFlg) {
      // A devisor of zero throws ArithmeticException.
      long reminder = toBeRounded % devisor;

      if (reminder != 0) {
         if (roundCeilFlg) {
            // Example: 17 with devisor 5 gives remainder 2, so ceiling returns 20.
            return toBeRounded + devisor - reminder;
         }
         // Same example with floor returns 15.
         return toBeRounded - reminder;
      }

      return toBeRounded;
   }

   /**
    * Calculates Riemann Integral for the given samples
    *
    * @param value is a value of a function
    * @param timestamp is a time of a sample.
    * @return the value of Riemann Integral of the function represented by the samples
    */
   public static double calculateRiemannIntegral(double[] value, Date[] timestamp) {
      // Times are epoch milliseconds. Fewer than two samples give 0. timestamp needs at least as
      // many entries as value.
      double riemannIntegral = 0d;
      //use trapezoidal rule
      for (int i = 1; i < value.length ; i++) {
         riemannIntegral +=  (value[i] + value[i - 1]) *
               (timestamp[i].getTime() - timestamp[i-1].getTime()) / 2d;
      }
      return riemannIntegral;
   }

   /** You wouldn't wanna make an instance of this class */
   private MathUtil() {}
}
