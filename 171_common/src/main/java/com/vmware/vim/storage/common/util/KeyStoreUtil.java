package com.vmware.vim.storage.common.util;

import com.vmware.provider.VecsLoadStoreParameter;

import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class KeyStoreUtil {

   private static final Log log = LogFactory.getLog(KeyStoreUtil.class);

   /**
    * Helper API to load a VECS store
    *
    * @param storeName
    *           - Name of the VECS store
    * @return - The loaded KeyStore
    * @throws Exception
    */
   public static KeyStore loadVecsStore(String storeName) throws Exception {

      // "VKS" must be supplied by an installed security provider, or getInstance throws
      // KeyStoreException.
      KeyStore keyStore = KeyStore.getInstance("VKS");

      keyStore.load(new VecsLoadStoreParameter(storeName));

      return keyStore;

   }

   /**
    * Helper API to get trusted certificates from a key store.
    * Only TrustedCertificateEntry entries are returned; other entries are skipped.
    *
    * @param store
    *           - The input key store
    * @return - List of X509Certificates.
    * @throws Exception
    */
   public static List<X509Certificate> getTrustedCertsFromStore(KeyStore store) throws Exception {

      // An empty store yields an empty list, never null.
      List<X509Certificate> certs = new ArrayList<X509Certificate>();

      Enumeration<String> aliases = store.aliases();

      KeyStore.Entry entry = null;
      String alias = null;

      while (aliases.hasMoreElements()) {

         alias = aliases.nextElement();

         // No protection parameter is passed; trusted certificate entries need none.
         entry = store.getEntry(alias, null);

         // Ignore PrivateKeyEntry
         if (entry instanceof KeyStore.TrustedCertificateEntry) {

            // Assumes every trusted certificate is X.509. Any other type throws
            // ClassCastException.
            X509Certificate cert = (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();

            if (log.isDebugEnabled()) {
               log.debug("Retrieved certificate with alias : " + alias);
            }

            certs.add(cert);

         }

      }

      return certs;

   }

}
