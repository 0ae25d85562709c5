package com.vmware.vim.jwinauth;

import java.security.Provider;

/**
 * A SUN crypto provider class that exposes GSS-SPNEGO (Kerberos and NTLM)
 * authentication capabilities.
 * 
 */
public final class WinAuthProvider extends Provider {

   private static final long serialVersionUID = 1L;

   public WinAuthProvider() {
      super("VMwareJWinAuth", 1.0, "VMware Windows Integrated Authentication provider");
      // Registers the GSS-SPNEGO SaslClientFactory service under a class name that is resolved
      // only when the service is looked up.
      put("SaslClientFactory." + SASLClient.MECHANISM_NAME, "com.vmware.vim.jwinauth.SASLClientFactory");
   }
}
