/*
 * Batch step that runs one cluster configure task through Jarvis and fails the job when the task
 * reports failure. It reads the cluster name and task id from the job parameters, then loads the
 * task definition and the cluster's deployment profile. Both go to a
 * JarvisStartClusterConfigureTask, whose progress updates go to this job execution's status
 * holder. The task runs synchronously in call, and its result map decides whether the step
 * finishes or throws.
 */
package com.vmware.openstack.service.job.software;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.exception.TaskException;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.ClusterConfigureTaskDefManager;
import com.vmware.openstack.manager.intf.IExclusiveLockedClusterEntityManager;
import com.vmware.openstack.service.job.DefaultStatusUpdater;
import com.vmware.openstack.service.job.JobExecutionStatusHolder;
import com.vmware.openstack.service.job.TrackableTasklet;
import com.vmware.openstack.service.job.WeightAnnotation;
import com.vmware.openstack.service.job.software.ansible.JarvisStartClusterConfigureTask;
import com.vmware.openstack.task.TaskDefinition;

import java.util.Map;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

// Call Jarvis RESTful API to run cluster configure task.
@WeightAnnotation(weight = 50)
public class RunClusterConfigureTaskStep extends TrackableTasklet {
    private static final Logger logger = Logger.getLogger(RunClusterConfigureTaskStep.class);

    /**
     * All three managers are injected through setters and must be set before executeStep runs. The
     * config and task definition managers are dereferenced directly.
     */
    private ClusterConfigManager clusterConfigMgr;

    private ClusterConfigureTaskDefManager taskDefManager;

    private IExclusiveLockedClusterEntityManager lockClusterEntityMgr;

    public ClusterConfigureTaskDefManager getTaskDefManager() {
        return taskDefManager;
    }

    public void setTaskDefManager(ClusterConfigureTaskDefManager taskDefManager) {
        this.taskDefManager = taskDefManager;
    }

    public IExclusiveLockedClusterEntityManager getLockClusterEntityMgr() {
        return lockClusterEntityMgr;
    }

    public void setLockClusterEntityMgr(IExclusiveLockedClusterEntityManager lockClusterEntityMgr) {
        this.lockClusterEntityMgr = lockClusterEntityMgr;
    }

    public ClusterConfigManager getClusterConfigMgr() {
        return clusterConfigMgr;
    }

    public void setClusterConfigMgr(ClusterConfigManager clusterConfigMgr) {
        this.clusterConfigMgr = clusterConfigMgr;
    }

    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
            throws Exception {

        // The cluster name and the configure task id both come from job parameters. A missing task
        // id reaches getDefinitionById as null.
        JobParameters jobParameters = getJobParameters(chunkContext);
        String clusterName = jobParameters.getString("clusterName");
        String taskId = jobParameters.getString("clusterConfigureTaskId");
        TaskDefinition taskDefinition = taskDefManager.getDefinitionById(taskId);
        ClusterDeployment deployment = clusterConfigMgr.convertToDeployProfile(clusterName);

        // The status updater is bound to this step's job execution id, so progress reported by the
        // task lands on the current execution.
        JarvisStartClusterConfigureTask task =
            new JarvisStartClusterConfigureTask(ManagementOperation.RUN_CLUSTER_CONFIGURE_TASK,
                                                clusterName,
                                                new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext)),
                                                lockClusterEntityMgr,
                                                taskDefinition,
                                                deployment);
        Map<String, Object> ret = task.call();
        // Only an explicit Boolean.FALSE under "succeed" fails the step; a missing or null value
        // falls through to FINISHED. A non-Boolean value would throw ClassCastException.
        Boolean succeeded = (Boolean) ret.get("succeed");
        if (BooleanUtils.isFalse(succeeded)) {
            String errorMessage = (String) ret.get("errorMessage");
            // The message is stored in the job execution context under currentErrorMessage before
            // the throw, so it stays available after the step fails.
            putIntoJobExecutionContext(chunkContext, "currentErrorMessage", errorMessage);
            logger.error("Cannot configure the deployment: " + errorMessage);
            throw TaskException.EXECUTION_FAILED(errorMessage);
        }
        return RepeatStatus.FINISHED;
    }
}
