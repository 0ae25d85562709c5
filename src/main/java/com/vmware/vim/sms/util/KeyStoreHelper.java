package com.vmware.vim.sms.util;

import com.vmware.provider.VecsLoadStoreParameter;
import com.vmware.vim.storage.common.util.KeyStoreUtil;

import java.io.File;
import java.io.FileInputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Utility class for accessing and managing SMS related keystores
 */
public class KeyStoreHelper {

   private static Log log = LogFactory.getLog(KeyStoreHelper.class);

   /**
    * Must stay above the two paths below, which are built from it when the class is loaded.
    */
   private static final String SMS_CERT_DIR = ServiceConfig.getCertDir();

   private static final String SMS_KEYSTORE_FILE = SMS_CERT_DIR + File.separator + "sms.keystore";
   private static final String SMS_TRUSTSTORE_FILE = SMS_CERT_DIR + File.separator + "sms.truststore";

   /**
    * Passwords and store names are read once at class load, so later configuration changes are not
    * seen by this class.
    */
   private static final String SMS_TRUSTSTORE_PASSWORD = ServiceConfig.getSmsTrustStorePassword();
   private static final String SMS_KEYSTORE_PASSWORD = ServiceConfig.getSmsKeyStorePassword();

   private static final String SMS_STORE_NAME = ServiceConfig.getSmsStoreName();
   private static final String VPXD_EXTENSION_STORE_NAME = ServiceConfig.getVpxdExtensionStoreName();
   private static final String TRUSTED_ROOTS_STORE_NAME = ServiceConfig.getTrustedRootsStoreName();

   private KeyStore smsStore = null;
   private KeyStore trustedRootsStore = null;
   private KeyStore vpxdExtensionStore = null;


   /**
    * Constructor
    * Loads the sms, trusted roots and vpxd extension stores from the VECS
    */
   public KeyStoreHelper () {
      // A failure loading any of the three stores is rethrown unchecked, so no partly loaded
      // helper is ever returned.
      try {
         smsStore = KeyStoreUtil.loadVecsStore(SMS_STORE_NAME);
         trustedRootsStore = KeyStoreUtil.loadVecsStore(TRUSTED_ROOTS_STORE_NAME);
         vpxdExtensionStore = KeyStoreUtil.loadVecsStore(VPXD_EXTENSION_STORE_NAME);
      } catch ( Exception e) {
         log.error("Exception initializing KeyStoreHelper", e);
         throw new RuntimeException(e);
      }
   }

   /**
    * Gets key alias in the vecs store
    *
    * @return String of the alias
    */
   public String getSmsKeyAlias() {
      return "sms";
   }

   public String getSmsSelfSignedKeyAlias() {
      return "sms_self_signed";
   }

   public String getVpxdExtensionKeyAlias() {
      return "vpxd-extension";
   }

   public String getSmsStoreName() {
      return SMS_STORE_NAME;
   }

   public String getVpxdExtensionStoreName() {
      return VPXD_EXTENSION_STORE_NAME;
   }

   public String getTrustedRootsStoreName() {
      return TRUSTED_ROOTS_STORE_NAME;
   }

   public String getSmsKeyStorePassword() {
      return SMS_KEYSTORE_PASSWORD;
   }

   public KeyStore getSmsStore() {
      return smsStore;
   }

   public KeyStore getTrustedRootsStore() {
      return trustedRootsStore;
   }

   public KeyStore getVpxdExtensionStore() {
      return vpxdExtensionStore;
   }

   /**
    * Writes into the sms store, not the trusted roots store. Deleting first lets the alias be
    * reused even when it holds a key entry, which setCertificateEntry would otherwise reject.
    */
   public void addCertToSmsTruststore(String alias, Certificate cert)
         throws Exception {
      if (smsStore.containsAlias(alias)) {
         smsStore.deleteEntry(alias);
      }

      smsStore.setCertificateEntry(alias, cert);
   }

