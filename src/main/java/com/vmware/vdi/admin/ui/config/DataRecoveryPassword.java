package com.vmware.vdi.admin.ui.config;

/**
 * Used to transfer password information from java to flex.
 * 
 */
public class DataRecoveryPassword {
   // password hash
   private String hash;
   
   // password reminder
   private String reminder;

   /**
    * Plain accessors with no validation. A null hash or reminder is passed on to flex unchanged.
    */
   public String getHash() {
      return this.hash;
   }

   public void setHash(String hash) {
      this.hash = hash;
   }

   public String getReminder() {
      return this.reminder;
   }

   public void setReminder(String reminder) {
      this.reminder = reminder;
   }
}
