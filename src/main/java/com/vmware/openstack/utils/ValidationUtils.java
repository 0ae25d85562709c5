package com.vmware.openstack.utils;

import com.vmware.openstack.apitypes.ClusterRead.ClusterStatus;
import com.vmware.openstack.entity.ClusterEntity;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.exception.ClusteringServiceException;
import com.vmware.openstack.manager.ClusterConfigManager;
import com.vmware.openstack.manager.intf.IClusterEntityManager;
import com.vmware.openstack.service.resmgmt.IResourceService;

import org.apache.log4j.Logger;

/**
 * Checks of cluster operations against the stored clusters and the management server.
 */
public final class ValidationUtils {
   private ValidationUtils() {
   }

   /**
    * A node group can be resized when its cluster stands and is RUNNING, the group is one of the
    * cluster's, and the cluster's management-server cluster is still there.
    */
   public static void validateClusterResize(IClusterEntityManager clusterEntityMgr, IResourceService resMgr,
         ClusterConfigManager clusterConfigMgr, String clusterName, String nodeGroupName, Logger logger) {
      ClusterEntity cluster = clusterEntityMgr.findByName(clusterName);
      if (cluster == null) {
         logger.error("cluster " + clusterName + " does not exist");
         throw BddException.NOT_FOUND("Cluster", clusterName);
      }
      if (cluster.getStatus() != ClusterStatus.RUNNING) {
         logger.error("cluster " + clusterName + " is " + cluster.getStatus() + ", not RUNNING");
         throw BddException.INVALID_PARAMETER_MSG("cluster " + clusterName,
               "it is " + cluster.getStatus() + "; only a RUNNING cluster can be resized");
      }
      if (clusterEntityMgr.findByName(cluster, nodeGroupName) == null) {
         logger.error("node group " + nodeGroupName + " does not exist in cluster " + clusterName);
         throw BddException.NOT_FOUND("Node group", nodeGroupName);
      }
      String moid = clusterConfigMgr.getVcCluster(clusterConfigMgr.getClusterConfig(clusterName, false, null, null))
            .getMoid();
      if (resMgr.getVcCluster(moid) == null) {
         throw ClusteringServiceException.CANNOT_FIND_VC_CLUSTER(moid);
      }
   }
}
