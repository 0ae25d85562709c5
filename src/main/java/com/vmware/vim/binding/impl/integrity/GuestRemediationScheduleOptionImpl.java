package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.GuestRemediationScheduleOption;

/**
 * Mutable holder for guest schedule options with no validation. includeSuspendedVM is a primitive
 * and defaults to false. upgradeToolsOnNextReboot is boxed, so it can be true, false or null.
 */
public class GuestRemediationScheduleOptionImpl extends DynamicDataImpl implements
   GuestRemediationScheduleOption {

   private static final long serialVersionUID = 1L;

   private java.lang.String powerOpOffline;

   /**
    * The Calendar fields are stored and returned by reference, so changing a Calendar obtained
    * from a getter also changes this object's value.
    */
   private java.util.Calendar powerOpOfflineTime;

   private java.lang.String powerOpOnline;

   private java.util.Calendar powerOpOnlineTime;

   private boolean includeSuspendedVM;

   private java.lang.String powerOpSuspended;

   private java.util.Calendar powerOpSuspendedTime;

   private java.lang.String scheduledTaskName;

   private java.lang.String scheduledTaskDescription;

   /**
    * Null here means not set, which is distinct from false.
    */
   private java.lang.Boolean upgradeToolsOnNextReboot;

   /**
    * All fields start out null except includeSuspendedVM, which starts out false.
    */
   public GuestRemediationScheduleOptionImpl() {
   }

   /**
    * Arguments are stored without checks or copies. Null Calendars and Strings stay null.
    */
   public GuestRemediationScheduleOptionImpl(
      java.lang.String powerOpOffline,
      java.util.Calendar powerOpOfflineTime,
      java.lang.String powerOpOnline,
      java.util.Calendar powerOpOnlineTime,
      boolean includeSuspendedVM,
      java.lang.String powerOpSuspended,
      java.util.Calendar powerOpSuspendedTime,
      java.lang.String scheduledTaskName,
      java.lang.String scheduledTaskDescription,
      java.lang.Boolean upgradeToolsOnNextReboot
   ) {
      this.powerOpOffline = powerOpOffline;
      this.powerOpOfflineTime = powerOpOfflineTime;
      this.powerOpOnline = powerOpOnline;
      this.powerOpOnlineTime = powerOpOnlineTime;
      this.includeSuspendedVM = includeSuspendedVM;
      this.powerOpSuspended = powerOpSuspended;
      this.powerOpSuspendedTime = powerOpSuspendedTime;
      this.scheduledTaskName = scheduledTaskName;
      this.scheduledTaskDescription = scheduledTaskDescription;
      this.upgradeToolsOnNextReboot = upgradeToolsOnNextReboot;
   }

   /**
    * Get the powerOpOffline property.
    *
    * @return The local stored value of the powerOpOffline property.
    */
   @Override
   public java.lang.String getPowerOpOffline() {
      return this.powerOpOffline;
   }

   /**
    * Set the powerOpOffline property.
    *
    * @param powerOpOffline The new value for the powerOpOffline property.
    */
   @Override
   public void setPowerOpOffline(java.lang.String powerOpOffline) {
      this.powerOpOffline = powerOpOffline;
   }

   /**
    * Get the powerOpOfflineTime property.
    *
    * @return The local stored value of the powerOpOfflineTime property.
    */
   @Override
   public java.util.Calendar getPowerOpOfflineTime() {
      return this.powerOpOfflineTime;
   }

   /**
    * Set the powerOpOfflineTime property.
    *
    * @param powerOpOfflineTime The new value for the powerOpOfflineTime property.
    */
   @Override
   public void setPowerOpOfflineTime(java.util.Calendar powerOpOfflineTime) {
      this.powerOpOfflineTime = powerOpOfflineTime;
   }

   /**
    * Get the powerOpOnline property.
    *
    * @return The local stored value of the powerOpOnline property.
    */
   @Override
   public java.lang.String getPowerOpOnline() {
      return this.powerOpOnline;
   }

   /**
    * Set the powerOpOnline property.
    *
    * @param powerOpOnline The new value for the powerOpOnline property.
    */
   @Override
   public void setPowerOpOnline(java.lang.String powerOpOnline) {
      this.powerOpOnline = powerOpOnline;
   }

   /**
    * Get the powerOpOnlineTime property.
    *
    * @return The local stored value of the powerOpOnlineTime property.
    */
   @Override
   public java.util.Calendar getPowerOpOnlineTime() {
      return this.powerOpOnlineTime;
   }

   /**
    * Set the powerOpOnlineTime property.
    *
    * @param powerOpOnlineTime The new value for the powerOpOnlineTime property.
    */
   @Override
   public void setPowerOpOnlineTime(java.util.Calendar powerOpOnlineTime) {
      this.powerOpOnlineTime = powerOpOnlineTime;
   }

   /**
    * Get the includeSuspendedVM property.
    *
    * @return The local stored value of the includeSuspendedVM property.
    */
   @Override
   public boolean isIncludeSuspendedVM() {
      return this.includeSuspendedVM;
   }

   /**
    * Set the includeSuspendedVM property.
    *
    * @param includeSuspendedVM The new value for the includeSuspendedVM property.
    */
   @Override
   public void setIncludeSuspendedVM(boolean includeSuspendedVM) {
      this.includeSuspendedVM = includeSuspendedVM;
   }

   /**
    * Get the powerOpSuspended property.
    *
    * @return The local stored value of the powerOpSuspended property.
    */
   @Override
   public java.lang.String getPowerOpSuspended() {
      return this.powerOpSuspended;
   }

   /**
    * Set the powerOpSuspended property.
    *
    * @param powerOpSuspended The new value for the powerOpSuspended property.
    */
   @Override
   public void setPowerOpSuspended(java.lang.String powerOpSuspended) {
      this.powerOpSuspended = powerOpSuspended;
   }

   /**
    * Get the powerOpSuspendedTime property.
    *
    * @return The local stored value of the powerOpSuspendedTime property.
    */
   @Override
   public java.util.Calendar getPowerOpSuspendedTime() {
      return this.powerOpSuspendedTime;
   }

   /**
    * Set the powerOpSuspendedTime property.
    *
    * @param powerOpSuspendedTime The new value for the powerOpSuspendedTime property.
    */
   @Override
   public void setPowerOpSuspendedTime(java.util.Calendar powerOpSuspendedTime) {
      this.powerOpSuspendedTime = powerOpSuspendedTime;
   }

   /**
    * Get the scheduledTaskName property.
    *
    * @return The local stored value of the scheduledTaskName property.
    */
   @Override
   public java.lang.String getScheduledTaskName() {
      return this.scheduledTaskName;
   }

   /**
    * Set the scheduledTaskName property.
    *
    * @param scheduledTaskName The new value for the scheduledTaskName property.
    */
   @Override
   public void setScheduledTaskName(java.lang.String scheduledTaskName) {
      this.scheduledTaskName = scheduledTaskName;
   }

   /**
    * Get the scheduledTaskDescription property.
    *
    * @return The local stored value of the scheduledTaskDescription property.
    */
   @Override
   public java.lang.String getScheduledTaskDescription() {
      return this.scheduledTaskDescription;
   }

   /**
    * Set the scheduledTaskDescription property.
    *
    * @param scheduledTaskDescription The new value for the scheduledTaskDescription property.
    */
   @Override
   public void setScheduledTaskDescription(java.lang.String scheduledTaskDescription) {
      this.scheduledTaskDescription = scheduledTaskDescription;
   }

   /**
    * Get the upgradeToolsOnNextReboot property.
    *
    * @return The local stored value of the upgradeToolsOnNextReboot property.
    */
   @Override
   public java.lang.Boolean isUpgradeToolsOnNextReboot() {
      // isUpgradeToolsOnNextReboot and getUpgradeToolsOnNextReboot return the same field. The
      // result may be null, and unboxing a null in a condition throws NullPointerException.
      return this.upgradeToolsOnNextReboot;
   }

   /**
    * Get the upgradeToolsOnNextReboot property.
    *
    * @return The local stored value of the upgradeToolsOnNextReboot property.
    */
   @Override
   public java.lang.Boolean getUpgradeToolsOnNextReboot() {
      return this.upgradeToolsOnNextReboot;
   }

   /**
    * Set the upgradeToolsOnNextReboot property.
    *
    * @param upgradeToolsOnNextReboot The new value for the upgradeToolsOnNextReboot property.
    */
   @Override
   public void setUpgradeToolsOnNextReboot(
      java.lang.Boolean upgradeToolsOnNextReboot
   ) {
      this.upgradeToolsOnNextReboot = upgradeToolsOnNextReboot;
   }

   /**
    * Fields print in declaration order. Calendar values use Calendar.toString, which gives a long
    * dump of internal fields rather than a short date.
    */
   @Override
   public java.lang.String toString() {
      // The capacity of 400 is only an initial size for the ten fields; the builder grows beyond
      // it if needed.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(400);
      objString.append("com.vmware.vim.binding.impl.integrity.GuestRemediationScheduleOptionImpl");
      objString.append(":\n");
      objString.append("powerOpOffline");
      objString.append(" = ");
      objString.append(this.powerOpOffline);
      objString.append(",\n");
      objString.append("powerOpOfflineTime");
      objString.append(" = ");
      objString.append(this.powerOpOfflineTime);
      objString.append(",\n");
      objString.append("powerOpOnline");
      objString.append(" = ");
      objString.append(this.powerOpOnline);
      objString.append(",\n");
      objString.append("powerOpOnlineTime");
      objString.append(" = ");
      objString.append(this.powerOpOnlineTime);
      objString.append(",\n");
      objString.append("includeSuspendedVM");
      objString.append(" = ");
      objString.append(this.includeSuspendedVM);
      objString.append(",\n");
      objString.append("powerOpSuspended");
      objString.append(" = ");
      objString.append(this.powerOpSuspended);
      objString.append(",\n");
      objString.append("powerOpSuspendedTime");
      objString.append(" = ");
      objString.append(this.powerOpSuspendedTime);
      objString.append(",\n");
      objString.append("scheduledTaskName");
      objString.append(" = ");
      objString.append(this.scheduledTaskName);
      objString.append(",\n");
      objString.append("scheduledTaskDescription");
      objString.append(" = ");
      objString.append(this.scheduledTaskDescription);
      objString.append(",\n");
      objString.append("upgradeToolsOnNextReboot");
      objString.append(" = ");
      objString.append(this.upgradeToolsOnNextReboot);
      // The last field ends with a bare newline, so the inherited text starts on its own line.
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
