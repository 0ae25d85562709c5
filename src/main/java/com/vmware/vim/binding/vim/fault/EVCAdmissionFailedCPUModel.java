/*
 * Marks an EVC admission failure caused by an unsupported CPU model. It adds no fields and only
 * forwards its constructor arguments to EVCAdmissionFailed. Its toString rebuilds the parent's
 * layout under its own type label instead of calling super.toString, listing faultCause,
 * faultMessage, productName, productVersion and faults in that order.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

// The EVCAdmissionFailedCPUModel is a subtype of {@link EVCAdmissionFailed} and indicates a CPU model that is not supported.
@versionClass(version5.class)
@wsdlName("EVCAdmissionFailedCPUModel")
@fullyQualifiedEvdatixName("vim.fault.EVCAdmissionFailedCPUModel")
public class EVCAdmissionFailedCPUModel extends EVCAdmissionFailed {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves faults null through the parent's empty no-arg constructor.
    */
   public EVCAdmissionFailedCPUModel() {
   }

   public EVCAdmissionFailedCPUModel(
            String productName,
            String productVersion,
            Exception[] faults) {
      // Forwards every argument; this class keeps no state of its own.
      super(productName, productVersion, faults);
   }

   @Override
   public String toString() {
      // Only the type label differs from EVCAdmissionFailed's output, and the builder starts at
      // the same capacity of 200.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.EVCAdmissionFailedCPUModel) {\n");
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
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("productName = ");
      objString.append(getProductName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("productVersion = ");
      objString.append(getProductVersion());
      objString.append(",\n");
      objString.append("   ");
      objString.append("faults = ");
      // A null array prints null; an empty one prints the bracketed header with nothing inside.
      if (getFaults() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.MethodFault) [\n");
         for (int i = 0; i < getFaults().length; i++) {
            objString.append("      ");
            // Entries are separated by commas with none after the last, so two faults give one
            // comma.
            objString.append(StringUtil.indent("" + getFaults()[i], true));
            if (i < getFaults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // faults is the last property, so the dump closes with a newline and brace.
      objString.append("\n}");
      return objString.toString();
   }
}
