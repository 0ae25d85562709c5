/*
 * Static helpers that load a keystore of type VKS by name through VecsLoadStoreParameter and read
 * X.509 certificates from a loaded KeyStore.
 */
package com.vmware.vim.stats.webui.health.util;

import com.vmware.provider.VecsLoadStoreParameter;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class KeyStoreManager {

   private static final String VKS_KEYSTORE_TYPE = "VKS";
   private static final Logger _logger =
      Logger.getLogger(KeyStoreManager.class);

   public static KeyStore loadKeyStore(String keyStoreName)
   throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
          IOException {
      // Each call builds and loads a new KeyStore instance. getInstance throws KeyStoreException
      // when no provider supplies the VKS type.
      KeyStore vks = KeyStore.getInstance(VKS_KEYSTORE_TYPE);
      vks.load(new VecsLoadStoreParameter(keyStoreName));
      _logger.debug(String.format("Successfully loaded %s keystore.", keyStoreName));
      return vks;
   }

   /**
    * Adds one entry per alias, in the order the aliases are enumerated. An alias that holds no
    * certificate adds null, because KeyStore.getCertificate returns null for it.
    */
   public static List<X509Certificate> getCertificates(KeyStore ks)
   throws KeyStoreException {
      List<X509Certificate> certs = new LinkedList<X509Certificate>();
      List<String> aliases = Collections.list(ks.aliases());
      for (String alias : aliases) {
         certs.add(getCertificate(ks, alias));
      }
      return certs;
   }

   public static X509Certificate getCertificate(KeyStore ks, String alias)
   throws KeyStoreException {
      // The cast throws ClassCastException if the alias holds a certificate that is not X.509.
      return (X509Certificate) ks.getCertificate(alias);
   }
}
