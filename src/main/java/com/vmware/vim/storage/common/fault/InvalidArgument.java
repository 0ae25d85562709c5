package com.vmware.vim.storage.common.fault;

/**
 * An argument given to a storage-service call is not valid; the message names it.
 */
public class InvalidArgument extends MethodFault {

   private static final long serialVersionUID = 1L;

   public InvalidArgument() {
      super();
   }

   public InvalidArgument(String message) {
      super(message);
   }

   public InvalidArgument(String message, Throwable cause) {
      super(message, cause);
   }

   public InvalidArgument(Throwable cause) {
      super(cause);
   }
}
