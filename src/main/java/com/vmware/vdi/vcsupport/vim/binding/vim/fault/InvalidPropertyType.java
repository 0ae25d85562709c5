package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A property has an invalid configuration.
 * 
 */
@versionClass(version5.class)
@wsdlName("InvalidPropertyType")
public class InvalidPropertyType extends VAppPropertyFault {

   public InvalidPropertyType() {
   }

   public InvalidPropertyType(String id, String category, String label, String type, String value) {
      super(id, category, label, type, value);
   }

   public String toString() {
      // A capacity of 0 only sets the start size. The builder grows as needed.
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidPropertyType").append(":\n");
      // The leading newline separates the header from the inherited VAppPropertyFault fields with
      // a blank line.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
