/*
 * Declares an OVF import fault with no fields of its own, tagged for the binding layer with a
 * version class and the wire name OvfImport.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records errors found while validating an OVF package.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfImport")
public class OvfImport extends OvfFault {

   private static final long serialVersionUID = 1L;

   public OvfImport() {
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfImport").append(":\n");
      // The parent's text follows, so each level of the hierarchy adds one header.
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
