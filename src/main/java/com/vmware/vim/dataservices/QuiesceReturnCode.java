/*
 * Maps each quiesce outcome to a fixed integer exit code read through getReturnCode().
 */
package com.vmware.vim.dataservices;

public enum QuiesceReturnCode {
   /**
    * Only negative code; SUCCESS is 0 and the failure codes run from 1 to 13.
    */
   INTERNAL_ERROR(-1),
   SUCCESS(0),
   INVALID_INPUT(1),
   INVALID_TOKEN(2),
   INVALID_CMURI(3),
   OPERATION_FAILED(4),
   OPERATION_INTERUPTED(5),
   INVALID_SSO_ADMIN_CERT(6),
   CM_LOGIN_FAILED(7),
   CM_LOGIN_INTERUPTED(8),
   INVALID_CM_TRUSTSTORE(9),
   LOOKUP_FAILED(10),
   LOOKUP_INTERUPTED(11),
   KV_LOGIN_FAILED(12),
   INVSVC_LOGIN_FAILED(13);

   private final int _code;

   QuiesceReturnCode(int code) {
      this._code = code;
   }

   public int getReturnCode() {
      return _code;
   }
}
