/*
 * Fault for an absent mandatory element, extending OvfElement with no state of its own; the
 * two-argument constructor hands line number and element name to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records the absence of a mandatory element.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfMissingElement")
public class OvfMissingElement extends OvfElement {

   private static final long serialVersionUID = 1L;

   public OvfMissingElement() {
   }

   public OvfMissingElement(
         int lineNumber,
         String element) {
      super(lineNumber, element);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      // Subclasses such as OvfMissingElementNormalBoundary print their own header ahead of this
      // one.
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfMissingElement").append(":\n");
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
