/*
 * Maps farms to FarmInfoV4 on top of the version 3 rules, which run first through
 * super.postProcessInfo. It then copies the session timeout policy and the version 2 load balancer
 * settings for every farm, and for automated farms also the compute profile sizes and the
 * provisioning status data. All values come straight from the stored object po by
 * FarmEntityDefinition keys and are cast to the model's types.
 */
package com.vmware.vdi.rest.inventory.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.helper.DalFilterHelper;
import com.vmware.vdi.rest.inventory.entity.ComputeProfileEntity;
import com.vmware.vdi.rest.inventory.entity.FarmEntityDefinition;
import com.vmware.vdi.rest.inventory.entity.FarmReadOperationsContextV2;
import com.vmware.vdi.rest.inventory.model.FarmEnums;
import com.vmware.vdi.rest.inventory.model.FarmInfoV4;
import com.vmware.vdi.rest.inventory.model.InventoryEnums;

/**
 * About: Farm read operations for the farm v4 api model.
 */
public class FarmReadOperationV4<T extends FarmInfoV4, S extends FarmReadOperationsContextV2> extends
   FarmReadOperationV3<T, S> {

   public FarmReadOperationV4(DefaultDALContext dalContext, VDIContext vdiContext, DalFilterHelper dalFilterHelper,
      FarmHelper farmHelper, PermissionHelper permissionHelper, InventoryHelper inventoryHelper) {
      super(dalContext, vdiContext, dalFilterHelper, farmHelper, permissionHelper, inventoryHelper);
   }

   @Override
   protected Class<T> getModelClass() {
      return (Class<T>) (Class) FarmInfoV4.class;
   }

   @Override
   protected T createModel() {
      // instantiate a new T
      return (T) new FarmInfoV4();
   }

   @Override
   protected void postProcessInfo(T info, DALObjectStore.DALPartialObject po, final PoolInformation poolInfo,
      S context) {
      // Running the parent step first keeps the SYS_PREP or CLONE_PREP customization type set for
      // automated farms.
      super.postProcessInfo(info, po, poolInfo, context);
      // These two settings are copied for farms of any type and are null when po holds no value
      // for them.
      info.getSessionSettings().setSessionTimeoutPolicy(
         (InventoryEnums.SessionTimeoutPolicy) po.get(FarmEntityDefinition.SESSION_TIMEOUT_POLICY));
      info.setLoadBalancerSettings(
         (FarmInfoV4.RDSHLoadBalancerSettingsV2) po.get(FarmEntityDefinition.LOAD_BALANCER_SETTINGS_READ_V2));

      FarmInfoV4.FarmAutomatedSettingsV3 automatedFarmSettings = info.getAutomatedFarmSettings();
      // Compute profile and provisioning status apply only to automated farms; for other types the
      // provisioning settings are not touched.
      if (FarmEnums.FarmType.AUTOMATED == info.getType()) {
         FarmInfoV4.FarmProvisioningSettingsV2 farmProvisioningSettings = automatedFarmSettings.getProvisioningSettings();
         populateComputeProfileData(farmProvisioningSettings, po);
         info.getAutomatedFarmSettings().setProvisioningStatusData(
            (FarmInfoV4.FarmProvisioningStatusV2) po.get(FarmEntityDefinition.PROVISIONING_STATUS_DATA_READ_V2));
      }
   }

   /**
    * Copies cores per socket, CPU count and RAM in MB from the stored compute profile into the
    * provisioning settings; when the farm has no compute profile all three fields keep their
    * previous values.
    */
   private void populateComputeProfileData(FarmInfoV4.FarmProvisioningSettingsV2 provisioningSettings,
      DALObjectStore.DALPartialObject po) {
      ComputeProfileEntity computeProfileEntity = (ComputeProfileEntity) po.get(FarmEntityDefinition.COMPUTE_PROFILE);
      if (computeProfileEntity != null) {
         provisioningSettings.setComputeProfileNumCoresPerSocket(computeProfileEntity.getNumCoresPerSocket());
         provisioningSettings.setComputeProfileNumCpus(computeProfileEntity.getNumCpus());
         provisioningSettings.setComputeProfileRamMb(computeProfileEntity.getRamMb());
      }
   }

}
