package com.vmware.vdi.common.winauth;

/** A GSSAPI handler cannot be made or used as asked. */
public class GssapiException extends WinAuthException {
   private static final long serialVersionUID = 1L;

   public GssapiException(String message) {
      super(message);
   }

   public GssapiException(String message, Throwable cause) {
      super(message, cause);
   }
}
