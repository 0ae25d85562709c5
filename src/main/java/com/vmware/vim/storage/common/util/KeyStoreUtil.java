/*
 * Loads a named certificate store from VECS through the "VKS" keystore type and pulls the trusted
 * X.509 certificates out of any KeyStore. A store returned by loadVecsStore can be passed straight
 * to getTrustedCertsFromStore. Both methods turn checked security and I/O exceptions into
 * InfrastructureException with a message naming the step that failed.
 */
package com.vmware.vim.storage.common.util;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.storage.common.infrastructure.InfrastructureException;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.slf4j.Logger;

public class KeyStoreUtil {

   private static final Logger log = SPSLoggerFactory.getLogger(KeyStoreUtil.class);
   /**
    * Passed to getEntry so entries are read without a password; trusted certificate entries carry
    * no protection.
    */
   private final static KeyStore.ProtectionParameter nullProtectionParameter = null;


   public static KeyStore loadVecsStore(String storeName)
                                             throws InfrastructureException {
      try {
         // getInstance throws KeyStoreException when no installed provider supplies the "VKS"
         // type; the catch below turns that into InfrastructureException.
         KeyStore keyStore = KeyStore.getInstance("VKS");
         // The content comes from VECS by store name through this parameter, not from an input
         // stream.
         keyStore.load(new VecsLoadStoreParameter(storeName));
         return keyStore;
      } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException |
            IOException ex) {
         // storeName fills the %s in the message.
         throw InfrastructureException.fromEx(ex, "Error loading store %s from VECS.",
               storeName);
      }
   }

   /**
    * Give a certificate store, retrieve only the trusted certificates from it.
    * @param store - a certificate store
    * @return a list of the trusted certificates from the passed in store
    * @throws InfrastructureException if retrieving certificate entries from the passed in store fails
    */
   public static List<X509Certificate> getTrustedCertsFromStore(KeyStore store) throws InfrastructureException {

      List<X509Certificate> certs = new ArrayList<X509Certificate>();
      try {
         for(Enumeration<String> aliases = store.aliases(); aliases.hasMoreElements();)
         {
            String alias = aliases.nextElement();
            // Entries that are not trusted certificate entries, such as key entries, are skipped
            // by the check below.
            KeyStore.Entry entry = store.getEntry(alias, nullProtectionParameter);
            if( entry instanceof KeyStore.TrustedCertificateEntry) {
               // Assumes each trusted certificate is X.509.
               X509Certificate cert =
                     (X509Certificate) ((KeyStore.TrustedCertificateEntry) entry).getTrustedCertificate();
               log.debug("Retrieved certificate with alias : {}", alias);
               certs.add(cert);
            }
         }
         // A store with no trusted entries gives an empty list, not null.
         return certs;
      } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableEntryException ex) {
         // Certificates collected before the failure are discarded.
         throw InfrastructureException.fromEx(ex,
                "Error retrieving trusted certificates");
      }
   }

}
