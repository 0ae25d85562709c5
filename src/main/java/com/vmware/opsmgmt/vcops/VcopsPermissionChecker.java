package com.vmware.opsmgmt.vcops;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Answers a yes-or-no question per VC server. The reference only has to name some entity on that
 * server, not necessarily a datacenter.
 */
public interface VcopsPermissionChecker {
   
   /**
    * Checks whether the user logged in the vSphere Web with the current user session can
    * install vCOps Extension on the vCenter server having managed object reference "dataCenterRef"
    * 
    * @param dataCenterRef - the managed object reference to an entity on the VC server to check
    * @return true if the user has enough permissions to install vCOps Extension for the VC server
    */
   
   boolean getHasVcOpsInstallPermissions(ManagedObjectReference dataCenterRef);

}
