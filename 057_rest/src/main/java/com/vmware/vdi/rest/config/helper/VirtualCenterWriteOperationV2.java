/*
 * Fills in defaults for vCenter create and update specs before the abstract write operation uses
 * them, and leaves both VC extension hooks empty for subclasses. preProcessForCreate and
 * preProcessForUpdate change the spec in place: a missing limits block gets all four defaults, a
 * partial one gets only its null fields filled, port 0 becomes 443 and a missing storage
 * accelerator block becomes disabled with a 1024 MB cache. Create also defaults the deployment
 * type to GENERAL, while update instead defaults maintenance mode to false.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.auth.service.KeyAgreementService;
import com.vmware.vdi.rest.common.utils.RestEventLogger;
import com.vmware.vdi.rest.config.model.EnvironmentEnums;
import com.vmware.vdi.rest.config.model.VirtualCenterCreateSpecV3;
import com.vmware.vdi.rest.config.model.VirtualCenterUpdateSpecV3;

public class VirtualCenterWriteOperationV2<C extends VirtualCenterCreateSpecV3, U extends VirtualCenterUpdateSpecV3>
                                                                           extends AbstractVirtualCenterWriteOperation<C, U> {

   /**
    * The four limit defaults are 20 for provisioning, 50 for power operations, 12 for instant
    * clone maintenance and 20 for instant clone engine provisioning.
    */
   private static final int DEFAULT_INSTANT_CLONE_ENGINE_PROVISIONING_LIMIT = 20;
   private static final int DEFAULT_VC_PORT = 443;
   private static final EnvironmentEnums.DeploymentType DEFAULT_DEPLOYMENT_TYPE = EnvironmentEnums.DeploymentType.GENERAL;
   private static final int DEFAULT_VC_PROVISIONING_LIMIT = 20;
   private static final int DEFAULT_VC_POWER_OPERATIONS_LIMIT = 50;
   private static final int DEFAULT_INSTANT_CLONE_MAINTENANCE_LIMIT = 12;
   /**
    * Used both as the storage accelerator's default enabled state and as the update default for
    * maintenance mode.
    */
   private static final boolean DEFAULT_ENABLED = false;
   /**
    * Applied whenever the accelerator block is missing or disabled, overriding any cache size sent
    * with a disabled accelerator.
    */
   private static final int DEFAULT_DEFAULT_CACHE_SIZE_MB = 1024;

   public VirtualCenterWriteOperationV2(VDIContext vdiContext,
                                        PermissionHelper permissionHelper,
                                        RestEventLogger eventLogger,
                                        KeyAgreementService keyAgreementService) {
      super(vdiContext, permissionHelper, eventLogger, keyAgreementService);
   }

   /**
    * Empty here; V3 uses it to copy its extra spec fields onto the VC object.
    */
   @Override
   protected void extendVcConfigForCreate(final VC vc, final C createSpec) {
      // Nothing to do here
   }

   @Override
   protected void extendVcConfigForUpdate(final VC vc, final U updateSpec) {
      // Nothing to do here
   }

   @Override
   protected void preProcessForCreate(final C createSpec) {
      // A partial block keeps the caller's values: limits sent with only provisioning set to 30
      // end up as 30 provisioning, 50 power operations, 12 instant clone maintenance and 20
      // instant clone engine provisioning.
      if (createSpec.getLimits() != null) {
         setDefaultLimitsCreate(createSpec);
      } else {
         final VirtualCenterCreateSpecV3.VCLimits limits = new VirtualCenterCreateSpecV3.VCLimits();
         limits.setProvisioningLimit(DEFAULT_VC_PROVISIONING_LIMIT);
         limits.setPowerOperationsLimit(DEFAULT_VC_POWER_OPERATIONS_LIMIT);
         limits.setInstantCloneMaintenanceLimit(DEFAULT_INSTANT_CLONE_MAINTENANCE_LIMIT);
         limits.setInstantCloneEngineProvisioningLimit(DEFAULT_INSTANT_CLONE_ENGINE_PROVISIONING_LIMIT);
         createSpec.setLimits(limits);
      }

      // A port of 0 is treated as unset.
      if (createSpec.getPort() == 0) {
         createSpec.setPort(DEFAULT_VC_PORT);
      }

      if (createSpec.getDeploymentType() == null) {
         createSpec.setDeploymentType(DEFAULT_DEPLOYMENT_TYPE);
      }

      if (createSpec.getStorageAcceleratorData() == null) {
         final VirtualCenterCreateSpecV3.StorageAcceleratorData storageAcceleratorData =
                                          new VirtualCenterCreateSpecV3.StorageAcceleratorData();
         storageAcceleratorData.setEnabled(DEFAULT_ENABLED);
         storageAcceleratorData.setDefaultCacheSizeMB(DEFAULT_DEFAULT_CACHE_SIZE_MB);
         createSpec.setStorageAcceleratorData(storageAcceleratorData);
      } else {
         // An enabled accelerator keeps the caller's cache size, but a disabled one has it forced:
         // enabled false with 2048 MB leaves here as 1024 MB.
         if (!createSpec.getStorageAcceleratorData().isEnabled()) {
            createSpec.getStorageAcceleratorData().setDefaultCacheSizeMB(DEFAULT_DEFAULT_CACHE_SIZE_MB);
         }
      }
   }

   @Override
   protected void preProcessForUpdate(final U updateSpec) {
      // Limits, port and storage accelerator defaults are the same as for create, and maintenance
      // mode takes the place of deployment type.
      if (updateSpec.getLimits() != null) {
         setDefaultLimitsUpdate(updateSpec);
      } else {
         final VirtualCenterUpdateSpecV3.VCLimits limits = new VirtualCenterUpdateSpecV3.VCLimits();
         limits.setProvisioningLimit(DEFAULT_VC_PROVISIONING_LIMIT);
         limits.setPowerOperationsLimit(DEFAULT_VC_POWER_OPERATIONS_LIMIT);
         limits.setInstantCloneMaintenanceLimit(DEFAULT_INSTANT_CLONE_MAINTENANCE_LIMIT);
         limits.setInstantCloneEngineProvisioningLimit(DEFAULT_INSTANT_CLONE_ENGINE_PROVISIONING_LIMIT);
         updateSpec.setLimits(limits);
      }
      if (updateSpec.getPort() == 0) {
         updateSpec.setPort(DEFAULT_VC_PORT);
      }
      // An update spec that leaves out maintenance mode goes on with false rather than null.
      if (updateSpec.getMaintenanceMode() == null) {
         updateSpec.setMaintenanceMode(DEFAULT_ENABLED);
      }
      // An update with no accelerator block gets the same disabled, 1024 MB defaults as a create.
      if (updateSpec.getStorageAcceleratorData() == null) {
         final VirtualCenterUpdateSpecV3.StorageAcceleratorData storageAcceleratorData =
                                          new VirtualCenterUpdateSpecV3.StorageAcceleratorData();
         storageAcceleratorData.setEnabled(DEFAULT_ENABLED);
         storageAcceleratorData.setDefaultCacheSizeMB(DEFAULT_DEFAULT_CACHE_SIZE_MB);
         updateSpec.setStorageAcceleratorData(storageAcceleratorData);
      } else {
         if (!updateSpec.getStorageAcceleratorData().isEnabled()) {
            updateSpec.getStorageAcceleratorData().setDefaultCacheSizeMB(DEFAULT_DEFAULT_CACHE_SIZE_MB);
         }
      }
   }

   /**
    * Only null limits are filled, so any value the caller sent, 0 included, is kept.
    */
   private void setDefaultLimitsCreate(final C createSpec) {
      if (createSpec.getLimits().getProvisioningLimit() == null) {
         createSpec.getLimits().setProvisioningLimit(DEFAULT_VC_PROVISIONING_LIMIT);
      }
      if (createSpec.getLimits().getInstantCloneEngineProvisioningLimit() == null) {
         createSpec.getLimits().setInstantCloneEngineProvisioningLimit(DEFAULT_INSTANT_CLONE_ENGINE_PROVISIONING_LIMIT);
      }
      if (createSpec.getLimits().getPowerOperationsLimit() == null) {
         createSpec.getLimits().setPowerOperationsLimit(DEFAULT_VC_POWER_OPERATIONS_LIMIT);
      }
      if (createSpec.getLimits().getInstantCloneMaintenanceLimit() == null) {
         createSpec.getLimits().setInstantCloneMaintenanceLimit(DEFAULT_INSTANT_CLONE_MAINTENANCE_LIMIT);
      }
   }

   /**
    * Same rule as for create; the fields are checked in a different order, which has no effect
    * because each one is handled on its own.
    */
   private void setDefaultLimitsUpdate(final U updateSpec) {
      if (updateSpec.getLimits().getInstantCloneEngineProvisioningLimit() == null) {
         updateSpec.getLimits().setInstantCloneEngineProvisioningLimit(DEFAULT_INSTANT_CLONE_ENGINE_PROVISIONING_LIMIT);
      }
      if (updateSpec.getLimits().getProvisioningLimit() == null) {
         updateSpec.getLimits().setProvisioningLimit(DEFAULT_VC_PROVISIONING_LIMIT);
      }
      if (updateSpec.getLimits().getPowerOperationsLimit() == null) {
         updateSpec.getLimits().setPowerOperationsLimit(DEFAULT_VC_POWER_OPERATIONS_LIMIT);
      }
      if (updateSpec.getLimits().getInstantCloneMaintenanceLimit() == null) {
         updateSpec.getLimits().setInstantCloneMaintenanceLimit(DEFAULT_INSTANT_CLONE_MAINTENANCE_LIMIT);
      }
   }
}
