/*
 * Manages provider certificates: it fetches a provider's server certificate over TLS, parses and
 * validates certificate strings, and records trusted certificates. Every trust change goes to the
 * injected CertificateStore and is then followed by a reload of the injected
 * CustomSslSocketFactory, so that new connections see the change. Certificate authority operations
 * are passed straight to the injected CertificateAuthority. All three setters must be called
 * before use, because the delegating methods use their collaborators without null checks.
 */
package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.util.CustomSslSocketFactory;
import com.vmware.vim.sms.util.ServiceConfig;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CertificateManagerImpl implements CertificateManager {
   private static final Logger log =
         LoggerFactory.getLogger(CertificateManagerImpl.class);

   private static final String HTTPS_HEADER = "https://";

   private CertificateStore             certStore;
   private CertificateAuthority         certAuthority;
   private CustomSslSocketFactory       socketFactory;

   public void setCertificateStore(CertificateStore certStore) {
      this.certStore = certStore;
   }

   public void setCertificateAuthority(CertificateAuthority certAuthority) {
      this.certAuthority = certAuthority;
   }

   public void setCustomSslSocketFactory(CustomSslSocketFactory socketFactory) {
      this.socketFactory = socketFactory;
   }

   /**
    * Connects to the provider and returns its leaf certificate encoded by CertificateUtil. It
    * returns null for a non-https URL and throws InvalidCertificate when no certificate could be
    * retrieved.
    */
   @Override
   public String getProviderCertificate(String url) throws InvalidCertificate {
      log.debug("[getProviderCertificate] for URL - " + url);
      String providerCertificate = null;
      if (url.startsWith(HTTPS_HEADER)) {
            Certificate cert = extractCertificateFromUrl(url);
            providerCertificate = CertificateUtil.encodeCertificate(cert);
      }
      return providerCertificate;
   }

   /**
    * Parses the caller's certificate, stores it under the URL and returns its encoding. It returns
    * null and stores nothing when the URL is not https or the certificate is absent. A parse
    * failure throws InvalidCertificate before anything is stored.
    */
   @Override
   public String trustProviderCertificate(String certificate, String url)
         throws InvalidCertificate {
      String providerCertificate = null;
      if (url.startsWith(HTTPS_HEADER)) {
            if ((certificate != null) && !certificate.equals("null")) {
               // The certificate is optional, so it may be null or the string "null"
               Certificate cert = null;
               cert = constructCertFromStr(certificate);
               providerCertificate = CertificateUtil.encodeCertificate(cert);
               // This runs only after parsing succeeded, so a malformed string never reaches the
               // truststore. The call also reloads the socket factory.
               addCertificateToSmsTruststore(url, cert);
               log.debug("[trustProviderCertificate] cert for URL - " + url + " is trusted!");
            } else {
               log.debug("[trustProviderCertificate] cert for URL - " + url + " is empty!");
            }
      }
      return providerCertificate;
   }

   /**
    * Formats the given certificate (if needed) and constructs Certificate object
    * from it.
    */
   private Certificate constructCertFromStr(String certificate)
         throws InvalidCertificate {
      try {
         // The string is normalized by CertificateUtil before X.509 parsing. Any failure in either
         // step is logged and rethrown as InvalidCertificate carrying the original input.
         String cert = CertificateUtil.formatCertificate(certificate);
         InputStream is = new ByteArrayInputStream(cert.getBytes());
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         Certificate x509 = cf.generateCertificate(is);
         return x509;
      } catch (Exception e) {
         log.error("Error parsing certificate:", e);
         throw new InvalidCertificate(certificate);
      }
   }

   /**
    * Establishes an SSL connection with the provider, to get its server certificate
    */
   private Certificate extractCertificateFromUrl(String url)
         throws InvalidCertificate {
      log.debug("[extractCertificateFromUrl] For URL - " + url);
      SSLSocket socket = null;
      Certificate cert = null;
      try {
            URL providerUrl = new URL(url);

            // Accepts any server chain without checks, so the handshake completes even for a
            // self-signed or unknown provider certificate and the presented certificate can be
            // read. getAcceptedIssuers returns null.
            TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
               public java.security.cert.X509Certificate[] getAcceptedIssuers() {
                  return null;
               }
               public void checkClientTrusted(X509Certificate[] certs,
                     String authType) {
               }
               public void checkServerTrusted(X509Certificate[] certs,
                     String authType) {
               }
            }};

            SSLContext sc = SSLContext.getInstance("TLSv1.2");
            sc.init(null, trustAllCerts, new java.security.SecureRandom());
            // The connection is never connected. It serves only to hold the socket factory from
            // the context above, which is read back just below.
            URLConnection connection = providerUrl.openConnection();

            ((HttpsURLConnection) connection)
                  .setSSLSocketFactory(sc.getSocketFactory());

            SSLSocketFactory factory =
                  ((HttpsURLConnection) connection).getSSLSocketFactory();

            // getPort gives -1 when the URL names no port. The only caller passes https URLs, so a
            // URL without a port uses 443, and one naming 8443 uses 8443.
            int port = providerUrl.getPort();
            if (port == -1) {
               port = url.startsWith("https") ? 443 : 80;
            }
            String hostname = providerUrl.getHost();
            socket = (SSLSocket) factory.createSocket(hostname, port);
            log.debug("CertificateManagerImpl : socket enabled protocols - "
                  + Arrays.toString(socket.getEnabledProtocols()));
            // The read timeout bounds the handshake, so a provider that accepts the connection but
            // never answers cannot stall this call beyond the configured limit.
            socket.setSoTimeout(ServiceConfig.getRawConnectionTimeoutInMilliseconds());
            socket.startHandshake();
            Certificate[] serverCerts =
                  socket.getSession().getPeerCertificates();
            socket.close();
            // The first entry of the peer chain is the server's own certificate; any issuers
            // follow it.
            if (null != serverCerts && serverCerts.length > 0) {
               cert = serverCerts[0];
            }
      } catch (Exception e) {
         // Handle exceptions like bad dns name, host not reachable etc
               log.debug("Exception during extracting certificate for provider with URL - " + url, e);
      } finally {
         if (socket != null) {
            try {
               socket.close();
            } catch (IOException e) {
               log.error("Exception in closing socket.", e);
            }
         }
      }
      // Every failure ends here with cert null: a bad host name, an unreachable host, a handshake
      // error or an empty chain. All of them become InvalidCertificate("null"), so callers can
      // tell the causes apart only from the debug log.
      if (cert != null) {
         return cert;
      } else {
         log.error("Retrieved provider certificate is null.");
         throw new InvalidCertificate("null");
      }
   }

   /**
    * Validate the provider certificate's validity and check that is not a CA signing cert
    *
    * @param certificate - Provider certificate
    *
    * @see com.vmware.vim.sms.provider.vasa.cert.CertificateManager#validateCertificate(java.lang.String)
    */
   @Override
   public void validateCertificate(String certificate)
         throws InvalidCertificate {
      X509Certificate x509 = null;
      try {
         log.debug("Validating provider certificate");
         // Parses the certificate, checks it against the current time, then rejects CA
         // certificates. getBasicConstraints is -1 for a non-CA and otherwise gives the path
         // length, for example 0 or Integer.MAX_VALUE, so any value but -1 fails.
         x509 = CertificateUtil.getX509Certificate(certificate);
         x509.checkValidity();
         if (x509.getBasicConstraints() != -1) {
            log.error("[validateCertificate] Provider certificate claims to be a signing (CA) certificate!");
            throw new InvalidCertificate(certificate);
         }
      } catch (CertificateExpiredException e) {
         log.error("Certificate has expired.", e);
         throw new InvalidCertificate(certificate);
      } catch (CertificateNotYetValidException e) {
         log.error("Certificate is not yet valid.", e);
         throw new InvalidCertificate(certificate);
      } catch (InvalidCertificate e) {
         throw e;
      } catch(Exception e) {
         log.error("Error parsing/encoding certificate:", e);
         throw new InvalidCertificate(certificate);
      }
   }

   /**
    * The store is written first and the factory reloaded second. If the store throws, no reload
    * happens and the previously loaded trust stays in effect.
    */
   @Override
   public void addCertificateToSmsTruststore(String url,
         Certificate certificate) throws CertificateException {
      certStore.addCertificateToSmsTruststore(url, certificate);
      // Reload the socket factory to pick up the change
      socketFactory.load();
   }

   /**
    * Same store-then-reload order as the add methods, so a removed URL stops being trusted only
    * once load completes.
    */
   @Override
   public void removeCertificate(String url) throws CertificateException {
      certStore.removeCertificate(url);
      // Reload the socket factory to pick up the change
      socketFactory.load();
   }

   @Override
   public void addCertificateToRootsStore(String url,
         Certificate certificate) throws CertificateException {
      certStore.addCertificateToTrustedRootsStore(url, certificate);
      // Reload the socket factory to pick up the change
      socketFactory.load();
   }

   @Override
   public String getBase64EncodedSelfCertificate() throws CertificateException {
      return certStore.getBase64EncodedSelfCert();
   }

   /**
    * This and the methods below pass straight through to the CertificateAuthority, with no checks
    * or logging here.
    */
   @Override
   public String getCAsignedCertificate(String csr, String hostName,
         String ipAddress) throws CertificateException {
      return certAuthority.getCAsignedCertificate(csr, hostName, ipAddress);
   }

   @Override
   public String[] queryCARootCertificate() throws CertificateException, InvalidCertificate {
      return certAuthority.queryCARootCert();
   }

   @Override
   public String[] queryCACRLs() throws CertificateException {
      return certAuthority.queryCACRLs();
   }

   @Override
   public void revokeCertificate(String certificate)
         throws CertificateException {
      certAuthority.revokeCertificate(certificate);
   }
}
