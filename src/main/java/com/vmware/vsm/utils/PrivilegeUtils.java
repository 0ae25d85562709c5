package com.vmware.vsm.utils;

import com.vmware.vim.binding.vim.AuthorizationManager;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VcConnection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrivilegeUtils {

   private static Log _logger = LogFactory.getLog(PrivilegeUtils.class);

   /**
    * Check whether the passed in privilege is registered in vCenter. This is
    * useful to determine whether vCenter is the correct version to do some
    * vCenter privilege based action. Remote calls to vCenter are made
    * everytime this is called, so the client should take care of caching
    * 
    * @param vc
    *           vcConnection to vCenter
    * @param privilegeId
    *           privilege ID to check
    * 
    * @return boolean true if privilege is registered
    * 
    * @throws NoVCenterConnection
    */
   public static boolean isPrivilegeRegisteredInVCenter(VcConnection vc,
                                                        String privilegeId)
         throws NoVCenterConnection {
      _logger.debug("Checking whether privilege " + privilegeId + " is registered in vCenter.");
      // Each check makes one remote call that fetches the whole privilege list.
      AuthorizationManager.Privilege[] privileges = vc.getInvoker().getPrivilegeList();
      for (AuthorizationManager.Privilege p : privileges) {
         // The match is exact and case-sensitive. A null privilegeId matches nothing.
         if (p.getPrivId().equals(privilegeId)) {
            return true;
         }
      }
      return false;
   }

}
