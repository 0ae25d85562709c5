package com.vmware.vim.common;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Common helpers (written for the build: the members that its users call).
 */
public class Util {

   private Util() {
   }

   /** The current time as ISO 8601 in UTC, e.g. 2024-01-31T12:00:00.000Z. */
   public static String getCurrentISOTime() {
      SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
      format.setTimeZone(TimeZone.getTimeZone("UTC"));
      return format.format(new Date());
   }
}
