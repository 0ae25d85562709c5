package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.CloudHealthInfo;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.cloud.service.DiagnosticsService;
import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The cloud service's health checks, one after another; a failed check is an ApiError in the
 * result, not a failure of the job.
 */
public class CloudHealthInfoJob implements Job<CloudHealthInfo> {

   @Autowired
   protected DiagnosticsService diagnosticsService;

   @Autowired
   protected RuntimeConfig runtimeConfig;

   @Override
   public CloudHealthInfo execute(JobExecution<CloudHealthInfo> jobExecution) {
      var lsError = diagnosticsService.checkLookupServiceConnectivity();
      jobExecution.onProgress(30);
      var dbError = diagnosticsService.checkDbConnectivity();
      jobExecution.onProgress(60);
      var ntpError = diagnosticsService.checkNtpConnectivity();
      jobExecution.onProgress(90);
      return new CloudHealthInfo(runtimeConfig.instanceUuid(), System.currentTimeMillis(), lsError, dbError,
            ntpError, diagnosticsService.checkDiskUsage());
   }

   @Override
   public WorkflowInfo getWorkflowInfo() {
      return new WorkflowInfo("health", ServiceType.CLOUD.name(), null, true, null);
   }
}
