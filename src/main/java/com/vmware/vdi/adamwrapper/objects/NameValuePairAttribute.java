package com.vmware.vdi.adamwrapper.objects;

import java.util.HashMap;

/**
 * The base of values that the directory keeps in one attribute as name-value pairs,
 * "name1=value1;name2=value2". A '\', ';' or '=' inside a value is escaped with '\' by
 * escapeSpecial.
 */
public abstract class NameValuePairAttribute {

   private static final char SEPARATOR = ';';
   private static final char ASSIGN = '=';
   private static final char ESCAPE = '\\';

   /** The pairs of the attribute string; a pair without '=' is skipped, values stay escaped. */
   protected HashMap<String, String> parseAttributeValue(String adamString) {
      HashMap<String, String> map = new HashMap<String, String>();
      if (adamString == null) {
         return map;
      }
      StringBuilder pair = new StringBuilder();
      for (int i = 0; i <= adamString.length(); i++) {
         char c = i < adamString.length() ? adamString.charAt(i) : SEPARATOR;
         if (c == ESCAPE && i + 1 < adamString.length()) {
            pair.append(c).append(adamString.charAt(++i));
         } else if (c == SEPARATOR) {
            int eq = indexOfUnescaped(pair, ASSIGN);
            if (eq > 0) {
               map.put(pair.substring(0, eq).trim(), pair.substring(eq + 1));
            }
            pair.setLength(0);
         } else {
            pair.append(c);
         }
      }
      return map;
   }

   private static int indexOfUnescaped(CharSequence s, char wanted) {
      for (int i = 0; i < s.length(); i++) {
         char c = s.charAt(i);
         if (c == ESCAPE) {
            i++;
         } else if (c == wanted) {
            return i;
         }
      }
      return -1;
   }

   /** The text with '\', ';' and '=' escaped, so that it can stand as a value. */
   protected String escapeSpecial(String text) {
      if (text == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(text.length());
      for (char c : text.toCharArray()) {
         if (c == ESCAPE || c == SEPARATOR || c == ASSIGN) {
            sb.append(ESCAPE);
         }
         sb.append(c);
      }
      return sb.toString();
   }

   /** The value with the escapes of escapeSpecial removed. */
   protected String unescapeSpecial(String text) {
      if (text == null) {
         return null;
      }
      StringBuilder sb = new StringBuilder(text.length());
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (c == ESCAPE && i + 1 < text.length()) {
            c = text.charAt(++i);
         }
         sb.append(c);
      }
      return sb.toString();
   }

   /** Appends name=value, after a ';' where the builder holds pairs already. */
   protected void appendNVP(StringBuilder sb, String name, String value) {
      if (sb.length() > 0) {
         sb.append(SEPARATOR);
      }
      sb.append(name).append(ASSIGN).append(value);
   }

   protected void appendNVP(StringBuilder sb, String name, int value) {
      appendNVP(sb, name, Integer.toString(value));
   }

   protected void appendNVP(StringBuilder sb, String name, long value) {
      appendNVP(sb, name, Long.toString(value));
   }

   protected void appendNVP(StringBuilder sb, String name, boolean value) {
      appendNVP(sb, name, Boolean.toString(value));
   }
}
