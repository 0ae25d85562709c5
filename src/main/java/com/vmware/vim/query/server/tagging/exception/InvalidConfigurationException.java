package com.vmware.vim.query.server.tagging.exception;

/**
 * A tagging configuration that is not valid.
 */
public class InvalidConfigurationException extends Exception {
   public InvalidConfigurationException(String msg) {
      super(msg);
   }

   public InvalidConfigurationException(Throwable t) {
      super(t);
   }

   public InvalidConfigurationException(String msg, Throwable t) {
      super(msg, t);
   }
}
