package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.vmomi.client.exception.ClientException;

/**
 * The server answered with an HTTP status the protocol does not expect (e.g. 503).
 */
public class UnexpectedStatusCodeException extends ClientException {

   private static final long serialVersionUID = 1L;

   private final int _statusCode;

   public UnexpectedStatusCodeException(int statusCode, String message) {
      super(message);
      _statusCode = statusCode;
   }

   public int getStatusCode() {
      return _statusCode;
   }
}
