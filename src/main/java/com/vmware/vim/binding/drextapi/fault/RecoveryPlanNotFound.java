/*
 * Defines a MethodFault subtype that adds no fields and offers only a no-argument constructor. Its
 * toString shows the inherited fault cause and each localizable message, indenting nested text so
 * it nests under the outer braces.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version0;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when a non-existent recovery plan is accessed.
 */
@versionClass(version0.class)
@wsdlName("SrmFaultRecoveryPlanNotFound")
@fullyQualifiedEvdatixName("drextapi.fault.RecoveryPlanNotFound")
public class RecoveryPlanNotFound extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RecoveryPlanNotFound() {
   }

   /**
    * Builds the text in a fixed order: the evdatix name header, then faultCause, then
    * faultMessage, then the closing brace. A null cause prints the word null instead of calling
    * indent.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.RecoveryPlanNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          // The loop reads getFaultMessage() again on each pass. For three messages it emits three
          // lines, with commas after the first two only.
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      // This is a newline and not ",\n" because faultMessage is the last property, so no separator
      // is needed.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
