package com.vmware.h4.cloud.config;

import com.vmware.h4.cloud.api.model.C4ApiTask;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanInfo;
import com.vmware.h4.cloud.api.model.recoveryplan.RecoveryPlanOperation;
import com.vmware.h4.cloud.job.CloudHealthInfoJob;
import com.vmware.h4.cloud.job.RecoveryPlanOperationJob;
import com.vmware.h4.cloud.security.C4SecurityHolder;
import com.vmware.h4.common.error.ApiErrorProvider;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobEngine;
import com.vmware.h4.jobengine.Task;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

/**
 * Makes the cloud service's jobs (their fields autowired from the application context), submits
 * them to the JobEngine under the current principal and answers with the task as the API shows it.
 */
@Component
public class JobFactory {

   @Autowired
   protected ApplicationContext appCtx;

   @Autowired
   protected JobEngine jobEngine;

   @Autowired
   protected C4SecurityHolder securityHolder;

   @Autowired
   protected ApiErrorProvider errorProvider;

   public C4ApiTask<RecoveryPlanInfo> testRecoveryPlanJob(UUID recoveryPlanId, UUID promptStepId) {
      return execute(new RecoveryPlanOperationJob(recoveryPlanId, promptStepId, RecoveryPlanOperation.TEST));
   }

   public C4ApiTask<RecoveryPlanInfo> failoverRecoveryPlanJob(UUID recoveryPlanId, UUID promptStepId) {
      return execute(new RecoveryPlanOperationJob(recoveryPlanId, promptStepId, RecoveryPlanOperation.FAILOVER));
   }

   public C4ApiTask<RecoveryPlanInfo> testCleanupRecoveryPlanJob(UUID recoveryPlanId) {
      return execute(new RecoveryPlanOperationJob(recoveryPlanId, null, RecoveryPlanOperation.CLEANUP));
   }

   public C4ApiTask<RecoveryPlanInfo> migrateRecoveryPlanJob(UUID recoveryPlanId, UUID promptStepId) {
      return execute(new RecoveryPlanOperationJob(recoveryPlanId, promptStepId, RecoveryPlanOperation.MIGRATE));
   }

   /** A health job with its fields set, for a job to run as its child. */
   public CloudHealthInfoJob mkCloudHealthInfoJob() {
      CloudHealthInfoJob job = new CloudHealthInfoJob();
      appCtx.getAutowireCapableBeanFactory().autowireBean(job);
      return job;
   }

   protected <T> C4ApiTask<T> execute(Job<T> job) {
      appCtx.getAutowireCapableBeanFactory().autowireBean(job);
      return toApiTask(jobEngine.execute(securityHolder.getPrincipal(), job));
   }

   protected <T> C4ApiTask<T> toApiTask(Task<T> task) {
      T result = task.getResult();
      return new C4ApiTask<>(task.id, task.getState().name(), task.getProgress(),
            result == null ? null : result.getClass().getSimpleName(), result,
            task.getError() == null ? null : errorProvider.convertException(task.getError()));
   }
}
