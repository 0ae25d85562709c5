/*
 * Tunnel-side backup removal job that keeps the inherited removal flow but does nothing in the
 * dependent-backup deletion step.
 */
package com.vmware.h4.tunnel.job;

import com.vmware.h4.common.backup.BackupRemovalJob;
import com.vmware.h4.jobengine.JobExecution;

import java.util.UUID;

public class TunnelBackupRemovalJob extends BackupRemovalJob {

  public TunnelBackupRemovalJob(UUID backupId) {
    super(backupId);
  }

  @Override
  protected void deleteDependentBackups(JobExecution<Void> jobExecution) {
  }
}
