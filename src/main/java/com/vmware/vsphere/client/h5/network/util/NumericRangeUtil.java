package com.vmware.vsphere.client.h5.network.util;

import com.vmware.vim.binding.vim.NumericRange;

/**
 * Utility class to handle operations on {@link NumericRange}.
 */
public class NumericRangeUtil {

   private static final String OUT_RANGE_DELIMITER = ", ";
   private static final String OUT_RANGE_DIVIDER = "-";

   /**
    * Creates a string representation of {@link NumericRange}
    *
    * @param ranges
    * @return String representation of Ranges
    */
   public static String asString(NumericRange[] ranges) {
      if (ranges == null) {
         return null;
      }
      String result = "";
      // Every range is followed by ", ", and the last delimiter is cut off after the loop. For
      // example, ranges 3-3 and 7-9 give "3, 7-9".
      for (NumericRange range : ranges) {
         if (range.start == range.end) {
            result += range.start;
         } else {
            result += range.start;
            result += OUT_RANGE_DIVIDER;
            result += range.end;
         }
         result += OUT_RANGE_DELIMITER;
      }

      // Truncate trailing delimiter
      if (result.length() > 0) {
         // The length guard keeps an empty array from reaching substring with a negative end
         // index.
         result = result.substring(0, result.length()
               - OUT_RANGE_DELIMITER.length());
      }

      return result;
   }

}
