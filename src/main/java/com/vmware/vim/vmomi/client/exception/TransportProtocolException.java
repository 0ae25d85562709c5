package com.vmware.vim.vmomi.client.exception;

/** The exchange with the server broke the transport protocol (HTTP) rules. */
public class TransportProtocolException extends ConnectionException {
   private static final long serialVersionUID = 1L;

   public TransportProtocolException(String message, Throwable cause) {
      super(message, cause);
   }
}
