/*
 * Builds a GATEWAY health summary in two passes. First, each gateway listed by the monitor service
 * is bucketed by its status. Then each gateway monitor known to the view monitor adds a warning
 * when any of its unrecognized-request counters is positive. The second pass raises the total
 * along with the warning, so one gateway can be counted twice. Null is returned only when the
 * service lists no gateways, and in that case the second pass never runs.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.coreadmin.monitor.GWMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorEnums;
import com.vmware.vdi.rest.monitor.model.GatewayMonitorInfoV3;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.GatewayMonitorService;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.List;

public class GatewayHandler implements HealthStatusComputationHandler {

   private final ViewMonitor viewMonitor = ViewMonitor.getViewMonitor();
   private static final Logger LOGGER = Logger.getLogger(GatewayHandler.class);

   private DefaultDALContext ctx;

   public GatewayHandler(DefaultDALContext ctx) {
      this.ctx = ctx;
   }

   @Override public HealthMetricsInfo computeHealth() {
      // A fresh service is built on the stored data-access context on every call.
      GatewayMonitorService gatewayMonitorService = new GatewayMonitorService(ctx);
      List<GatewayMonitorInfoV3> infos = gatewayMonitorService.listGatewayMonitorInfoV3();
      if (infos == null || infos.isEmpty()) {
         return null;
      }

      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      HealthMetricsEnums.Component component = HealthMetricsEnums.Component.GATEWAY;
      healthMetricsInfo.setComponent(component);

      healthMetricsInfo.setTotalCount(infos.size());
      for (GatewayMonitorInfoV3 info : infos) {
         // STALE counts as an error while PROBLEM counts only as a warning. A status outside the
         // four compared values adds to the total but to no bucket.
         if (info.getStatus().equals(GatewayMonitorEnums.GatewayStatus.OK)) {
            healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
         } else if (info.getStatus().equals(GatewayMonitorEnums.GatewayStatus.STALE)) {
            healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
         } else if (info.getStatus().equals(GatewayMonitorEnums.GatewayStatus.PROBLEM)) {
            healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
         } else if (info.getStatus().equals(GatewayMonitorEnums.GatewayStatus.NOT_CONTACTED)) {
            healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
         }

      }

      // For example, two OK gateways where one also reports unrecognized Blast requests give a
      // total of 3, with 2 healthy and 1 warning.
      List<String> gws = this.viewMonitor.getGWMonitorIdentities();
      for (String gw : gws) {
         GWMonitor gwMonitor = this.viewMonitor.getGWMonitor(gw);
         // The four counters are joined with short-circuit OR, so a monitor adds at most one
         // warning however many of its counters are positive.
         if ((gwMonitor.getUnrecognizedXMLApiRequestsCount() > 0) ||
            (gwMonitor.getUnrecognizedBlastRequestsCount() > 0) ||
            (gwMonitor.getUnrecognizedPcoipRequestsCount() > 0) ||
            (gwMonitor.getUnrecognizedTunnelRequestsCount() > 0)) {
            LOGGER.debug("Incrementing the warning count : Reason : unrecognized request detected ");
            healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
            healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + 1);
         }
      }
         return healthMetricsInfo;
   }
}
