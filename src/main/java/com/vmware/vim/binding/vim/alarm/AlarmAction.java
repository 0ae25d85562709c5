/*
 * Holds an alarm action as a data object with no fields beyond those inherited from
 * DynamicDataImpl. Its only logic is toString, which writes the inherited dynamic type and dynamic
 * property array inside a brace block, one property per indented line.
 */
package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * AlarmAction action represents an action that can be performed by alarm system
 *       in response to the triggering of an associated alarm.
 */
@data
@wsdlName("AlarmAction")
@versionClass(version1.class)
public class AlarmAction extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public AlarmAction() {
   }

    /** 
    * Stringify the data object. 
    */  
   @Override
   public String toString() {

      // The capacity of 80 is only a starting size; the builder grows if the properties make the
      // text longer.
      final StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.AlarmAction) {\n");
      objString.append("   ").append("dynamicType = ").append(this
              .getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i< this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                    "" + this.getDynamicProperty()[i], true));
            // Every element but the last gets a comma: with three properties, indices 0 and 1 get
            // one and index 2 does not.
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
