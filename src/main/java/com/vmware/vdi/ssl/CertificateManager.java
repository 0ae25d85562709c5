package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.Thumbprint;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * This interface and the base classes used to support it are intended to make
 * it easy for other plug-ins to use the Keyvault facility to generate,
 * retrieve, and freshen certificates.
 *
 */
public interface CertificateManager {

   /**
    * Returns the thumbprints of the certificates for the given name. If
    * 'createNewCertificate' is true and no certificates exist a new self signed
    * certificate will be created with the manager's certificate friendly name
    * and returned.
    *
    * @throws CertificateManagerException if store is unavailable or certificate
    *          generation error occurs
    * @return thumbprints of the current and pending certificates
    */
   List<Thumbprint> getCertificateThumbprints(String name, boolean createNewCertificate)
         throws CertificateManagerException;

   /**
    * Perform certificate renewal processing.
    *
    * We only attempt to obtain a new self-signed certificate when there isn't
    * at least one already issued certificate which is valid for at least as
    * long as the newly issued certificate would be.
    *
    * @param name name to renew certificates for
    * @throws CertificateManagerException if store is unavailable or certificate
    *          generation error occurs
    * @return List of thumbprints containing thumbprint of current certificate
    */
   List<Thumbprint> freshenCertificates(String name) throws CertificateManagerException;

   /**
    * Sets the certificate validity period used when a new certificate is created.
    * See {@link #getCertificateValidityPeriodUnits()} for unit description.
    *
    * @param certValidityPeriod The validity period of the certificate, in days.
    */
   void setCertValidityPeriod(int certValidityPeriod, TimeUnit units);

   /**
    * @return The units in which certificate validity period is expressed.
    */
   TimeUnit getCertificateValidityPeriodUnits();

   /**
    * @return The certificate validity period in
    *         {@link #getCertificateValidityPeriodUnits()} units.
    */
   int getCertValidityPeriod();

   /**
    * Sets the keysize in bits to use for newly generated certificates.
    *
    * @param keySize
    */
   void setKeySize(int keySize);

   /**
    * @return Keysize in bits currently in use
    */
   int getKeySize();

   /**
    * Creates a new pending certificate with the given name
    *
    * @param name the name to refer to the CN in the pending certificate
    * @throws CertificateManagerException
    */
   void createPendingCertificate(String name) throws CertificateManagerException;

   /**
    * Attempts to activate a pending certificate.
    *
    * @throws CertificateManagerException
    */
   void activatePendingCertificate(String name) throws CertificateManagerException;

   /**
    * Removes the invalid certificates of the identity (current and pending) from the store.
    */
   void purgeCertificates(String name) throws CertificateManagerException;

   /**
    * Removes the certificates (current and pending) that were made for the identity name.
    */
   void deleteCertificates(String name) throws CertificateManagerException;
}
