/*
 * Starts a configuration task on an existing cluster. It checks that the cluster may be
 * configured, applies the named task definition to the cluster's node groups, marks the cluster
 * CONFIGURING and launches a batch job that carries the task id and the statuses for success and
 * failure. Collaborators are injected by Spring.
 */
package com.vmware.openstack.manager;

import com.vmware.openstack.apitypes.ClusterRead;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusterManagerException;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.task.TaskDefinition;

import java.util.Date;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobParameters;
import org.springframework.batch.core.JobParametersBuilder;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClusterConfigureTaskManager {
	private Logger logger = Logger.getLogger(ClusterConfigureTaskManager.class);

	@Autowired
	private ClusterConfigureTaskDefManager clusterConfigureTaskDefManager;

	@Autowired
	private IClusterEntityManager clusterEntityMgr;

	@Autowired
	private JobManager jobManager;

	public Long startClusterConfig(String clusterName, String taskName, Map<String, String> parameters)
			throws Exception {

		ClusterEntity clusterEntity = clusterEntityMgr.findByName(clusterName);
		if (clusterEntity == null) {
			logger.error("cluster " + clusterName + " does not exist");
			throw BddException.NOT_FOUND("Cluster", clusterName);
		}

		// Allow configure in Running state and last configure failure
		if (!(ClusterRead.ClusterStatus.RUNNING == clusterEntity.getStatus()
				|| ClusterRead.ClusterStatus.CONFIGURE_ERROR == clusterEntity.getStatus())) {
			// Reached for any status besides RUNNING and CONFIGURE_ERROR, for example CONFIGURING
			// set by an earlier call.
			logger.error("Cannot config identity federation on cluster: " + clusterName + ", "
					+ clusterEntity.getStatus());
			throw ClusterManagerException.UPDATE_NOT_ALLOWED_ERROR(clusterName);
		}

		logger.info("Start to run configuration task: " + taskName + " for cluster " + clusterName);

		// An unknown taskName yields null from the definition map.
		TaskDefinition taskDefinition = clusterConfigureTaskDefManager.getDefinitionById(taskName);
		clusterEntityMgr.updateNodeGroups(clusterName, taskDefinition, parameters);
		logger.info("NodeGroups updated.");

		// Passes RUNNING as the success status, CONFIGURE_ERROR as the failure status and the task
		// id; the timestamp makes each launch a distinct job instance.
		JobParameters jobParameters = new JobParametersBuilder()
				.addString("clusterName", clusterName)
				.addDate("timeStamp", new Date())
				.addString("clusterSuccessStatus", ClusterRead.ClusterStatus.RUNNING.name())
				.addString("clusterFailureStatus", ClusterRead.ClusterStatus.CONFIGURE_ERROR.name())
				.addString("clusterConfigureTaskId", taskName)
				.toJobParameters();

		// Set before the try so the catch below can overwrite it. A failure in cleanupActionError
		// or runJob leaves the cluster in CONFIGURE_ERROR, not its earlier status, and the
		// exception is rethrown unchanged.
		clusterEntityMgr.updateClusterStatus(clusterName, ClusterRead.ClusterStatus.CONFIGURING);
		try {
			clusterEntityMgr.cleanupActionError(clusterName);

			return jobManager.runJob("runClusterConfigureTaskJob", jobParameters);
		} catch (Exception e) {
			logger.error("Failed to start configuration task: " + taskName + " for cluster " + clusterName, e);
			clusterEntityMgr.updateClusterStatus(clusterName, ClusterRead.ClusterStatus.CONFIGURE_ERROR);
			throw e;
		}
	}
}
