/*
 * Turns the event database monitor state into an EVENT_DATABASE health summary that covers a
 * single database.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorEnums;
import com.vmware.vdi.rest.monitor.model.EventDatabaseMonitorInfo;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.EventDatabaseMonitorService;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import org.springframework.beans.factory.annotation.Autowired;

public class EventDatabaseHandler implements HealthStatusComputationHandler {

   private final EventDatabaseMonitorService eventDatabaseMonitorService;

   @Autowired
   public EventDatabaseHandler(EventDatabaseMonitorService eventDatabaseMonitorService){
      this.eventDatabaseMonitorService = eventDatabaseMonitorService;
   }

   @Override
   public HealthMetricsInfo computeHealth() {
      EventDatabaseMonitorInfo info = eventDatabaseMonitorService.getEventDatabaseMonitorInfo();
      // Null means no summary: this applies when there is no monitor info, the database is not
      // configured, or the info carries no details.
      if (info == null) {
         return null;
      }
      // A database that is not configured is left out of health reporting entirely rather than
      // counted as an error.
      if (info.getStatus().equals(EventDatabaseMonitorEnums.DatabaseStatus.NOT_CONFIGURED)) {
         return null;
      }
      if (info.getDetails() == null) {
         return null;
      }
      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      HealthMetricsEnums.Component component = HealthMetricsEnums.Component.EVENT_DATABASE;
      healthMetricsInfo.setComponent(component);
      // The total is always one here. CONNECTED counts as healthy and every other status that
      // reaches this point counts as an error, so this summary never holds warnings or unknowns.
      healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + 1);
      if (info.getStatus().equals(EventDatabaseMonitorEnums.DatabaseStatus.CONNECTED)) {
         healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
      } else {
         healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
      }
      return healthMetricsInfo;
   }
}
