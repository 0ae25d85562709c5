package com.vmware.vdi.commonutils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Shortens what is written to a log: a user name keeps only its first characters, so that a log
 * tells users apart without holding their full names.
 */
public final class Truncate {

   /** Characters of a user name that stay in a log. */
   static final int USER_NAME_CHARS = 3;

   private Truncate() {
   }

   /** The first characters of the name followed by "...", as "adm..." for "administrator". */
   public static String truncateUserName(String userName) {
      if (userName == null) {
         return null;
      }
      if (userName.length() <= USER_NAME_CHARS) {
         return userName;
      }
      return userName.substring(0, USER_NAME_CHARS) + "...";
   }

   /** Each name shortened as by truncateUserName. */
   public static List<String> truncateUserNames(Collection<String> userNames) {
      if (userNames == null) {
         return null;
      }
      List<String> out = new ArrayList<String>(userNames.size());
      for (String n : userNames) {
         out.add(truncateUserName(n));
      }
      return out;
   }

   /** The text cut to maxLength characters, its end replaced by "..." where it was cut. */
   public static String truncateStringWithLengthIndication(String text, int maxLength) {
      if (text == null || text.length() <= maxLength) {
         return text;
      }
      return text.substring(0, Math.max(0, maxLength - 3)) + "...";
   }
}
