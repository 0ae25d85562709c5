package com.vmware.cis.common.sso;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.security.auth.x500.X500Principal;

/**
 * Makes a self-signed certificate and its RSA key, such as the holder-of-key certificate of a
 * login. The certificate is written in DER by hand (X.509 v3, SHA256withRSA, no extensions).
 */
public final class CertificateGenerator {

   /** A certificate and its private key. */
   public static final class CertificateAndPrivateKey {
      private final X509Certificate _certificate;
      private final PrivateKey _privateKey;

      CertificateAndPrivateKey(X509Certificate certificate, PrivateKey privateKey) {
         _certificate = certificate;
         _privateKey = privateKey;
      }

      public X509Certificate getCertificate() {
         return _certificate;
      }

      public PrivateKey getPrivateKey() {
         return _privateKey;
      }
   }

   /** The certificate could not be made. */
   public static final class CertificateGenerationException extends Exception {
      private static final long serialVersionUID = 1L;

      public CertificateGenerationException(String message, Throwable cause) {
         super(message, cause);
      }
   }

   private static final byte[] SHA256_WITH_RSA = { 0x06, 0x09, 0x2a, (byte) 0x86, 0x48, (byte) 0x86,
         (byte) 0xf7, 0x0d, 0x01, 0x01, 0x0b, 0x05, 0x00 };

   /**
    * @param subjectDn the subject (and issuer) distinguished name, such as {@code CN=Joe,OU=Example}
    * @param validDays how many days from now the certificate is valid
    */
   public static CertificateAndPrivateKey generateCertificate(String subjectDn, int validDays)
         throws CertificateGenerationException {
      try {
         KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
         generator.initialize(2048);
         KeyPair keys = generator.generateKeyPair();
         byte[] name = new X500Principal(subjectDn).getEncoded();
         ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
         byte[] tbs = sequence(
               tlv(0xa0, tlv(0x02, new byte[] { 2 })),
               tlv(0x02, new BigInteger(64, new SecureRandom()).add(BigInteger.ONE).toByteArray()),
               tlv(0x30, SHA256_WITH_RSA),
               name,
               sequence(time(now.minusMinutes(5)), time(now.plusDays(validDays))),
               name,
               keys.getPublic().getEncoded());
         Signature signature = Signature.getInstance("SHA256withRSA");
         signature.initSign(keys.getPrivate());
         signature.update(tbs);
         byte[] signed = signature.sign();
         byte[] bits = new byte[signed.length + 1];
         System.arraycopy(signed, 0, bits, 1, signed.length);
         byte[] der = sequence(tbs, tlv(0x30, SHA256_WITH_RSA), tlv(0x03, bits));
         X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
               .generateCertificate(new ByteArrayInputStream(der));
         return new CertificateAndPrivateKey(certificate, keys.getPrivate());
      } catch (GeneralSecurityException | IllegalArgumentException e) {
         throw new CertificateGenerationException("Cannot generate a certificate for " + subjectDn, e);
      }
   }

   private static byte[] time(ZonedDateTime t) {
      if (t.getYear() < 2050) {
         return tlv(0x17, t.format(DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'"))
               .getBytes(StandardCharsets.US_ASCII));
      }
      return tlv(0x18, t.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss'Z'"))
            .getBytes(StandardCharsets.US_ASCII));
   }

   private static byte[] sequence(byte[]... parts) {
      ByteArrayOutputStream content = new ByteArrayOutputStream();
      for (byte[] part : parts) {
         content.writeBytes(part);
      }
      return tlv(0x30, content.toByteArray());
   }

   private static byte[] tlv(int tag, byte[] value) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write(tag);
      int length = value.length;
      if (length < 0x80) {
         out.write(length);
      } else {
         byte[] len = BigInteger.valueOf(length).toByteArray();
         int start = len[0] == 0 ? 1 : 0;
         out.write(0x80 | (len.length - start));
         out.write(len, start, len.length - start);
      }
      out.writeBytes(value);
      return out.toByteArray();
   }

   private CertificateGenerator() {
   }
}
