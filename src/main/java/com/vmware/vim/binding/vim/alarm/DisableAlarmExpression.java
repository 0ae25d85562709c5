/*
 * Defines an internal alarm expression type with no properties of its own, tagged with the
 * disabled version class rather than a numbered one. Its only behaviour is toString, which prints
 * the type name and the inherited dynamicType and dynamicProperty values.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Internal alarm expression without properties of its own.
 */
@internal
@versionClass(disabled.class)
@wsdlName("DisableAlarmExpression")
@data
public class DisableAlarmExpression extends AlarmExpression {
   private static final long serialVersionUID = 1L;

   /**
    * With no fields of its own, dynamicProperty is the last entry and ends with a newline instead
    * of a comma. Entries inside that list are comma-separated, except after the last one.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.DisableAlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
