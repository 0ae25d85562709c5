package com.vmware.vdi.vlsi.server.resources;

import com.vmware.vdi.vlsi.binding.vdi.resources.Farm.VirtualCenterProvisioningData;
import com.vmware.vdi.vlsi.server.entity.VirtualCenterIdX;

/**
 * Checks a linked-clone farm's provisioning data against its virtual center, as
 * DesktopVCValidationUtil does a desktop's (RDS servers use no GRID vGPUs).
 */
public class FarmVCValidationUtil {

   private final VirtualCenterIdX virtualCenter;

   public FarmVCValidationUtil(VirtualCenterIdX virtualCenter) {
      this.virtualCenter = virtualCenter;
   }

   /** @param forNewFarm the data is a new farm's: its datacenter must be given */
   public void validateLinkedCloneProvisioningData(VirtualCenterProvisioningData data, boolean forNewFarm,
         boolean validateParentVm, boolean validateSnapshot, boolean validateVmFolder, boolean validateHostOrCluster,
         boolean validateResourcePool) {
      DesktopVCValidationUtil.validate(virtualCenter, data.datacenter, data.parentVm, data.snapshot, data.vmFolder,
            data.hostOrCluster, data.resourcePool, forNewFarm, false, validateParentVm, validateSnapshot,
            validateVmFolder, validateHostOrCluster, validateResourcePool);
   }
}
