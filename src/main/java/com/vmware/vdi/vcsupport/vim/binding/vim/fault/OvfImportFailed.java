/*
 * Narrows OvfImport to a failed import and adds no fields; the binding annotations tag it with the
 * version6 class and the wire name OvfImportFailed.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;

/**
 * This exception records a failed OVF import.
 */
@com.vmware.vim.binding.evdatix.versionClass(version6.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfImportFailed")
public class OvfImportFailed extends OvfImport {

   private static final long serialVersionUID = 1L;

   public OvfImportFailed() {
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfImportFailed").append(":\n");
      // Calling super appends the OvfImport text, which in turn appends its own parent's.
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
