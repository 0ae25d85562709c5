/*
 * Defines a fault with no fields of its own, built only through its no-argument constructor. Its
 * one behaviour is to render the fault cause and message array inherited from MethodFault as
 * indented text.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault occurs when the recovery plan is locked.
 */
@versionClass(version3.class)
@wsdlName("SrmFaultRecoveryPlanLocked")
@fullyQualifiedEvdatixName("drextapi.fault.RecoveryPlanLocked")
public class RecoveryPlanLocked extends MethodFault {
   private static final long serialVersionUID = 1L;

   /**
    * Creates new fault.
    */
   public RecoveryPlanLocked() {
   }

   /**
    * Only two entries appear between the braces. After faultMessage the output ends with a plain
    * newline rather than ",\n", which sets it apart from faults that append extra fields.
    */
   @Override
   public String toString() {
      // The capacity of 80 is just a hint, and the builder grows when the cause or messages are
      // long.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.RecoveryPlanLocked) {\n");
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
          for (int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ");
              objString.append(StringUtil.indent("" + getFaultMessage()[i], true)); 
              // Only entries before the last get a trailing comma. A null array prints null, while
              // a zero-length array prints the header and the closing bracket with nothing between
              // them.
              if (i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ");
          objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
