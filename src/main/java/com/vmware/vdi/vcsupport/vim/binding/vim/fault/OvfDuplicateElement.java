package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Indicates that there are duplicates of an element that can not be repeated.
 */
@versionClass(version5.class)
@wsdlName("OvfDuplicateElement")
public class OvfDuplicateElement extends OvfElement {

   private static final long serialVersionUID = 1L;

   public OvfDuplicateElement() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfDuplicateElement(int lineNumber, String elementName) {
      // The element name becomes OvfElement's name property, and the line number continues on to
      // OvfInvalidPackage.
      super(lineNumber, elementName);
   }

   @Override
   public String toString() {
      // No own properties, so everything after the header comes from OvfElement's toString.
      StringBuilder r = new StringBuilder(0);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDuplicateElement");
      r.append(":\n");
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
