/*
 * Checks the outcome of a cluster recovery after replacement VMs were created, and brings
 * powered-off nodes back up when verification did not pass. It reads cluster.isCreated,
 * verifyNodeResult and clusterAddedNodes from the job execution context. When verification failed
 * or is missing, every node that is not a replacement must be at VM_READY level or above, or be
 * POWERED_OFF. Those powered-off nodes are then started through the clustering service.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class ClusterRecoverWrongNodeStatusHandlingStep extends TrackableTasklet {

    private IClusteringService clusteringService;

    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext,
            JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {

        String clusterName =
                getJobParameters(chunkContext).getString(
                        "clusterName");

        Boolean created =
                getFromJobExecutionContext(chunkContext,
                        "cluster.isCreated", Boolean.class);

        logger.debug("Replacement VMs are created: " + created);

        // With no created flag the step finishes without any check; a false flag means creation
        // failed and the step throws.
        if (created != null) {
            if (created) {
                Boolean verifyStatus =
                        getFromJobExecutionContext(chunkContext,
                                "verifyNodeResult",
                                Boolean.class);

                logger.debug(
                        "verifyStatus of VMs is: " + verifyStatus);

                // A verification result that is absent counts the same as a failed one.
                if ((verifyStatus == null) || (!verifyStatus.booleanValue())) {

                    List<BaseNode> replacedNodes =
                            getFromJobExecutionContext(chunkContext,
                                    "clusterAddedNodes",
                                    new TypeReference<List<BaseNode>>() {
                                    });

                    List<String> replacedNodeNames =
                            replacedNodes.stream()
                                    .map(BaseNode::getVmName)
                                    .collect(
                                            Collectors.toList());

                    List<NodeEntity> allNodeEntities =
                            clusterEntityMgr.findAllNodes(
                                    clusterName);

                    boolean powerOffExisting = false;
                    for (NodeEntity nodeEntity : allNodeEntities) {
                        // Replacement nodes are excluded; for the rest, status levels are
                        // compared, so a node at VM_READY or higher passes while one below it is
                        // examined further.
                        if (!replacedNodeNames.contains(nodeEntity.getVmName())
                                        && (nodeEntity.getStatus().getLevel() < NodeStatus.VM_READY.getLevel())) {
                            String msg = String.format("A VM (%s) with unexpected status: %s",
                                    nodeEntity.getVmName(), nodeEntity.getStatus());
                            logger.error(msg);
                            if (nodeEntity.getStatus() == NodeStatus.POWERED_OFF) {
                                powerOffExisting = true;
                            } else {
                                logger.error("Only POWER_OFF VMs can be handled. But " + msg);
                                throw ClusteringServiceException.CLUSTER_OPERATION_FAILED(clusterName
                                        + " recover failed: " + msg);
                            }
                        }
                    }

                    if (powerOffExisting) {
                        // The status updater ties progress reporting to this job execution's id.
                        StatusUpdater statusUpdator = new DefaultStatusUpdater(jobExecutionStatusHolder, getJobExecutionId(chunkContext));
                        List<NodeOperationStatus> failedNodes = new ArrayList<NodeOperationStatus>();
                        // startCluster is called with only the cluster name, not a node list; it
                        // fills failedNodes, which is logged when it returns false.
                        if (!clusteringService.startCluster(clusterName, failedNodes, statusUpdator)) {
                            logger.error("start poweroff VMs failed: " + failedNodes);
                            throw ClusteringServiceException.CLUSTER_OPERATION_FAILED(clusterName);
                        } else {
                            logger.info("start poweroff nodes succeed.");
                        }
                    }
                }
            } else {
                throw ClusteringServiceException.VM_CREATION_FAILED(
                        clusterName);
            }

        }

        return RepeatStatus.FINISHED;
    }

    public IClusteringService getClusteringService() {
        return clusteringService;
    }

    public void setClusteringService(IClusteringService clusteringService) {
        this.clusteringService = clusteringService;
    }

}
