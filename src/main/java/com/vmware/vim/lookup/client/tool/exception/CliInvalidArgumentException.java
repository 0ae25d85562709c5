/*
 * Checked exception whose two-argument form appends the cause's string in brackets, e.g. "bad port
 * [cause text]".
 */
package com.vmware.vim.lookup.client.tool.exception;

public class CliInvalidArgumentException extends Exception {
   public static final long serialVersionUID = 1L;

   public CliInvalidArgumentException(String message) {
      super(message);
   }

   public CliInvalidArgumentException(String message, Throwable cause) {
      super(String.format("%s [%s]", message, cause), cause);
   }

}
