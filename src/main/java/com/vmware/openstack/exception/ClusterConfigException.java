package com.vmware.openstack.exception;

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
}
