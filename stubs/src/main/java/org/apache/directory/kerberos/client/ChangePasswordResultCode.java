/*
 * Stand-in for the kpasswd result codes of a Kerberos client library that no registry serves
 * (RFC 3244 values).
 */
package org.apache.directory.kerberos.client;

public enum ChangePasswordResultCode {
   KRB5_KPASSWD_SUCCESS(0),
   KRB5_KPASSWD_MALFORMED(1),
   KRB5_KPASSWD_HARDERROR(2),
   KRB5_KPASSWD_AUTHERROR(3),
   KRB5_KPASSWD_SOFTERROR(4),
   KRB5_KPASSWD_ACCESSDENIED(5),
   KRB5_KPASSWD_BAD_VERSION(6),
   KRB5_KPASSWD_INITIAL_FLAG_NEEDED(7);

   private final int val;

   ChangePasswordResultCode(int val) {
      this.val = val;
   }

   public int getVal() {
      return val;
   }
}
