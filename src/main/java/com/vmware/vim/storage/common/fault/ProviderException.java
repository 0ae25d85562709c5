package com.vmware.vim.storage.common.fault;

/**
 * The provider failed in a way no other fault describes.
 */
public class ProviderException extends MethodFault {

   private static final long serialVersionUID = 1L;

   public ProviderException() {
      super();
   }

   public ProviderException(String message) {
      super(message);
   }

   public ProviderException(String message, Throwable cause) {
      super(message, cause);
   }

   public ProviderException(Throwable cause) {
      super(cause);
   }
}
