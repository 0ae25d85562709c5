/*
 * Records one host's name, a string value and a nullable default flag as a mutable value object on
 * top of the inherited dynamic data fields. Each field changes only through the constructors or
 * setters, and toString prints the inherited fields followed by the three own fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterAdvCfgSyncHostResult;

public class VsanClusterAdvCfgSyncHostResultImpl extends DynamicDataImpl implements VsanClusterAdvCfgSyncHostResult {
   private static final long serialVersionUID = 1L;
   private String hostname;
   private String value;
   /**
    * A boxed Boolean, so besides true and false it can be null; the no-argument constructor leaves
    * it null.
    */
   private Boolean isDefault;

   public VsanClusterAdvCfgSyncHostResultImpl() {
   }

   public VsanClusterAdvCfgSyncHostResultImpl(String hostname, String value, Boolean isDefault) {
      this.hostname = hostname;
      this.value = value;
      this.isDefault = isDefault;
   }

   public String getHostname() {
      return this.hostname;
   }

   public void setHostname(String hostname) {
      this.hostname = hostname;
   }

   public String getValue() {
      return this.value;
   }

   public void setValue(String value) {
      this.value = value;
   }

   /**
    * Reads the same field as getIsDefault. Neither getter unboxes, so a null flag is returned as
    * null rather than raising NullPointerException.
    */
   public Boolean isIsDefault() {
      return this.isDefault;
   }

   public Boolean getIsDefault() {
      return this.isDefault;
   }

   public void setIsDefault(Boolean isDefault) {
      this.isDefault = isDefault;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cluster.VsanClusterAdvCfgSyncHostResult) {\n");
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

         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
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
      objString.append("hostname = ");
      // A null host name or value prints as the word null through StringBuilder.append.
      objString.append(this.getHostname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("value = ");
      objString.append(this.getValue());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isDefault = ");
      // Appending the boxed flag goes through append(Object), which writes null for an unset flag
      // and true or false otherwise.
      objString.append(this.isIsDefault());
      objString.append("\n}");
      return objString.toString();
   }
}
