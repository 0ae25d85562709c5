/*
 * Gives the Remediation data type a concrete class that adds only a text form, labelled
 * vim.alarm.Remediation, showing the inherited dynamic type and dynamic property array.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.Remediation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.alarm.Remediation JAVA data object
 */
public class RemediationImpl extends Remediation {
   private static final long serialVersionUID = 1L;

   
   public RemediationImpl() {
   }


   @Override
   public String toString() {
      // 80 is only a starting capacity; a long property list grows the buffer.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.Remediation) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
      // An empty array prints the tag and a bracket pair with nothing between; a null one prints
      // as null.
      objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) {objString.append("null");} else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if (i < getDynamicProperty().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n}");
      return objString.toString();
   }
}
