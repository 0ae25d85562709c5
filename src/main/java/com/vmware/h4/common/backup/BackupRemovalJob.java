package com.vmware.h4.common.backup;

import com.vmware.h4.jobengine.Job;
import com.vmware.h4.jobengine.JobExecution;
import com.vmware.h4.jobengine.WorkflowInfo;

import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Removes a backup of the service: first the backups that depend on it (the service's own rule),
 * then its file.
 */
public abstract class BackupRemovalJob implements Job<Void> {

   protected final UUID backupId;

   @Autowired
   protected BackupService backupService;

   public BackupRemovalJob(UUID backupId) {
      this.backupId = backupId;
   }

   @Override
   public Void execute(JobExecution<Void> jobExecution) {
      deleteDependentBackups(jobExecution);
      backupService.deleteBackup(backupId);
      return null;
   }

   /** Called while this backup still exists. */
   protected abstract void deleteDependentBackups(JobExecution<Void> jobExecution);

   @Override
   public WorkflowInfo getWorkflowInfo() {
      return new WorkflowInfo("remove", "backup", backupId.toString());
   }
}
