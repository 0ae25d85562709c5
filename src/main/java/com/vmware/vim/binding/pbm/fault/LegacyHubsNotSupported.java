package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.pbm.version.version2;

/**
 * Raised when a request names hubs of a kind that the operation does not support.
 */
@versionClass(version2.class)
@wsdlName("PbmLegacyHubsNotSupported")
public class LegacyHubsNotSupported extends PBMFault {
   private static final long serialVersionUID = 1L;

   public LegacyHubsNotSupported() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.fault.LegacyHubsNotSupported:\ninherited from " + super.toString();
   }
}
