/*
 * Variant of OvfInvalidValue marking an empty value; it adds no fields and passes line number,
 * attribute, element and value to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records the use of an empty value.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfInvalidValueEmpty")
public class OvfInvalidValueEmpty extends OvfInvalidValue {

   private static final long serialVersionUID = 1L;

   public OvfInvalidValueEmpty() {
   }

   public OvfInvalidValueEmpty(
         int lineNumber,
         String attribute,
         String element,
         String value) {
      // The four arguments go unchanged to OvfInvalidValue, in the same order.
      super(lineNumber, attribute, element, value);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfInvalidValueEmpty").append(":\n");
      // A blank line separates the class-name header from the inherited text.
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
