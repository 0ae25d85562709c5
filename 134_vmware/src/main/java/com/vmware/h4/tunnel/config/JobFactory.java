/*
 * Starts asynchronous tunnel jobs and returns their API task views. Each method asks the
 * application context for a new job bean, passing its constructor arguments through getBean. It
 * then submits the job to the JobEngine under the current principal and converts the resulting
 * task with the injected converter. The job beans are the prototypes declared in ProtoBeans, so
 * each call makes a fresh job instance.
 */
package com.vmware.h4.tunnel.config;

import com.vmware.h4.common.api.TunnelHealthInfo;
import com.vmware.h4.common.api.TunnelRoutesInfo;
import com.vmware.h4.common.api.backup.BackupInfo;
import com.vmware.h4.common.api.diagnostics.SupportBundleInfo;
import com.vmware.h4.common.backup.RestoreJob;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.tunnel.job.RouteStatusJob;
import com.vmware.h4.tunnel.job.TunnelBackupJob;
import com.vmware.h4.tunnel.job.TunnelBackupRemovalJob;
import com.vmware.h4.tunnel.job.TunnelHealthInfoJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleRemovalJob;
import com.vmware.h4.tunnel.job.TunnelSupportBundleRemovalJobV42;
import com.vmware.spring.security.SecurityHolder;
import com.vmware.task.rest.converter.TaskToApiTaskConverter;
import com.vmware.task.rest.model.ApiTask;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class JobFactory {

   @Autowired
   protected ApplicationContext appCtx;

   @Autowired
   protected JobEngine jobEngine;

   @Autowired
   protected TaskToApiTaskConverter apiTaskConverter;

   @Autowired
   protected SecurityHolder securityHolder;

   /**
    * The arguments given to getBean must match, in number and type, the parameters of the
    * prototype factory method for TunnelSupportBundleJob. Otherwise Spring cannot create the bean.
    * The owner argument is stored in the job, while currentOwner() separately names the owner for
    * the engine.
    */
   public ApiTask<SupportBundleInfo> supportBundleJob(UUID bundleId, String owner) {
      var job = appCtx.getBean(TunnelSupportBundleJob.class, bundleId, owner);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<Void> supportBundleRemovalJob(UUID bundleId) {
      var job = appCtx.getBean(TunnelSupportBundleRemovalJob.class, bundleId);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<SupportBundleInfo> supportBundleRemovalJobV42(UUID bundleId) {
      var job = appCtx.getBean(TunnelSupportBundleRemovalJobV42.class, bundleId);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<TunnelHealthInfo> tunnelHealthInfoJob() {
      var job = appCtx.getBean(TunnelHealthInfoJob.class);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<BackupInfo> backupJob(UUID backupId, String password) {
      var job = appCtx.getBean(TunnelBackupJob.class, backupId, password);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<Void> backupRemovalJob(UUID backupId) {
      var job = appCtx.getBean(TunnelBackupRemovalJob.class, backupId);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   /**
    * The password travels as a getBean argument into the RestoreJob constructor.
    */
   public ApiTask<Void> restoreJob(String uploadId, String password) {
      var job = appCtx.getBean(RestoreJob.class, uploadId, password);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   public ApiTask<TunnelRoutesInfo> routeStatusJob() {
      var job = appCtx.getBean(RouteStatusJob.class);
      return apiTaskConverter.toApiTask(jobEngine.execute(currentOwner(), job));
   }

   /**
    * Takes the principal from the security holder on every call. The fields are protected, so a
    * subclass can supply a different owner or collaborators.
    */
   protected String currentOwner() {
      return securityHolder.getPrincipal();
   }
}
