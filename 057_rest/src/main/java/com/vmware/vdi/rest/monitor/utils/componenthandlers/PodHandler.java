/*
 * Summarizes the health of remote pod endpoints as a REMOTE_CONNECTION_SERVER summary, counting
 * endpoints rather than pods. It reports only when pod federation is initialized and the caller
 * holds the administrator view privilege. It returns null otherwise, and also when nothing was
 * counted.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.model.PodMonitorInfoV2;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;
import com.vmware.vdi.rest.monitor.service.PodMonitorService;

import java.util.List;

public class PodHandler implements HealthStatusComputationHandler {

   private final PermissionHelper permissionHelper;
   private final DefaultDALContext ctx;

   public PodHandler(PermissionHelper permissionHelper, DefaultDALContext ctx) {
      this.permissionHelper = permissionHelper;
      this.ctx = ctx;
   }

   @Override public HealthMetricsInfo computeHealth() {
      // Federation is checked first, so the privilege check runs only when pod federation is
      // initialized.
      if (!FederationUtil.isPodFederationInitialized() || !permissionHelper.checkPrivileges(List.of(AdminPrivilege.ADMINISTRATOR_VIEW))) {
         return null;
      }

      // The service is created on each call from the stored context and permission helper.
      PodMonitorService podMonitorService = new PodMonitorService(ctx,permissionHelper);
      List<PodMonitorInfoV2> infos = podMonitorService.getPodMonitorInfosV2();
      if (infos == null || infos.isEmpty()) {
         return null;
      }

      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      HealthMetricsEnums.Component component = HealthMetricsEnums.Component.REMOTE_CONNECTION_SERVER;
      healthMetricsInfo.setComponent(component);
      for (PodMonitorInfoV2 info : infos) {

         // A pod with no endpoint list counts as one endpoint in error, while a pod with an empty
         // list adds nothing.
         if(info.getEndpoints() == null){
            healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + 1);
            healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
         }
         else if(info.getEndpoints() != null) {

            healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + info.getEndpoints().size());

            for(PodMonitorInfoV2.PodEndPointDataV2 podEndPointDataV2 : info.getEndpoints()) {

               // ONLINE counts as healthy, UNCHECKED as unknown and OFFLINE as an error. For
               // example, one pod with null endpoints and one with an ONLINE and an OFFLINE
               // endpoint give a total of 3, with 1 healthy and 2 errors.
               switch (podEndPointDataV2.getStatus()) {

               case ONLINE:
                  healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
                  break;
               case UNCHECKED:
                  healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
                  break;
               case OFFLINE:
                  healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
                  break;
               }
            }
         }
      }
      // A zero total here means every pod had an empty endpoint list, so no summary is returned.
      return healthMetricsInfo.getTotalCount() > 0 ? healthMetricsInfo : null;
   }
}
