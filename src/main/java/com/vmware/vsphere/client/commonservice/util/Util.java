/*
 * Shared helpers: localized lookups in the h5commonservice bundle through this class's loader,
 * integer percentages, and typed extraction of one named value from a query result array.
 */
package com.vmware.vsphere.client.commonservice.util;

import com.vmware.vise.data.query.PropertyValue;
import com.vmware.vise.util.ArrayUtil;
import com.vmware.vise.util.i18n.ResourceUtil;

public class Util {

   public static String H5_COMMON_SERVICE_STRINGS = "h5commonservice";

   public static String getLocalizedString(String key) {
      return ResourceUtil.getString(H5_COMMON_SERVICE_STRINGS, key,
            Util.class.getClassLoader());
   }

   public static String getLocalizedString(String key, String... parameters) {
      return ResourceUtil.getString(H5_COMMON_SERVICE_STRINGS, key, parameters,
            Util.class.getClassLoader());
   }

   /**
    * Calculates percentage usage of the total given usage and total capacity.
    *
    * @param usage
    * @param total
    * @return 0 if either parameter is 0, the percentage usage otherwise
    */
   public static int getPercentageUsage(long usage, long total) {
      // Guards division by zero, because the double quotient of usage over a zero total would be
      // Infinity and would cast to Integer.MAX_VALUE.
      if (total == 0) {
         return 0;
      }

      // Truncates rather than rounds: usage 3 of total 8 gives 0.375 * 100 = 37.5, which is
      // returned as 37, and usage above the total yields more than 100.
      int result = (int) ((1.0 * usage / total) * 100);
      return result;
   }

   @SuppressWarnings("unchecked")
   public static <T> T getProperty(PropertyValue[] properties, String propertyName) {

      if (ArrayUtil.isNullOrEmpty(properties)) {
         return null;
      }

      T result = null;
      for (PropertyValue pv : properties) {
         // Matching ignores case and the loop never stops early, so with duplicate names the last
         // entry wins and no match leaves null.
         if (propertyName.equalsIgnoreCase(pv.propertyName)) {
            // Unchecked cast: a wrong T fails with ClassCastException only where the caller
            // assigns the result.
            result = (T) pv.value;
         }
      }
      return result;
   }

}
