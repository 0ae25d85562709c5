/*
 * Keeps a self-signed key pair in a key vault and copies the public keys of the vault's end-entity
 * certificates into a KeyStoreService. refreshKeyPair drives the process: needsNewKeyPair decides
 * whether a new certificate is required and also sets the certificate lifetime that
 * generateKeyPair then uses, so those calls must run in that order. After a certificate is issued,
 * updatePublicKeys purges vault certificates and stores every remaining certificate's public key;
 * if the store throws, the new certificate is removed again. getPublicCertificate and
 * getPrivateKey pick the active certificate: the one that expires first, unless it falls inside
 * the slack window.
 */
package com.vmware.vdi.sso.service.impl;

import com.vmware.vdi.commonutils.Signature;
import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.orchestratorj.keyvault.KeyVault;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultException;
import com.vmware.vdi.orchestratorj.keyvault.NativeKeyVault;
import com.vmware.vdi.sso.service.KeyPairGenerationService;
import com.vmware.vdi.sso.service.KeyStoreService;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.naming.directory.Attributes;

public class CommonKeyPairGenerationService implements KeyPairGenerationService {

   private final static Logger logger = Logger.getLogger(CommonKeyPairGenerationService.class);

   private final KeyVault keyVault;
   private final SecureRandom secureRandom = new SecureRandom();
   protected final String keyVaultName;
   protected final String keyVaultFriendlyName;
   protected final String keyVaultKeyStoreName;
   protected final KeyStoreService keyStoreService;

   private Signature.Algorithm algorithm;
   /**
    * Lifetime for the next self-signed certificate. Only needsNewKeyPair assigns it, so it stays 0
    * until that method has run.
    */
   private int certificateLifeTimeInDay;
   protected int keyLength;
   protected int keyPairLifeTimeInDay;
   /**
    * Window before a certificate's notAfter in which selectActiveCertificateIndex no longer treats
    * that certificate as active.
    */
   protected int slackTimeInSeconds;

   public CommonKeyPairGenerationService(KeyVaultOptions keyVaultOptions, KeyStoreService keyStoreService, KeyPairOptions keyPairOptions) {
      this(new NativeKeyVault(), keyVaultOptions, keyStoreService, keyPairOptions);
   }

   public CommonKeyPairGenerationService(KeyVault keyVault, KeyVaultOptions keyVaultOptions, KeyStoreService keyStoreService, KeyPairOptions keyPairOptions) {
      this.keyVault = keyVault;
      this.keyVaultName = keyVaultOptions.keyVaultName;
      this.keyVaultFriendlyName = keyVaultOptions.keyVaultFriendlyName;
      this.keyVaultKeyStoreName = keyVaultOptions.keyStoreName;
      this.keyLength = keyPairOptions.keyLength;
      this.keyStoreService = keyStoreService;
      this.keyPairLifeTimeInDay = keyPairOptions.keyPairLifeTimeInDay;
      this.slackTimeInSeconds = keyPairOptions.slackTimeInSeconds;
      this.algorithm = keyPairOptions.algorithm;
   }

   @Override
   public void refreshKeyPair() throws KeyPairNativeStorageException {
      // A new pair takes priority; the public keys are resynced only when the current pair is
      // kept. Store failures during the resync are logged at debug level and swallowed, while
      // vault failures propagate.
      if (needsNewKeyPair()) {
         generateKeyPairWithRetry();
      } else if (publicKeysDiffer()) {
         try {
            // Refresh purges aggressively, whereas the purge right after generating a pair is not
            // aggressive.
            updatePublicKeys(true);
         } catch (LdapKeyStoreException e) {
            logger.debug("Failed to update public keys in LDAP." + e.getMessage());
         }
      }
   }

