/*
 * Holds one solution user's key store name and key alias, and loads its private key and X.509
 * certificate when first asked for either. Loading tries VecsKeyStoreProvider first with an empty
 * password. Only when that throws KeyStoreException and the local.development setting reads as
 * true does it fall back to the file-based store, using the path and password from DsProperties.
 * The chosen store, alias and password then go to loadSolutionKey, which checks the entry's type.
 * Both getters share one synchronized initialization, so results are cached and a failed load is
 * tried again on the next call.
 */
package com.vmware.ph.ceip.authentication.solutionuser;

import com.vmware.ph.ceip.authentication.keystore.FilebasedKeyStoreProvider;
import com.vmware.ph.ceip.authentication.keystore.VecsKeyStoreProvider;
import com.vmware.vise.util.client.configuration.ConfigurationService;
import com.vmware.vsphere.client.ceip.util.DsProperties;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolutionUserAuthenticationConfig {
   /**
    * Name of the ConfigurationService property that decides whether the file-based fallback is
    * allowed.
    */
   static final String LOCAL_DEVELOPMENT = "local.development";
   private static final Logger logger = LoggerFactory
         .getLogger(SolutionUserAuthenticationConfig.class);
   private final VecsKeyStoreProvider vecsKeystoreProvider = new VecsKeyStoreProvider();
   private final FilebasedKeyStoreProvider fileKeystoreProvider
      = new FilebasedKeyStoreProvider();
   private final String solutionKeystoreName;
   private final String solutionKeyAlias;
   private final ConfigurationService configurationService;
   private final DsPropertiesFactory dsPropFactory;
   /**
    * Null until doInitializeConfiguration succeeds; initializeOnce uses a non-null value as its
    * "already loaded" marker. This field and solutionCertificate are written only while that
    * synchronized method holds the lock.
    */
   private PrivateKey solutionKey;
   private X509Certificate solutionCertificate;

   SolutionUserAuthenticationConfig(String solutionKeystoreName,
         String solutionKeyAlias, ConfigurationService configurationService) {
      this(solutionKeystoreName, solutionKeyAlias, configurationService,
            new DsPropertiesFactory());
   }

   /**
    * The DsPropertiesFactory parameter lets the DsProperties lookup be replaced. The shorter
    * constructor passes a factory that returns DsProperties.getInstance().
    */
   SolutionUserAuthenticationConfig(String solutionKeystoreName,
         String solutionKeyAlias, ConfigurationService configurationService,
         DsPropertiesFactory dsPropFactory) {
      this.solutionKeystoreName = solutionKeystoreName;
      this.solutionKeyAlias = solutionKeyAlias;
      this.configurationService = configurationService;
      this.dsPropFactory = dsPropFactory;
   }

   public String getSolutionKeystoreName() {
      return solutionKeystoreName;
   }

   public String getSolutionKeyAlias() {
      return solutionKeyAlias;
   }

   public PrivateKey getSolutionKey() {
      initializeOnce();
      return solutionKey;
   }

   public X509Certificate getSolutionCertificate() {
      initializeOnce();
      return solutionCertificate;
   }

   /**
    * Synchronized so that concurrent first calls load only once. Because only solutionKey is
    * checked, a load that throws leaves it null, and the next getter call tries again.
    */
   private synchronized void initializeOnce() {
      if (solutionKey == null) {
         doInitializeConfiguration();
      }
   }

   private void doInitializeConfiguration() {
      // entries of the VECS key store are loaded with an empty password
      String keyAlias = solutionKeyAlias;
      KeyStore keyStore;
      char[] keyStorePassword;
      try {
         keyStore = vecsKeystoreProvider.loadKeyStore(solutionKeystoreName);
         // The same empty array is later used as the entry password in loadSolutionKey.
         keyStorePassword = new char[0];
      } catch (KeyStoreException ex) {
         // without VECS, fall back to the file-based key store in local development mode only
         boolean localDevelopment = isLocalDevelopmentMode();
         // Outside local development, a missing VECS store is fatal. The error is logged and
         // rethrown as RuntimeException with the cause's class name and message.
         if (!localDevelopment) {
            String exMsg = "Failed to load system wide VECS keystore."
                  + " This will result in inability for CEIP to collect data "
                  + "and synchronize its consent state accross other VCs."
                  + " Please file a SR for issue with the Customer Experience Improvement Program (CEIP)"
                  + " For details see the underlying error: "
                  + ex.getClass().getName() + ": "
                  + ex.getMessage();
            logger.error(exMsg, ex);
            throw new RuntimeException(exMsg, ex);
         } else {
            // This one password both opens the file and is later used for the key entry, so in
            // this mode the store and the entry must share it.
            keyStorePassword =
               dsPropFactory.getDsProperties().getKeyStorePassword().toCharArray();
            String keyStorePath = dsPropFactory.getDsProperties().getKeyStorePath();
            keyStore = fileKeystoreProvider.loadKeyStore(solutionKeystoreName,
                  keyStorePath, keyStorePassword);
         }
      }

      KeyStore.PrivateKeyEntry solutionKeyEntry =
         loadSolutionKey(keyStore, keyAlias, keyStorePassword);
      solutionKey = solutionKeyEntry.getPrivateKey();
      // This cast cannot fail, because loadSolutionKey has already rejected entries whose
      // certificate is not X.509.
      solutionCertificate = (X509Certificate) solutionKeyEntry.getCertificate();
   }

   private boolean isLocalDevelopmentMode() {
      String flagValue = configurationService.getProperty(LOCAL_DEVELOPMENT);
      return isFlagTrueAccordingToWebclientPropertiesStandard(flagValue);
   }

   /**
    * Matches case-insensitively against yes, on and true. So "ON" or "True" give true. An unset
    * property gives null, which lowercases to null and matches nothing, so it gives false, as do
    * "1" and "enabled".
    */
   static boolean isFlagTrueAccordingToWebclientPropertiesStandard(String flagValue) {
      final String[] truths = { "yes", "on", "true" };
      return ArrayUtils.contains(
            truths,
            StringUtils.lowerCase(flagValue));
   }

   private static KeyStore.PrivateKeyEntry loadSolutionKey(
         KeyStore keyStore,
         String keyAlias,
         char[] keyPassword) {
      try {
         logger.debug("load PrivateKeyEntry for keyAlias: " + keyAlias
               + " using empty keyPassword.length= " + keyPassword.length);
         // getEntry returns null for an unknown alias. A non-private-key entry, such as a
         // certificate-only entry, makes this cast throw ClassCastException, which is handled
         // below.
         KeyStore.PrivateKeyEntry entry =
            (KeyStore.PrivateKeyEntry) keyStore.getEntry(
                  keyAlias,
                  new KeyStore.PasswordProtection(keyPassword));
         if (entry == null) {
            throw new RuntimeException(String.format(
                  "No entry `%s' found in DS key store",
                  keyAlias));
         }

         // For a PrivateKeyEntry, getCertificate returns the first certificate of the entry's
         // chain, which becomes solutionCertificate.
         if (!(entry.getCertificate() instanceof X509Certificate)) {
            throw new RuntimeException(String.format(
                  "Invalid certificate type for entry `%s' (expected: X.509, got: %s)",
                  keyAlias,
                  entry.getCertificate().getClass().getSimpleName()));
         }

         logger.debug("PrivateKeyEntry loaded successfully for keyAlias: " + keyAlias);
         return entry;
      } catch (GeneralSecurityException e) {
         String msg = String.format(
               "Error loading entry `%s' from DS key store: %s",
               keyAlias,
               e.getMessage());
         throw new RuntimeException(msg, e);
      } catch (ClassCastException e) {
         throw new RuntimeException(
               String.format(
                     "Invalid entry type for `%s' (expected: PrivateKeyEntry)",
                     keyAlias));
      }
   }

   static class DsPropertiesFactory {
      public DsProperties getDsProperties() {
         return DsProperties.getInstance();
      }
   }
}
