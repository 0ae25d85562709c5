/*
 * Variant of OvfInvalidValue for an invalid reference value, carrying no extra fields; its
 * constructors and toString only forward to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records an invalid reference value.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidValueReference")
public class OvfInvalidValueReference extends OvfInvalidValue {

   private static final long serialVersionUID = 1L;

   /**
    * Leaves all state to the superclass's no-argument constructor.
    */
   public OvfInvalidValueReference() {
   }

   public OvfInvalidValueReference(
         int lineNumber,
         String attribute,
         String element,
         String value) {
      super(lineNumber, attribute, element, value);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      // The header names the full class, so the output identifies the exact fault subtype.
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidValueReference").append(":\n");
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
