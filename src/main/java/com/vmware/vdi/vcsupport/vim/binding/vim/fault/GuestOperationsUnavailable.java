package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when an API is called on a Guest VM which cannot be
 * performed because guest operations are unavailable in it.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestOperationsUnavailable")
public class GuestOperationsUnavailable extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;

   public GuestOperationsUnavailable() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // This class adds no fields, so only the name line, a blank line and the superclass text
      // appear. Capacity 0 grows on the first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestOperationsUnavailable").append(":\n");
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
