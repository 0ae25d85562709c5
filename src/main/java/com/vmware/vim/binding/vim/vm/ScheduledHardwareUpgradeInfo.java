/*
 * Carries four nullable values: an upgrade policy string, a version key string, a status string
 * and an Exception. Each value is a public field and also has a getter and setter, and both paths
 * reach the same field. Two nested enums list policy and status constants, but the fields are
 * typed String, so this class does no conversion or checking against them. toString prints each
 * value and then the superclass's text.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version8.class)
@wsdlName("ScheduledHardwareUpgradeInfo")
@data
@propertyOrder({
    "upgradePolicy",
    "versionKey",
    "scheduledHardwareUpgradeStatus",
    "fault",
    }
)
public class ScheduledHardwareUpgradeInfo extends DynamicDataImpl  {
   private static final long serialVersionUID = 1L;



   // Three policy constants. upgradePolicy holds a plain String, so nothing here maps it to one of
   // these.
   @versionClass(version8.class)
   @wsdlName("ScheduledHardwareUpgradeInfoHardwareUpgradePolicy")
   public enum HardwareUpgradePolicy {
      never,
      onSoftPowerOff,
      always,
   }

   // Four status constants, kept apart from the String field scheduledHardwareUpgradeStatus.
   @versionClass(version8.class)
   @wsdlName("ScheduledHardwareUpgradeInfoHardwareUpgradeStatus")
   public enum HardwareUpgradeStatus {
      none,
      pending,
      success,
      failed,
   }

   // Leaves all four fields null until a setter or a direct field write fills them.
   public ScheduledHardwareUpgradeInfo() {
   }

   // Stores the arguments as given, with no null checks or copying, so getFault later returns the
   // same Exception instance.
   public ScheduledHardwareUpgradeInfo(
      java.lang.String upgradePolicy, 
      java.lang.String versionKey, 
      java.lang.String scheduledHardwareUpgradeStatus, 
      java.lang.Exception fault
   ) {
      this.upgradePolicy = upgradePolicy;
      this.versionKey = versionKey;
      this.scheduledHardwareUpgradeStatus = scheduledHardwareUpgradeStatus;
      this.fault = fault;
   }

   // A direct assignment to this public field is what getUpgradePolicy then returns, because no
   // other copy exists.
   public java.lang.String upgradePolicy;

   @optional
   @versionClass(version8.class)
   public java.lang.String getUpgradePolicy() {
      return this.upgradePolicy;
   }

   @optional
   @versionClass(version8.class)
   public void setUpgradePolicy(final java.lang.String newupgradePolicy) {
      this.upgradePolicy = newupgradePolicy;
   }

   public java.lang.String versionKey;

   @optional
   @versionClass(version8.class)
   public java.lang.String getVersionKey() {
      return this.versionKey;
   }

   @optional
   @versionClass(version8.class)
   public void setVersionKey(final java.lang.String newversionKey) {
      this.versionKey = newversionKey;
   }

   public java.lang.String scheduledHardwareUpgradeStatus;

   @optional
   @versionClass(version8.class)
   public java.lang.String getScheduledHardwareUpgradeStatus() {
      return this.scheduledHardwareUpgradeStatus;
   }

   @optional
   @versionClass(version8.class)
   public void setScheduledHardwareUpgradeStatus(final java.lang.String newscheduledHardwareUpgradeStatus) {
      this.scheduledHardwareUpgradeStatus = newscheduledHardwareUpgradeStatus;
   }

   public java.lang.Exception fault;

   @optional
   @versionClass(version8.class)
   public java.lang.Exception getFault() {
      return this.fault;
   }

   @optional
   @versionClass(version8.class)
   public void setFault(final java.lang.Exception newfault) {
      this.fault = newfault;
   }



   @Override
   public java.lang.String toString() {
      // 160 is only the starting capacity, and the builder grows if the field texts are longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("com.vmware.vim.binding.vim.vm.ScheduledHardwareUpgradeInfo");
      objString.append(":\n");
      objString.append("upgradePolicy" + " = ");
      objString.append(upgradePolicy);
      objString.append(",\n");
      objString.append("versionKey" + " = ");
      objString.append(versionKey);
      objString.append(",\n");
      objString.append("scheduledHardwareUpgradeStatus" + " = ");
      objString.append(scheduledHardwareUpgradeStatus);
      objString.append(",\n");
      objString.append("fault" + " = ");
      // A null fault prints the text null. Otherwise only the class name and hex hashCode appear,
      // e.g. java.lang.IllegalStateException@1b6d3586, because the exception's own toString and
      // message are not used.
      if (fault == null) {
         objString.append("null");
      } else {
         objString.append(fault.getClass().getName()).append("@").append(Integer.toHexString(fault.hashCode()));
      }
      objString.append("\n");
      // The superclass rendering comes last, after a newline, so this class's fields always appear
      // first.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
