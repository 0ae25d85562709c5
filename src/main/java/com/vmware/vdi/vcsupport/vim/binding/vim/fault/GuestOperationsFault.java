package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A GuestOperations API can throw a GuestOperationsFault, if it
 * cannot be performed.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestOperationsFault")
public class GuestOperationsFault extends VimFault {
   private static final long serialVersionUID = 1L;

   /**
    * Catching this type also catches its guest subclasses, such as GuestPermissionDenied and
    * GuestProcessNotFound.
    */
   public GuestOperationsFault() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestOperationsFault").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