   /**
    * Method to add KeyEntry to sms store
    *
    * @param alias alias of the entry
    * @param key private key for the entry
    * @param password password for key protection
    * @param chain The certificate chain for the corresponding public key
    * @throws Exception
    */
   public void addKeyEntryToSmsStore(String alias, Key key, char[] password,
         Certificate[] chain) throws Exception {
      // An existing alias is left as is: the call then does nothing, raising no error and logging
      // nothing, so an existing key is never replaced.
      if (!smsStore.containsAlias(alias)) {
         smsStore.setKeyEntry(alias, key, password, chain);
         if (log.isDebugEnabled())
            log.debug("Added key entry with alias: " + alias + " in VECS store: " +
               SMS_STORE_NAME);
      }
   }

   /**
    * Removes a certificate from the trusted stores based on the alias.
    * First removes from smsStore, and then from trustedRootsStore
    *
    * @param alias alias of the certificate
    */
   public void removeTrustedCertFromStore(String alias) throws Exception {
      // Each store is checked on its own, so an alias present in only one store, or in neither,
      // causes no error.
      if (smsStore.containsAlias(alias)) {
         smsStore.deleteEntry(alias);
      }
      if (trustedRootsStore.containsAlias(alias)) {
         trustedRootsStore.deleteEntry(alias);
      }
   }

