package com.vmware.vim.query.server.store.exception;

/**
 * A provider or store configuration that is not valid.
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
