package com.vmware.vdi.orchestratorj.keyvault;

import java.math.BigInteger;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/**
 * The key vault of a machine: named keys and key pairs (under a master key), stored data,
 * enciphering with them, random bytes, and the certificate stores. {@link NativeKeyVault} talks
 * to the vault service of the message framework.
 */
public interface KeyVault {

   /** Where a key's name is looked up. */
   enum NameSpace {
      SHARED, LOCAL
   }

   /** The hash of a key derivation. */
   enum HashAlgorithm {
      SHA1, SHA256
   }

   /** The signature of a certificate the vault makes, by its object identifier. */
   enum SignatureAlgorithm {
      NONE(null), RSA_SHA256RSA("1.2.840.113549.1.1.11"), RS256("1.2.840.113549.1.1.11"),
      PS256("1.2.840.113549.1.1.10");

      public final String oid;

      SignatureAlgorithm(String oid) {
         this.oid = oid;
      }
   }

   /** Which chain a store lookup returns where several certificates match. */
   enum ChainSelectionMode {
      EarliestStart, LatestExpiry, FirstValid
   }

   int addContext(int length, String name) throws KeyVaultException;

   int addKey(int length, String name) throws KeyVaultException;

   int addKey(int length, String name, String master) throws KeyVaultException;

   int addKeyPair(int length, String name) throws KeyVaultException;

   int addKeyPair(int length, String name, String master) throws KeyVaultException;

   int addMaster(String name);

   Certificate addSelfSignedCertificate(String name, SignatureAlgorithm signatureAlgorithm, int keyLength, int lifetime, String friendlyName, String storeName, boolean overwriteExisting) throws KeyVaultException;

   int clear();

   byte[] decipher(KeyName cipherKey, byte[] data) throws KeyVaultException;

   byte[] decipher(KeyName cipherKey, byte[] data, KeyVaultTransform transform) throws KeyVaultException;

   byte[] decipherWithDerivedKey(KeyName master, HashAlgorithm hashalg, int iterations, byte[] salt, byte[] data) throws KeyVaultException;

   byte[] decipherWithDerivedKey(KeyName master, HashAlgorithm hashalg, int iterations, byte[] salt, byte[] data, KeyVaultTransform transform) throws KeyVaultException;

   int deriveKey(String name, KeyName master, KeyName context) throws KeyVaultException;

   byte[] encipher(String cipherKey, byte[] data) throws KeyVaultException;

   byte[] encipher(String cipherKey, byte[] data, KeyVaultTransform transform) throws KeyVaultException;

   byte[] encipherWithDerivedKey(KeyName master, HashAlgorithm hashalg, int iterations, byte[] salt, byte[] data) throws KeyVaultException;

   byte[] encipherWithDerivedKey(KeyName master, HashAlgorithm hashalg, int iterations, byte[] salt, byte[] data, KeyVaultTransform transform) throws KeyVaultException;

   boolean exists(KeyName keyname);

   byte[] exportCertificates(String friendlyName, String storeName, KeyName master, HashAlgorithm hashalg, int iterations) throws KeyVaultException;

   int importCertificates(byte[] certificateBlob) throws KeyVaultException;

   void finish();

   Certificate[] getCertificateChain(String friendlyName) throws KeyVaultException;

   Certificate[] getCertificateChain(String friendlyName, String storeName, ChainSelectionMode mode) throws KeyVaultException;

   Certificate[] getCertificateChain(String friendlyName, String storeName) throws KeyVaultException;

   CertificateStoreCounts getCertificateCounts(String friendlyName) throws KeyVaultException;

   CertificateStoreCounts getCertificateCounts(String friendlyName, String storeName) throws KeyVaultException;

   PrivateKey getCertificateKey(X500Principal issuer, BigInteger serialNumber, String storeName) throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException;

   PrivateKey getCertificateKey(X509Certificate certificate) throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException;

   PrivateKey getCertificateKey(X509Certificate certificate, String storeName) throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException;

   byte[] getData(KeyName name) throws KeyVaultException;

   byte[] getRandom(int numBytes) throws KeyVaultException;

   byte[] getRandom(int numBytes, String algorithm) throws KeyVaultException;

   void getRandom(byte[] seed) throws KeyVaultException;

   void getRandom(byte[] seed, String algorithm) throws KeyVaultException;

   void setRandomSeed(byte[] seed) throws KeyVaultException;

   void setRandomSeed(byte[] seed, String algorithm) throws KeyVaultException;

   boolean init(boolean rekey);

   int latest(KeyName specifier) throws KeyVaultException;

   String[] list(KeyName specifier);

   Map<String,String> info(KeyName specifier) throws Exception;

   int putData(byte[] data, String name, String opKey) throws KeyVaultException;

   int putData(byte[] data, String name, String opKey, KeyVaultTransform transform) throws KeyVaultException;

   int removeData(String name);

   int removeKey(String name) throws KeyVaultException;

   Certificate[] getEndEntityCertificates(String friendlyName) throws KeyVaultException;

