package com.vmware.vim.binding.sms.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.sms.version.version11;

/**
 * The provider does not support the profile that the registration asks for.
 */
@versionClass(version11.class)
@wsdlName("VmscProfileNotSupported")
@propertyOrder({})
public class VmscProfileNotSupported extends ProviderRegistrationFault {
   private static final long serialVersionUID = 1L;

   public VmscProfileNotSupported() {
   }

   @Override
   public String toString() {
      return new StringBuilder(80)
         .append("com.vmware.vim.binding.sms.fault.VmscProfileNotSupported")
         .append(":\n")
         .append("inherited from ")
         .append(super.toString())
         .toString();
   }
}
