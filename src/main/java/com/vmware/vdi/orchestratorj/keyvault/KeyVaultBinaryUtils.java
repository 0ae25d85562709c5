package com.vmware.vdi.orchestratorj.keyvault;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.vmware.vdi.mfwj.binaryResp;

/** The binary forms the key vault service takes and gives: DER certificates, chains, keys, serial numbers. */
public final class KeyVaultBinaryUtils {

   private KeyVaultBinaryUtils() {
   }

   /** A direct buffer holding the bytes, as the native side needs. */
   static ByteBuffer getDirectByteBuffer(byte[] data) {
      ByteBuffer b = ByteBuffer.allocateDirect(data.length);
      b.put(data);
      b.flip();
      return b;
   }

   static byte[] toBytes(ByteBuffer b) {
      if (b == null) {
         return null;
      }
      ByteBuffer d = b.duplicate();
      d.rewind();
      byte[] out = new byte[d.remaining()];
      d.get(out);
      return out;
   }

   /** The reply's binary data; null where there is none. */
   static byte[] getBytesFromBinaryResp(binaryResp resp) {
      return resp == null ? null : toBytes(resp.bin);
   }

   static X509Certificate bytesToCertificate(ByteBuffer der) throws KeyVaultException {
      byte[] b = toBytes(der);
      if (b == null || b.length == 0) {
         return null;
      }
      try {
         return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(b));
      } catch (CertificateException e) {
         throw new KeyVaultException("Invalid certificate from the key vault: " + e.getMessage(), e);
      }
   }

   /** The certificates of a chain given as concatenated DER, leaf first. */
   static X509Certificate[] bytesToCertificateChain(ByteBuffer der) throws KeyVaultException {
      byte[] b = toBytes(der);
      if (b == null || b.length == 0) {
         return null;
      }
      try {
         Collection<? extends Certificate> certs =
               CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(b));
         return certs.toArray(new X509Certificate[0]);
      } catch (CertificateException e) {
         throw new KeyVaultException("Invalid certificate chain from the key vault: " + e.getMessage(), e);
      }
   }

   /** The chain without its last certificate where that one is self-signed (the root). */
   static X509Certificate[] removeRootFromChain(X509Certificate[] chain) {
      if (chain == null || chain.length < 2) {
         return chain;
      }
      X509Certificate last = chain[chain.length - 1];
      if (!last.getSubjectX500Principal().equals(last.getIssuerX500Principal())) {
         return chain;
      }
      List<X509Certificate> list = new ArrayList<X509Certificate>();
      for (int i = 0; i < chain.length - 1; i++) {
         list.add(chain[i]);
      }
      return list.toArray(new X509Certificate[0]);
   }

   /** A PKCS#8 RSA private key. */
   /** An RSA public key from its X.509 (SubjectPublicKeyInfo) encoding; an invalid one is an IllegalArgumentException. */
   public static java.security.PublicKey bytesToPublicKey(ByteBuffer der) throws java.security.NoSuchAlgorithmException {
      try {
         return java.security.KeyFactory.getInstance("RSA").generatePublic(new java.security.spec.X509EncodedKeySpec(toBytes(der)));
      } catch (java.security.spec.InvalidKeySpecException e) {
         throw new IllegalArgumentException("Invalid public key: " + e.getMessage(), e);
      }
   }

   static PrivateKey bytesToPrivateKey(ByteBuffer der) throws KeyVaultException {
      try {
         return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(toBytes(der)));
      } catch (java.security.GeneralSecurityException e) {
         throw new KeyVaultException("Invalid private key from the key vault: " + e.getMessage(), e);
      }
   }

   /** The serial number as the vault takes it: big-endian bytes. */
   public static ByteBuffer renderAsSerialNumber(BigInteger serial) {
      return getDirectByteBuffer(serial.toByteArray());
   }

   public static ByteBuffer renderAsSerialNumber(byte[] serial) {
      return getDirectByteBuffer(serial);
   }

   static BigInteger createBigInteger(ByteBuffer bytes, int length) {
      byte[] b = new byte[length];
      bytes.duplicate().get(b, 0, length);
      return new BigInteger(b);
   }

   static ByteBuffer renderAsCertificateBlob(Certificate... certificates) throws KeyVaultException {
      java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
      try {
         for (Certificate c : certificates) {
            byte[] e = c.getEncoded();
            out.write(e, 0, e.length);
         }
      } catch (CertificateEncodingException e) {
         throw new KeyVaultException("Cannot encode certificate: " + e.getMessage(), e);
      }
      return getDirectByteBuffer(out.toByteArray());
   }
}
