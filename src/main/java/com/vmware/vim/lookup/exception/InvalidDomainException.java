package com.vmware.vim.lookup.exception;

/** The domain named is not one the operation may act on. */
public class InvalidDomainException extends StorageException {
   private static final long serialVersionUID = 1L;

   public InvalidDomainException(String message) {
      super(message);
   }
}
