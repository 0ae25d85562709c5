/*
 * This decider is the ring-side counterpart of the database decider: the Swift ring restore step
 * runs when the recover name list mentions the SwiftStorage or SwiftProxy role name, and is
 * skipped otherwise.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.NodeGroupDeployment;

import org.apache.log4j.Logger;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.StepExecution;
import org.springframework.batch.core.job.flow.FlowExecutionStatus;
import org.springframework.batch.core.job.flow.JobExecutionDecider;

// input: clusterRecoverNodeNames
public class RestoreRingDecider implements JobExecutionDecider {

    private static final Logger logger = Logger.getLogger(RestoreRingDecider.class);

    @Override
    public FlowExecutionStatus decide(JobExecution jobExecution, StepExecution stepExecution) {

        // retrieve recoverNodeNameListString
        String recoverNodeNameListString = stepExecution.getJobParameters().getString(
                "clusterRecoverNodeNames");

        // The check is a substring search over the whole comma-separated string, so a single
        // matching name anywhere in it selects executeRestoreRingStep.
        if (recoverNodeNameListString.indexOf(NodeGroupDeployment.NodeGroupRole.SwiftStorage.name()) < 0
                && recoverNodeNameListString.indexOf(NodeGroupDeployment.NodeGroupRole.SwiftProxy.name()) < 0) {
            logger.info("Skip restore swift ring step.");
            return new FlowExecutionStatus("skipRestoreRingStep");
        } else {
            logger.info("Execute restore swift ring step.");
            return new FlowExecutionStatus("executeRestoreRingStep");
        }

    }

}
