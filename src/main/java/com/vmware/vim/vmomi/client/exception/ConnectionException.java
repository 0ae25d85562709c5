package com.vmware.vim.vmomi.client.exception;

/** The server could not be reached, or the exchange broke off. */
public class ConnectionException extends ClientException {
   private static final long serialVersionUID = 1L;

   public ConnectionException(String message, Throwable cause) {
      super(message, cause);
   }
}
