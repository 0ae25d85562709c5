package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.sms.fault.CertificateException;

import java.security.cert.Certificate;

/**
 * This interface defines operations required to manage certificates. This interface provides
 * methods to manage provider certificate, issue CA (Certificate Authority) certificates and manage
 * truststore of Storage Profile Service.
 * 
 */
public interface CertificateManager {

   /**
    * Provides the self certificate to a specified VP.
    * 
    * @param vpUUID
    *           Provider id for the VP
    * @return - X509 Certificate in Base64 encoded PEM format
    * @throws InvalidCertificate
    */
   String getProviderCertificate(String vpUUID) throws InvalidCertificate;

   /**
    * The specified certificate is added to the truststore of the Storage Profile Service.
    * 
    * @param vpUid
    *           Provider identifier.
    * 
    * @param cert
    *           - X509 Certificate in Base64 encoded PEM format.
    * 
    * @return - fingerprint of the certificate.
    * 
    * @throws InvalidCertificate
    *            If the certificate provided is expired or revoked.
    * 
    */
   String trustProviderCertificate(String vpUid, String cert) throws InvalidCertificate;

   /**
    * Validates the certificate provided.
    * 
    * @param cert
    *           - X509 Certificate in Base64 encoded PEM format.
    * @throws InvalidCertificate
    *            If the certificate provided is expired or revoked.
    */
   void validateCertificate(String cert) throws InvalidCertificate;

   /**
    * Provides the CA signed certificate for the CSR.
    * <p>
    * Sign certificate signing request base64Csr with the keys of the CA and returns the signed
    * certificate.
    * 
    * @param csr
    *           The CSR for which CA signed certificate is returned.
    * @param hostname
    *           Hostname of the VC who generated the CSR
    * @param ipAddress
    *           IP Address of the VC who generated the CSR
    * @return The CA signed certificate.
    * @throws CertificateException
    */
   String getCAsignedCertificate(String csr, String hostname, String ipAddress)
   throws CertificateException;

   /**
    * This method returns the CA Root Certs configured in the SMS to be trusted. The Root Cert
    * information is stored as an array of String. The actual Certificate object is encoded to PEM
    * format (Base64) and returned.
    * 
    * @return String[] - Returns the Array of String representing the CA Root certificates.
    * @throws CertificateException
    * @throws InvalidCertificate
    */
   String[] queryCARootCertificate() throws CertificateException, InvalidCertificate;

   /**
    * This method returns the CRLs for the various CA certs configured in Storage Profile service.
    * The CRL information is stored as an array of String.
    * 
    * @return String[] - Returns the Array of String representing CA CRLs.
    * @throws CertificateException
    */
   String[] queryCACRLs() throws CertificateException;

   /**
    * Revokes the given certificate.
    * 
    * @param certificate
    * @throws CertificateException
    */
   void revokeCertificate(String certificate) throws CertificateException;

   /**
    * Adds a trusted certificate for the given alias to VC Key Store.
    * 
    * @param alias
    *           , identifier of the trusted certificate.
    * @param cert
    *           , trusted certificate to add.
    * @throws CertificateException
    */
   void addCertificateToSmsTruststore(String alias, Certificate cert)
   throws CertificateException;

   /**
    * Removes a trusted certificate for the given alias from VC trusted certificates.
    * 
    * @param alias
    *           , identifier of the trusted certificate.
    * @throws CertificateException
    */
   void removeCertificate(String alias) throws CertificateException;

   /**
    * Adds provided trusted certificate(s) to VC Trusted Certificate Store (TRUSTED_ROOTS).
    * 
    * @param alias
    *           , certificate alias or name
    * @param cert
    *           , certificate to be added as trusted certificate.
    * @throws CertificateException
    */
   void addCertificateToRootsStore(String alias, Certificate cert)
   throws CertificateException;

   /**
    * Returns Base64 encoded Storage Profile Service self-certificate.
    * 
    * @return A Base64 encoded Storage Profile Service self-certificate.
    * @throws CertificateException
    */
   String getBase64EncodedSelfCertificate() throws CertificateException;

}
