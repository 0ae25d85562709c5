/*
 * Defines a fault that adds no fields of its own: it hands the VM reference and VM name to
 * VvolVmFault and only overrides toString. toString reads the four values it prints back through
 * the inherited getters and lays them out as an indented block with one field per line.
 */
package com.vmware.vim.binding.dr.vvolProvider.fault;

import com.vmware.vim.binding.dr.version.version15;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version15.class)
@wsdlName("DrVvolProviderFaultVmNotReplicated")
@fullyQualifiedEvdatixName("dr.vvolProvider.fault.VmNotReplicated")
public class VmNotReplicated extends VvolVmFault {
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves the inherited values to VvolVmFault's no-argument constructor, so callers can fill
    * them in later through setters.
    */
   public VmNotReplicated() {
   }
   
   public VmNotReplicated(ManagedObjectReference vm, String vmName) {
      super(vm, vmName);
   }
   
   @Override
   public String toString() {
      // 160 is only a starting capacity; the builder grows if the nested values print longer.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.vvolProvider.fault.VmNotReplicated) {\n");
      
      final String prefix = "   ";
      
      objString.append(prefix);
      objString.append("faultCause = ");
      // A null cause prints as the word null and skips StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         
         // Each message goes on its own line, indented by two prefixes, with a comma after all but
         // the last. Two messages print as "m0," then "m1"; an empty array prints just the opening
         // and closing brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append(prefix).append(prefix);
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(prefix).append("]");
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      
      objString.append(prefix);
      objString.append("vmName = ");
      // No null check is needed here, because StringBuilder.append writes a null String as null.
      objString.append(getVmName());
      
      // The last field gets no trailing comma, and the brace closes the block on a new line.
      objString.append("\n}");
      
      return objString.toString();
   }
}
