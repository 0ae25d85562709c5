/*
 * Finishes a node group deletion by cleaning database state once the VMs are gone, or records
 * per-node errors and fails the step when they are not. Everything it needs comes from the job
 * execution context written by earlier steps: the cluster.isDeleted flag, the deleted nodes, the
 * Nova clusters to drop and a map of released IPs. On success it rewrites the group's node
 * attributes without the dropped Nova clusters, frees each pool-allocated IP, and then deletes or
 * marks each node entity.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.NovaCluster;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NetworkEntity;
import com.vmware.openstack.entity.NicEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.entity.NodeGroupEntity;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.service.resmgmt.INetworkService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.transaction.annotation.Transactional;

public class ClearClusterNodeMetadataStep extends TrackableTasklet {
    private INetworkService networkService;

    @Override
    public RepeatStatus executeStep(ChunkContext chunkContext, JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
        String clusterName = getJobParameters(chunkContext).getString("clusterName");

        Boolean isDeleted = getFromJobExecutionContext(chunkContext,
                "cluster.isDeleted", Boolean.class);
        List<BaseNode> deletedNodes =
                getFromJobExecutionContext(chunkContext,
                    "clusterDeletedNodes", new TypeReference<List<BaseNode>>(){});
        if (isDeleted) {
            clear(chunkContext);
            return RepeatStatus.FINISHED;
        }

        // This is reached only when cluster.isDeleted is false; the failed nodes are marked and
        // the step always throws, so the job stops here.
        updateClusterNodeErrorMessage(chunkContext, deletedNodes);
        throw ClusteringServiceException.DELETE_CLUSTER_VM_FAILED(clusterName);
    }

    private void updateClusterNodeErrorMessage(ChunkContext chunkContext, List<BaseNode> deletedNodes) {
        logger.error("Failed to delete nodes.");
        if (deletedNodes != null) {
            for (BaseNode node : deletedNodes) {
                // Only nodes whose deletion failed are touched; successful ones keep their entity
                // unchanged on this path.
                if (!node.isSuccess()) {
                    NodeEntity entity = getClusterEntityMgr().findNodeByName(node.getVmName());
                    entity.setActionFailed(true);
                    entity.setErrMessage(node.getErrMessage());
                }
            }
        }
    }

    /**
     * Keeps each attribute map whose NovaCluster, built from that map, is not in the list to
     * delete; matching goes through List.contains and so through NovaCluster equality. For
     * example, three maps with one match give a list of two.
     */
    private List<Map<String, String>> getNewNodeAttributesString(NodeGroupEntity group,
            List<NovaCluster> toDeletedClusterNames) {
        List<Map<String,String>> existedNodesAttrs = group.getNodeAttributes();
        List<Map<String,String>> newNodesAttrs = new ArrayList<>();
        for (Map<String, String> nodeattr : existedNodesAttrs) {
            NovaCluster computeCluster = new NovaCluster(nodeattr);
            if (toDeletedClusterNames.contains(computeCluster)) {
                continue;
            } else {
                newNodesAttrs.add(nodeattr);
            }
        }
        return newNodesAttrs;
    }

    @Transactional
    private void removeNodesFromDB(List<BaseNode> deletedNodes) {
        // A node deleted successfully loses its entity; a failed node keeps it, flagged with the
        // node's error message. Names with no entity are skipped.
        Iterator<BaseNode> nodeIterator = deletedNodes.iterator();
        while (nodeIterator.hasNext()) {
            BaseNode nod = nodeIterator.next();
            NodeEntity nodeEntity = getClusterEntityMgr().getNodeByVmName(nod.getVmName());
            if (nodeEntity != null) {
                if (nod.isSuccess()) {
                    getClusterEntityMgr().delete(nodeEntity);
                } else {
                    nodeEntity.setActionFailed(true);
                    nodeEntity.setErrMessage(nod.getErrMessage());
                }
            }
        }
    }

    @Transactional
    private void releaseNodeIP(Long clusterId, List<BaseNode> deletedNodes, HashMap<Long, Long> ips) {
        for (BaseNode node : deletedNodes) {
            NodeEntity nodeEntity = getClusterEntityMgr().getNodeByVmName(node.getVmName());
            Set<NicEntity> nics = nodeEntity.getNics();
            for (NicEntity nic : nics) {
                NetworkEntity network = nic.getNetworkEntity();
                if (NetworkEntity.AllocType.IP_POOL.equals(network.getAllocType())) {
                    long ip = ips.get(nic.getId());
                    networkService.free(network, clusterId, ip);
                }
            }
        }
    }

    public INetworkService getNetworkService() {
        return networkService;
    }

    public void setNetworkService(INetworkService networkService) {
        this.networkService = networkService;
    }

    @Transactional
    private void clear(ChunkContext chunkContext) {
        String groupName = getJobParameters(chunkContext).getString("groupName");
        String clusterName = getJobParameters(chunkContext).getString("clusterName");
        List<BaseNode> deletedNodes =
                getFromJobExecutionContext(chunkContext,
                    "clusterDeletedNodes", new TypeReference<List<BaseNode>>(){});
        ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
        NodeGroupEntity group = clusterEntityMgr.findByName(cluster, groupName);
        List<NovaCluster> novaClusters = getFromJobExecutionContext(chunkContext,
                "cluster.nodes.clusternames", new TypeReference<List<NovaCluster>>(){});
        logger.info("Remove Nova cluster : " + StringUtils.join(novaClusters, ", "));
        List<Map<String, String>> newNodesAttris = getNewNodeAttributesString(group, novaClusters);
        group.setNodeAttributes(newNodesAttris);
        // The instance count is set from the kept attribute maps, so the group's defined size
        // follows the Nova clusters that remain.
        group.setDefineInstanceNum(newNodesAttris.size());
        this.getClusterEntityMgr().update(group);

        HashMap<Long, Long> ips = getFromJobExecutionContext(chunkContext,
                "cluster.released.ips", new TypeReference<HashMap<Long, Long>>(){});
        // IPs are released before the node entities are removed, because releaseNodeIP looks each
        // node up by VM name and a deleted entity could no longer be found.
        releaseNodeIP(cluster.getId(), deletedNodes, ips);
        removeNodesFromDB(deletedNodes);
    }
}
