package com.vmware.vdi.common.appmgmt;

/**
 * Error an application operation is already in progress.
 */
public class AppOperationInProgressException extends AppMgmtException {

   private static final long serialVersionUID = 1L;

   /**
    * Only the message is kept; there is no cause.
    */
   public AppOperationInProgressException(String message) {
      super(message);
   }

   public AppOperationInProgressException(String message, Throwable cause) {
      super(message, cause);
   }   
}
