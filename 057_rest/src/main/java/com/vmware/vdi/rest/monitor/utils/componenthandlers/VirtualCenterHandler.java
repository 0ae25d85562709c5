/*
 * Tallies vCenter health for every identity known to the process-wide `ViewMonitor`, with each
 * identity counted in the total up front. A non-OK monitor state goes straight into a bucket. An
 * OK vCenter with a certificate problem is bucketed by the certificate helper. Otherwise the
 * broker helper checks the connected brokers; it may count an unknown or an error, and the vCenter
 * is healthy only when that helper counted nothing. The method returns null when there are no
 * identities.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.coreadmin.monitor.VCMonitor;
import com.vmware.vdi.coreadmin.monitor.VCMonitor.BrokerVcConnectionState;
import com.vmware.vdi.coreadmin.monitor.VCMonitor.Status;
import com.vmware.vdi.coreadmin.monitor.VCMonitor.VCState;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterHandler implements HealthStatusComputationHandler {

   private final ViewMonitor viewMonitor;

   public VirtualCenterHandler() {
      this.viewMonitor = ViewMonitor.getViewMonitor();
   }

   @Override
   public HealthMetricsInfo computeHealth() {
      final List<String> vcs = viewMonitor.getVCMonitorIdentities();

      if (vcs == null || vcs.isEmpty()) {
         return null;
      }

      final HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      healthMetricsInfo.setComponent(HealthMetricsEnums.Component.VIRTUAL_CENTER);
      // A non-OK state outside UNKNOWN, ERROR and WARN adds to this total but to no bucket.
      healthMetricsInfo.setTotalCount(vcs.size());

      for (final String vc : vcs) {
         VCMonitor vcMonitor = viewMonitor.getVCMonitor(vc);
         if (VCState.OK != vcMonitor.getCurrentState()) {
            if (VCState.UNKNOWN == vcMonitor.getCurrentState()) {
               healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
            } else if (VCState.ERROR == vcMonitor.getCurrentState()) {
               healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
            } else if (VCState.WARN == vcMonitor.getCurrentState()) {
               healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
            }
         } else if (StringUtils.isBlank(vcMonitor.getCertValid())
                    || (!"true".equals(vcMonitor.getCertValid())
                        && !"true".equals(vcMonitor.getCertThumbprintMatched()))
                    || "true".equals(vcMonitor.getCertAboutToExpire())) {
            // This point is reached with state OK and a blank validity flag, with neither the
            // validity nor the thumbprint flag set to "true", or with about-to-expire set to
            // "true"; unlike the SAML handler there is no static-metadata exemption.
            setSystemHealthCounterForCertificate(vcMonitor, healthMetricsInfo);
         } else {
            // A true result means the helper already counted this vCenter, so skipping to the next
            // one keeps each vCenter in exactly one bucket.
            if (setSystemHealthCounterForBrokers(vcMonitor, healthMetricsInfo)) {
               continue;
            }
            healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
         }
      }

      return healthMetricsInfo;
   }

   /**
    * Returns true after counting exactly one bucket, or false when every broker is up. An empty or
    * null broker list counts as unknown. The scan stops at the first broker that is not up:
    * STATUS_UNKNOWN gives unknown and any other status gives error. For example, brokers
    * [STATUS_UP, STATUS_UNKNOWN] add one unknown and return true.
    */
   private boolean setSystemHealthCounterForBrokers(final VCMonitor vcMonitor,
                                                    final HealthMetricsInfo healthMetricsInfo) {
      boolean ret = true;
      List<BrokerVcConnectionState> brokers = vcMonitor.getConnectedBrokers();
      if (brokers == null || brokers.isEmpty()) {
         healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
         return ret;
      }
      for (BrokerVcConnectionState broker : brokers) {
         if (broker.getConnectionState() == Status.STATUS_UNKNOWN) {
            healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
            return ret;
         } else if (broker.getConnectionState() != Status.STATUS_UP) {
            healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
            return ret;
         }
      }

      ret = false;
      return ret;
   }

   /**
    * Uses the same error, warning and unknown rules as the SAML helper, but here the validity flag
    * is compared ignoring case while the thumbprint flag must be exactly "true". For example,
    * certValid "TRUE", a null thumbprint, an unexpired date, no "NOT_TRUSTED" reason and
    * about-to-expire "true" give a warning.
    */
   private void setSystemHealthCounterForCertificate(final VCMonitor vcMonitor,
                                                     final HealthMetricsInfo healthMetricsInfo) {

      if (StringUtils.isBlank(vcMonitor.getCertValid()) ||
          (!"true".equalsIgnoreCase(vcMonitor.getCertValid()) &&
           !"true".equals(vcMonitor.getCertThumbprintMatched())) ||
          (vcMonitor.getCertExpires() != null &&
           System.currentTimeMillis() > Long.parseLong(vcMonitor.getCertExpires())) ||
          (vcMonitor.getCertInvalidReasons() != null &&
           vcMonitor.getCertInvalidReasons().contains("NOT_TRUSTED"))) {
         healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
      } else {
         if (StringUtils.equals("true", vcMonitor.getCertAboutToExpire())) {
            healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
         } else {
            healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
         }
      }
   }
}
