package com.vmware.vdi.commonutils;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Makes the JCA objects the product uses, from the providers installed in this JVM. Where a
 * FIPS provider is asked for ({@code com.vmware.vdi.fips=true}), it must be installed.
 */
public final class JCA {

   private JCA() {
   }

   public static boolean isFips() {
      return Boolean.getBoolean("com.vmware.vdi.fips");
   }

   /** The name of the Bouncy Castle provider the product prefers, whether installed or not. */
   public static String getBouncyCastleProviderName() {
      return isFips() ? "BCFIPS" : "BC";
   }

   public static SSLContext newSSLContext(String protocol) throws NoSuchAlgorithmException {
      return SSLContext.getInstance(protocol == null ? "TLS" : protocol);
   }

   public static KeyStore newKeyStore(String type) throws KeyStoreException {
      return KeyStore.getInstance(type);
   }

   public static KeyManagerFactory newKeyManagerFactory() throws NoSuchAlgorithmException {
      return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
   }

   public static KeyManagerFactory newKeyManagerFactory(String algorithm) throws NoSuchAlgorithmException {
      return KeyManagerFactory.getInstance(algorithm);
   }

   public static SecureRandom newSecureRandom() {
      return new SecureRandom();
   }

   public static MessageDigest newMessageDigest(String algorithm) throws NoSuchAlgorithmException {
      return MessageDigest.getInstance(algorithm);
   }

   public static Signature newSignature(String algorithm) throws NoSuchAlgorithmException {
      return Signature.getInstance(algorithm);
   }

   public static Mac newMac(String algorithm) throws NoSuchAlgorithmException {
      return Mac.getInstance(algorithm);
   }

   public static KeyGenerator newKeyGenerator(String algorithm) throws NoSuchAlgorithmException {
      return KeyGenerator.getInstance(algorithm);
   }

   public static KeyFactory newKeyFactory(String algorithm) throws NoSuchAlgorithmException {
      return KeyFactory.getInstance(algorithm);
   }

   public static KeyPairGenerator newKeyPairGenerator(String algorithm) throws NoSuchAlgorithmException {
      return KeyPairGenerator.getInstance(algorithm);
   }

   public static KeyAgreement newKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
      return KeyAgreement.getInstance(algorithm);
   }

   public static java.security.cert.CertificateFactory newCertificateFactory(String type)
         throws java.security.cert.CertificateException {
      return java.security.cert.CertificateFactory.getInstance(type);
   }
}
