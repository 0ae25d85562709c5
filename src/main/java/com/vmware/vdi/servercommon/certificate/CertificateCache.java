package com.vmware.vdi.servercommon.certificate;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The health of the certificates a server last presented, one cache per server, keyed by the
 * certificate's SHA-256 thumbprint.
 */
public class CertificateCache {

   private static final Map<String, CertificateCache> caches = new ConcurrentHashMap<>();

   private final Map<String, CertificateHealth> healthByThumbprint = new ConcurrentHashMap<>();

   public static CertificateCache getInstance(String serverName) {
      return caches.computeIfAbsent(serverName.toUpperCase(), k -> new CertificateCache());
   }

   /**
    * Keeps the health of the certificate; a certificate that cannot be encoded is refused.
    */
   public void putCertificate(X509Certificate certificate, CertificateHealth health) throws CertificateException {
      healthByThumbprint.put(SslUtils.generateThumbprint(certificate, Thumbprint.Algorithm.SHA_256).toString(), health);
   }
}
