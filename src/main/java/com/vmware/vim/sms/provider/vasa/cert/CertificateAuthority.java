/*
 * Issues, revokes and checks certificates through a VMCA client, and serves the CA certificates
 * from the trusted roots along with a cached VMCA CRL. The client is bound in the private
 * constructor; getCAsignedCertificate and revokeCertificate call it directly. getCRL downloads a
 * CRL once, through the client and the CrlLifecycleManager, and caches it for
 * isCertificateRevoked, which runs PKIX validation against all trusted certificates. Setting the
 * RootCertAndCrlPropagator starts a Timer task that pushes the CA certificates to providers and
 * reschedules itself. getRootCert, getCRL and the CRL download synchronize on the instance.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.certificate.VMCAException;
import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.util.KeyStoreHelper;
import com.vmware.vim.sms.util.ServiceConfig;
import com.vmware.vim.storage.common.util.SimpleTimeCounter;

import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateAuthority {

   private static final Log log = LogFactory.getLog(CertificateAuthority.class);

   /**
    * Client obtained by binding a new SmsVmcaClientImpl through VmcaClientHandler; every VMCA call
    * in this class goes through it.
    */
   private SmsVmcaClient vmcaClientProxy = null;

   /**
    * CRL filled by populateCACRLsCache. getCRL downloads only while this is null, so once set it
    * is reused for every revocation check.
    */
   private X509CRL vmcaCrl = null;

   /**
    * A single Timer thread runs the poll tasks one after another.
    */
   private final Timer vmcaPollTimer = new Timer();

   /**
    * Replaced with a fresh task at the end of every run, because a TimerTask that has already been
    * scheduled cannot be scheduled again.
    */
   private PollVmcaTask pollVmcaTask = new PollVmcaTask();

   private static final String VMCA_ROOT_CERT_ALIAS = "VMCA_ROOT_CERT";

   // Offset (in days) applied to the start of validity of newly issued certificates.
   private static final int NOT_BEFORE_OFFSET_IN_DAYS = -1;

   private CertificateStore certStore;

   private RootCertAndCrlPropagator rootCertAndCrlPropagator;

   private CrlLifecycleManager crlLifecycleManager;

   /**
    * Declared to throw Exception, so a failure while binding the VMCA client prevents the instance
    * from being created.
    */
   private CertificateAuthority() throws Exception {
      VmcaClientHandler handler = new VmcaClientHandler();
      vmcaClientProxy = (SmsVmcaClient) handler.bind(new SmsVmcaClientImpl());

   }

   public void setCertificateStore(CertificateStore certStore) {
      this.certStore = certStore;
   }

   public void setRootCertAndCrlPropagator(RootCertAndCrlPropagator
         rootCertAndCrlPropagator) {
      this.rootCertAndCrlPropagator = rootCertAndCrlPropagator;
      // Schedules the first poll to run at once, so the propagator must be set before polling
      // starts. A second call would schedule a task that is already scheduled, which Timer rejects
      // with IllegalStateException.
      vmcaPollTimer.schedule(pollVmcaTask, 0l);
   }

   public void setCrlLifecycleManager(CrlLifecycleManager crlLifecycleManager) {
      this.crlLifecycleManager = crlLifecycleManager;
   }

   /**
    * Provides the CA signed certificate for the CSR.
    * <p>
    * Sign certificate signing request base64Csr with the keys of the CA and returns the signed
    * certificate.
    * 
    * @param csr
    *           The CSR for which CA signed certificate is returned.
    * @param hostName
    *           Hostname of the VC who generated the CSR
    * @param ipAddress
    *           IP Address of the VC who generated the CSR
    * @return The CA signed certificate.
    * @throws CertificateException
    */
   public String getCAsignedCertificate(String csr, String hostName, String ipAddress)
         throws CertificateException {
      if (log.isDebugEnabled()) {
         log.debug("[getCAsignedCertificate] incoming CSR - " + csr + ", hostname - "
               + hostName + ", ipAddress - " + ipAddress);
      }

      // Setting time duration for which the newly issued certificate is valid.
      final Calendar notBefore = Calendar.getInstance();
      // With the offset of -1, a certificate issued at noon becomes valid from noon on the
      // previous day.
      notBefore.add(Calendar.DATE, NOT_BEFORE_OFFSET_IN_DAYS);
      final Calendar notAfter = Calendar.getInstance();

      // A lifetime in seconds takes precedence over the lifetime in days.
      if (ServiceConfig.getCertificateLifetimeInSeconds() != 0) {
         notAfter.add(Calendar.SECOND, ServiceConfig.getCertificateLifetimeInSeconds());
      } else {
         notAfter.add(Calendar.DATE, ServiceConfig.getCertificateLifetimeInDays());
      }

      final SimpleTimeCounter counter =
            new SimpleTimeCounter("CertificateAuthority : VMCA getCertificate()");
      try {
         log.debug("[getCAsignedCertificate] notBefore time - "
               + notBefore.getTime().toString() + ", notAfter time - "
               + notAfter.getTime().toString());

         // Get the CA signed certificate for the CSR
         final X509Certificate cert =
               vmcaClientProxy.getCertificateForHost(hostName, ipAddress, csr,
                     notBefore.getTime(), notAfter.getTime());

         // Convert the X509Certificate to PEM formatted Base64 encoded string
         final String vmcaSignedCert = CertificateUtil.encodeCertificate(cert);
         if (log.isDebugEnabled()) {
            log.debug("Received VMCA signed certificate: " + vmcaSignedCert);
         }
         return vmcaSignedCert;
      } catch (final VMCAException e) {
         String errMsg =
               "Failed to get a VMCA signed certificate for CSR. Error : "
                     + e.getErrorCode() + " Message : " + e.getMessage();
         log.error(errMsg);
         throw new CertificateException(errMsg, e.getErrorCode(), e);
      } catch (final Exception e) {
         String errMsg = "Failed to get a VMCA signed certificate for CSR.";
         log.error(errMsg);
         throw new CertificateException(errMsg, e);
      } finally {
         counter.stop();
      }
   }

   /**
    * Provides the trusted roots accessible to VP so they can validate the SPS certificate and to
    * validate incoming VP certificates.
    * 
    * @return The PEM encoded root certificates found among the trusted roots.
    * @throws CertificateException
    */
   public synchronized List<String> getRootCert() throws CertificateException,
         InvalidCertificate {

      if (log.isDebugEnabled()) {
         log.debug("[getRootCert] Querying VECS for root certificates...");
      }
      List<Certificate> certs = null;

      KeyStoreHelper keystoreHelper = new KeyStoreHelper();
      // A null list from KeyStoreHelper is treated as a fetch failure, while an empty list yields
      // an empty result.
      certs = keystoreHelper.getCertificatesFromTrustedRoots();

      if (certs == null) {
         final String errMsg = "Could not fetch root certificates from VECS";
         log.error(errMsg);
         throw new CertificateException(errMsg);
      }

      final List<String> rootCerts = new ArrayList<String>();
      for (final Certificate cert : certs) {
         // Every entry is cast to X509Certificate, so a certificate of another type ends the call
         // with ClassCastException.
         final X509Certificate x509Cert = (X509Certificate) cert;
         if (this.isRootCert(x509Cert)) {
            final String encodedCert = CertificateUtil.encodeCertificate(x509Cert);
            rootCerts.add(encodedCert);
         }
      }

      return rootCerts;

   }

   /**
    * getBasicConstraints returns -1 for a certificate that is not a CA and the path length
    * constraint otherwise. Any CA certificate, root or intermediate, therefore passes this test.
    */
   private boolean isRootCert(final X509Certificate cert) {
      return cert.getBasicConstraints() != -1;
   }

   public String[] queryCARootCert() throws CertificateException, InvalidCertificate {
      return this.getRootCert().toArray(new String[0]);
   }

   /**
    * This method submits a request to the VMCA to get the latest certificate revocation list (CRL).
    * If the VMCA returns a CRL, this method caches the CRL for later use. If the VMCA does not
    * return a CRL, a CertificateException is thrown.
    */
   private synchronized void populateCACRLsCache() throws CertificateException {

      if (log.isDebugEnabled()) {
         log.debug("Querying VMCA for certificate revocation list ...");
      }

      try {
         // The CRL manager supplies the path of the last downloaded CRL. The new file under the
         // certificate directory is named with a random UUID, so each download targets a distinct
         // file.
         String latestCrlPath = this.crlLifecycleManager.getLatestCrlFilePath();
         String newCrlPath =
               ServiceConfig.getCertDir() + "/" + UUID.randomUUID().toString() + ".crl";

         if (log.isDebugEnabled()) {
            log.debug("Path for most recently downloaded CRL is " + latestCrlPath
                  + ". Path for new CRL to be downloaded is " + newCrlPath);
         }

         final SimpleTimeCounter counter =
               new SimpleTimeCounter("CertificateAuthority : VMCA getCRL()");
         try {
            this.vmcaClientProxy.getCRL(latestCrlPath, newCrlPath);

         } catch (Exception e) {
            // A client failure is wrapped here and then wrapped again by the outer catch, so
            // callers find the original cause two levels down.
            String errMsg = "Failed to get CRLs from VMCA.";
            log.error(errMsg);
            throw new CertificateException(errMsg, e);
         } finally {
            counter.stop();
         }

         // The cache is filled from the CRL manager's latest file on disk, not from the download
         // call's return. A null result leaves vmcaCrl null, so the next getCRL tries again.
         X509CRL crl = this.crlLifecycleManager.loadLatestCrlFileFromDisk();

         if (crl == null) {
            final String errMsg = "Could not fetch CRL from VMCA";
            log.error(errMsg);
            throw new CertificateException(errMsg);
         }
         this.vmcaCrl = crl;
         if (log.isDebugEnabled()) {
            log.debug("Updated cached copy of CRL with one newly fetched from VMCA");
         }

      } catch (final Exception e) {
         // Every exception in the block ends here and is rethrown wrapped, including the
         // CertificateExceptions thrown above and a failure caused by an unset
         // crlLifecycleManager.
         final String errMsg = "Failed to get CRLs from VMCA.";
         log.error(errMsg);
         throw new CertificateException(errMsg, e);
      }
   }

   /**
    * Both this method and populateCACRLsCache lock the instance, so at most one download runs at a
    * time while the cache is empty. Once filled, the cached CRL is returned without a new
    * download.
    */
   public synchronized X509CRL getCRL() throws CertificateException {
      if (this.vmcaCrl == null) {
         this.populateCACRLsCache();
      }
      return this.vmcaCrl;
   }

   public String[] queryCACRLs() throws CertificateException {
      return null;
   }

   /**
    * Revokes a X509 certificate
    * 
    * @param certificate
    * @throws CertificateException
    */
   public void revokeCertificate(final String certificate) {

      if (log.isDebugEnabled()) {
         log.debug("[revokeCertificate] Revoking certificate " + certificate);
      }

      final SimpleTimeCounter counter =
            new SimpleTimeCounter("CertificateAuthority : VMCA RevokeCertificate()");
      try {
         // The PEM string is parsed by CertificateUtil first, so a malformed certificate fails in
         // the generic catch below.
         this.vmcaClientProxy.revokeCertificate(CertificateUtil
               .getX509Certificate(certificate));
      } catch (final VMCAException e) {
         final String errMsg =
               "VMCA failed to revoke certificate." + " Error : " + e.getErrorCode()
                     + " Message : " + e.getMessage();
         log.error(errMsg, e);
         // The method declares no throws clause, so CertificateException here must be unchecked
         // and reaches callers without a declaration.
         throw new CertificateException(errMsg, e.getErrorCode(), e);
      } catch (final Exception e) {
         final String errMsg = "VMCA failed to rovoke certificate.";
         log.error(errMsg, e);
         throw new CertificateException(errMsg, e);
      } finally {
         counter.stop();
      }
   }

   /**
    * This method checks to see if an X509 certificate has already been revoked by validating it
    * against the trusted certificates and the Certificate Revocation List. Self signed
    * certificates are not checked. It will return False if the Certificate Revocation List could
    * not be retrieved.
    * 
    * @param certificate
    * @throws CertificateException
    */
   public boolean isCertificateRevoked(final X509Certificate certificate)
         throws CertificateException {

      // A certificate whose issuer and subject names are equal is treated as self-signed and
      // reported as not revoked; its signature is not checked.
      if (certificate.getIssuerDN().equals(certificate.getSubjectDN())) {
         if (log.isDebugEnabled()) {
            log.debug("Certificate Subject DN "
                  + certificate.getSubjectDN().getName() + " matches Issuer DN "
                  + certificate.getIssuerDN().getName()
                  + ". This looks like a self signed certificate. Not verifying"
                  + " revocation status.");
         }
         return false;
      }

      X509CRL crl = null;

      // If the CRL cannot be obtained, the method reports the certificate as not revoked rather
      // than failing.
      try {
         crl = this.getCRL();
      } catch (final Exception ex) {
         if (log.isDebugEnabled()) {
            log.debug("Could not fetch CRL from VMCA and so cannot verify revocation");
         }
         return false;
      }

      try {
         final List<X509Certificate> x509Certificates = new ArrayList<X509Certificate>();
         x509Certificates.add(certificate);

         final CertificateFactory certificateFactory =
               CertificateFactory.getInstance("X509");
         // The path holds only this certificate, so its issuer must be one of the trust anchors
         // itself; no intermediates are added.
         final CertPath certPath = certificateFactory.generateCertPath(x509Certificates);

         final KeyStoreHelper keyStoreHelper = new KeyStoreHelper();
         final List<Certificate> certificates =
               keyStoreHelper.getAllTrustedCertificates();

         final Set<TrustAnchor> trustedCerts = new HashSet<TrustAnchor>();

         for (final Certificate cert : certificates) {
            // Every trusted certificate, CA or not, becomes a trust anchor without name
            // constraints.
            final TrustAnchor trustAnchor = new TrustAnchor((X509Certificate) cert, null);
            trustedCerts.add(trustAnchor);
         }

         // PKIXParameters enable revocation checking by default, so the validator consults the CRL
         // in the collection store added below.
         final PKIXParameters params = new PKIXParameters(trustedCerts);

         final CertStore certStore =
               CertStore.getInstance("Collection",
                     new CollectionCertStoreParameters(Collections.singletonList(crl)));
         params.addCertStore(certStore);

         // Perform validation
         final CertPathValidator cpv = CertPathValidator.getInstance("PKIX");

         // validate throws CertPathValidatorException when the path is not valid, and returns a
         // result only for a path that validates.
         final PKIXCertPathValidatorResult cpv_result =
               (PKIXCertPathValidatorResult) cpv.validate(certPath, params);

         final X509Certificate trustedCert =
               cpv_result.getTrustAnchor().getTrustedCert();
         if (trustedCert == null) {
            log.error("Certificate issued to " + certificate.getSubjectDN().getName()
                  + " by " + certificate.getIssuerDN().getName()
                  + " seems revoked : " + certificate);
            return true;
         } else {
            if (log.isDebugEnabled()) {
               log.debug("Certificate issued to "
                     + certificate.getSubjectDN().getName() + " by "
                     + certificate.getIssuerDN().getName()
                     + " has not been revoked");
            }
            return false;
         }
      } catch (final CertPathValidatorException e) {
         // The REVOKED reason maps to true. Any other validation failure, such as an issuer that
         // is not a trust anchor, an expired certificate or a revocation status that cannot be
         // determined, is rethrown as CertificateException.
         if (e.getReason() == CertPathValidatorException.BasicReason.REVOKED) {
            log.error("Certificate issued to " + certificate.getSubjectDN().getName()
                  + " by " + certificate.getIssuerDN().getName()
                  + " seems revoked : " + certificate);
            return true;
         }
         String errMsg =
               "Failed to verify if certificate was revoked : " + certificate;
         log.error(errMsg, e);
         throw new CertificateException(errMsg, e);
      } catch (final Exception e) {
         String errMsg =
               "Failed to verify if certificate was revoked : " + certificate;
         log.error(errMsg, e);
         throw new CertificateException(errMsg, e);
      }
   }

   /**
    * Periodically propagates the root certificates to the VPs and reschedules itself.
    */
   private class PollVmcaTask extends TimerTask {

      @Override
      public void run() {
         // Update the Root and CRLs
         try {
            // CRLs are passed as null, so this task propagates only the certificates from
            // getRootCert. A failure is logged and does not stop the rescheduling below.
            rootCertAndCrlPropagator.propogateRootCertsAndCrls(getRootCert()
                  .toArray(new String[0]), null);
         } catch (Exception exception) {
            log.error("Failed to propogate root certificate and CRL to VPs");
         }
         // Rescheduling after the try block keeps polling alive even when propagation fails.
         pollVmcaTask = new PollVmcaTask();
         vmcaPollTimer.schedule(pollVmcaTask, calculateVecsPollingInterval());
      }

      /**
       * Calculate the next time at which to check for updated root certificates and CRL.
       */
      private Date calculateVecsPollingInterval() {
         // Uses the configured interval in minutes when it is non-zero, and the default interval
         // otherwise. For example, 60 places the next run one hour after this calculation.
         final Calendar pollInterval = Calendar.getInstance();
         Date nextUpdate = null;

         int vmcaRootCertAndCrlPollingIntervalMins =
               ServiceConfig.getVmcaRootCertAndCrlPollingIntervalMins();
         if (vmcaRootCertAndCrlPollingIntervalMins != 0) {
            pollInterval.add(Calendar.MINUTE, vmcaRootCertAndCrlPollingIntervalMins);
            nextUpdate = pollInterval.getTime();
         } else {
            int vmcaRootCertAndCrlPollingDefaultIntervalMins =
                  ServiceConfig.getVmcaRootCertAndCrlPollingDefaultIntervalMins();
            pollInterval.add(Calendar.MINUTE, vmcaRootCertAndCrlPollingDefaultIntervalMins);
            nextUpdate = pollInterval.getTime();
         }
         return nextUpdate;
      }
   }
}
