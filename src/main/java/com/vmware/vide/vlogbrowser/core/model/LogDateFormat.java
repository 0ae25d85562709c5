package com.vmware.vide.vlogbrowser.core.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * How a log format writes its dates, and the time shift (date delta, in milliseconds) the user
 * applied to them. Dates are shown as "yyyy-MM-dd HH:mm:ss.SSS" with the delta added.
 */
public class LogDateFormat {
   public static final String DISPLAY_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

   private final SimpleDateFormat parser;
   private final SimpleDateFormat display = new SimpleDateFormat(DISPLAY_FORMAT);
   private volatile long dateDelta;

   public LogDateFormat(String pattern) {
      parser = new SimpleDateFormat(pattern);
      parser.setLenient(false);
   }

   public synchronized long parse(String text) throws ParseException {
      return parser.parse(text).getTime();
   }

   public synchronized String format(long time) {
      return display.format(new Date(time + dateDelta));
   }

   public long getDateDelta() {
      return dateDelta;
   }

   public void setDateDelta(long dateDelta) {
      this.dateDelta = dateDelta;
   }
}