   @Override
   public void generateKeyPairWithRetry() throws KeyPairNativeStorageException {
      boolean result = false;
      int retry = 0;
      final int MAX_CREATE_KEY_PAIR_RETRIES = 3;

      // retry starts at 0 and is tested before it is incremented, so generateKeyPair is tried at
      // most four times and the loop stops at the first true.
      while ((result == false) && (retry <= MAX_CREATE_KEY_PAIR_RETRIES)) {
         retry++;
         result = generateKeyPair();
      }

      if (result == false) {
         throw new KeyPairNativeStorageException("Failed to create new Key Pair.");
      }
   }

   @Override
   public boolean generateKeyPair() throws KeyPairNativeStorageException {
      final X509Certificate ret;

      try {
         // certificateLifeTimeInDay comes from the preceding needsNewKeyPair call; the other
         // arguments are passed to the vault as configured.
         ret = (X509Certificate) keyVault.addSelfSignedCertificate(
               keyVaultName, algorithm, keyLength, certificateLifeTimeInDay, keyVaultFriendlyName,
               keyVaultKeyStoreName, false);
      } catch (KeyVaultException e) {
         // A vault error counts as one failed attempt, so the retry loop can try again instead of
         // the exception propagating.
         logger.warn("Failed to create self signed certificate for Key Pair.");
         return false;
      }

      if (ret == null) {
         logger.warn("Failed to create self signed certificate for Key Pair.");
         return false;
      }

      boolean isComplete = false;

      // Successfully generated key pair, now make sure public keys are synced
      // between Key vault and key store
      try {
         // The store's boolean becomes this attempt's result. Only an LdapKeyStoreException, not a
         // false return, causes the new certificate to be removed.
         isComplete = updatePublicKeys(false);
      } catch (LdapKeyStoreException ex) {
         try {
            // remove the certificate whose public key could not be stored
            keyVault.removeCertificate(ret.getIssuerX500Principal(),
                  ret.getSerialNumber(), keyVaultKeyStoreName);
         } catch (KeyVaultException e) {
            logger.error("Failed to delete certificate that is not consitent with LDAP.");
         }
      }

      return isComplete;
   }

   private boolean updatePublicKeys(boolean aggressive) throws KeyPairNativeStorageException, LdapKeyStoreException {
      // Purging first keeps the keys of purged certificates out of the store.
      purgeInvalidCertificates(aggressive);

      List<PublicKey> publicKeys = getCertificatePublicKeys();
      return keyStoreService.storePublicKeys(publicKeys);
   }

   private boolean publicKeysDiffer() throws KeyPairNativeStorageException {
      try {
         List<Key> storePublicKeys = getPublicKeys();
         List<Key> certPublicKeys = getCertificatePublicKeys().stream().map(key -> (Key) key)
               .collect(Collectors.toList());

         // The lists differ when their sizes differ or when some certificate key is missing from
         // the store; the comparison relies on Key equality. Example: store [A, B] and
         // certificates [A, C] differ.
         return (storePublicKeys.size() != certPublicKeys.size() || !storePublicKeys
               .containsAll(certPublicKeys));
      } catch (LdapKeyStoreException ex) {
         // If the store cannot be read, this reports no difference, so refresh does nothing
         // instead of failing.
         logger.debug("Could not retrieve public keys from LDAP. " + ex.getMessage());
         return false;
      }
   }

   @Override
   public List<Key> getPublicKeys() throws LdapKeyStoreException {
      return keyStoreService.getPublicKeys();
   }

   @Override
   public List<Attributes> getAllPublicKeys() throws LdapKeyStoreException {
      return keyStoreService.getAllPublicKeys();
   }

   @SuppressWarnings("boxing")
   @Override
   public Key getPrivateKey() throws KeyPairNativeStorageException {
      X509Certificate certificate = getPublicCertificate();
      Key ret;

      try {
         // Reads the private key of the certificate chosen by getPublicCertificate. Every
         // retrieval failure becomes one KeyPairNativeStorageException, and the cause is not
         // attached.
         ret = keyVault.getCertificateKey(certificate, keyVaultKeyStoreName, true);
      } catch (UnrecoverableKeyException | NoSuchAlgorithmException | KeyVaultException e) {
         throw new KeyPairNativeStorageException(
               "Could not retrieve current private key from certs.");
      }

      return ret;
   }

