/*
 * Fault for a mandatory XML attribute that is absent, built on OvfAttribute; it adds no fields and
 * forwards line number, attribute and element to the superclass.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;

/**
 * This exception records the absence of a mandatory attribute for an XML
 * element.
 */
@com.vmware.vim.binding.evdatix.versionClass(version5.class)
@com.vmware.vim.binding.evdatix.wsdlName("OvfMissingAttribute")
public class OvfMissingAttribute extends OvfAttribute {

   private static final long serialVersionUID = 1L;

   public OvfMissingAttribute() {
   }

   public OvfMissingAttribute(
         int lineNumber,
         String attribute,
         String element) {
      // Unlike the OvfInvalidValue variants there is no value argument, since an absent attribute
      // has none.
      super(lineNumber, attribute, element);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfMissingAttribute").append(":\n");
      str.append("\ninherited from ").append(super.toString());
      return str.toString();
   }
}
