/*
 * Stores an extensionKey string and an objectData string, each with a getter and a setter.
 * toString prints them after the dynamicType and dynamicProperty read through the inherited
 * getters, as a multi-line block.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.ProfileRawData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ProfileRawDataImpl extends ProfileRawData {
   private static final long serialVersionUID = 1L;

   public ProfileRawDataImpl() {
      super();
   }

   /**
    * No arguments are passed to a superclass constructor, so only the implicit no-argument super()
    * runs and inherited fields keep their defaults.
    */
   public ProfileRawDataImpl(String extensionKey, String objectData) {
      this.extensionKey = extensionKey;
      this.objectData = objectData;
   }

   private String extensionKey;

   public String getExtensionKey() {
      return extensionKey;
   }
   public void setExtensionKey(String extensionKey) {
      this.extensionKey = extensionKey;
   }

   private String objectData;

   public String getObjectData() {
      return objectData;
   }
   public void setObjectData(String objectData) {
      this.objectData = objectData;
   }

   /**
    * No name or configurationTag lines appear here, unlike the info classes. After the dynamic
    * fields come extensionKey and objectData.
    */
   public String toString() {
      // The initial capacity of 160 fits the shorter field list, and the buffer grows if needed.
      StringBuilder strBuilder = new StringBuilder(160);
      strBuilder.append("(vim.vm.ProfileRawData) {\n");
      strBuilder.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      strBuilder.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         strBuilder.append("null");
      } else {
         strBuilder.append("(evdatix.DynamicProperty) [\n");
         for (int i0 = 0; i0 < getDynamicProperty().length; i0++) {
            // Each dynamic property is turned into a string and indented with the flag true, and
            // commas separate all entries except the last.
            strBuilder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i0], true));
            if (i0 < getDynamicProperty().length - 1) {
               strBuilder.append(",");
            }
            strBuilder.append("\n");
         }
         strBuilder.append("   ]");
      }
      strBuilder.append(",\n");
      strBuilder.append("   ").append("extensionKey = ").append(getExtensionKey()).append(",\n");
      // objectData is appended unchanged, with no indent or escaping, so any newlines inside it
      // break the block layout.
      strBuilder.append("   ").append("objectData = ").append(getObjectData()).append("\n");
      strBuilder.append("}");
      return strBuilder.toString();
   }

}
