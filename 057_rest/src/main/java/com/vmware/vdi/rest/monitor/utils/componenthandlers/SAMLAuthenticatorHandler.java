/*
 * Tallies the health of each SAML authenticator identity known to the process-wide `ViewMonitor`.
 * Each identity's monitor state is read first, and a non-OK state goes straight into the error,
 * warning or unknown bucket. An OK authenticator without static metadata is then checked on its
 * certificate flags, and a failing check is handed to the private certificate helper. That helper
 * picks error, warning or unknown, and an authenticator that passes every check counts as healthy.
 * The method returns null when no identities exist.
 */
package com.vmware.vdi.rest.monitor.utils.componenthandlers;

import com.vmware.vdi.coreadmin.monitor.SAMLAuthenticatorMonitor;
import com.vmware.vdi.coreadmin.monitor.ViewMonitor;
import com.vmware.vdi.rest.monitor.model.HealthMetricsEnums;
import com.vmware.vdi.rest.monitor.model.HealthMetricsInfo;
import com.vmware.vdi.rest.monitor.service.HealthStatusComputationHandler;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SAMLAuthenticatorHandler implements HealthStatusComputationHandler {

   private final ViewMonitor viewMonitor;

   public SAMLAuthenticatorHandler() {
      this.viewMonitor = ViewMonitor.getViewMonitor();
   }

   @Override
   public HealthMetricsInfo computeHealth() {
      List<String> samls = viewMonitor.getSAMLAuthenticatorMonitorIdentities();
      if (samls == null || samls.isEmpty()) {
         return null;
      }
      HealthMetricsInfo healthMetricsInfo = new HealthMetricsInfo();
      healthMetricsInfo.setComponent(HealthMetricsEnums.Component.SAML_AUTHENTICATOR);
      // The total is the identity count, so a non-OK state other than ERROR, WARN or UNKNOWN still
      // counts toward the total but lands in no bucket.
      healthMetricsInfo.setTotalCount(samls.size());

      for (String saml : samls) {
         SAMLAuthenticatorMonitor monitor = viewMonitor.getSAMLAuthenticatorMonitor(saml);
         SAMLAuthenticatorMonitor.SAMLAuthenticatorState state = monitor.getCurrentState();
         if (!SAMLAuthenticatorMonitor.SAMLAuthenticatorState.OK.equals(state)) {
            if (SAMLAuthenticatorMonitor.SAMLAuthenticatorState.ERROR.equals(state)) {
               healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
            } else if (SAMLAuthenticatorMonitor.SAMLAuthenticatorState.WARN.equals(state)) {
               healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
            } else if (SAMLAuthenticatorMonitor.SAMLAuthenticatorState.UNKNOWN.equals(state)) {
               healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
            }
            continue;
         }
         // Certificate checks apply only when static metadata is empty. They trigger when the
         // validity flag is blank, when neither the validity nor the thumbprint flag is "true", or
         // when about-to-expire is "true". For example, certValid "false", thumbprint "true" and
         // aboutToExpire "false" pass, and the authenticator is counted healthy.
         if (StringUtils.isEmpty(monitor.getStaticMetadata()) &&
            (StringUtils.isBlank(monitor.getCertValid()) ||
             ((!StringUtils.equals("true", monitor.getCertValid())) &&
              (!StringUtils.equals("true", monitor.getCertThumbprintMatched()))) ||
             StringUtils.equals("true", monitor.getCertAboutToExpire())
            )
         ) {
            setSystemHealthCounterForCertificate(monitor, healthMetricsInfo);
            continue;
         }
         healthMetricsInfo.setHealthyCount(healthMetricsInfo.getHealthyCount() + 1);
      }

      return healthMetricsInfo;
   }

   /**
    * Counts an error when validity is blank, when it is neither valid nor thumbprint-matched, when
    * the expiry string, parsed as epoch milliseconds, is already past, or when the invalid reasons
    * contain "NOT_TRUSTED". Otherwise it counts a warning if the certificate is about to expire,
    * else unknown. For example, certExpires "1000" is earlier than the current time, so the result
    * is an error.
    */
   private void setSystemHealthCounterForCertificate(final SAMLAuthenticatorMonitor monitor,
                                                     final HealthMetricsInfo healthMetricsInfo) {

      if (StringUtils.isBlank(monitor.getCertValid()) ||
          (
          (!StringUtils.equals("true", monitor.getCertValid())) &&
          (!StringUtils.equals("true", monitor.getCertThumbprintMatched())))
          || (monitor.getCertExpires() != null &&
              System.currentTimeMillis() > Long.parseLong(monitor.getCertExpires()))
          || (monitor.getCertInvalidReasons() != null &&
              monitor.getCertInvalidReasons().contains("NOT_TRUSTED"))) {
         healthMetricsInfo.setErrorCount(healthMetricsInfo.getErrorCount() + 1);
      } else {
         if ("true".equals(monitor.getCertAboutToExpire())) {
            healthMetricsInfo.setWarningCount(healthMetricsInfo.getWarningCount() + 1);
         } else {
            healthMetricsInfo.setUnknownCount(healthMetricsInfo.getUnknownCount() + 1);
         }
      }
   }
}
