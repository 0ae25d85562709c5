package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sms.version.version11;

/**
 * A virtual-volume rebind step failed on the provider.
 */
@versionClass(version11.class)
@wsdlName("VvolRebindFault")
@propertyOrder({})
public class VvolRebindFault extends SmsFault {
   private static final long serialVersionUID = 1L;

   public VvolRebindFault() {
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.sms.fault.VvolRebindFault")
         .append(":\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}
