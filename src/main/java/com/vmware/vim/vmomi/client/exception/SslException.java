package com.vmware.vim.vmomi.client.exception;

/** The TLS connection to the server failed, for instance its certificate was not trusted. */
public class SslException extends ClientException {
   private static final long serialVersionUID = 1L;

   public SslException(String message, Throwable cause) {
      super(message, cause);
   }
}
