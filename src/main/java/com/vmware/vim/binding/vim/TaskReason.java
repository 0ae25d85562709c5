/*
 * Declares no fields of its own, so its only content is the inherited dynamic type and dynamic
 * properties, which toString renders.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Base type for the reason a task was created.
 * This class implements the TaskReason data object type.
 */
@versionClass(version1.class)
@wsdlName("TaskReason")
@data
public class TaskReason extends DynamicDataImpl {
   
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor, since there is no field to set.
    */
   public TaskReason() {
   }


   /**
    * vmomi ToString
    */
   @Override
   public String toString() {
      // A small capacity fits the short output: with no dynamic properties the text is the header,
      // the dynamicType line, 'dynamicProperty = null' and the closing brace.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.TaskReason) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      ").append(StringUtil.indent(""+ this.getDynamicProperty()[i], /* addFirstIdent */ true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma follows dynamicProperty, because no field comes after it.
      objString.append("\n}");
      return objString.toString();
   }
}
