package com.vmware.vim.vmomi.client.exception;

/**
 * The server's answer broke the protocol: it could not be read as a SOAP response or fault.
 */
public class VmomiProtocolException extends ClientException {
   private static final long serialVersionUID = 1L;

   public VmomiProtocolException(String message) {
      super(message);
   }

   public VmomiProtocolException(String message, Throwable cause) {
      super(message, cause);
   }
}
