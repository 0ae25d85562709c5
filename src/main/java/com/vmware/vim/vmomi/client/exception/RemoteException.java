package com.vmware.vim.vmomi.client.exception;

/** A call failed on the server's side of the exchange. */
public class RemoteException extends ClientException {
   private static final long serialVersionUID = 1L;

   public RemoteException(String message, Throwable cause) {
      super(message, cause);
   }
}
