/*
 * Adds an int warningThreshold to the location and group list of ArchivalStorageBasicInfo. The
 * three-argument constructor hands location and archivalGroup to the parent constructor before
 * setting the threshold. The no-argument constructor leaves the threshold at the int default of 0.
 * toString repeats the parent's field printing in full and appends the threshold at the end.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

@versionClass(future.class)
@wsdlName("VsanDpArchivalStorageInfo")
@data
@propertyOrder("warningThreshold")
public class ArchivalStorageInfo extends ArchivalStorageBasicInfo
{
   private static final long serialVersionUID = 1L;

   public ArchivalStorageInfo()
   {
   }

   public ArchivalStorageInfo(
      ArchivalStorageLocation location,
      String[] archivalGroup,
      int warningThreshold)
   {
      // The parent stores location and archivalGroup; this constructor sets only the threshold
      // itself.
      super(
         location,
         archivalGroup);
      this.warningThreshold = warningThreshold;
   }

   /**
    * Being a primitive int, the threshold can never be null and always prints as a number, 0 when
    * unset. No range is enforced.
    */
   public int warningThreshold;

   @versionClass(future.class)
   public int getWarningThreshold()
   {
      return warningThreshold;
   }

   @versionClass(future.class)
   public void setWarningThreshold(int warningThreshold)
   {
      this.warningThreshold = warningThreshold;
   }

   @Override
   public String toString()
   {
      // Prints the inherited fields itself rather than calling super.toString(), so a field added
      // to ArchivalStorageBasicInfo will not show here unless it is also added to this method.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsandp.ArchivalStorageInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("location = ");
      if (getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocation(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("archivalGroup = ");
      if (getArchivalGroup() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getArchivalGroup().length; i++) {
            objString.append("      ");
            objString.append(getArchivalGroup()[i]);
            if (i < getArchivalGroup().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // A comma is needed after the group list here because warningThreshold follows it; in the
      // parent that list is printed last.
      objString.append(",").append("\n");
      objString.append("   ").append("warningThreshold = ").append(getWarningThreshold()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
