package com.vmware.openstack.exception;

/**
 * A management-server resource that does not suit the cluster.
 */
public class VcProviderException extends BddException {
   private static final long serialVersionUID = 1L;

   public VcProviderException(Throwable cause, String errorId, Object... detail) {
      super(cause, "VC_PROVIDER", errorId, detail);
   }

   /** The group's CPU count is not a multiple of the template VM's cores per socket. */
   public static VcProviderException CPU_NUM_NOT_MULTIPLE_OF_CORES_PER_SOCKET(String groupName, String templateName) {
      return new VcProviderException(null, "CPU_NUM_NOT_MULTIPLE_OF_CORES_PER_SOCKET", groupName, templateName);
   }
}
