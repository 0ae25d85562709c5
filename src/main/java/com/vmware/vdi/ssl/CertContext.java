package com.vmware.vdi.ssl;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.apache.log4j.Logger;

/**
 * Holds additional context information that the trust manager uses to handle
 * thumbprint matching.
 *
 */
public class CertContext {

   /**
    * Result of one server check: the trust manager stores the presented end-entity certificate
    * here and sets the two flags to record how it passed.
    */
   public static class CertContainer {

      private static final Logger log = Logger.getLogger(CertContainer.class);

      public static final String INVALID_THUMBPRINT = "";

      public X509Certificate certificate;
      public boolean certValid = false;
      public boolean thumbprintMatched = false;

      public boolean isIdentityVerified() {
         return certValid || thumbprintMatched;
      }

      /**
       * Returns null when no certificate was recorded, INVALID_THUMBPRINT when it was neither
       * validated nor thumbprint-matched or cannot be encoded, and otherwise its SHA-1 thumbprint.
       */
      public String generateValidatedThumbprint() {
         if (certificate == null) {
            return null;
         }
         if (!isIdentityVerified()) {
            return INVALID_THUMBPRINT;
         }

         try {
            return SslUtils.generateThumbprint(certificate,
                                               Thumbprint.Algorithm.SHA_1,
                                               null)
                           .getThumbprint();
         } catch (CertificateEncodingException e) {
            log.error("Unable to generate thumbprint for certificate: "
                      + certificate);
            log.debug("Unable to generate thumbprint for certificate: "
                      + certificate, e);
            return INVALID_THUMBPRINT;
         }
      }
   }

   /**
    * Each thread gets its own context, created empty on first access, so host and port set by one
    * thread never reach another.
    */
   private static ThreadLocal<CertContext> instance = new ThreadLocal<CertContext>() {

      @Override
      protected CertContext initialValue() {
         return new CertContext();
      }
   };

   /**
    * After this, getThreadLocal on the same thread returns a fresh context without hostname, port,
    * container or override.
    */
   public static void removeThreadLocal() {
      instance.remove();
   }

   public static CertContext getThreadLocal() {
      return instance.get();
   }

   private String hostname;
   private int port;
   private CertContainer certContainer;
   private Thumbprint thumbprintOverride;

   /**
    * @return The hostname of the host being SSL-ed to; null if not set
    */
   public String getHostname() {
      return hostname;
   }

   /**
    * Sets the hostname of the host being SSL-ed to.
    *
    * @param hostname Hostname to use; should never be null
    */
   public void setHostName(String hostname) {
      this.hostname = hostname;
   }

   /**
    * @return The port of the host being SSL-ed to; 0 if not set
    */
   public int getPort() {
      return port;
   }

   /**
    * Sets the port of the host being SSL-ed to
    *
    * @param port Port to use; should be > 0
    */
   public void setPort(int port) {
      this.port = port;
   }

   /**
    * @return The CertContainer currently in use; null if not set
    */
   public CertContainer getCertContainer() {
      return certContainer;
   }

   /**
    * Sets the CertContainer for the current context.
    */
   public void setCertContainer(CertContainer certContainer) {
      this.certContainer = certContainer;
   }

   public boolean hasCertContainer() {
      return certContainer != null;
   }

   Thumbprint getThumbprintOverride() {
      return thumbprintOverride;
   }

   public void setThumbprintOverride(Thumbprint thumbprintOverride) {
      this.thumbprintOverride = thumbprintOverride;
   }
}
