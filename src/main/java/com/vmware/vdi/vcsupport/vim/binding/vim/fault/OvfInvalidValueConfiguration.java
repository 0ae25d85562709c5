/*
 * Variant of OvfInvalidValue for an invalid configuration value, keeping no state beyond what the
 * four-argument constructor hands to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records an invalid configuration value.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidValueConfiguration")
public class OvfInvalidValueConfiguration extends OvfInvalidValue {

   private static final long serialVersionUID = 1L;

   public OvfInvalidValueConfiguration() {
   }

   public OvfInvalidValueConfiguration(
         int lineNumber,
         String attribute,
         String element,
         String value) {
      // All four values go straight to the OvfInvalidValue constructor; this class stores nothing
      // itself.
      super(lineNumber, attribute, element, value);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidValueConfiguration").append(":\n");
      // Output is the class-name header, a blank line, then the inherited text.
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
