package com.vmware.vide.vlogbrowser.service.model;

/**
 * One row of the log table: the entry's time, its column values, the lines after its first one,
 * and, in a filtered view, its match group ("0" or "1", alternating between runs of rows).
 */
public class LogEntryResult {
   private String time;
   private String[] values;
   private String extraLines;
   private String group;

   public String getTime() {
      return time;
   }

   public void setTime(String time) {
      this.time = time;
   }

   public String[] getValues() {
      return values;
   }

   public void setValues(String[] values) {
      this.values = values;
   }

   public String getExtraLines() {
      return extraLines;
   }

   public void setExtraLines(String extraLines) {
      this.extraLines = extraLines;
   }

   public String getGroup() {
      return group;
   }

   public void setGroup(String group) {
      this.group = group;
   }
}
