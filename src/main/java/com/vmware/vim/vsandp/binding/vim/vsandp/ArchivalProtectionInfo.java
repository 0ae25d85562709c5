/*
 * Extends ReplicatedProtectionInfo with an archival group key and an ArchivalStorageLocation. The
 * seven-argument constructor forwards state, currentError, protectionPolicy, retentionPolicy and
 * series to the parent constructor, then sets the two own fields. The no-argument constructor
 * leaves the two own fields null for later setter calls. toString prints the dynamic fields, the
 * five inherited values read through their getters, and then the two own fields, giving each
 * nested object an indented block or the word null.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

@versionClass(future.class)
@wsdlName("VsanDpArchivalProtectionInfo")
@data
@propertyOrder({
   "archivalGroup",
   "location"
})
public class ArchivalProtectionInfo extends ReplicatedProtectionInfo
{
   private static final long serialVersionUID = 1L;

   public ArchivalProtectionInfo()
   {
   }

   public ArchivalProtectionInfo(
      String state,
      Exception currentError,
      ProtectionPolicyInfo protectionPolicy,
      RetentionPolicyInfo retentionPolicy,
      SeriesInfo series,
      String archivalGroup,
      ArchivalStorageLocation location)
   {
      // The parent constructor runs first, so the inherited values are set before archivalGroup
      // and location.
      super(
         state,
         currentError,
         protectionPolicy,
         retentionPolicy,
         series);
      this.archivalGroup = archivalGroup;
      this.location = location;
   }

   // archivalGroup is marked optional and location is not, but neither the constructor nor the
   // setters reject a null.
   public String archivalGroup;
   public ArchivalStorageLocation location;

   @optional
   @versionClass(future.class)
   public String getArchivalGroup()
   {
      return archivalGroup;
   }

   @optional
   @versionClass(future.class)
   public void setArchivalGroup(String archivalGroup)
   {
      this.archivalGroup = archivalGroup;
   }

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

   @Override
   public String toString()
   {
      // The capacity of 360 is a sizing hint; longer text just grows the builder.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.vsandp.ArchivalProtectionInfo) {\n");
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
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      // currentError is printed through its own toString and passed to StringUtil.indent with
      // false, the same form used for the single nested objects that follow.
      objString.append("   ").append("currentError = ");
      if (getCurrentError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCurrentError(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("protectionPolicy = ");
      if (getProtectionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getProtectionPolicy(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("retentionPolicy = ");
      if (getRetentionPolicy() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getRetentionPolicy(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("series = ");
      if (getSeries() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSeries(), false));
      }
      objString.append(",").append("\n");
      // archivalGroup is a plain String, so StringBuilder appends a null value as the text null.
      objString.append("   ").append("archivalGroup = ").append(getArchivalGroup()).append(",\n");
      objString.append("   ").append("location = ");
      if (getLocation() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getLocation(), false));
      }
      // The last field ends with a bare newline instead of a comma, so the closing brace follows
      // directly.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
