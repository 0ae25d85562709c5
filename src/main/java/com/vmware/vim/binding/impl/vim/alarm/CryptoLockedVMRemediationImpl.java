/*
 * Gives the CryptoLockedVMRemediation data type a concrete class whose only added behaviour is a
 * text form. It declares no fields of its own, so toString prints just the inherited dynamic type
 * and dynamic property array under its own type tag.
 */
package com.vmware.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.CryptoLockedVMRemediation;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Implementation of vim.alarm.CryptoLockedVMRemediation JAVA data object
 */
public class CryptoLockedVMRemediationImpl extends CryptoLockedVMRemediation {
   private static final long serialVersionUID = 1L;

   
   public CryptoLockedVMRemediationImpl() {
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.alarm.CryptoLockedVMRemediation) {\n");
      objString.append("   ");objString.append("dynamicType = ");objString.append(getDynamicType());objString.append(",\n");
      objString.append("   ");objString.append("dynamicProperty = ");if (getDynamicProperty() == null) {objString.append("null");} else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A null property array prints as null; otherwise each element is listed on its own line,
         // with commas between elements but none after the last.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      "); objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));if (i < getDynamicProperty().length - 1) {objString.append(",");}  objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }objString.append("\n}");
      return objString.toString();
   }
}
