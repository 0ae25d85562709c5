/*
 * Fault raised when the CPU model cannot run compatibility-mismatch checks on OVF import; it adds
 * no state to OvfImport and only overrides toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Indicates that current CPU model does not support the feature for
 * compatability mismatches diagnostics.
 */
@versionClass(version7.class)
@wsdlName("OvfCpuCompatibilityCheckNotSupported")
public class OvfCpuCompatibilityCheckNotSupported extends OvfImport {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(0);
      // The name is a literal rather than getClass(), so renaming or moving the class means
      // updating it by hand.
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfCpuCompatibilityCheckNotSupported");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
