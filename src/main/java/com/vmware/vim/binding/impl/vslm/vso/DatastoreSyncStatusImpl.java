/*
 * Holds one datastore's sync status as a mutable value object: a datastore URL, two long clock
 * counters, a sync time, a nullable retry count and an optional exception. It is filled either by
 * the all-fields constructor or by the no-argument constructor plus setters, and neither validates
 * or copies anything. toString renders the inherited dynamic fields and then every field as an
 * indented block.
 */
package com.vmware.vim.binding.impl.vslm.vso;

import java.util.Calendar;

public class DatastoreSyncStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
       implements com.vmware.vim.binding.vslm.vso.DatastoreSyncStatus {
   private static final long serialVersionUID = 1L;
   private String datastoreURL;
   /**
    * Primitive, so after the no-argument constructor this and syncVClock read 0, and toString
    * prints 0 rather than null.
    */
   private long objectVClock;
   private long syncVClock;
   private Calendar syncTime;
   /**
    * Boxed so an absent count can stay null; toString then prints the word null through
    * StringBuilder.append(Object).
    */
   private Integer numberOfRetries;
   private Exception error;

   public DatastoreSyncStatusImpl() {}

   public DatastoreSyncStatusImpl(String datastoreURL, long objectVClock, long syncVClock,
                                  Calendar syncTime, Integer numberOfRetries, Exception error) {
      this.datastoreURL  = datastoreURL;
      this.objectVClock  = objectVClock;
      this.syncVClock    = syncVClock;
      this.syncTime      = syncTime;
      this.numberOfRetries  = numberOfRetries;
      this.error         = error;
   }

   public String getDatastoreURL() {
      return datastoreURL;
   }

   public void setDatastoreURL(String datastoreURL) {
      this.datastoreURL = datastoreURL;
   }

   public long getObjectVClock() {
      return objectVClock;
   }

   public void setObjectVClock(long objectVClock) {
      this.objectVClock = objectVClock;
   }

   public long getSyncVClock() {
      return syncVClock;
   }

   public void setSyncVClock(long syncVClock) {
      this.syncVClock = syncVClock;
   }

   public Calendar getSyncTime() {
      return syncTime;
   }

   public void setSyncTime(Calendar syncTime) {
      this.syncTime = syncTime;
   }

   public Integer getNumberOfRetries() {
      return numberOfRetries;
   }

   public void setNumberOfRetries(Integer numberOfRetries) {
      this.numberOfRetries = numberOfRetries;
   }

   public Exception getError() {
      return error;
   }

   public void setError(Exception error) {
      this.error = error;
   }

   public String toString() {
      // 320 is only a starting capacity; the builder grows past it, so longer output is not cut
      // off.
      StringBuilder objString = new StringBuilder(320);
      objString.append("(vslm.vso.DatastoreSyncStatus) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Every element but the last gets a trailing comma: with two properties, index 0 prints
         // with a comma and index 1 without. An empty, non-null array prints just the header line
         // and the closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("datastoreURL = ");
      objString.append(getDatastoreURL());
      objString.append(",\n");

      objString.append("   ");
      objString.append("objectVClock = ");
      objString.append(getObjectVClock());
      objString.append(",\n");

      objString.append("   ");
      objString.append("syncVClock = ");
      objString.append(getSyncVClock());
      objString.append(",\n");

      objString.append("   ");
      objString.append("syncTime = ");
      // A set Calendar is appended through its own toString, with no date formatting.
      objString.append(getSyncTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("numberOfRetries = ");
      objString.append(getNumberOfRetries());
      objString.append(",\n");

      objString.append("   ");
      objString.append("error = ");
      // A non-null error is turned into text by Throwable.toString, which gives its class name and
      // message, before indenting.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent(""+ getError(), false));
      }
      // The last field ends the block without a comma.
      objString.append("\n}");
      return objString.toString();
   }

}
