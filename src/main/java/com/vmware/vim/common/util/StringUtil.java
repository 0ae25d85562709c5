package com.vmware.vim.common.util;

/**
 * This class contains different utility functions to manipulate strings.
 */
public final class StringUtil {
   private StringUtil() {}

   /**
    * Collection join without overhead
    */
   public static <T> void append(StringBuilder sb, Object token, T... elements) {
      // With no elements nothing is appended. The token goes only between elements, never before
      // the first or after the last.
      final int length = elements.length;
      for(int i = 0; i < length; i++) {
         if(i == 0)
            sb.append(elements[i]);
         else
            sb.append(token).append(elements[i]);
      }
   }

   /**
    * Appends the given element elementSize times, separated by token.
    */
   public static void append(StringBuilder sb, Object token, Object element, int elementSize) {
      // Zero appends nothing. For example, element "?", token "," and elementSize 3 append
      // "?,?,?".
      if(elementSize < 0)
         throw new IllegalArgumentException("negative elementSize value");
      for(int i = 0; i < elementSize; i++) {
         if(i == 0)
            sb.append(element);
         else
            sb.append(token).append(element);
      }
   }

   public final static int CHAR_CODES_IN_RANGE = -1;

   /**
    * Returns index of first character in the string which char code is out of supplied range.
    * 
    * @param string string to be checked
    * @param minCode left bound of range, inclusive
    * @param maxCode right bound of range, inclusive
    * @return index of first out of range character, or {@link #CHAR_CODES_IN_RANGE} if all charachters
    * are in range
    */
   public static int getCharIndexOutOfRange(String string, int minCode, int maxCode) {
      if(string == null)
         throw new IllegalArgumentException("null string value");
      if(minCode > maxCode)
         throw new IllegalArgumentException("Invalid range specified");
      int rc = CHAR_CODES_IN_RANGE;
      // The returned index counts chars, as used by charAt. The range is checked against the code
      // point that starts at that char.
      for(int i = 0; i < string.length(); i++) {
         int codePoint = string.codePointAt(i);
         if(codePoint < minCode || codePoint > maxCode) {
            rc = i;
            break;
         }
      }
      return rc;
   }

}