   Certificate[] getEndEntityCertificates(String friendlyName, String storeName) throws KeyVaultException;

   void purgeInvalidCertificates(String friendlyName, String storeName) throws KeyVaultException;

   void removeCertificate(X500Principal issuer, BigInteger serialNumber, String storeName) throws KeyVaultException;

   void setFriendlyName(X500Principal issuer, BigInteger serialNumber, String storeName, String newFriendlyName) throws KeyVaultException;

   CertificateValidationResults validateCertificateChain(X509Certificate[] chain, String subject) throws KeyVaultException;

   CertificateValidationResults generateCertificateValidationResults(X509Certificate[] chain, String result, String certReasons, String chainReasons, int certError, int certInfo, int chainError, int chainInfo, int chainPolicy, boolean selfSigned);

   /** The public half of the named key pair. */
   java.security.PublicKey getPublicKey(KeyName keyPair) throws KeyVaultException;

   /** The identifier of the named key as the owner sees it, the same on every machine that holds the key. */
   String id(KeyName key, String ownerId) throws KeyVaultException;

   /** The named key (or key pair) exported, enciphered under wrapKey with the transform. */
   byte[] getKey(String name, KeyName wrapKey, KeyVaultTransform transform) throws KeyVaultException;

   /** Imports a key that getKey exported; true where it was stored. */
   boolean putKey(byte[] keyBlob, boolean overwriteExisting) throws KeyVaultException;

   // ---- The forms the cluster-credential manager calls: a certificate named by itself, and
   // lookups narrowed to a subject and extended key usages. They run on the forms above.

   /** The vault's signature algorithm for a Java name such as "SHA256withRSA" (PSS names give PS256). */
   static SignatureAlgorithm signatureAlgorithm(String name) {
      if (name == null || name.isEmpty()) {
         return SignatureAlgorithm.RSA_SHA256RSA;
      }
      return name.toUpperCase(java.util.Locale.ROOT).contains("PSS") ? SignatureAlgorithm.PS256
            : SignatureAlgorithm.RSA_SHA256RSA;
   }

   default Certificate addSelfSignedCertificate(String name, String signatureAlgorithm, int keyLength, int lifetime, String friendlyName, String storeName, boolean overwriteExisting) throws KeyVaultException {
      return addSelfSignedCertificate(name, signatureAlgorithm(signatureAlgorithm), keyLength, lifetime, friendlyName, storeName, overwriteExisting);
   }

   default Certificate addSelfSignedCertificate(String name, com.vmware.vdi.commonutils.Signature.Algorithm signatureAlgorithm, int keyLength, int lifetime, String friendlyName, String storeName, boolean overwriteExisting) throws KeyVaultException {
      return addSelfSignedCertificate(name, SignatureAlgorithm.valueOf(signatureAlgorithm.name()), keyLength, lifetime, friendlyName, storeName, overwriteExisting);
   }

   /** The narrowed lookup below as X.509 certificates; the flag of the newer form is not sent to the vault. */
   default X509Certificate[] getEndEntityCertificates(String friendlyName, String storeName, String subject, String[] requiredEnhancedKeyUsage, boolean flag) throws KeyVaultException {
      Certificate[] found = getEndEntityCertificates(friendlyName, storeName, subject, requiredEnhancedKeyUsage);
      return java.util.Arrays.copyOf(found, found.length, X509Certificate[].class);
   }

   /**
    * The end-entity certificates of the name that allow every one of the extended key usages
    * (null: any); self-signed ones only where their subject or alternative names contain subject
    * (any case; null: all). Certificates a CA issued are not narrowed by subject.
    */
   default Certificate[] getEndEntityCertificates(String friendlyName, String storeName, String subject, String[] requiredEnhancedKeyUsage) throws KeyVaultException {
      java.util.List<Certificate> out = new java.util.ArrayList<Certificate>();
      for (Certificate c : getEndEntityCertificates(friendlyName, storeName)) {
         X509Certificate x = (X509Certificate) c;
         if (subject != null && x.getSubjectX500Principal().equals(x.getIssuerX500Principal())
               && !x.getSubjectX500Principal().getName().toLowerCase(java.util.Locale.ROOT)
               .contains(subject.toLowerCase(java.util.Locale.ROOT)) && !hostNames(x).stream()
               .anyMatch(h -> h.toLowerCase(java.util.Locale.ROOT).contains(subject.toLowerCase(java.util.Locale.ROOT)))) {
            continue;
         }
         if (requiredEnhancedKeyUsage != null) {
            java.util.List<String> ekus;
            try {
               ekus = x.getExtendedKeyUsage();
            } catch (java.security.cert.CertificateParsingException e) {
               continue;
            }
            if (ekus != null && !ekus.containsAll(java.util.Arrays.asList(requiredEnhancedKeyUsage))) {
               continue;
            }
         }
         out.add(c);
      }
      return out.toArray(new Certificate[0]);
   }

