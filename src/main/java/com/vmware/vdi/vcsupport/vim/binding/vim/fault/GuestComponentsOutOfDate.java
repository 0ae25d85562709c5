package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Thrown when an API is called on a Guest VM which cannot be
 * performed because the guest components are out of date.
 * @see "vim.fault"
 */
@versionClass(version7.class)
@wsdlName("GuestComponentsOutOfDate")
public class GuestComponentsOutOfDate extends GuestOperationsFault {
   private static final long serialVersionUID = 1L;

   public GuestComponentsOutOfDate() {
   }
   

   /**
    * @return Human readable representation of this object.
    **/
   @Override
   public String toString() {
      // Only the name and the inherited text are appended, so capacity 0 suffices and grows on the
      // first append.
      StringBuilder sb = new StringBuilder(0);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.GuestComponentsOutOfDate").append(":\n");
      // The name line already ends in a newline, so this leaves a blank line before the inherited
      // text.
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
