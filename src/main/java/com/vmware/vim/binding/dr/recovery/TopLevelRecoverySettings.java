/*
 * Extends RecoverySettings with three VM-level values: recovery priority, whether guest shutdown
 * is skipped, and an optional power-off timeout. The full constructor forwards changeVersion,
 * status and both callout arrays to the parent and keeps the rest here; the no-argument one leaves
 * priority 0, skipGuestShutdown false and powerOffTimeout null. toString prints the inherited
 * fields first and then the three added ones, in the order propertyOrder gives.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents the definition of recovery settings that are
 * applied to VirtualMachines.
 **/
@wsdlName("DrRecoveryTopLevelRecoverySettings")
@versionClass(version0.class)
@data
@propertyOrder({ "recoveryPriority", "skipGuestShutdown", "powerOffTimeout" })
public class TopLevelRecoverySettings extends RecoverySettings {
   private static final long serialVersionUID = 1L;

   // A primitive int, so it can never be absent: an object made with the no-argument constructor
   // has priority 0, and no range check is made anywhere here.
   public int recoveryPriority;
   // Primitive as well, so it defaults to false when not set.
   public boolean skipGuestShutdown;
   // Boxed Integer so that null can mean no timeout was given, which is why its getter and setter
   // carry the optional annotation while the other two properties do not.
   public Integer powerOffTimeout;

   public TopLevelRecoverySettings() {
   }

   // Takes the parent's four values first and this class's three last, the same order toString
   // prints them.
   public TopLevelRecoverySettings(Long changeVersion, RecoverySettings.Status status,
      Callout[] prePowerOnCallouts, Callout [] postPowerOnCallouts,
      int recoveryPriority, boolean skipGuestShutdown,
      Integer powerOffTimeout) {
      // Must run first in the constructor; the parent keeps changeVersion, status and the callout
      // arrays, read back through getChangeVersion, getStatus and the callout getters.
      super(changeVersion, status, prePowerOnCallouts, postPowerOnCallouts);
      this.recoveryPriority = recoveryPriority;
      this.skipGuestShutdown = skipGuestShutdown;
      this.powerOffTimeout = powerOffTimeout;
   }

   /**
    * VM priority during a recovery plan execution.
    **/
   @versionClass(version0.class)
   public int getRecoveryPriority() { return this.recoveryPriority; }

   // Accepts any int, negative or zero included, and stores it unchanged.
   @versionClass(version0.class)
   public void setRecoveryPriority(int recoveryPriority) {
      this.recoveryPriority = recoveryPriority;
   }

   /**
    * Flag to specify if guest shutdown is skipped when VM power off action is
    * performed during recovery.
    **/
   @versionClass(version0.class)
   public boolean isSkipGuestShutdown() { return this.skipGuestShutdown; }

   @versionClass(version0.class)
   public void setSkipGuestShutdown(boolean skipGuestShutdown) {
      this.skipGuestShutdown = skipGuestShutdown;
   }

   /**
    * Optional timeout for guest power off.
    **/
   @optional
   @versionClass(version0.class)
   public Integer getPowerOffTimeout() { return this.powerOffTimeout; }

   // Passing null clears a previously set timeout.
   @optional
   @versionClass(version0.class)
   public void setPowerOffTimeout(Integer powerOffTimeout) {
      this.powerOffTimeout = powerOffTimeout;
   }

   // Prints seven fields after dynamicType and the dynamic properties, hence the larger
   // 360-character starting capacity.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(360);
      objString.append("(dr.recovery.TopLevelRecoverySettings) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("changeVersion = ");
      // changeVersion comes back as a Long and is appended directly, so a null value prints as
      // null.
      objString.append(this.getChangeVersion());
      objString.append(",\n");

      objString.append("   ");
      objString.append("status = ");
      // status is appended directly, so its own toString decides the text and null prints as null.
      objString.append(this.getStatus());
      objString.append(",\n");

      objString.append("   ");
      objString.append("prePowerOnCallouts = ");
      if (this.getPrePowerOnCallouts() == null) {
         objString.append("null");
      } else {
         // Each pre-power-on callout goes on its own line, indented through StringUtil.indent,
         // with a comma after all but the last; a null array prints null, and an empty one prints
         // just the opening and closing brackets.
         objString.append("(dr.recovery.Callout) [\n");
         for (int i = 0; i < this.getPrePowerOnCallouts().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPrePowerOnCallouts()[i] + "", true));
            if (i < this.getPrePowerOnCallouts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("postPowerOnCallouts = ");
      if (this.getPostPowerOnCallouts() == null) {
         objString.append("null");
      } else {
         // Same layout as the pre-power-on list, kept separate so each list is printed in its own
         // bracketed block.
         objString.append("(dr.recovery.Callout) [\n");
         for (int i = 0; i < this.getPostPowerOnCallouts().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPostPowerOnCallouts()[i] + "", true));
            if (i < this.getPostPowerOnCallouts().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("recoveryPriority = ");
      // Printed as a plain number; an unset priority shows 0, not null.
      objString.append(this.getRecoveryPriority());
      objString.append(",\n");

      objString.append("   ");
      objString.append("skipGuestShutdown = ");
      objString.append(this.isSkipGuestShutdown());
      objString.append(",\n");

      objString.append("   ");
      objString.append("powerOffTimeout = ");
      // Appended directly, so an unset timeout prints null and a set value prints as its number,
      // for example 30 as 30.
      objString.append(this.getPowerOffTimeout());
      objString.append("\n}");
      return objString.toString();
   }
}
