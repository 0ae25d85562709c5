/*
 * This decider sends the restore flow into the database-restore step only when two things hold:
 * the recover name list mentions neither the SwiftStorage nor the SwiftProxy role name, and a
 * non-empty backup label was given. Otherwise it returns the skip status, and the returned names
 * are what the flow's transitions match on.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.job.flow.FlowExecutionStatus;
import org.springframework.batch.core.job.flow.JobExecutionDecider;

// input: "OpenStackDatabaseBackupLabel", "clusterRecoverNodeNames"
public class RestoreDatabaseDecider implements JobExecutionDecider {

	private static final Logger logger = Logger
			.getLogger(RestoreDatabaseDecider.class);

	@Override
	public FlowExecutionStatus decide(JobExecution jobExecution,
			StepExecution stepExecution) {

		String backupLabel = stepExecution.getJobParameters().getString(
				"OpenStackDatabaseBackupLabel");

		String recoverNodeNameListString = stepExecution.getJobParameters()
				.getString("clusterRecoverNodeNames");

		// The role names are found by substring search over the whole list string. For example,
		// "x-SwiftProxy-0,y" contains "SwiftProxy", so the database step is skipped.
		if (recoverNodeNameListString.indexOf(NodeGroupDeployment.NodeGroupRole.SwiftStorage
				.name()) < 0
				&& recoverNodeNameListString.indexOf(NodeGroupDeployment.NodeGroupRole.SwiftProxy
						.name()) < 0 && backupLabel != null
				&& backupLabel.length() > 0) {
			logger.info("Execute restore database step.");
			return new FlowExecutionStatus("executeRestoreDbStep");
		} else {
			logger.info("Skip restore database step.");
			return new FlowExecutionStatus("skipRestoreDbStep");
		}

	}
}
