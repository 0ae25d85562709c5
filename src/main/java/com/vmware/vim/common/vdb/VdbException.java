package com.vmware.vim.common.vdb;

/**
 * A database settings file or data source could not be set up.
 */
public class VdbException extends Exception {
   private static final long serialVersionUID = 1L;

   public VdbException(String message) {
      super(message);
   }

   public VdbException(String message, Throwable cause) {
      super(message, cause);
   }
}
