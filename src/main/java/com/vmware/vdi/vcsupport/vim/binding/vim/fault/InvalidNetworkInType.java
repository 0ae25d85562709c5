package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Networks with incorrect transport type are specified.
 * 
 */
@versionClass(version5.class)
@wsdlName("InvalidNetworkInType")
public class InvalidNetworkInType extends VAppPropertyFault {

   public InvalidNetworkInType() {
   }

   /**
    * All five values go to VAppPropertyFault. This class adds no fields, only a distinct fault
    * type.
    */
   public InvalidNetworkInType(String id, String category, String label, String type, String value) {
      super(id, category, label, type, value);
   }

   public String toString() {
      StringBuilder str = new StringBuilder(0);
      str.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidNetworkInType").append(":\n");
      // The leading newline gives a blank line before the inherited fields.
      str.append("\ninherited from ").append(super.toString());
      return(str.toString());
   }

   private static final long serialVersionUID = 1L;


}
