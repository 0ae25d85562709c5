/*
 * Declares the tunnel job types as prototype beans, so the context makes a new instance each time
 * one is requested. JobFactory requests them with getBean(type, args...), and Spring passes those
 * arguments to the matching factory method here, which forwards them to the job constructor.
 * Because each job is a bean, it is built through the context rather than with a bare new at the
 * call site. A job whose factory method takes parameters must be fetched with arguments, because
 * none of the parameters is filled by injection.
 */
package com.vmware.h4.tunnel.config;

import com.vmware.h4.common.backup.RestoreJob;
import com.vmware.h4.tunnel.job.RouteStatusJob;
import com.vmware.h4.tunnel.job.TunnelBackupJob;
import com.vmware.h4.tunnel.job.TunnelBackupRemovalJob;
import com.vmware.h4.tunnel.job.TunnelHealthInfoJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleRemovalJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleRemovalJobV42;

import java.util.UUID;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

@Configuration
public class ProtoBeans {

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelSupportBundleJob supportBundleJob(UUID bundleId, String owner) {
      return new TunnelSupportBundleJob(bundleId, owner);
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelSupportBundleRemovalJob supportBundleRemovalJob(UUID bundleId) {
      return new TunnelSupportBundleRemovalJob(bundleId);
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelSupportBundleRemovalJobV42 supportBundleRemovalJobV42(UUID bundleId) {
      return new TunnelSupportBundleRemovalJobV42(bundleId);
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelHealthInfoJob tunnelHealthInfoJob() {
      return new TunnelHealthInfoJob();
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public RouteStatusJob routeStatusJob() {
      return new RouteStatusJob();
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelBackupJob backupJob(UUID backupId, String password) {
      return new TunnelBackupJob(backupId, password);
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public TunnelBackupRemovalJob backupRemovalJob(UUID backupId) {
      return new TunnelBackupRemovalJob(backupId);
   }

   @Bean
   @Scope(value = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
   public RestoreJob restoreJob(String uploadId, String password) {
      return new RestoreJob(uploadId, password);
   }

}
