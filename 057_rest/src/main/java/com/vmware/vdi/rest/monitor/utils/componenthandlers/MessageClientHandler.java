/*
 * Reads every message client health entry from the static monitor and turns them into a
 * MESSAGE_CLIENT summary with one count per client, or returns null when the list is empty.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.coreadmin.monitor.MessageClientHealthInfo;
import com.vmware.vdi.coreadmin.monitor.MessageClientMonitor;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.List;

public class MessageClientHandler implements HealthStatusComputationHandler {

   private static final Logger LOGGER = Logger.getLogger(MessageClientHandler.class);

   @Override
   public HealthMetricsInfo computeHealth() {
      List<MessageClientHealthInfo> messageClientHealthInfos =  MessageClientMonitor.getAllMessageClientInfo();

      if (messageClientHealthInfos.isEmpty()) {
         return null;
      }

      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      HealthMetricsEnums.Component component = HealthMetricsEnums.Component.MESSAGE_CLIENT;
      healthMetricsInfo.setComponent(component);

      // The total is the list size, and each entry lands in exactly one bucket because the switch
      // has a default.
      healthMetricsInfo.setTotalCount(messageClientHealthInfos.size());
      for (MessageClientHealthInfo healthInfo : messageClientHealthInfos) {
         MessageClientHealthInfo.MCHealthStatus mcHealthStatus = healthInfo.getMessageClientStatus();
         switch (mcHealthStatus) {
            // REGISTERED and CONNECTED both count as healthy, and DISCONNECTED counts only as a
            // warning. Any other status is logged as an error but counted as unknown. For example,
            // entries REGISTERED, CONNECTED and DISCONNECTED give a total of 3, with 2 healthy and
            // 1 warning.
            case REGISTERED:
            case CONNECTED:
               healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
               break;
            case DISCONNECTED:
               healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
               break;
            default:
               healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
               LOGGER.error("Invalid message client status {}", mcHealthStatus);
         }
      }
      return healthMetricsInfo;
   }
}
