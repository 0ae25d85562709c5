/*
 * Fault for an OVF package where no matching host NIC was found, derived from
 * OvfUnsupportedPackage in another package and adding no fields.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.fault.OvfUnsupportedPackage;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records that no matching host NIC was found.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfNoHostNic")
public class OvfNoHostNic extends OvfUnsupportedPackage {

   private static final long serialVersionUID = 1L;

   public OvfNoHostNic() {
   }

   /**
    * Takes a boxed Integer line number and passes it to the superclass as is, so a caller may pass
    * null.
    */
   public OvfNoHostNic(
         Integer lineNumber) {
      super(lineNumber);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfNoHostNic").append(":\n");
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
