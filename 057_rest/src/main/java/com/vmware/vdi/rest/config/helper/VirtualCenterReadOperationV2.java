/*
 * Adds deployment type, maintenance mode and a virtual TPM flag to each V1 vCenter model.
 * postProcessInfo takes the deployment type from the VC record and falls back to the COMMON
 * configuration object when the record has none. It then loads every pool from the desktop tracker
 * to decide whether any pool on this vCenter uses a virtual TPM.
 */
package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.config.model.EnvironmentEnums;
import com.vmware.vdi.rest.config.model.VirtualCenterInfoV2;

import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterReadOperationV2<T extends VirtualCenterInfoV2>  extends VirtualCenterReadOperationV1<T> {

   private final static Logger LOGGER = Logger.getLogger(VirtualCenterReadOperationV2.class);
   /**
    * Context used here for the COMMON configuration read and for turning a VC id into its DN.
    */
   private final VDIContext vdiContext;

   public VirtualCenterReadOperationV2(VDIContext vdiContext, PermissionHelper permissionHelper) {
      super(vdiContext, permissionHelper);
      this.vdiContext = vdiContext;
   }

   @Override
   protected T createModel() {
      return (T) new VirtualCenterInfoV2();

   }

   @Override
   protected void postProcessInfo(T info, VC vc) {

      super.postProcessInfo(info, vc);

      String deploymentType = vc.getDeploymentType();
      // A null or empty value on the VC record falls back to the global setting, which can itself
      // be null if that read fails.
      if (StringUtils.isEmpty(deploymentType)) {
         deploymentType = getDeploymentType();
      }
      boolean maintenanceMode = vc.isMaintenanceMode();
      // The full pool set is fetched again for each vCenter this hook processes.
      Set<PoolInformation> pools = DesktopTracker.getInstance().getAllPools();
      boolean hasVirtualTPMPools = containsVirtualTPMPools(vc, pools);
      info.setDeploymentType(EnvironmentEnums.DeploymentType.getValueOf(deploymentType));
      info.setMaintenanceMode(maintenanceMode);
      info.setVirtualTPMPools(hasVirtualTPMPools);
   }

   /**
    * Reads the COMMON configuration object and returns GENERAL's name when it has no deployment
    * type, otherwise the stored value upper-cased so that "general" becomes "GENERAL" and matches
    * the enum names; on a directory failure it returns null.
    */
   private String getDeploymentType() {
      try {
         final CommonConfiguration common = (CommonConfiguration) ADAMCommonConfigManager.Factory.getInstance()
                  .getById(vdiContext, "COMMON");
         return common.getDeploymentType() == null ?
                  EnvironmentEnums.DeploymentType.GENERAL.name() : common.getDeploymentType().toUpperCase();
      } catch (ADAMServerException e) {
         // Only a short message goes out at error level, and the stack trace is logged at debug
         // level.
         LOGGER.error("Error while reading common/pae-deploymentType");
         LOGGER.debug("Error while reading common/pae-deploymentType: ", e);
         return null;
      }

   }

   /* Checking if the input vCenter has any pools with TPM enabled */

   private boolean containsVirtualTPMPools(VC vc, Set<PoolInformation> pools) {
      // Pools record their vCenter by DN, so the VC id is turned into a DN first; a null DN, a
      // null pool set or an empty one gives false.
      String vcDN = AdamVCManager.getInstance().getDN(vdiContext, vc.getId());
      if ((vcDN == null) || pools == null || pools.isEmpty()) {
         return false;
      }
      // The DN match ignores case, and a pool counts only if it has a virtual TPM added and its
      // pool type is NGVC provisioned, so a TPM pool of any other type on this vCenter yields
      // false.
      return pools.stream().
               filter(pool -> vcDN.equalsIgnoreCase(pool.getVmVCDN())).
               filter(PoolInformation::isAddVirtualTPM).
               anyMatch((poolType) -> poolType.getPoolType().isNgvcProvisioned());
   }

}