   @SuppressWarnings("boxing")
   @Override
   public X509Certificate getPublicCertificate() throws KeyPairNativeStorageException {
      X509Certificate[] certificates = null;

      try {
         certificates = keyVault.getEndEntityCertificates(
               keyVaultFriendlyName, keyVaultKeyStoreName, null, null, true);
      } catch (KeyVaultException e) {
         throw new KeyPairNativeStorageException("Could not retrieve current certs");

      }

      if (certificates == null || certificates.length == 0) {
         throw new KeyPairNativeStorageException("Current certs don't exist");
      }

      X509Certificate cert = null;
      // A lone certificate is returned without any slack-time check.
      if (certificates.length == 1) {

         logger.debug("Only one cert.");
         cert = certificates[0];

      } else {
         // certs contain more than one entries, we need to pick the active one.
         int index = selectActiveCertificateIndex(certificates);
         // Only the first two array entries are examined when choosing the active certificate.
         cert = certificates[index];
         logger.debug("active cert index:" + index);
      }

      return cert;
   }

   private List<PublicKey> getCertificatePublicKeys() throws KeyPairNativeStorageException {
      List<PublicKey> certPublicKeys = new ArrayList<>();
      X509Certificate[] certificates = null;

      try {
         certificates = keyVault.getEndEntityCertificates(
               keyVaultFriendlyName, keyVaultKeyStoreName, null, null, true);
      } catch (KeyVaultException e) {
         throw new KeyPairNativeStorageException("Could not retrieve current certs");
      }

      if (certificates == null || certificates.length == 0) {
         throw new KeyPairNativeStorageException("Current certs don't exist");
      }

      // Collects the keys of every certificate, inactive ones included, so the store holds them
      // all.
      for (X509Certificate cert : certificates) {
         certPublicKeys.add(cert.getPublicKey());
      }

      if (certPublicKeys.size() == 0) {
         throw new KeyPairNativeStorageException("Could not retrieve public key for current certs");
      }

      return certPublicKeys;
   }

   /*
    * Selects an active certificate. Must be called only when the certs
    * parameter contains more than one entry.
    * 
    * @param certs certificates from the key vault
    * 
    * @return index among certs array
    * 
    * @throws KeyPairNativeStorageException if no active certificate is found
    */
   private int selectActiveCertificateIndex(X509Certificate[] certs)
         throws KeyPairNativeStorageException {
      // find the cert with earliest expiration of the first two
      int i = certs[0].getNotAfter().before(certs[1].getNotAfter()) ? 0 : 1;
      // If pair has already gone past its "slack", it's no longer active.
      final Date pairExpiration = new Date(
            System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(slackTimeInSeconds));

      // If the earlier-expiring certificate ends within the slack window, the other one is chosen.
      // Equal notAfter values pick index 1, because before is false. Example: with 3600 s of
      // slack, certs[0] ending in 30 minutes and certs[1] in 10 days, i starts at 0, falls inside
      // now plus one hour, and switches to 1.
      if (certs[i].getNotAfter().before(pairExpiration)) {
         i = (i == 0) ? 1 : 0;
      }

      // If the chosen certificate also ends within the slack window, neither pair counts as
      // active.
      if (certs[i].getNotAfter().before(pairExpiration)) {
         throw new KeyPairNativeStorageException(
               "Both key pairs reached slack time. Need to make new key pair.");
      }

      return i;
   }

   @SuppressWarnings("boxing")
   private void purgeInvalidCertificates(boolean aggressive) throws KeyPairNativeStorageException {
      try {
         logger.trace("Configured managedCertificateAdvanceRollOver {} ",
               new Object[] { SslUtils.getManagedCertificateAdvanceRollOver() });
         // The vault decides what to remove, based on the managed advance roll-over value and the
         // aggressive flag.
         keyVault.purgeInvalidCertificates(keyVaultFriendlyName, keyVaultKeyStoreName, null, null,
               SslUtils.getManagedCertificateAdvanceRollOver(), aggressive);

      } catch (KeyVaultException e) {
         throw new KeyPairNativeStorageException("Coule not purege invalid certs");
      }
   }

