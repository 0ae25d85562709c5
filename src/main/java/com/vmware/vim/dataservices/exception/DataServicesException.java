package com.vmware.vim.dataservices.exception;

/**
 * A failure of the data service, such as a failure to start its server.
 */
public class DataServicesException extends Exception {
   private static final long serialVersionUID = 1L;

   public DataServicesException(Throwable cause) {
      super(cause);
   }
}
