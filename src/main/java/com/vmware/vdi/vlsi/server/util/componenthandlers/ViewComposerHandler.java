package com.vmware.vdi.vlsi.server.util.componenthandlers;

import com.vmware.vdi.vlsi.binding.vdi.health.Monitoring.HealthCounter;
import com.vmware.vdi.vlsi.binding.vdi.health.ViewComposerHealth;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.health.HealthCounterUtil;
import com.vmware.vdi.vlsi.server.health.HealthStatusComputationHandler;
import com.vmware.vdi.vlsi.server.health.ViewComposerHealthManager;

import java.util.Arrays;

/**
 * Each composer adds to at most one of the healthy, warning, error or unknown counters. A composer
 * whose non-OK statuses are none of ERROR, CERT_ERROR or MALFORMED_URL is counted in totalCount
 * only.
 */
public class ViewComposerHandler implements HealthStatusComputationHandler {
   private final ViewAPIContext ctx;
   // only return warning if cert will expire within 30 days.
   private static final long THIRTY_DAYS = 30L * 24L * 3600000L;

   public ViewComposerHandler(ViewAPIContext ctx) {
      this.ctx = ctx;
   }

   @Override
   public HealthCounter computeHealth() {
      ViewComposerHealthManager viewComposerManager = new ViewComposerHealthManager(ctx);
      ViewComposerHealth.ViewComposerHealthInfo[] viewComposers = viewComposerManager.list();

      // Callers get null rather than a counter with zero totals when no composer is listed.
      if (viewComposers == null || viewComposers.length == 0) {
         return null;
      }

      HealthCounter healthCounter = HealthCounterUtil.getHealthCounterInstance();
      healthCounter.category = "VIEW_COMPOSER";
      healthCounter.totalCount = viewComposers.length;

      for (ViewComposerHealth.ViewComposerHealthInfo viewComposerEntry : viewComposers) {
         final ViewComposerHealth.ConnectionServerConnectionData[] connectionServersData = viewComposerEntry.connectionServerData;
         if (connectionServersData == null || connectionServersData.length == 0) {
            healthCounter.unknownCount++;
            continue;
         }


			/*
       Composer is red if the certificate is missing or has expired.
       Composer is yellow if the certificate is about to expire within 30 days.
       Composer is green if all connections are OK.
       Composer is red if a connection reports ERROR or CERT_ERROR.
       Composer is blue if a connection reports MALFORMED_URL or no connection data exists.
			*/

         // If a certificate problem was counted, no other counter is incremented for this composer
         if (isSystemHealthCounterSetForCertificate(connectionServersData, healthCounter)) {
            continue;
         }


         // The array is non-empty here, so this holds only if every status is exactly "OK"
         // (case-sensitive). A null status fails the match.
         if (Arrays.asList(connectionServersData).stream().allMatch(data -> "OK".equals(data.status))) {
            healthCounter.healthyCount++;
         } else {
            setSystemHealthCounterForConnectionServersData(connectionServersData, healthCounter);
         }
      }

      return healthCounter;
   }

   /**
    * This check ensures at most one of the counters is incremented, either unknown / error
    */
   private void setSystemHealthCounterForConnectionServersData(final ViewComposerHealth.ConnectionServerConnectionData[] connectionServersData, final HealthCounter counter) {
      // The first connection with a recognized status decides, so array order matters.
      // MALFORMED_URL before ERROR counts as unknown.
      for (ViewComposerHealth.ConnectionServerConnectionData connectionData : connectionServersData) {
         if ("MALFORMED_URL".equalsIgnoreCase(connectionData.status)) {
            // Blue
            counter.unknownCount++;
            return;
         } else if ("ERROR".equalsIgnoreCase(connectionData.status) || "CERT_ERROR".equalsIgnoreCase(connectionData.status)) {
            // Red
            counter.errorCount++;
            return;
         }
      }
   }

   /**
    * This check ensures only one of the counters can be incremented, either error / warning
    *
    * @return true if a certificate problem was found and a counter was incremented
    */
   private boolean isSystemHealthCounterSetForCertificate(final ViewComposerHealth.ConnectionServerConnectionData[] connectionServersData, final HealthCounter counter) {
      // Only connections reporting OK are checked. The first one with a certificate problem
      // decides.
      if (connectionServersData != null) {
         for (ViewComposerHealth.ConnectionServerConnectionData data : connectionServersData) {
            if ("OK".equalsIgnoreCase(data.status)) {
               if (data.certificateHealth == null) {
                  // red
                  counter.errorCount++;
                  return true;
               } else if (data.certificateHealth.expirationTime != null && System.currentTimeMillis() > data.certificateHealth.expirationTime.getTimeInMillis()) {
                  // red
                  counter.errorCount++;
                  return true;
               } else if (isCertAboutToExpire(data)) {
                  // yellow
                  counter.warningCount++;
                  return true;
               }
            }
         }
      }
      return false;
   }

   private boolean isCertAboutToExpire(ViewComposerHealth.ConnectionServerConnectionData data) {
      if (data.certificateHealth.expirationTime != null) {
         long certExpiry = data.certificateHealth.expirationTime.getTimeInMillis();
         final long current = System.currentTimeMillis();
         // Expired certificates were already counted red, so this catches 0 to 30 days left. With
         // exactly 30 days left, no warning is raised. With 29 days (2,505,600,000 ms), a warning
         // is raised.
         if ((certExpiry - current) < THIRTY_DAYS) {
            return true;
         }
      }
      return false;
   }
}
