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
}