   /**
    * Gets the sms self certificate
    *
    * @return sms certificate
    */
   public Certificate getSelfCertificate() {
      try {
         // Any exception gives null, the same as a missing alias, so callers cannot tell the two
         // cases apart.
         return smsStore.getCertificate("sms_self_signed");
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Gets all the trusted certificates from trustedRootsStore as well as the
    * smsStore
    *
    * @return List of trusted certificates
    */
   public List<Certificate> getAllTrustedCertificates() {
      // Certificates from the sms store come first, then those from trusted roots. A certificate
      // present in both stores appears twice.
      List<Certificate> certificates = new ArrayList<Certificate>();

      certificates.addAll(getTrustedCertificates(smsStore));
      certificates.addAll(getTrustedCertificates(trustedRootsStore));
      return certificates;
   }

   /**
    * Method to get all certificates from the trusted roots store
    *
    * @return List of trusted certificates
    */
   public List<Certificate> getCertificatesFromTrustedRoots() {
      return getTrustedCertificates(trustedRootsStore);
   }

   /**
    * Method to get all the trusted certificates in a truststore. If it encounters
    * an exception while trying to read certs from the store, this method only
    * logs it and does not fail.
    *
    * @param store KeyStore object which contains trusted certificates
    * @return List of trusted certificates
    */
   private List<Certificate> getTrustedCertificates(KeyStore store) {
      List<Certificate> certificates = new ArrayList<Certificate>();
      // If reading fails partway, the certificates collected so far are still returned, so the
      // list may be partial rather than empty.
      try {
         Enumeration<String> aliases = store.aliases();
         while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();

            // Key entries are skipped, so only trusted certificate entries are returned.
            if (!store.isCertificateEntry(alias)) {
               continue;
            }

            Certificate certificate = store.getCertificate(alias);
            certificates.add(certificate);
         }
      } catch (Exception e) {
         log.error("Failed to get trusted certificates from truststore", e);
      }
      return certificates;
   }

   /**
    * One time method to import entries to vecs from local truststore and keystore
    *
    * @throws Exception if import fails
    */
   public static void importLocalStoresToVecsStore() throws Exception {
      // The keystore file is imported before the truststore file. Both go into the same sms store,
      // each opened with its own password. A failure is logged and rethrown unchanged.
      try {
         importEntries(SMS_KEYSTORE_FILE,
               SMS_STORE_NAME,
               SMS_KEYSTORE_PASSWORD);
         importEntries(SMS_TRUSTSTORE_FILE,
               SMS_STORE_NAME,
               SMS_TRUSTSTORE_PASSWORD);
      } catch (Exception e) {
         log.error("Failed to import contents of local stores to vecs store", e);
         throw e;
      }
   }

   /**
    * Imports the local stores to vecs. Private because external classes should use
    * {@link #importLocalStoresToVecsStore()}
    *
    * @param localStorePath path of the local JKS store
    * @param vecsStoreName destination vecs store name
    * @param storePassword password of the local store and its key entries
    *
    * @throws Exception
    */
   private static void importEntries(String localStorePath, String vecsStoreName,
         String storePassword) throws Exception {

      if (log.isDebugEnabled()) {
         log.debug("[importEntries] Importing contents of local store: " +
            localStorePath + " to vecs store: " + vecsStoreName);
      }

      // The same password opens the file and protects its key entries, as pp below shows.
      KeyStore localStore = KeyStore.getInstance("JKS");
      try (FileInputStream localStoreStream = new FileInputStream(localStorePath)) {
         localStore.load(
               localStoreStream,
               storePassword.toCharArray());
      }

      KeyStore vecsStore = KeyStore.getInstance("VKS");
      vecsStore.load(new VecsLoadStoreParameter(vecsStoreName));

      // Every key entry in the local file must use the store password. One that does not makes
      // getEntry throw, which ends the import.
      KeyStore.ProtectionParameter pp =
         new KeyStore.PasswordProtection(storePassword.toCharArray());

      // The alias snapshot is taken before any change. Membership here is case-sensitive, while
      // the sms_self_signed check below ignores case.
      Enumeration<String> vecsAliases = vecsStore.aliases();
      Set<String> vecsAliasSet = new HashSet<String>();
      while (vecsAliases.hasMoreElements()) {
         vecsAliasSet.add(vecsAliases.nextElement());
      }
      Enumeration<String> localStorealiases = localStore.aliases();
      while (localStorealiases.hasMoreElements()) {
         String localStoreAlias = localStorealiases.nextElement();
         // Aliases already in the store are kept, except sms_self_signed, which is replaced by the
         // entry from the local file.
         if (vecsAliasSet.contains(localStoreAlias)) {
            if (localStoreAlias.equalsIgnoreCase("sms_self_signed")) {
               //We delete sms_self_signed and re-add it from the older VC's store
               vecsStore.deleteEntry(localStoreAlias);
               log.debug("[importEntries] Deleted existing " + localStoreAlias + " to re-add later from older VC's store");
            } else {
               if(log.isWarnEnabled()) {
                  log.warn("[importEntries] Skipping import of already existing alias: " + localStoreAlias);
               }
               continue;
            }
         }

         // Certificate entries carry no password, so null protection is passed. Key entries need
         // pp both to read and to store.
         KeyStore.Entry entry = null;
         if (localStore.isCertificateEntry(localStoreAlias)) {
            entry = localStore.getEntry(localStoreAlias, null);
            vecsStore.setEntry(localStoreAlias, entry, null);
            if (log.isDebugEnabled()) {
               log.debug("[importEntries] Added certificate entry with alias: " +
                  localStoreAlias + " to vecs");
            }

         } else {
            entry = localStore.getEntry(localStoreAlias, pp);
            vecsStore.setEntry(localStoreAlias, entry, pp);
            if (log.isDebugEnabled()) {
               log.debug("[importEntries] Added key entry with alias: " +
                  localStoreAlias + " to vecs");
            }
         }
      }
   }

   /**
    * Method to add certificate to trusted roots, replacing any existing entry
    * with the same alias
    *
    * @param alias alias of the certificate
    * @param cert certificate to be added to the trusted roots store
    * @throws Exception
    */
   public void addCertToTrustedRootsStore(String alias, Certificate cert) throws Exception {
      // Deleting first lets a key entry under the same alias be replaced; setCertificateEntry
      // would reject it otherwise.
      if (trustedRootsStore.containsAlias(alias)) {
         trustedRootsStore.deleteEntry(alias);
      }
      trustedRootsStore.setCertificateEntry(alias,  cert);
   }
}
