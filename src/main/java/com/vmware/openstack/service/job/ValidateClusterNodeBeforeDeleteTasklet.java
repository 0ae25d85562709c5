package com.vmware.openstack.service.job;

import com.vmware.openstack.apitypes.ClusterCreate;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.JobUtils;

import java.util.ArrayList;
import java.util.List;

import org.springframework.batch.core.scope.context.ChunkContext;
import org.springframework.batch.repeat.RepeatStatus;
import org.springframework.util.StringUtils;

/**
 *
 * This step validates a request to delete nodes from a node group:
 * <li>1. Check the node group holds more than one node.
 * <li>2. Get the nodes to delete from the requested vm names.
 * <li>3. Get the guest hostnames of those nodes.
 * After those info get ready, it will put the info into JobExecutionContext for other steps used. 
 */
public class ValidateClusterNodeBeforeDeleteTasklet extends TrackableTasklet {
   
   private ClusterConfigManager configMgr;
   
   @Override
   public RepeatStatus executeStep(ChunkContext chunkContext,
         JobExecutionStatusHolder jobExecutionStatusHolder) throws Exception {
      
      String clusterName = getJobParameters(chunkContext).getString("clusterName");
      String groupName = getJobParameters(chunkContext).getString("groupName");
      String nodeVMNameInJson = getJobParameters(chunkContext).getString("clusterNodeNames"); 
      @SuppressWarnings("unchecked")
      List<String> nodeVMNames =  (List<String>) CommonUtil.getObjectByJsonString(nodeVMNameInJson, ArrayList.class);
      ClusterCreate clusterSpec = this.configMgr.getClusterConfig(clusterName);
      
      List<NodeEntity> groupNodes = this.clusterEntityMgr.findAllNodes(clusterName, groupName);
      // Nodes are converted using the cluster spec before the size check, so a failing conversion
      // surfaces first.
      List<BaseNode> existingNodes = JobUtils.convertNodeEntities(clusterSpec, null, groupNodes);
      
      // The last node of a node group can't be deleted
      if (groupNodes.size() <= 1) {
         throw BddException.INVALID_PARAMETER_MSG("nodeVmNames", 
               "Can not delete the last cluster Node in the node group: " + groupName + 
               ", currently it has " + groupNodes.size() +" Node");
      }
      
      List<String> guestHostnames = new ArrayList<String>();
      List<BaseNode> deletedNodes = new ArrayList<BaseNode>();
      
      for (BaseNode node : existingNodes) {
         // Matching is by VM name. The loop runs over existing nodes, so a name repeated in the
         // request still adds its node only once.
         if(nodeVMNames.contains(node.getVmName())) {
            deletedNodes.add(node);
            // A node without a guest host name is still deleted, but it adds no entry to the host
            // name list.
            if (!StringUtils.isEmpty(node.getGuestHostName())) {
               guestHostnames.add(node.getGuestHostName());
            }
         }
      }
      
      // The last node of a node group can't be deleted
      if (!existingNodes.isEmpty() && deletedNodes.size() >= existingNodes.size()) {
         throw BddException.INVALID_PARAMETER_MSG("nodeVmNames", 
               "Can not delete the last cluster Node in the node group: " + groupName + 
               ", currently it has " + groupNodes.size() +" Node");
      }
      
      // "guestHostnameList" is written only when at least one host name was found, so later steps
      // must handle its absence. "clusterDeletedNodes" is always written, even when empty.
      if (guestHostnames.size() > 0) {
         putIntoJobExecutionContext(chunkContext, "guestHostnameList", guestHostnames);
      }
      
      /* save the nodes to delete. */
      putIntoJobExecutionContext(chunkContext, "clusterDeletedNodes", deletedNodes);
      
      return RepeatStatus.FINISHED;
   }
   
   public ClusterConfigManager getConfigMgr() {
      return configMgr;
   }

   public void setConfigMgr(ClusterConfigManager cfg) {
      this.configMgr = cfg;
   }

}
