package com.vmware.vim.installer.core.common.util;

import java.util.Locale;

/** String helpers of the installer. */
public class StringUtil {

   /**
    * The part of {@code line} after the first occurrence of {@code token}, compared with or
    * without case in {@code locale}; null when the token is absent.
    */
   public static String GetStringAfterToken(String line, String token, boolean caseSensitive,
                                            Locale locale) {
      if (line == null || token == null) {
         return null;
      }
      int index = caseSensitive ? line.indexOf(token)
            : line.toLowerCase(locale).indexOf(token.toLowerCase(locale));
      return index < 0 ? null : line.substring(index + token.length());
   }
}
