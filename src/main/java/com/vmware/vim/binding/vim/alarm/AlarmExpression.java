/*
 * Holds an alarm expression as a data object with no fields beyond those inherited from
 * DynamicDataImpl. toString prints the inherited dynamic type and each dynamic property on its own
 * indented line inside a brace block.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * AlarmExpression represents the state of a managed entity and the conditions
 *       for enabling and resetting the alarm.
 */
@data
@wsdlName("AlarmExpression")
@versionClass(version1.class)
public class AlarmExpression extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public AlarmExpression() {
   }

    /** 
    * Stringify the data object. 
    */  
   @Override
   public String toString() {

      // The capacity of 80 is only a starting size and the builder grows as needed.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.AlarmExpression) {\n");
      objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints the word null; an empty one prints an opening bracket line
      // followed by an indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
            // A comma goes after every property but the last: for two properties, only index 0
            // gets one.
            if ( i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
               objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");

      return objString.toString();
   }
}
