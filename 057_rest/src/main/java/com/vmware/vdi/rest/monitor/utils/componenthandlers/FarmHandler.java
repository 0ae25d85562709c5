/*
 * Summarizes the farm monitor entries into a FARM health summary with one count per farm, or
 * returns null when the service lists no farms.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.rest.monitor.model.FarmMonitorInfo;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.FarmMonitorService;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class FarmHandler implements HealthStatusComputationHandler {

   private final FarmMonitorService farmMonitorService;

   @Autowired
   public FarmHandler(FarmMonitorService farmMonitorService) {
      this.farmMonitorService = farmMonitorService;
   }

   @Override public HealthMetricsInfo computeHealth() {
      List<FarmMonitorInfo> infos = farmMonitorService.listFarmMonitorInfos();
      if (infos == null || infos.isEmpty()) {
         return null;
      }

      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      HealthMetricsEnums.Component component = HealthMetricsEnums.Component.FARM;
      healthMetricsInfo.setComponent(component);

      // The total is set from the list size up front rather than raised inside each case.
      healthMetricsInfo.setTotalCount(infos.size());
      for (FarmMonitorInfo info : infos) {
         // DISABLED farms count as unknown rather than as errors. The switch has no default, so a
         // status outside these four cases adds to no bucket but still sits in the total. For
         // example, farms that are OK, ERROR and DISABLED give a total of 3 with one each of
         // healthy, error and unknown.
         switch (info.getStatus()) {
            case OK:
               healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
               break;
            case ERROR:
               healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
               break;
            case WARNING:
               healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
               break;
            case DISABLED:
               healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
               break;
         }
      }
      return healthMetricsInfo;
   }
}
