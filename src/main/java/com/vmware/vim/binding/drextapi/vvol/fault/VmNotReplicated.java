/*
 * Describes a fault for a VM that is not replicated. It declares no fields of its own and carries
 * only the VM reference and name passed up to VvolVmFault. Its toString lists the two inherited
 * fault fields and then vm and vmName, so it starts from a smaller builder capacity than its
 * sibling faults.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Signifies that a particular VM has not been replicated
 */
@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmNotReplicated")
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmNotReplicated")
public class VmNotReplicated extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   /**
    * The implicit super() call leaves vm and vmName with whatever VvolVmFault's no-argument
    * constructor gives them.
    */
   public VmNotReplicated() {
   }

   public VmNotReplicated(ManagedObjectReference vm,
      String vmName) {
         super(vm, vmName);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.VmNotReplicated) {\n");

      objString.append("   ").append("faultCause = ");
      if (this.getFaultCause() == null) {
         objString.append("null");
      } else {
         // The cause is turned into text through string concatenation and passed to
         // StringUtil.indent with false, the flag used for single values here, while array
         // elements use true.
         objString.append(StringUtil.indent("" + this.getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("faultMessage = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i=0; i < this.getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("vmName = ");
      // vmName is the last property, so the closing line follows it directly with no trailing
      // comma.
      objString.append(this.getVmName());

      objString.append("\n}");

      return objString.toString();
   }
}
