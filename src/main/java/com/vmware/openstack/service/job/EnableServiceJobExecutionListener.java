/*
 * Job listener that ends an enable-service job by either turning the service on in the cluster's
 * attributes or rolling the job back. After the parent listener's afterJob runs, it decides
 * success from "cluster.isSuccess" in the job context and from the job's exit status. On success
 * it sets the attribute named by serviceEnabled to "true". On failure it rolls back node metadata
 * for each role in the "roleNames" parameter and marks all nodes SERVICE_READY. It then deletes
 * the VMs listed under "clusterAddedNodes", sets the attribute to "false", calls the resetSteps
 * hook, and throws.
 */
package com.vmware.openstack.service.job;

import com.fasterxml.jackson.core.type.TypeReference;
import com.vmware.openstack.apitypes.NodeStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.entity.NodeEntity;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.placement.entity.BaseNode;
import com.vmware.openstack.utils.CommonUtil;
import com.vmware.openstack.utils.JobUtils;
import com.vmware.openstack.utils.RestoreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.batch.core.ExitStatus;
import org.springframework.batch.core.JobExecution;
import org.springframework.batch.core.JobParameters;

public class EnableServiceJobExecutionListener extends ClusterJobExecutionListener {

   private static final Logger logger = Logger.getLogger(EnableServiceJobExecutionListener.class);
   /**
    * Used only in log messages.
    */
   private String serviceName;
   /**
    * Cluster attribute key that is written as "true" or "false"; for Ceilometer it is
    * "ceilometer_enabled".
    */
   private String serviceEnabled;

   public EnableServiceJobExecutionListener(String serviceName, String serviceEnabled) {
      this.serviceName = serviceName;
      this.serviceEnabled = serviceEnabled;
   }

   /**
    * Hook for subclasses to undo extra changes during rollback; the base version resets the
    * cluster inventory through the config manager.
    */
   protected void resetSteps(JobExecution je, String clusterName) {
      RestoreUtils.resetInventory(getClusterConfigMgr(), clusterName);
   }

   @Override
   public void afterJob(JobExecution je) {
      super.afterJob(je);

      Boolean success =
            TrackableTasklet.getFromJobExecutionContext(je.getExecutionContext(), "cluster.isSuccess",
                  Boolean.class);
      JobParameters parameters = getJobParameters(je);
      String clusterName = parameters.getString("clusterName");
      // A missing or true flag defers to the exit status, so only an explicit false in the context
      // forces rollback. For example, a true flag with a FAILED exit status still ends up false.
      if (success == null || success == true) {
         // fall back to the job's own exit status
         success = je.getExitStatus().equals(ExitStatus.COMPLETED);
      }
      if (success) {
         ClusterEntity cluster = getClusterEntityMgr().findByName(clusterName);
         logger.info(String.format("Update cluster attributes %s to true.", serviceEnabled));
         Map<String, String> attrs = cluster.getAttributes();
         attrs.put(serviceEnabled, "true");
         cluster.setAttributes(attrs);
         clusterEntityMgr.update(cluster);
      } else {
         logger.info(String.format("Enable %s failed, start roll back.", serviceName));
         // get added nodes and delete them
         List<BaseNode> nodes =
               JobUtils.getFromJobExecutionContext(je.getExecutionContext(), "clusterAddedNodes", new TypeReference<ArrayList<BaseNode>>() {});
         StatusUpdater statusUpdator = new DefaultStatusUpdater(getJobExecutionStatusHolder(), je.getId());
         
         String roleNames = parameters.getString("roleNames");
         // roleNames holds a JSON string array, which is parsed into the list of node group names
         // to roll back.
         List<String> roles = CommonUtil.getObjectByJsonString(roleNames, new TypeReference<List<String>>() {});
         roles.forEach(r -> {
            logger.info("Rollback node group " + r);
            getClusterEntityMgr().rollBackNodeMetadata(nodes, clusterName, r);
         });
         
         //update node status to SERVICE_READY
         List<NodeEntity> nodeList = getClusterEntityMgr().findAllNodes(clusterName);
         getClusterEntityMgr().updateNodeStatus(nodeList, NodeStatus.SERVICE_READY);

         logger.info("start delete the vms");
         //delete vm
         if(null != nodes){
            JobUtils.removeVMs(getClusteringService(), nodes, statusUpdator);
         }

         logger.info(String.format("Update cluster attributes %s to false.", serviceEnabled));
         ClusterEntity cluster = getClusterEntityMgr().findByName(clusterName);
         Map<String, String> attrs = cluster.getAttributes();
         attrs.put(serviceEnabled, "false");
         cluster.setAttributes(attrs);
         clusterEntityMgr.update(cluster);

         // Runs before the exception below, so subclass resets, such as Swift's resource pool
         // cleanup, still happen on failure.
         resetSteps(je, clusterName);

         // Thrown only after the rollback steps above have run, so a failed enable surfaces as a
         // cluster operation error.
         throw ClusteringServiceException.CLUSTER_OPERATION_FAILED(clusterName);
      }

   }

}
