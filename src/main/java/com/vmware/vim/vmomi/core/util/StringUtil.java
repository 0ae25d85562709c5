package com.vmware.vim.vmomi.core.util;

/**
 * String helpers for the generated toString methods of the binding types.
 */
public class StringUtil {
   private static final String FIELD_INDENT = "   ";
   private static final String ELEMENT_INDENT = "      ";

   private StringUtil() {
   }

   /**
    * Indents every line of a nested object's text but the first, which follows the caller's own
    * prefix. A field value ("   name = ") is indented by three spaces, an array element (which the
    * caller already prefixes with six spaces) by six, so nested objects line up under their
    * parent.
    */
   public static String indent(String text, boolean arrayElement) {
      if (text == null) {
         return null;
      }
      return text.replace("\n", "\n" + (arrayElement ? ELEMENT_INDENT : FIELD_INDENT));
   }
}
