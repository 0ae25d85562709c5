package com.vmware.eam.vc;

/**
 * Accepts the management server's certificate by its thumbprint, as the manager learnt it at
 * registration; the chain need not be trusted.
 */
public class SslVerifier extends com.vmware.vsm.vc.SslVerifier {

   public SslVerifier(String thumbprint) {
      super(thumbprint, false);
   }
}
