/*
 * Fault raised when a property value does not fit its declared type; it adds no state to
 * VAppPropertyFault and only relabels the parent's string form.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The value of a property is invalid for its declared type.
 * 
 */
@versionClass(version5.class)
@wsdlName("InvalidPropertyValue")
public class InvalidPropertyValue extends VAppPropertyFault {

   public InvalidPropertyValue() {
   }

   /**
    * Passes all five values to the parent unchanged.
    */
   public InvalidPropertyValue(String id, String category, String label, String type, String value) {
      super(id, category, label, type, value);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidPropertyValue").append(":\n");
      // Appends the parent's text after a blank line, so the output is the full class name and a
      // colon, then the inherited details.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
