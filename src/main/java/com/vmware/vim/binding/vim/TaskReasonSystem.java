/*
 * Marks a task as started by the system; it adds no fields of its own, so its only logic is a
 * toString that prints the inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Indicates that the task originates from the system.
 */
@versionClass(version1.class)
@wsdlName("TaskReasonSystem")
@data
public class TaskReasonSystem extends TaskReason {

   private static final long serialVersionUID = 1L;

   /**
    * Default constructor.
    */
   public TaskReasonSystem() {
   }


   @Override
   public String toString() {
      // 80 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.TaskReasonSystem) {\n");
      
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
         // An empty array prints the bracket header and the closing bracket with nothing between
         // them, while a null array prints null instead.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // dynamicProperty is the last entry here, so it ends with a bare newline rather than the
      // comma that the other reason types put after it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
