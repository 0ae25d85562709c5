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

   /** The plug-in registration failed, for the reason given. */
   public static ClusterManagerException REGISTER_PLUGIN_EXCEPTION(String reason) {
      return new ClusterManagerException(null, "REGISTER_PLUGIN_EXCEPTION", reason);
   }

   /** The plug-in is registered already. */
   public static ClusterManagerException PLUGIN_ALREADY_REGISTERED() {
      return new ClusterManagerException(null, "PLUGIN_ALREADY_REGISTERED");
   }

   /** The management server's certificate was not accepted. */
   public static ClusterManagerException NEED_ACCEPT_CERTIFICATOIN_EXCEPTION() {
      return new ClusterManagerException(null, "NEED_ACCEPT_CERTIFICATION");
   }

   /** The management server of that address does not answer. */
   public static ClusterManagerException CANNOT_CONNECT_TO_VC_EXCEPTION(String host) {
      return new ClusterManagerException(null, "CANNOT_CONNECT_TO_VC", host);
   }
}
