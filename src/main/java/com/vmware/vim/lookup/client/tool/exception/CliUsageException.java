package com.vmware.vim.lookup.client.tool.exception;

/**
 * The command line does not fit the tool's usage: an unknown or ambiguous command, a missing or
 * unknown argument. The tool prints the message and the help text.
 */
public class CliUsageException extends Exception {
   private static final long serialVersionUID = 1L;

   public CliUsageException(String message) {
      super(message);
   }
}