   /**
    * A store error counts as having no keys, which makes needsNewKeyPair request a new pair.
    */
   private boolean hasPublicKeys() {
      try {
         List<Key> keys = getPublicKeys();
         if (keys == null || keys.size() == 0) {
            return false;
         }
      } catch (LdapKeyStoreException e) {
         logger.warn("Failed to get public keys: " + e.getMessage());
         return false;
      }

      return true;
   }

   @SuppressWarnings("boxing")
   private boolean needsNewKeyPair() throws KeyPairNativeStorageException {
      if (!hasPublicKeys()) {
         // we don't have keys: the new pair's certificate gets the plain lifetime, as a first one
         certificateLifeTimeInDay = keyPairLifeTimeInDay;
         return true;
      }

      boolean needsNewPair = false;
      X509Certificate[] certificates = null;

      // certificates are generated with double the key pair lifetime
      if (keyPairLifeTimeInDay == 0) {
         certificateLifeTimeInDay = 1;
      } else {
         certificateLifeTimeInDay = keyPairLifeTimeInDay * 2;
      }

      try {
         certificates = keyVault.getEndEntityCertificates(keyVaultFriendlyName,
               keyVaultKeyStoreName, null, null, true);
      } catch (KeyVaultException e) {
         throw new KeyPairNativeStorageException("Could not retrieve current certs");
      }

      if (certificates == null) {
         throw new KeyPairNativeStorageException("Could not retrieve current certs");
      } else if (certificates.length == 0) {
         // An empty vault gets the plain lifetime, and with no certificates to examine, the loop
         // below leaves the flag false, so the method returns true.
         certificateLifeTimeInDay = keyPairLifeTimeInDay;
      }

      // check whether any cert is still valid beyond the key pair lifetime.
      final Date pairExpiration = new Date(
            System.currentTimeMillis() + TimeUnit.DAYS.toMillis(keyPairLifeTimeInDay));

      // The flag is set when some certificate outlives now plus the pair lifetime, and the method
      // returns its negation. Example with a 30-day lifetime: a certificate ending in 45 days
      // gives false; once every certificate ends within 30 days, it gives true.
      for (X509Certificate cert : certificates) {
         if (cert.getNotAfter().after(pairExpiration)) {
            needsNewPair = true;
         }
      }

      return !needsNewPair;
   }

   public void setKeyLength(int keyLength) {
      this.keyLength = keyLength;
   }

   public void setKeyPairLifeTimeInDay(int keyPairLifeTimeInDay) {
      // needsNewKeyPair derives the next certificate lifetime from this value on its next run.
      this.keyPairLifeTimeInDay = keyPairLifeTimeInDay;
   }

   /**
    * Read again each time an active certificate is selected.
    */
   public void setSlackTimeInSeconds(int slackTimeInSeconds) {
      this.slackTimeInSeconds = slackTimeInSeconds;
   }

   public void setAlgorithm(Signature.Algorithm algorithm) {
      this.algorithm = algorithm;
   }

   @Override
   public X509Certificate[] getAllCertificates() throws KeyPairNativeStorageException {
      X509Certificate[] certificates = null;
      try {
         certificates = keyVault.getEndEntityCertificates(keyVaultFriendlyName,
               keyVaultKeyStoreName, null, null, true);
      } catch (KeyVaultException e) {
         throw new KeyPairNativeStorageException("Could not retrieve current certs");
      }

      // A null or empty vault result is an error; otherwise every end-entity certificate is
      // returned, whether active or not.
      if (certificates == null || certificates.length == 0) {
         throw new KeyPairNativeStorageException("Current certs don't exist");
      }

      return certificates;
   }

}
