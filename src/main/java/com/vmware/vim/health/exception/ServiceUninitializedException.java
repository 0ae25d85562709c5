package com.vmware.vim.health.exception;

/**
 * ServiceUninitializedException is thrown when service is not initialized or when the VC session has expired
 *
 */
public class ServiceUninitializedException extends HealthServiceException {

   /**
    * Constructor
    * @param msg
    */
   public ServiceUninitializedException(String msg) {
      // VcAuthorize also throws this when the VC session expires and cannot be refreshed, not only
      // before start.
      super(msg);
   }

   /**
    * Constructor
    */
   public ServiceUninitializedException() {
      super();
   }
}
