/*
 * Builds an RDS-server health summary by asking an `RDSServerMonitorService` for its monitor infos
 * and tallying each info's status into one `HealthMetricsInfo`. The service is created on every
 * call from the stored DAL context and application pool util. The method returns null when the
 * service yields no infos.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.inventory.util.ApplicationPoolUtil;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.model.RDSServerMonitorInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;
import com.vmware.vdi.rest.monitor.service.RDSServerMonitorService;

import java.util.List;

public class RDSServerHandler implements HealthStatusComputationHandler {

   private final ApplicationPoolUtil applicationPoolUtil;
   private final DefaultDALContext context;

   public RDSServerHandler(final ApplicationPoolUtil applicationPoolUtil,
                           final DefaultDALContext context) {
      this.applicationPoolUtil = applicationPoolUtil;
      this.context = context;
   }

   @Override
   public HealthMetricsInfo computeHealth() {

      RDSServerMonitorService rdsServerMonitorService =
         new RDSServerMonitorService(context, applicationPoolUtil);
      // A new service is created on each call, so every health computation reads the current
      // server list rather than a cached one.
      List<RDSServerMonitorInfo>  infos = rdsServerMonitorService.listRDSServerMonitorInfos();

      if (infos == null || infos.isEmpty()) {
         return null;
      }

      final HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      healthMetricsInfo.setComponent(HealthMetricsEnums.Component.RDS_SERVER);
      // The total is set once to the list size, before the loop, so a status that matches none of
      // the four cases adds to the total only. For example, infos with OK, ERROR and DISABLED give
      // total 3, healthy 1, error 1 and unknown 1.
      healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + infos.size());

      for (RDSServerMonitorInfo info : infos) {
         switch(info.getStatus()) {
         case OK:
            healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
            break;
         case WARNING:
            healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
            break;
         case ERROR:
            healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
            break;
         // A disabled server has no bucket of its own, so it is counted as unknown.
         case DISABLED:
            healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
            break;
         }
      }

      return healthMetricsInfo.getTotalCount() > 0 ? healthMetricsInfo : null;
   }
}
