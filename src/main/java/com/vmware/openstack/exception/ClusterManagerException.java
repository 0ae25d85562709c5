package com.vmware.openstack.exception;

/**
 * An operation on a cluster that its state does not allow.
 */
public class ClusterManagerException extends BddException {
   private static final long serialVersionUID = 1L;

   public ClusterManagerException(Throwable cause, String errorId, Object... detail) {
      super(cause, "CLUSTER_MANAGER", errorId, detail);
   }

   /** The cluster is neither running nor failed to pause. */
   public static ClusterManagerException PAUSE_NOT_ALLOWED(String clusterName) {
      return new ClusterManagerException(null, "PAUSE_NOT_ALLOWED", clusterName);
   }

   /** The cluster is not paused. */
   public static ClusterManagerException RESUME_NOT_ALLOWED(String clusterName) {
      return new ClusterManagerException(null, "RESUME_NOT_ALLOWED", clusterName);
   }

   /** The cluster is neither running nor failed to configure. */
   public static ClusterManagerException UPDATE_NOT_ALLOWED_ERROR(String clusterName) {
      return new ClusterManagerException(null, "UPDATE_NOT_ALLOWED", clusterName);
   }
}
