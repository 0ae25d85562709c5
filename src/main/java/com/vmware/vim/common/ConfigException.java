package com.vmware.vim.common;

/**
 * A setting that a service reads at start is missing or wrong.
 */
public class ConfigException extends Exception {
   private static final long serialVersionUID = 1L;

   public ConfigException(String message) {
      super(message);
   }

   public ConfigException(String message, Throwable cause) {
      super(message, cause);
   }
}
