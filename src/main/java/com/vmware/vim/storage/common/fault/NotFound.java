package com.vmware.vim.storage.common.fault;

/**
 * The object a storage-service call names does not exist.
 */
public class NotFound extends MethodFault {

   private static final long serialVersionUID = 1L;

   public NotFound() {
      super();
   }

   public NotFound(String message) {
      super(message);
   }

   public NotFound(String message, Throwable cause) {
      super(message, cause);
   }

   public NotFound(Throwable cause) {
      super(cause);
   }
}
