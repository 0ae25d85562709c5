package com.vmware.vise.vim.cloudvm;

/**
 * A failure to reach or use a server node's appliance services.
 */
public class CloudVmServiceException extends Exception {
   private static final long serialVersionUID = 1L;

   public CloudVmServiceException(String message) {
      super(message);
   }

   public CloudVmServiceException(String message, Throwable cause) {
      super(message, cause);
   }
}
