package com.vmware.vide.vlogbrowser.core.model;

/**
 * The time of a log entry as written in the log; toString shows it through its format, shifted by
 * the format's date delta.
 */
public class LogDate {
   private final long time;
   private final LogDateFormat format;
   /** Line of the entry in its file (0 when unknown). */
   private final int line;

   public LogDate(long time, LogDateFormat format, int line) {
      this.time = time;
      this.format = format;
      this.line = line;
   }

   public long getTime() {
      return time;
   }

   public LogDateFormat getLogDateFormat() {
      return format;
   }

   @Override
   public String toString() {
      return format.format(time);
   }
}
