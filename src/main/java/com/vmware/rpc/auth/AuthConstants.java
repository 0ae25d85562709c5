package com.vmware.rpc.auth;

public class AuthConstants
{
  public static final String RPCSS_SERVICE_NAME = "RPCSS";
  public static final String HOST_SERVICE_NAME = "HOST";
  /**
   * Only the content octets are stored. The 0x06 tag and the length byte of a full DER encoding
   * must be prepended where a complete OID is needed.
   */
  public static final byte[]  GSS_KRB5_MECHANISM_DER =
    // DER content octets of the GSSAPI Kerberos mechanism OID 1.2.840.113554.1.2.2
    {
      (byte) 0x2a, (byte) 0x86,
      (byte) 0x48, (byte) 0x86, (byte) 0xf7, (byte) 0x12, (byte) 0x01, (byte) 0x02, (byte) 0x02
    };

  public static final byte[]  GSS_NT_HOSTBASED_SERVICE_DER =
    // DER content octets of the GSS_C_NT_HOSTBASED_SERVICE name type OID 1.2.840.113554.1.2.1.4
    //
    // see also https://github.com/krb5/krb5/blob/master/src/lib/gssapi/generic/gssapi.hin#L61
    {
      (byte) 0x2a, (byte) 0x86,
      (byte) 0x48, (byte) 0x86, (byte) 0xf7, (byte) 0x12,
      (byte) 0x01, (byte) 0x02, (byte) 0x01, (byte) 0x04
    };
}
