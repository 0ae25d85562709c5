package com.vmware.vim.lookup.exception;

/** The storage of the registrations (database or directory) failed. */
public class StorageException extends Exception {
   private static final long serialVersionUID = 1L;

   public StorageException(String message) {
      super(message);
   }

   public StorageException(String message, Throwable cause) {
      super(message, cause);
   }
}
