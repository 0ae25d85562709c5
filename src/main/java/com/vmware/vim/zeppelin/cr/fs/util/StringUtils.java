package com.vmware.vim.zeppelin.cr.fs.util;

import java.util.Collection;

/** String helpers of the file-system content repository: blank/empty checks, padding, joining. */
public final class StringUtils {

   private StringUtils() {}

   /** True for null, "" and strings of whitespace only. */
   public static boolean isBlank(String s) {
      return s == null || s.trim().isEmpty();
   }

   /** True for null and "". */
   public static boolean isEmpty(String s) {
      return s == null || s.isEmpty();
   }

   /** Pads {@code s} on the left with {@code pad} up to {@code size} characters. */
   public static String leftPad(String s, int size, char pad) {
      if (s == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(size);
      for (int i = s.length(); i < size; i++) {
         sb.append(pad);
      }
      return sb.append(s).toString();
   }

   /** Joins the items with the delimiter; "" for null or empty. */
   public static String toString(Collection<?> items, String delimiter) {
      if (items == null || items.isEmpty()) {
         return "";
      }
      StringBuilder sb = new StringBuilder();
      for (Object o : items) {
         if (sb.length() > 0) {
            sb.append(delimiter);
         }
         sb.append(o);
      }
      return sb.toString();
   }

   /** The hexadecimal code of each character, space separated (for error messages). */
   public static String toCharacterCodes(String s) {
      if (s == null) {
         return "null";
      }
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < s.length(); i++) {
         if (i > 0) {
            sb.append(' ');
         }
         sb.append(leftPad(Integer.toHexString(s.charAt(i)), 4, '0'));
      }
      return sb.toString();
   }
}
