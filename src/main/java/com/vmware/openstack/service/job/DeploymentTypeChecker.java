/*
 * Validation step that lets the job continue only when the cluster named by the "greenClusterName"
 * job parameter has deployment type SINGLEVM or TINY. Any other type makes the step throw the
 * CHECK_DEPLOYMENT_TYPE validation exception.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterDeployment;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.ValidationException;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class DeploymentTypeChecker extends TrackableTasklet {
    private static final Logger logger = Logger.getLogger(DeploymentTypeChecker.class);

    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
            throws Exception {
        String greenClusterName = getJobParameters(chunkContext).getString("greenClusterName");
        ClusterEntity greenCluster = clusterEntityMgr.findByName(greenClusterName);
        boolean success = true;

        // A SINGLEVM cluster fails the first inequality and goes to the else branch. A type that
        // is neither SINGLEVM nor TINY passes both inequalities and sets success to false.
        if (greenCluster.fetchDeploymentType() != 
                ClusterDeployment.DeploymentType.SINGLEVM && greenCluster
                .fetchDeploymentType() != ClusterDeployment.DeploymentType.TINY) {
            success = false;
        } else {
            success = true;
        }

        if (!success) {
            throw ValidationException.CHECK_DEPLOYMENT_TYPE();
        }
        return RepeatStatus.FINISHED;
    }
}
