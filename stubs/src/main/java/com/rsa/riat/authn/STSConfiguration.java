/*
 * Stand-in for the identity engine's STS configuration (no registry serves the engine): a plain data
 * holder that local.stubs.rsa.IdentityStore keeps.
 */

package com.rsa.riat.authn;

import java.security.PrivateKey;
import java.security.cert.Certificate;

public class STSConfiguration {
   private long toleranceFactor;
   private Certificate[] signingCertificateChain;
   private PrivateKey signingPrivateKey;

   public long getToleranceFactor() {
      return toleranceFactor;
   }

   public void setToleranceFactor(long toleranceFactor) {
      this.toleranceFactor = toleranceFactor;
   }

   public Certificate[] getSigningCertificateChain() {
      return signingCertificateChain;
   }

   public void setSigningCertificateChain(Certificate[] signingCertificateChain) {
      this.signingCertificateChain = signingCertificateChain;
   }

   public PrivateKey getSigningPrivateKey() {
      return signingPrivateKey;
   }

   public void setSigningPrivateKey(PrivateKey signingPrivateKey) {
      this.signingPrivateKey = signingPrivateKey;
   }
}
