package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base fault for virtual hardware compatibility issues with the host environment.
 */
@versionClass(version2.class)
@wsdlName("VirtualHardwareCompatibilityIssue")
public class VirtualHardwareCompatibilityIssue extends VmConfigFault {

   /**
    * No constructor is declared, so only the implicit no-argument one exists for subclasses to
    * chain to.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Adds just this class name before the VmConfigFault text.
    */
   @Override
   public String toString() {
      StringBuilder result = new StringBuilder(0);
      result.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.VirtualHardwareCompatibilityIssue");
      result.append(":\n");
      result.append("\ninherited from ");
      result.append(super.toString());
      return result.toString();
   }
}
