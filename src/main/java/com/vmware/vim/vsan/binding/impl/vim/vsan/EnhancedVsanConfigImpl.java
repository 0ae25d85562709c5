/*
 * Holds a single optional storagePoolEnabled flag on a dynamic-data bean and prints it after the
 * inherited dynamic type and property list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.EnhancedVsanConfig;

public class EnhancedVsanConfigImpl extends DynamicDataImpl
      implements EnhancedVsanConfig {

   private static final long serialVersionUID = 1L;

   /**
    * A Boolean wrapper, so null stands for unset and is distinct from false.
    */
   private Boolean storagePoolEnabled;

   public EnhancedVsanConfigImpl() { }

   /**
    * Stores the flag as given, and null is accepted.
    */
   public EnhancedVsanConfigImpl(Boolean storagePoolEnabled) {
      this.storagePoolEnabled = storagePoolEnabled;
   }

   /**
    * Both accessors return the same field; assigning either result to a boolean throws
    * NullPointerException while the field is null.
    */
   public Boolean isStoragePoolEnabled() {
      return this.storagePoolEnabled;
   }

   public Boolean getStoragePoolEnabled() {
      return this.storagePoolEnabled;
   }

   public void setStoragePoolEnabled(Boolean storagePoolEnabled) {
      this.storagePoolEnabled = storagePoolEnabled;
   }

   @Override
   public String toString() {
      // Initial capacity only; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.EnhancedVsanConfig) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            // With two properties, only the first is followed by a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("storagePoolEnabled = ");
      // An unset flag prints as null, because StringBuilder.append writes null for a null
      // reference.
      objString.append(isStoragePoolEnabled());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
