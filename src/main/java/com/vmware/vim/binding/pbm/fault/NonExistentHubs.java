package com.vmware.vim.binding.pbm.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.pbm.version.version2;

/**
 * Raised when a datastore named in the request does not exist.
 */
@versionClass(version2.class)
@wsdlName("PbmNonExistentHubs")
public class NonExistentHubs extends PBMFault {
   private static final long serialVersionUID = 1L;

   public NonExistentHubs() {
   }

   @Override
   public String toString() {
      return "com.vmware.vim.binding.pbm.fault.NonExistentHubs:\ninherited from " + super.toString();
   }
}
