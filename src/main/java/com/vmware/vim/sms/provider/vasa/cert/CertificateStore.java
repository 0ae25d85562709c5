/*
 * Wraps a KeyStoreHelper that it creates itself. It adds certificates to the sms truststore or to
 * trusted_roots under the provider URL as alias, removes them by URL, and encodes SMS's own
 * certificate. Every exception from the helper is rethrown wrapped in CertificateException, so
 * callers see one fault type. Nothing here reloads a socket factory; CertificateManagerImpl does
 * that after each write.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.util.KeyStoreHelper;

import java.security.cert.Certificate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateStore {
   private static final Log log = LogFactory.getLog(CertificateStore.class);
   /**
    * Each store instance owns one helper, created at construction, and every method works through
    * it.
    */
   private final KeyStoreHelper ksHelper = new KeyStoreHelper();

   /**
    * Adds certificate with the provider URL as key to sms truststore.
    */
   public void addCertificateToSmsTruststore(String url, Certificate certificate)
         throws CertificateException {
      try {
         ksHelper.addCertToSmsTruststore(url, certificate);
         // The guard skips building the message string when debug logging is off.
         if (log.isDebugEnabled()) {
            log.debug("[addCertificate] Added certificate corresponding to provider URL - "
                  + url + " to sms truststore!");
         }
      } catch (Exception e) {
         log.error("Error adding certificate to sms truststore:", e);
         throw new CertificateException(e);
      }
   }

   /**
    * Adds certificate with the provider URL as key to trusted_roots.
    * @throws CertificateException
    */
   public void addCertificateToTrustedRootsStore(String url,
         Certificate certificate) throws CertificateException {
      try {
         ksHelper.addCertToTrustedRootsStore(url, certificate);
         if (log.isDebugEnabled()) {
            log.debug("[addCertificate] Added certificate corresponding to provider URL - "
                  + url + " to trusted_roots!");
         }
      } catch (Exception e) {
         log.error("Error adding certificate to trusted_roots:", e);
         throw new CertificateException(e);
      }
   }

   /**
    * Removes the certificate corresponding to the given URL from the truststore.
    */
   public void removeCertificate(String url) throws CertificateException {
      try {
         // Unlike the add methods, this logs nothing on success. It only logs and wraps a failure.
         ksHelper.removeTrustedCertFromStore(url);
      } catch (Exception e) {
         log.error("Error while removing certificate from the sms/trusted_roots truststore :",e);
         throw new CertificateException(e);
      }
   }

   /**
    * Returns Base64 encoded self certificate of SMS
    */
   public String getBase64EncodedSelfCert() throws CertificateException{
      String cert = null;
      try {
         // Unlike the other methods, a failure here is not logged; it surfaces only as the wrapped
         // CertificateException.
         cert = CertificateUtil.encodeCertificate(ksHelper.getSelfCertificate());
         return cert;
      } catch (Exception e) {
         throw new CertificateException(e);
      }
   }
}
