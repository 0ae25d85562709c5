/*
 * Stand-in for the kpasswd reply of a Kerberos client library that no registry serves: its result
 * code and text.
 */
package org.apache.directory.kerberos.client;

public class ChangePasswordResult {

   private final ChangePasswordResultCode code;
   private final String message;

   public ChangePasswordResult(ChangePasswordResultCode code, String message) {
      this.code = code;
      this.message = message;
   }

   public ChangePasswordResultCode getCode() { return code; }
   public String getMessage() { return message; }
}
