package com.vmware.openstack.exception;

import java.util.Collection;
import java.util.List;

/**
 * An error in a cluster's specification.
 */
public class ClusterConfigException extends BddException {
   private static final long serialVersionUID = 1L;

   public ClusterConfigException(Throwable cause, String errorId, Object... detail) {
      super(cause, "CLUSTER_CONFIG", errorId, detail);
   }

   /** The nodes of a node group are described inconsistently. */
   public static ClusterConfigException INVALID_NODE_ATTRIBUTES(String message) {
      return new ClusterConfigException(null, "INVALID_NODE_ATTRIBUTES", message);
   }

   public static ClusterConfigException CLUSTER_NAME_MISSING() {
      return new ClusterConfigException(null, "CLUSTER_NAME_MISSING");
   }

   /** The specification does not name exactly one management-server cluster. */
   public static ClusterConfigException INVALID_VC_CLUSTERS() {
      return new ClusterConfigException(null, "INVALID_VC_CLUSTERS");
   }

   public static ClusterConfigException NO_VC_CLUSTER_SPECIFIED() {
      return new ClusterConfigException(null, "NO_VC_CLUSTER_SPECIFIED");
   }

   /** The specification's faults, one message each. */
   public static ClusterConfigException INVALID_SPEC(List<String> failedMsgList) {
      return new ClusterConfigException(null, "INVALID_SPEC", String.join("; ", failedMsgList));
   }

   public static ClusterConfigException NO_ROLE_SPECIFIED(String groupName) {
      return new ClusterConfigException(null, "NO_ROLE_SPECIFIED", groupName);
   }

   /** A fault-tolerant group cannot be on local storage. */
   public static ClusterConfigException LOCAL_STORAGE_USED_FOR_FT_GROUP(String groupName) {
      return new ClusterConfigException(null, "LOCAL_STORAGE_USED_FOR_FT_GROUP", groupName);
   }

   public static ClusterConfigException CLUSTER_CONFIG_NOT_FOUND(String clusterName) {
      return new ClusterConfigException(null, "CLUSTER_CONFIG_NOT_FOUND", clusterName);
   }

   /** The management-server cluster has fewer usable hosts than the deployment needs. */
   public static ClusterConfigException INSUFFICIENT_HOSTS_FOR_DEPLOYMENT(String vcClusterName, int needed,
         int available, int maxCpuNum) {
      return new ClusterConfigException(null, "INSUFFICIENT_HOSTS_FOR_DEPLOYMENT", vcClusterName, needed, available,
            maxCpuNum);
   }

   public static ClusterConfigException NETWORK_IS_NOT_SPECIFIED(String clusterName) {
      return new ClusterConfigException(null, "NETWORK_IS_NOT_SPECIFIED", clusterName);
   }

   /** Some of the networks cannot be reached from the clusters. */
   public static ClusterConfigException NETWORK_UNACCESSIBLE(Collection<String> networks, List<String> clusters) {
      return new ClusterConfigException(null, "NETWORK_UNACCESSIBLE", networks, clusters);
   }

   /** No host of the cluster is available for management. */
   public static ClusterConfigException NO_VALID_HOST_FOUND_IN_VC_CLUSTER(String vcCluster) {
      return new ClusterConfigException(null, "NO_VALID_HOST_FOUND_IN_VC_CLUSTER", vcCluster);
   }
}
