/*
 * Holds a set of remediation settings: guest and host scheduling, guest rollback, host upgrade
 * options, per-entity tools upgrade options, and two Boolean flags. These sit on top of the reason
 * and targetVm values inherited from VcIntegrityOptionImpl. Values come in through the full
 * constructor or the setters and are read back unchanged through the getters; no method checks or
 * combines them. toString renders the inherited fields and every field here as an indented,
 * brace-delimited text block, writing "null" for any unset reference or array.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.EntityToolsUpgradeOption;
import com.vmware.vim.binding.integrity.GuestRemediationRollbackOption;
import com.vmware.vim.binding.integrity.GuestRemediationScheduleOption;
import com.vmware.vim.binding.integrity.HostRemediationScheduleOption;
import com.vmware.vim.binding.integrity.HostUpgradeOptionManager;
import com.vmware.vim.binding.integrity.VcIntegrityRemediateOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type defines options concerning remediation.
 */
public class VcIntegrityRemediateOptionImpl extends VcIntegrityOptionImpl implements VcIntegrityRemediateOption
{
   private static final long serialVersionUID = 1L;
   private GuestRemediationScheduleOption guestScheduler;
   private GuestRemediationRollbackOption guestRollback;
   private HostRemediationScheduleOption hostScheduler;
   /**
    * The array reference given to the constructor or setter is stored as is, not copied, so later
    * changes to the caller's array show through this object.
    */
   private HostUpgradeOptionManager.Options[] hostUpgradeOptions;
   private EntityToolsUpgradeOption[] entityToolsUpgradeOption;
   /**
    * Boxed rather than primitive, so null can stand for "not set"; toString then prints "null" for
    * it instead of true or false.
    */
   private Boolean toolsUpgradeOnPowerCycle;
   private Boolean checkHostHealthAfterInstallation;
   /**
    * Leaves every field here, and whatever the superclass default constructor sets, at its initial
    * value, so each reference and Boolean starts as null until a setter runs.
    */
   public VcIntegrityRemediateOptionImpl()
   {
   }
   /**
    * Accepts null for any argument; no value is validated or defaulted.
    */
   public VcIntegrityRemediateOptionImpl(String reason, Boolean targetVm, GuestRemediationScheduleOption guestScheduler, GuestRemediationRollbackOption guestRollback, HostRemediationScheduleOption hostScheduler, HostUpgradeOptionManager.Options[] hostUpgradeOptions, EntityToolsUpgradeOption[] entityToolsUpgradeOption, Boolean toolsUpgradeOnPowerCycle, Boolean checkHostHealthAfterInstallation)
   {
      // The first two arguments go to the superclass, which owns reason and targetVm; this class
      // only stores the remaining seven.
      super(reason, targetVm);
      this.guestScheduler = guestScheduler;
      this.guestRollback = guestRollback;
      this.hostScheduler = hostScheduler;
      this.hostUpgradeOptions = hostUpgradeOptions;
      this.entityToolsUpgradeOption = entityToolsUpgradeOption;
      this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
      this.checkHostHealthAfterInstallation = checkHostHealthAfterInstallation;
   }
   @Override
   public GuestRemediationScheduleOption getGuestScheduler()
   {
      return guestScheduler;
   }
   @Override
   public void setGuestScheduler(GuestRemediationScheduleOption guestScheduler)
   {
      this.guestScheduler = guestScheduler;
   }
   @Override
   public GuestRemediationRollbackOption getGuestRollback()
   {
      return guestRollback;
   }
   @Override
   public void setGuestRollback(GuestRemediationRollbackOption guestRollback)
   {
      this.guestRollback = guestRollback;
   }
   @Override
   public HostRemediationScheduleOption getHostScheduler()
   {
      return hostScheduler;
   }
   @Override
   public void setHostScheduler(HostRemediationScheduleOption hostScheduler)
   {
      this.hostScheduler = hostScheduler;
   }
   @Override
   public HostUpgradeOptionManager.Options[] getHostUpgradeOptions()
   {
      return hostUpgradeOptions;
   }
   @Override
   public void setHostUpgradeOptions(HostUpgradeOptionManager.Options[] hostUpgradeOptions)
   {
      this.hostUpgradeOptions = hostUpgradeOptions;
   }
   @Override
   public EntityToolsUpgradeOption[] getEntityToolsUpgradeOption()
   {
      return entityToolsUpgradeOption;
   }
   @Override
   public void setEntityToolsUpgradeOption(EntityToolsUpgradeOption[] entityToolsUpgradeOption)
   {
      this.entityToolsUpgradeOption = entityToolsUpgradeOption;
   }
   /**
    * Both this method and getToolsUpgradeOnPowerCycle return the same field, so either accessor
    * gives the same result, including null.
    */
   @Override
   public Boolean isToolsUpgradeOnPowerCycle() {
           return toolsUpgradeOnPowerCycle;
   }
   @Override
   public Boolean getToolsUpgradeOnPowerCycle()
   {
      return toolsUpgradeOnPowerCycle;
   }
   @Override
   public void setToolsUpgradeOnPowerCycle(Boolean toolsUpgradeOnPowerCycle)
   {
      this.toolsUpgradeOnPowerCycle = toolsUpgradeOnPowerCycle;
   }
   /**
    * Like isToolsUpgradeOnPowerCycle, this shares its field with the matching get accessor below.
    */
   @Override
   public Boolean isCheckHostHealthAfterInstallation() {
           return checkHostHealthAfterInstallation;
   }
   @Override
   public Boolean getCheckHostHealthAfterInstallation()
   {
      return checkHostHealthAfterInstallation;
   }
   @Override
   public void setCheckHostHealthAfterInstallation(Boolean checkHostHealthAfterInstallation)
   {
      this.checkHostHealthAfterInstallation = checkHostHealthAfterInstallation;
   }
   @Override
   public String toString() {
           // 440 is only a starting capacity; the builder grows if the text runs longer.
           StringBuilder objString = new StringBuilder(440);
      objString.append("(integrity.VcIntegrityRemediateOption) {\n");
      // dynamicType and dynamicProperty are not fields of this class; they are read through
      // inherited getters, so they are printed even though no constructor here sets them.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as the word null; an empty array prints as an opening line and a
      // closing bracket with nothing between.
      if (getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element goes on its own line, prefixed by six spaces and passed through
         // StringUtil.indent with true as its second argument.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last. For example, with three elements, i = 0
            // and 1 get a comma and i = 2 does not, because 2 is not less than 3 - 1.
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ").append(getReason()).append(",\n");
      objString.append("   ").append("targetVm = ").append(isTargetVm()).append(",\n");
      objString.append("   ").append("guestScheduler = ");
      if (getGuestScheduler() == null)
         objString.append("null");
      else {
         // Single nested objects are appended right after the label and passed to
         // StringUtil.indent with false, unlike the array elements above, which use true.
         objString.append(StringUtil.indent("" + getGuestScheduler(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("guestRollback = ");
      if (getGuestRollback() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getGuestRollback(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostScheduler = ");
      if (getHostScheduler() == null)
         objString.append("null");
      else {
         objString.append(StringUtil.indent("" + getHostScheduler(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hostUpgradeOptions = ");
      if (getHostUpgradeOptions() == null)
         objString.append("null");
      else {
         // The label printed before this array's elements is fixed text and does not come from the
         // runtime type of the elements.
         objString.append("(integrity.Options) [\n");
         for (int i = 0; i < getHostUpgradeOptions().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + getHostUpgradeOptions()[i], true));
            if (i < getHostUpgradeOptions().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityToolsUpgradeOption = ");
      if (getEntityToolsUpgradeOption() == null)
         objString.append("null");
      else {
         objString.append("(integrity.EntityToolsUpgradeOption) [\n");
         for (int i = 0; i < getEntityToolsUpgradeOption().length; i++) {
            objString.append("      ").append(
                    StringUtil.indent("" + getEntityToolsUpgradeOption()[i], true));
            if (i < getEntityToolsUpgradeOption().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The Boolean flags are printed through their is accessors, so a null flag shows as null.
      objString.append("   ").append("toolsUpgradeOnPowerCycle = ").append(isToolsUpgradeOnPowerCycle()).append(",\n");
      // The last field ends with a bare newline and no comma, so the closing brace follows
      // directly.
      objString.append("   ").append("checkHostHealthAfterInstallation = ").append(isCheckHostHealthAfterInstallation()).append("\n");
      objString.append("}");
      return objString.toString();
   };
}