   /** The one certificate of the narrowed lookup that the mode selects; KeyVaultException where none. */
   default Certificate[] getCertificateChain(String friendlyName, String storeName, String subject, String[] requiredEnhancedKeyUsage, ChainSelectionMode mode) throws KeyVaultException {
      X509Certificate chosen = null;
      java.util.Date now = new java.util.Date();
      for (Certificate c : getEndEntityCertificates(friendlyName, storeName, subject, requiredEnhancedKeyUsage)) {
         X509Certificate x = (X509Certificate) c;
         if (x.getNotAfter().before(now) || x.getNotBefore().after(now)) {
            continue;
         }
         if (chosen == null
               || mode == ChainSelectionMode.EarliestStart && x.getNotBefore().before(chosen.getNotBefore())
               || mode == ChainSelectionMode.LatestExpiry && x.getNotAfter().after(chosen.getNotAfter())) {
            chosen = x;
         }
      }
      if (chosen == null) {
         throw new KeyVaultException("get certificate chain: empty");
      }
      return new X509Certificate[] { chosen };
   }

   /** The host a certificate names, in no particular store. */
   default String getCertificateHost(X509Certificate certificate) throws KeyVaultException {
      return getCertificateHost(certificate, null);
   }

   /** The host a certificate names: its common name. */
   default String getCertificateHost(X509Certificate certificate, String storeName) throws KeyVaultException {
      try {
         for (javax.naming.ldap.Rdn rdn : new javax.naming.ldap.LdapName(certificate.getSubjectX500Principal().getName()).getRdns()) {
            if ("CN".equalsIgnoreCase(rdn.getType())) {
               return String.valueOf(rdn.getValue());
            }
         }
      } catch (javax.naming.InvalidNameException e) {
         throw new KeyVaultException("Invalid certificate subject: " + e.getMessage());
      }
      return null;
   }

   /** The host a certificate names: its DNS alternative name at sanIndex, else its common name. */
   default String getCertificateHost(X509Certificate certificate, String storeName, int sanIndex) throws KeyVaultException {
      java.util.List<String> names = hostNames(certificate);
      return sanIndex >= 0 && sanIndex < names.size() ? names.get(sanIndex) : getCertificateHost(certificate, storeName);
   }

   /** The DNS alternative names of a certificate, in order. */
   static java.util.List<String> hostNames(X509Certificate certificate) {
      java.util.List<String> names = new java.util.ArrayList<String>();
      try {
         if (certificate.getSubjectAlternativeNames() != null) {
            for (java.util.List<?> n : certificate.getSubjectAlternativeNames()) {
               if (Integer.valueOf(2).equals(n.get(0))) {
                  names.add(String.valueOf(n.get(1)));
               }
            }
         }
      } catch (java.security.cert.CertificateParsingException e) {
         // no alternative names to read
      }
      return names;
   }

   /** Exports the certificates of the name; the vault selects them by name and store. */
   default byte[] exportCertificates(String friendlyName, String storeName, String subject, String[] requiredEnhancedKeyUsage, KeyName master, HashAlgorithm hashalg, int iterations) throws KeyVaultException {
      return exportCertificates(friendlyName, storeName, master, hashalg, iterations);
   }

   default int importCertificates(byte[] certificateBlob, boolean overwriteExisting) throws KeyVaultException {
      return importCertificates(certificateBlob);
   }

   /** Purges the invalid certificates, then those of the name that expire within advanceDays. */
   default void purgeInvalidCertificates(String friendlyName, String storeName, int advanceDays) throws KeyVaultException {
      purgeInvalidCertificates(friendlyName, storeName);
      long limit = System.currentTimeMillis() + java.util.concurrent.TimeUnit.DAYS.toMillis(advanceDays);
      for (Certificate c : getEndEntityCertificates(friendlyName, storeName)) {
         if (((X509Certificate) c).getNotAfter().getTime() < limit) {
            removeCertificate((X509Certificate) c, storeName);
         }
      }
   }

   /** The form with a subject and key usages: the vault purges by name and store; the flag is not sent to the vault. */
   default void purgeInvalidCertificates(String friendlyName, String storeName, String subject, String[] requiredEnhancedKeyUsage, int advanceDays, boolean flag) throws KeyVaultException {
      purgeInvalidCertificates(friendlyName, storeName, advanceDays);
   }

   default void removeCertificate(X509Certificate certificate, String storeName) throws KeyVaultException {
      removeCertificate(certificate.getIssuerX500Principal(), certificate.getSerialNumber(), storeName);
   }

   default void setFriendlyName(X509Certificate certificate, String storeName, String newFriendlyName) throws KeyVaultException {
      setFriendlyName(certificate.getIssuerX500Principal(), certificate.getSerialNumber(), storeName, newFriendlyName);
   }

   /** The certificate's private key; the flag of the newer form is not sent to the vault. */
   default PrivateKey getCertificateKey(X509Certificate certificate, String storeName, boolean exportable) throws KeyVaultException, NoSuchAlgorithmException, UnrecoverableKeyException {
      return getCertificateKey(certificate, storeName);
   }
}
