/*
 * Extends the V5 pool read with compute profile sizing and, for automated pools, provisioning
 * status data. Unlike V4 and V5, it runs the parent chain first and then copies its own fields
 * from the same partial object.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.ComputeProfileEntity;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.DesktopPoolReadOperationsContextV3;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.model.DesktopPoolInfoV6;

public class DesktopPoolReadOperationV6<T extends DesktopPoolInfoV6, S extends DesktopPoolReadOperationsContextV3>
      extends DesktopPoolReadOperationV5<T, S> {

   public DesktopPoolReadOperationV6(DefaultDALContext defaultDALContext, VDIContext vdiContext,
                                     DalFilterHelper dalFilterHelper, DesktopPoolHelper desktopPoolHelper,
                                     GlobalAssignmentHelper globalAssignmentHelper, PermissionHelper permissionHelper,
                                     InventoryHelper inventoryHelper) {
      super(defaultDALContext, vdiContext, dalFilterHelper, desktopPoolHelper, globalAssignmentHelper, 
            permissionHelper, inventoryHelper);
   }


   @SuppressWarnings("unchecked")
   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) DesktopPoolInfoV6.class;
   }


   @Override
   @SuppressWarnings("unchecked")
   protected T createModel() {
      return (T) new DesktopPoolInfoV6();
   }


   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, PoolInformation poolInfo, S context) {
      // Parent steps run first, so the provisioning settings read next are the ones already on the
      // model.
      super.postProcessInfo(info, po, poolInfo, context);
      DesktopPoolInfoV6.DesktopPoolProvisioningSettingsV2 provisioningSettings = info.getProvisioningSettings();
      // With no provisioning settings on the model there is nowhere to put the profile values, so
      // they are skipped.
      if (provisioningSettings != null) {
         populateComputeProfileData(provisioningSettings, po);
      }

      // Only AUTOMATED pools get provisioning status data, and the stored value is copied as is,
      // null included.
      if(info.getType() == DesktopPoolEnums.DesktopPoolType.AUTOMATED) {
         info.setProvisioningStatusData((DesktopPoolInfoV6.DesktopPoolProvisioningStatusDataV2) po.get(
               DesktopPoolEntityDefinition.PROVISIONING_STATUS_DATA_V2));
      }
   }


   /**
    * Copies cores per socket, CPU count and RAM in MB from the stored compute profile into the
    * provisioning settings. When the pool has no profile, the three settings stay as they were.
    */
   private void populateComputeProfileData(DesktopPoolInfoV6.DesktopPoolProvisioningSettingsV2 provisioningSettings,
                                           DALObjectStore.DALPartialObject po) {
      ComputeProfileEntity computeProfileEntity =
            (ComputeProfileEntity) po.get(DesktopPoolEntityDefinition.COMPUTE_PROFILE);
      if (computeProfileEntity != null) {
         provisioningSettings.setComputeProfileNumCoresPerSocket(computeProfileEntity.getNumCoresPerSocket());
         provisioningSettings.setComputeProfileNumCpus(computeProfileEntity.getNumCpus());
         provisioningSettings.setComputeProfileRamMb(computeProfileEntity.getRamMb());
      }
   }
}
