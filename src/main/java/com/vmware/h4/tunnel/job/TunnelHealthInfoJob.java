/*
 * Job that runs the tunnel health checks one after another through the diagnostics service. It
 * combines their results with identity data from the runtime config into a TunnelHealthInfo,
 * reporting progress after each check so callers can follow the run.
 */
package com.vmware.h4.tunnel.job;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.common.api.DiskUsage;
import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.common.api.TunnelHealthInfo;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;
import com.vmware.h4.tunnel.config.RuntimeConfig;
import com.vmware.h4.tunnel.service.DiagnosticsService;

import org.springframework.beans.factory.annotation.Autowired;

public class TunnelHealthInfoJob implements Job<TunnelHealthInfo> {

  @Autowired
  protected DiagnosticsService diagnosticsService;

  @Autowired
  protected RuntimeConfig runtimeConfig;

  @Override
  public TunnelHealthInfo execute(JobExecution<TunnelHealthInfo> jobExecution) {
    ApiError lsError = diagnosticsService.checkLookupServiceConnectivity();
    // Progress goes to 30, 60 and 90 after the three connectivity checks. The disk usage check
    // adds only one more point, to 91.
    jobExecution.onProgress(30);
    ApiError dbError = diagnosticsService.checkDbConnectivity();
    jobExecution.onProgress(60);
    ApiError ntpError = diagnosticsService.checkNtpConnectivity();
    jobExecution.onProgress(90);
    DiskUsage diskUsage = diagnosticsService.checkDiskUsage();
    jobExecution.onProgress(91);
    // The build string and the numeric constant are fixed literals. The collection time comes from
    // System.currentTimeMillis when the result is built.
    return new TunnelHealthInfo(
        DiagnosticsService.PRODUCT_NAME,
        "4.3.0.3095245-9308521ec0",
        1637066189629L,
        runtimeConfig.instanceUuid(),
        runtimeConfig.getRuntimeId(),
        System.currentTimeMillis(),
        runtimeConfig.getMgmtAddress(),
        lsError, dbError, ntpError, diskUsage);
  }

  @Override
  public WorkflowInfo getWorkflowInfo() {
    return new WorkflowInfo("health", ServiceType.TUNNEL.name(), null, true, null);
  }
}
