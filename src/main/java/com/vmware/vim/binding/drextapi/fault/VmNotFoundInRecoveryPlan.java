/*
 * Signals that a VM was not found in a recovery plan. It declares no fields of its own, so its
 * whole state is the faultCause and faultMessage inherited from MethodFault. Only the no-argument
 * constructor exists, and toString prints just those two inherited values in the same layout the
 * other faults use.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * VM was not found in the recovery plan.
 *
 */
@versionClass(version3.class)
@wsdlName("SrmFaultVmNotFoundInRecoveryPlan")
@fullyQualifiedEvdatixName("drextapi.fault.VmNotFoundInRecoveryPlan")
public class VmNotFoundInRecoveryPlan
      extends com.vmware.vim.binding.evdatix.MethodFault {

   private static final long serialVersionUID = 1L;

   public VmNotFoundInRecoveryPlan() {
   }

   /**
    * Returns a string representation of this data object
    */
   @Override
   public String toString() {
      // 80 is a starting capacity sized for the two inherited fields only.
      StringBuilder objString = new StringBuilder(80);
      objString.append("(drextapi.fault.VmNotFoundInRecoveryPlan) {\n");
      objString.append("   ");
      objString.append("faultCause = ");

      // A null cause prints as null; otherwise its text goes through StringUtil.indent.
      if (this.getFaultCause() == null) {
        objString.append("null");
      } else {
        objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");

      if (this.getFaultMessage() == null) {
        objString.append("null");
      } else {
        objString.append("(evdatix.LocalizableMessage) [\n");

        // Each message goes on its own line after six spaces, and a comma separates each entry
        // from the next one. An empty array prints only the header line and the closing bracket.
        for (int i = 0; i < this.getFaultMessage().length; i++) {
          objString.append("      ");
          objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

          if (i < this.getFaultMessage().length - 1) {
            objString.append(",");
          }
          objString.append("\n");
        }
        objString.append("   ");
        objString.append("]");
      }
      // faultMessage is the last field here, so it is followed by a newline and no comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
