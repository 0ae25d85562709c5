/*
 * Checked exception that pairs a native GSS-API major status code with its descriptive text.
 */
package com.vmware.rpc.auth;

public class NativeGssApiException extends Exception {

   private static final long serialVersionUID = 4731350383187173603L;

   private int majorCode;
   private String message;

   public NativeGssApiException(int majorCode, String message) {
      this.majorCode = majorCode;
      this.message = message;
   }

   @Override
   public String getMessage () {
      // For code 7 and text "x" this yields "NativeGssApiException: 7 (x)".
      return String.format("NativeGssApiException: %s (%s)", majorCode, message);
   }
}
