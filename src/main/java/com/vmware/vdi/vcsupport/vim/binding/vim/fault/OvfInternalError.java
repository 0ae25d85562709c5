/*
 * Fault for an internal error during OVF validation, derived from OvfSystemFault with no added
 * state; toString only puts the class name ahead of the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;

/**
 * This exception records an internal error while validating an OVF package.
 */
@com.vmware.vim.binding.evdatix.versionClass(version6.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInternalError")
public class OvfInternalError extends OvfSystemFault {

   private static final long serialVersionUID = 1L;

   public OvfInternalError() {
   }

   public String toString() {
      // A capacity of zero is only a starting size; the builder grows as the appends need it.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInternalError").append(":\n");
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
