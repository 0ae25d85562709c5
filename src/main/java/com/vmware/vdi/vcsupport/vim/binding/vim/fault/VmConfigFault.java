package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The base class for faults about an invalid or incompatible virtual machine configuration.
 */
@versionClass(version2.class)
@wsdlName("VmConfigFault")
public class VmConfigFault extends VimFault {

   private static final long serialVersionUID = 1L;

   /**
    * This adds only its own class name before the VimFault text. Each subclass puts its fields
    * ahead of this output through super.toString().
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VmConfigFault");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
