/*
 * Pairs one ArchivalStorageLocation with an optional array of archival group strings, as a data
 * object built on DynamicDataImpl; ArchivalStorageInfo builds on it and adds a warning threshold.
 * Values come in through the two-argument constructor, the setters or the public fields, and none
 * is checked. toString prints the dynamic fields, then the location as a nested block, then the
 * group strings as a bracketed list.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

@versionClass(future.class)
@wsdlName("VsanDpArchivalStorageBasicInfo")
@data
@propertyOrder({
   "location",
   "archivalGroup"
})
public class ArchivalStorageBasicInfo extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;

   public ArchivalStorageBasicInfo()
   {
   }

   public ArchivalStorageBasicInfo(
      ArchivalStorageLocation location,
      String[] archivalGroup)
   {
      this.location = location;
      this.archivalGroup = archivalGroup;
   }

   public ArchivalStorageLocation location;
   // The array passed in is stored as is, not copied. A null array prints as null and an empty one
   // as an empty bracket pair.
   public String[] archivalGroup;

   @versionClass(future.class)
   public ArchivalStorageLocation getLocation()
   {
      return location;
   }

   @versionClass(future.class)
   public void setLocation(ArchivalStorageLocation location)
   {
      this.location = location;
   }

   @map
   @optional
   @versionClass(future.class)
   public String[] getArchivalGroup()
   {
      return archivalGroup;
   }

   @map
   @optional
   @versionClass(future.class)
   public void setArchivalGroup(String[] archivalGroup)
   {
      this.archivalGroup = archivalGroup;
   }

   @Override
   public String toString()
   {
      // The capacity of 160 is only a starting size.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsandp.ArchivalStorageBasicInfo) {\n");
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
         // Strings are appended directly, without StringUtil.indent, unlike the nested objects.
         // With elements a and b, the output is the header line, then a followed by a comma, then
         // b, then the closing bracket line.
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
      // No comma follows the last field, so the brace closes the block.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
