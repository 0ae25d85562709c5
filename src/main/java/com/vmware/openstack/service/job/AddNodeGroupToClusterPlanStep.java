/*
 * Plans the nodes to add to an existing cluster and hands the plan to later job steps through the
 * job execution context. It loads the cluster spec by the clusterName job parameter, reserves
 * resources, asks the clustering service for a placement plan against the nodes already present,
 * and collects the IPs those nodes use. The reservation id, the used IP sets, the planned nodes
 * and the spec are each stored under their own context key.
 */
package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.IClusteringService;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.JobUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.apache.log4j.Logger;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;

public class AddNodeGroupToClusterPlanStep extends TrackableTasklet {
    private IClusteringService clusteringService;
    private ClusterConfigManager configMgr;

    private static final Logger logger = Logger.getLogger(AddNodeGroupToClusterPlanStep.class);

    @SuppressWarnings("unchecked")
    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder)
            throws Exception {

        String clusterName = getJobParameters(chunkContext).getString("clusterName");
        ClusterCreate clusterSpec = configMgr.getClusterConfig(clusterName);

        // The reservation is made before planning, and its id is stored at once so a later step
        // can find it by the ResourceReservationId key.
        UUID reservationId = clusteringService.reserveResource(clusterName);
        putIntoJobExecutionContext(chunkContext,"ResourceReservationId", reservationId);

        List<BaseNode> existingNodes = JobUtils.getExistingNodes(clusterSpec, getClusterEntityMgr());

        // find plan
        List<BaseNode> vNodes = clusteringService.getPlacementPlan(clusterSpec, existingNodes);
        logger.info("Add nodes: " + CommonUtil.dumpJsonStringForObject(vNodes));
        // The map starts empty; whatever JobUtils.removeNonExistNodes puts in it while going over
        // the existing nodes is what gets stored as clusterUsedIpSets.
        Map<String, Set<String>> occupiedIps = new HashMap<String, Set<String>>();
        JobUtils.removeNonExistNodes(existingNodes, occupiedIps);
        putIntoJobExecutionContext(chunkContext, "clusterUsedIpSets", occupiedIps);
        // update the node name, IP in the BaseNode
        JobUtils.modifyNodeByClusterPlan(vNodes, clusterSpec);

        putIntoJobExecutionContext(chunkContext, "clusterAddedNodes",vNodes);
        putIntoJobExecutionContext(chunkContext, "clusterSpec", clusterSpec);
        return RepeatStatus.FINISHED;
    }

    public IClusteringService getClusteringService() {
        return clusteringService;
    }

    public void setClusteringService(IClusteringService clusteringService) {
        this.clusteringService = clusteringService;
    }

    public ClusterConfigManager getConfigMgr() {
        return configMgr;
    }

    public void setConfigMgr(ClusterConfigManager configMgr) {
        this.configMgr = configMgr;
    }
}
