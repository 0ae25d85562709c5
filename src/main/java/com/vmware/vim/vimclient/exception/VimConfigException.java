/*
 * Checked exception carrying a message and, optionally, the Throwable that caused it.
 */
package com.vmware.vim.vimclient.exception;

public class VimConfigException extends Exception {

   public VimConfigException(String message) {
      super(message);
   }

   public VimConfigException(String message, Throwable cause) {
      super(message,cause);
   }
}
