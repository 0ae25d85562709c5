package com.vmware.o11n.security.sso.admin;

import com.vmware.o11n.security.JSSECACertsCache;

/** Trusts the servers whose certificate thumbprint is one of the orchestrator's keystore. */
public class JSSECacertsThumbprintVerifier extends CompositeCacertsThumbprintVerifier {

   public JSSECacertsThumbprintVerifier() {
      super(JSSECACertsCache.getInstance());
   }
}
