/*
 * Adds cloud-side clean-up to the shared support bundle removal job by overriding the hook that
 * deletes bundles dependent on the removed one. The hook asks the manager to delete the bundle
 * with the same id and then, only when tunneling is enabled, asks the tunnel to do the same. Each
 * failure is logged and reported as a job warning instead of being rethrown, so a manager failure
 * does not stop the tunnel attempt.
 */
package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.service.ManagerConnector;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.diagnostics.SupportBundleRemovalJobV42;
import com.vmware.h4.common.tunnel.TunnelConnector;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.manager.client.ManagerClient;
import com.vmware.tnexus.client.TNexusClient;

import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CloudSupportBundleRemovalJobV42 extends SupportBundleRemovalJobV42 {
   private static final Logger log = LoggerFactory.getLogger(CloudSupportBundleRemovalJobV42.class);

   @Autowired
   protected ManagerConnector managerConnector;
   @Autowired
   protected RuntimeConfig runtimeConfig;
   @Autowired
   protected TunnelConnector tunnelConnector;

   public CloudSupportBundleRemovalJobV42(UUID bundleId) {
      super(bundleId);
   }

   @Override
   protected void deleteDependentBundles(UUID bundleId, JobExecution<SupportBundleInfo> jobExecution) {
      // try-with-resources closes the admin client even when the delete throws.
      try (ManagerClient mgr = managerConnector.acquireAdmin()) {
         mgr.deleteSupportBundle(bundleId);
      } catch (Exception e) {
         log.warn("Could not delete bundle from manager", e);
         jobExecution.onWarning(e, e);
      }
      // When tunneling is disabled, the tunnel is never contacted and only the manager copy is
      // removed.
      if (runtimeConfig.isTunnelingEnabled()) {
         try (TNexusClient tunnel = tunnelConnector.acquire()) {
            tunnel.deleteSupportBundle(bundleId);
         } catch (Exception e) {
            log.warn("Could not delete bundle from tunnel", e);
            jobExecution.onWarning(e, e);
         }
      }
   }
}
