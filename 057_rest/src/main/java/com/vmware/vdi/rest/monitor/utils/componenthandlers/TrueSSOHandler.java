/*
 * Tallies TrueSSO health from a `TrueSSOMonitorService` built on each call from the DAL context
 * and the AD domain helper. Only enabled entries are counted, and each is bucketed by its status.
 * The method returns null when the service yields nothing or when no entry is enabled.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.external.helper.ADDomainHelper;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.model.TrueSSOMonitorInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;
import com.vmware.vdi.rest.monitor.service.TrueSSOMonitorService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TrueSSOHandler implements HealthStatusComputationHandler {

   private final DefaultDALContext ctx;
   private final ADDomainHelper adDomainHelper;

   @Autowired
   public TrueSSOHandler(final DefaultDALContext ctx,
                         final ADDomainHelper adDomainHelper) {
      this.ctx = ctx;
      this.adDomainHelper = adDomainHelper;
   }

   @Override
   public HealthMetricsInfo computeHealth() {

      TrueSSOMonitorService trueSSOMonitorService = new TrueSSOMonitorService(ctx, adDomainHelper);
      List<TrueSSOMonitorInfo> infos = trueSSOMonitorService.listTrueSSOMonitorInfos();

      if (infos == null || infos.isEmpty()) {
         return null;
      }

      final HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      healthMetricsInfo.setComponent(HealthMetricsEnums.Component.TRUE_SSO);

      // Disabled entries are skipped entirely and do not add to the total. For example, one
      // enabled ERROR entry and one disabled entry give total 1 and error 1. If every entry is
      // disabled, the total stays 0 and the final check returns null.
      for (TrueSSOMonitorInfo info : infos) {
         if (info.isEnabled()) {
            healthMetricsInfo.setTotalCount(healthMetricsInfo.getTotalCount() + 1);
            // A status other than OK, ERROR or WARN adds to the total only.
            switch(info.getStatus()) {
            case OK:
               healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
               break;
            case ERROR:
               healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
               break;
            case WARN:
               healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
               break;
            }
         }
      }

      return healthMetricsInfo.getTotalCount() > 0 ? healthMetricsInfo : null;
   }
}
