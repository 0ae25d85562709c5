package com.vmware.vdi.sharedcredman;

import java.security.cert.X509Certificate;
import java.util.Set;

/**
 * Callback that receives the full set of cluster credential certificates in one call, together
 * with the KeyVault certificate and store names where they are kept.
 */
public interface ClusterCredentialClient {
   /**
    * Notifies the client of the certificates that form the cluster credentials.
    * @param currentSigningCertificates The currently set Signing certificates.
    * @param currentEncryptionCertificates The currently set Encryption certificates.
    * @param currentSharedCredTrustCertificates The certificates promoted to the SharedCredentials trust.
    * @param keyVaultCertificateName The name of the certificate in the KeyVault.
    * @param keyVaultStoreName The name of the keystore in the KeyVault.
    */
   void notifyCredentials(Set<X509Certificate> currentSigningCertificates,
                          Set<X509Certificate> currentEncryptionCertificates,
                          Set<X509Certificate> currentSharedCredTrustCertificates,
                          String keyVaultCertificateName,
                          String keyVaultStoreName);
}
