package com.vmware.dr.ui.tools.utilities;

import java.util.Arrays;

/**
 * Text helpers for the toString methods of the client's data classes.
 */
public final class StringUtils {
   private StringUtils() {
   }

   /** "label value", arrays listed element by element, null as "null". */
   public static String toStringMemberObject(String label, Object value) {
      final String text;
      if (value == null) {
         text = "null";
      } else if (value instanceof Object[]) {
         text = Arrays.deepToString((Object[]) value);
      } else if (value.getClass().isArray()) {
         text = Arrays.deepToString(new Object[] { value });
         return label + text.substring(1, text.length() - 1);
      } else {
         text = value.toString();
      }
      return label + text;
   }
}
