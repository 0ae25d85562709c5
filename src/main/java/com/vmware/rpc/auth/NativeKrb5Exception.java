package com.vmware.rpc.auth;

/**
 * A call into the native Kerberos library failed with the given Kerberos error code.
 */
public class NativeKrb5Exception extends Exception {

   private static final long serialVersionUID = 1L;

   private final int errCode;

   public NativeKrb5Exception(int errCode, String message) {
      super(String.format("NativeKrb5Exception: %s (%s)", errCode, message));
      this.errCode = errCode;
   }

   public int getErrCode() {
      return errCode;
   }

   /** True where the failure is that no KDC could be found or reached, not a fault of the account. */
   public boolean isConnectivityError() {
      return errCode == Krb5ErrorCode.KRB5_KDC_UNREACH.getValue()
            || errCode == Krb5ErrorCode.KRB5_REALM_CANT_RESOLVE.getValue()
            || errCode == Krb5ErrorCode.KRB5_REALM_UNKNOWN.getValue();
   }
}
