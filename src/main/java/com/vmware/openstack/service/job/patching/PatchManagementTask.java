/*
 * Job step that runs one patch operation (stage, apply, unstage or revert), chosen by the injected
 * management action. executeStep reads the patch and cluster details from the job parameters, may
 * skip the operation when the job says it is already done, builds a PatchInfo and hands it to the
 * task from generatePatchCommand, whose call() returns a result map. A failed result is recorded
 * in the job execution context and turned into a TaskException so the job fails. The cluster
 * config manager, lock manager and action must be set before the step runs.
 */
package com.vmware.openstack.service.job.patching;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.apitypes.PatchInfo;
import com.vmware.openstack.exception.PatchingException;
import com.vmware.openstack.exception.TaskException;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.manager.intf.ILockedClusterEntityManager;
import com.vmware.openstack.service.job.DefaultStatusUpdater;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.StatusUpdater;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.job.software.ISoftwareManagementTask;
import com.vmware.openstack.service.job.software.ManagementOperation;
import com.vmware.openstack.service.job.software.ansible.JarvisAppyPatchTask;
import com.vmware.openstack.service.job.software.ansible.JarvisRevertPatchTask;
import com.vmware.openstack.service.job.software.ansible.JarvisStagePatchTask;
import com.vmware.openstack.service.job.software.ansible.JarvisUnStagePatchTask;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

/**
 * Apply Patch, Revert Patch, Stage Patch, Unstage Patch
 */
public class PatchManagementTask extends TrackableTasklet {
   private static final Logger logger = Logger.getLogger(PatchManagementTask.class);
   private ClusterConfigManager clusterConfigMgr;
   /**
    * Selects the branch in generatePatchCommand and decides which of the two skip flags in
    * executeStep can apply.
    */
   private PatchInfo.PatchAction managementAction;
   private IExclusiveLockedClusterEntityManager lockClusterEntityMgr;
   //name of the cluster the patch operation targets
   private String targetName;

   public IExclusiveLockedClusterEntityManager getLockClusterEntityMgr() {
      return lockClusterEntityMgr;
   }

   public void setLockClusterEntityMgr(IExclusiveLockedClusterEntityManager lockClusterEntityMgr) {
      this.lockClusterEntityMgr = lockClusterEntityMgr;
   }

   public PatchInfo.PatchAction getManagementAction() {
      return managementAction;
   }

   public void setManagementAction(PatchInfo.PatchAction managementAction) {
      this.managementAction = managementAction;
   }

   public ClusterConfigManager getClusterConfigMgr() {
      return clusterConfigMgr;
   }

   public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
      this.clusterConfigMgr = clusterConfigMgr;
   }


   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
                                   JobExecutionStatusHolder jobExecutionStatusHolder)
                                         throws Exception
   {
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String patchName = getJobParameters(chunkContext).getString("patchName");
      String patchVersion = getJobParameters(chunkContext).getString("patchVersion");
      String patchType = getJobParameters(chunkContext).getString("patchType");
      String realFileName = getJobParameters(chunkContext).getString("patchFileName");
      String skipStage = getJobParameters(chunkContext).getString("patchSkipStage");
      // Only the exact string TRUE skips; e.g. patchSkipStage=true in lower case still stages, and
      // the flag has no effect on steps whose action is not STAGE.
      if ("TRUE".equals(skipStage) && managementAction == PatchInfo.PatchAction.STAGE) {
         logger.info("already staged " + patchName + " skip this operation");
         return RepeatStatus.FINISHED;
      }
      String skipRevert = getJobParameters(chunkContext).getString("patchSkipRevert");
      // Same rule for revert: patchSkipRevert=TRUE ends a REVERT step at once, while other actions
      // ignore it.
      if ("TRUE".equals(skipRevert) && managementAction == PatchInfo.PatchAction.REVERT) {
         logger.info("already revert " + patchName + " skip this operation");
         return RepeatStatus.FINISHED;
      }
      ClusterDeployment deployment = null;
      ILockedClusterEntityManager lock = null;
      // Without a cluster name no deployment is loaded and no lock is passed, so the patch task
      // receives null for both.
      if(!StringUtils.isEmpty(clusterName)) {
         deployment = clusterConfigMgr.convertToDeployProfile(clusterName);
         lock = lockClusterEntityMgr;
      }

      // Must be set before generatePatchCommand, which reads this field rather than taking the
      // name as an argument.
      targetName = clusterName;

      String jobName = chunkContext.getStepContext().getJobName();
      logger.info("target : " + targetName + ", operation: " + managementAction + ", jobname: " + jobName);


      // Progress from the patch task is reported against this job execution.
      StatusUpdater statusUpdater = new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));

      PatchInfo p = new PatchInfo();
      p.setPatchName(patchName);
      p.setPatchVerison(patchVersion);
      p.setRealFileName(realFileName);
      // The task runs synchronously here; its result map carries a succeed flag and, on failure,
      // an errorMessage.
      Map<String, Object> ret = generatePatchCommand(p, statusUpdater, deployment, lock).call();
      if (!(boolean) ret.get("succeed")) {
         String errorMessage = (String)ret.get("errorMessage");
         // Stored under currentErrorMessage before throwing so the message stays available in the
         // job context after the step fails.
         putIntoJobExecutionContext(chunkContext, "currentErrorMessage", errorMessage);
         logger.error("Cannot " + managementAction + " the patch: " + errorMessage);
         throw TaskException.EXECUTION_FAILED(errorMessage);
      }

      return RepeatStatus.FINISHED;
   }

   /**
    * Maps the action to its task: STAGE and UNSTAGE receive only the patch info, while APPLY and
    * REVERT also get the cluster deployment; all four get the operation, targetName, updater and
    * lock. Any other action throws INVALID_PATCH_INFO.
    */
   public ISoftwareManagementTask generatePatchCommand(PatchInfo patchInfo, StatusUpdater statusUpdater, ClusterDeployment deployment, ILockedClusterEntityManager lock) {
      switch (managementAction) {
      case STAGE:
         return new JarvisStagePatchTask(
                 ManagementOperation.STAGEPATCH,
                 this.targetName,
                 statusUpdater,
                 lock,
                 patchInfo
         );
      case APPLY:
         return new JarvisAppyPatchTask(
                 ManagementOperation.APPLYPATCH,
                 this.targetName,
                 statusUpdater,
                 lock,
                 deployment,
                 patchInfo
         );
      case UNSTAGE:
         return new JarvisUnStagePatchTask(
                 ManagementOperation.UNSTAGEPATCH,
                 this.targetName,
                 statusUpdater,
                 lock,
                 patchInfo
         );
      case REVERT:
         return new JarvisRevertPatchTask(
                 ManagementOperation.REVERTPATCH,
                 this.targetName,
                 statusUpdater,
                 lock,
                 deployment,
                 patchInfo
         );
      default:
         throw PatchingException.INVALID_PATCH_INFO();
      }
   }
}
