/*
 * Holds one status string as a dynamic data object and prints it for debugging. toString lists the
 * inherited dynamicType and dynamicProperty entries first, then the local status, inside a
 * brace-delimited block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileAnalyticsTaskStatusType;

public class FileAnalyticsTaskStatusTypeImpl extends DynamicDataImpl
      implements FileAnalyticsTaskStatusType {

   private static final long serialVersionUID = 1L;

   private String taskStatus;

   public FileAnalyticsTaskStatusTypeImpl() {
   }

   /**
    * Stores the value as given; null is accepted and later prints as "null".
    */
   public FileAnalyticsTaskStatusTypeImpl(String taskStatus) {
      this.taskStatus = taskStatus;
   }

   /**
    * Gets the taskStatus property.
    * 
    * @return the value of the property.
    */
   public String getTaskStatus() {
      return this.taskStatus;
   }

   /**
    * Sets the taskStatus property.
    * 
    * @param taskStatus The value to set.
    */
   public void setTaskStatus(String taskStatus) {
      this.taskStatus = taskStatus;
   }

   public String toString() {
      // 120 is only the starting capacity; the builder grows as needed when there are many dynamic
      // properties.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vsan.FileAnalyticsTaskStatusType) {\n");
      // Print out inherited properties
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each entry is indented with StringUtil.indent and followed by a comma except the last,
         // so two entries print as "a," and then "b" on separate lines.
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
      objString.append(",\n");
      // Print out locally defined properties. 
      objString.append("   ").append("taskStatus = ").append(getTaskStatus()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
