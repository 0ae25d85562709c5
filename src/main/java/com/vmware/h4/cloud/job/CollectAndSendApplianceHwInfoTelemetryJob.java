/*
 * Collects appliance hardware telemetry when telemetry is enabled and returns null at once when it
 * is not. The job forks a cloud health info job that covers progress 0 to 80. When that job
 * finishes, the first health result is turned into hardware data by the data provider, handed to
 * the telemetry service, and progress is set to 90.
 */
package com.vmware.h4.cloud.job;

import com.vmware.h4.cloud.CloudHealthInfo;
import com.vmware.h4.cloud.telemetry.TelemetryService;
import com.vmware.h4.cloud.telemetry.dataprovider.TelemetryDataProvider;
import com.vmware.h4.cloud.telemetry.model.ApplianceHardwareData;
import com.vmware.h4.common.telemetry.TelemetrySettings;
import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class CollectAndSendApplianceHwInfoTelemetryJob extends C4BaseJob implements Job<Void> {
  private static final Logger log =
      LoggerFactory.getLogger(CollectAndSendApplianceHwInfoTelemetryJob.class);

  @Autowired
  protected TelemetryService telemetryService;
  @Autowired
  protected TelemetrySettings telemetrySettings;
  @Autowired
  protected TelemetryDataProvider dataProvider;

  public CollectAndSendApplianceHwInfoTelemetryJob() {
  }

  @Override
  public Void execute(JobExecution<Void> jobExecution) {
    // The settings check happens before any child job is created, so nothing is forked when
    // telemetry is off.
    if (!telemetrySettings.isTelemetryEnabled()) {
      return null;
    }
    CloudHealthInfoJob cloudHealthInfoJob = jobFactory.mkCloudHealthInfoJob();
    // The fork callback receives a list of health results and uses only the first. That list is
    // expected to hold at least one element.
    return fork(
        jobExecution,
        0.0,
        80.0,
        cloudHealthInfoJob,
        cloudHealthInfos -> collectAndSend(jobExecution, cloudHealthInfos.get(0))
    );
  }

  /**
   * Runs as the fork continuation, so the health data here comes from the finished child job, not
   * from a fresh query.
   */
  protected Void collectAndSend(JobExecution<Void> jobExecution, CloudHealthInfo health) {

    ApplianceHardwareData applianceHardwareData = dataProvider.buildApplianceHardwareData(health);
    telemetryService.sendTelemetryData(applianceHardwareData);
    jobExecution.onProgress(90);
    // The hardware data is logged through its toString() after it has been handed to the telemetry
    // service.
    log.info("Appliance hardware telemetry data is buffered: {}", applianceHardwareData.toString());
    return null;
  }

  @Override
  public WorkflowInfo getWorkflowInfo() {
    return new WorkflowInfo("telemetrySendApplianceHwInfo", "telemetry", null, true, null);
  }
}
