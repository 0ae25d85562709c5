package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This exception is thrown when an API is called on a guest which
 * cannot be performed because permission was denied in the guest.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestPermissionDenied")
public class GuestPermissionDenied extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;

   public GuestPermissionDenied() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // The output is the name line, a blank line, then the GuestOperationsFault text. The initial
      // capacity of 0 just grows as needed.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestPermissionDenied").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
