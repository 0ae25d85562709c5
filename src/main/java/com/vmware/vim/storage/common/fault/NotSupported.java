package com.vmware.vim.storage.common.fault;

/**
 * The requested operation is not supported.
 */
public class NotSupported extends MethodFault {

   private static final long serialVersionUID = 1L;

   public NotSupported() {
      super();
   }

   public NotSupported(String message) {
      super(message);
   }

   public NotSupported(String message, Throwable cause) {
      super(message, cause);
   }

   public NotSupported(Throwable cause) {
      super(cause);
   }
}
