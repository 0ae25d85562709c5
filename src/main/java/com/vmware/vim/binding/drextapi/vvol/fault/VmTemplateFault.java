/*
 * Represents a VM-level provider fault of its own kind. It carries the same vm reference and name
 * as its parent VvolVmFault and adds no state. Its constructors hand both values to the parent,
 * and toString renders the inherited faultCause and faultMessage followed by vm and vmName.
 */
package com.vmware.vim.binding.drextapi.vvol.fault;

import com.vmware.vim.binding.drextapi.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version10.class)
@wsdlName("SrmVvolFaultVmTemplateFault")
@fullyQualifiedEvdatixName("drextapi.vvol.fault.VmTemplateFault")
public class VmTemplateFault extends VvolVmFault {
   private static final long serialVersionUID = 1L;

   public VmTemplateFault() {
   }

   /**
    * Stores nothing itself; both values go to the VvolVmFault constructor, so getVm and getVmName
    * return them.
    */
   public VmTemplateFault(ManagedObjectReference vm, String vmName) {
      super(vm, vmName);
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(drextapi.vvol.fault.VmTemplateFault) {\n");
      objString.append("   ").append("faultCause").append(" = ");
      objString.append(this.getFaultCause() == null ? "null" : StringUtil.indent(this.getFaultCause() + "", false));
      objString.append(",\n");
      objString.append("   ").append("faultMessage").append(" = ");
      if (this.getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");

         // Each message is indented and placed on its own line, and a comma follows all but the
         // last: two messages give one comma, and an empty array gives only the brackets.
         for (int i = 0; i < this.getFaultMessage().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ").append("]");
      }

      objString.append(",\n");
      objString.append("   ").append("vm").append(" = ");
      objString.append(this.getVm() == null ? "null" : StringUtil.indent(this.getVm() + "", false));
      objString.append(",\n");
      objString.append("   ").append("vmName").append(" = ");
      // vmName is appended without indent; a null name prints as the text null through
      // StringBuilder.
      objString.append(this.getVmName());
      objString.append("\n}");
      return objString.toString();
   }
}
