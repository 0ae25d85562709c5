/*
 * Tunnel-side backup job that gathers no dependent backups and, when the base class triggers
 * removal, passes its backup id to the injected job factory's backup removal job.
 */
package com.vmware.h4.tunnel.job;

import com.vmware.h4.common.api.backup.BackupInfo;
import com.vmware.h4.common.backup.BackupJob;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.tunnel.config.JobFactory;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

public class TunnelBackupJob extends BackupJob {

  @Autowired
  protected JobFactory jobFactory;

  public TunnelBackupJob(UUID backupId, String password) {
    super(backupId, password);
  }

  @Override
  protected void gatherDependentBackups(JobExecution<BackupInfo> jobExecution) {
  }

  @Override
  protected void executeBackupRemovalJob() {
    jobFactory.backupRemovalJob(backupId);
  }
}
