package com.vmware.openstack.exception;

/**
 * A management-server cluster that cannot take the cluster's nodes.
 */
public class ClusteringServiceException extends BddException {
   private static final long serialVersionUID = 1L;

   public ClusteringServiceException(Throwable cause, String errorId, Object... detail) {
      super(cause, "CLUSTERING_SERVICE", errorId, detail);
   }

   public static ClusteringServiceException CANNOT_FIND_VC_CLUSTER(String vcCluster) {
      return new ClusteringServiceException(null, "CANNOT_FIND_VC_CLUSTER", vcCluster);
   }

   public static ClusteringServiceException VC_CLUSTER_DRS_NOT_ENABLED(String vcCluster) {
      return new ClusteringServiceException(null, "VC_CLUSTER_DRS_NOT_ENABLED", vcCluster);
   }

   public static ClusteringServiceException VC_CLUSTER_QUERY_HOST_FAILED(String vcCluster) {
      return new ClusteringServiceException(null, "VC_CLUSTER_QUERY_HOST_FAILED", vcCluster);
   }

   /** vMotion is off on the hosts (comma separated) of the cluster. */
   public static ClusteringServiceException VC_CLUSTER_VMOTION_NOT_ENABLED(String hosts, String vcCluster) {
      return new ClusteringServiceException(null, "VC_CLUSTER_VMOTION_NOT_ENABLED", hosts, vcCluster);
   }

   /** An operation on the cluster's nodes failed. */
   public static ClusteringServiceException CLUSTER_OPERATION_FAILED(String clusterName) {
      return new ClusteringServiceException(null, "CLUSTER_OPERATION_FAILED", clusterName);
   }

   /** The VMs of the cluster's nodes could not be made. */
   public static ClusteringServiceException VM_CREATION_FAILED(String clusterName) {
      return new ClusteringServiceException(null, "VM_CREATION_FAILED", clusterName);
   }

   /** The VMs of the nodes could not all be removed. */
   public static ClusteringServiceException DELETE_CLUSTER_VM_FAILED(String clusterName) {
      return new ClusteringServiceException(null, "DELETE_CLUSTER_VM_FAILED", clusterName);
   }
}
