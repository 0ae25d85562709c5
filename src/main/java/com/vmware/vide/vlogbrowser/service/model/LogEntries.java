/*
 * Mutable holder for a status string, a long date delta, a list of LogEntryResult rows and an
 * array of column names; setters store the given references directly, without validation or
 * copying.
 */
package com.vmware.vide.vlogbrowser.service.model;

import java.util.List;

public class LogEntries {
   
   private String status;
   private long dateDelta;
   private List<LogEntryResult> values;
   private String[] columns;
   
   public String getStatus() {
      return status;
   }
   public void setStatus(String status) {
      this.status = status;
   }
   public long getDateDelta() {
      return dateDelta;
   }
   /**
    * The value passed as time is stored unchanged as dateDelta.
    */
   public void setDateDelta(long time) {
      this.dateDelta = time;
   }
   public List<LogEntryResult> getValues() {
      return values;
   }
   public void setValues(List<LogEntryResult> values) {
      this.values = values;
   }
   public String[] getColumns() {
      return columns;
   }
   public void setColumns(String[] columns) {
      this.columns = columns;
   }
}
