/*
 * Carries two boolean flags, manualVmotionRequired and rollingRequired, with getters, setters and
 * a text dump; the class derives neither flag and only stores and prints them.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanVibInstallPreflightStatus;

public class VsanVibInstallPreflightStatusImpl extends DynamicDataImpl implements VsanVibInstallPreflightStatus
{
   private static final long serialVersionUID = 1L;
   /**
    * Both flags are primitives, so a no-argument instance reports false for each until a setter or
    * the two-argument constructor changes them.
    */
   private boolean manualVmotionRequired;
   private boolean rollingRequired;

   public VsanVibInstallPreflightStatusImpl()
   {
   }

   /**
    * Argument order matters since both are booleans: the first goes to manualVmotionRequired and
    * the second to rollingRequired, and a swapped call still compiles.
    */
   public VsanVibInstallPreflightStatusImpl(boolean manualVmotionRequired,
         boolean rollingRequired)
   {
      this.manualVmotionRequired = manualVmotionRequired;
      this.rollingRequired = rollingRequired;
   }

   /**
    * @return VsanVibInstallPreflightStatus.manualVmotionRequired
    */
   public boolean isManualVmotionRequired()
   {
      return this.manualVmotionRequired;
   }

   /**
    * @param manualVmotionRequired
    *           Value to assign to VsanVibInstallPreflightStatus.manualVmotionRequired
    */
   public void setManualVmotionRequired(boolean manualVmotionRequired)
   {
      this.manualVmotionRequired = manualVmotionRequired;
   }

   /**
    * @return VsanVibInstallPreflightStatus.rollingRequired
    */
   public boolean isRollingRequired()
   {
      return this.rollingRequired;
   }

   /**
    * @param rollingRequired
    *           Value to assign to VsanVibInstallPreflightStatus.rollingRequired
    */
   public void setRollingRequired(boolean rollingRequired)
   {
      this.rollingRequired = rollingRequired;
   }

   /**
    * Generates a string representation of VsanVibInstallPreflightStatusImpl.
    *
    * @return a string representation of VsanVibInstallPreflightStatusImpl.
    */
   @Override
   public String toString()
   {
      // 160 is just the starting capacity; the output grows with the number of dynamic properties.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanVibInstallPreflightStatus) {\n");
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
            // Each dynamic property becomes text through an empty-string concatenation, so a null
            // element prints as null, and then passes through StringUtil.indent.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("manualVmotionRequired = ");
      // Booleans print as true or false and need no null check.
      objString.append(this.isManualVmotionRequired());
      objString.append(",\n");
      objString.append("   ");
      objString.append("rollingRequired = ");
      objString.append(this.isRollingRequired());
      // rollingRequired is last, so it is closed by a newline and brace rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
