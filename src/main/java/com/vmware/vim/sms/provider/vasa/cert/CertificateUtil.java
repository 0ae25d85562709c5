package com.vmware.vim.sms.provider.vasa.cert;

import com.vmware.vim.binding.sms.fault.InvalidCertificate;
import com.vmware.vim.sms.fault.CertificateException;
import com.vmware.vim.sms.util.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.security.auth.x500.X500Principal;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.x509.X509V3CertificateGenerator;

/**
 * This class provides utility functions to handle certificates
 */
public class CertificateUtil {
   private static final Log log = LogFactory.getLog(CertificateUtil.class);

   /**
    * Takes X509Certificate and returns Base64 encoded string
    */
   public static String encodeCertificate(Certificate certificate)
         throws InvalidCertificate {
      String providerCertificate = null;
      try {
         providerCertificate = new String(Base64.encodeBase64Chunked(certificate.getEncoded()));
         if (log.isTraceEnabled()) {
            log.trace("[encodeCertificate] Encoded certificate - "
                  + providerCertificate);
         }
      } catch (Exception e) {
         log.error("Error encoding certificate:", e);
         throw new InvalidCertificate(certificate.toString());
      }
      return providerCertificate;
   }

   /**
    * Takes X509Crl and returns Base64 encoded string
    */
   public static String encodeX509Crl(X509CRL x509crl)
         throws InvalidCertificate {
      String vmcaCrl = null;
      try {
         vmcaCrl = new String(Base64.encodeBase64Chunked(x509crl.getEncoded()));
         if (log.isTraceEnabled()) {
            log.trace("[encodeX509Crl] Encoded crl - " + vmcaCrl);
         }
      } catch (Exception e) {
         log.error("Error encoding crl:", e);
         throw new InvalidCertificate(x509crl.toString());
      }
      return vmcaCrl;
   }

   /*
    * Formats a certificate string in the standard format. If the certificate string is already
    * represented in standard format, then the same will be returned
    */
   public static String formatCertificate(String cert) {
      return (cert != null && !cert.isEmpty())
         ? formatDocument(cert, "-----BEGIN CERTIFICATE-----",
               "-----END CERTIFICATE-----")
         : null;
   }

   /**
    * @param document
    * @param header
    * @param footer
    * @return Formatted string
    */
   public static String formatDocument(String document, String header,
         String footer) {
      if (document.trim().startsWith(header)) {
         return document;
      }
      StringBuffer sb = new StringBuffer();
      sb.append(header).append("\n");
      sb.append(document.trim());
      sb.append("\n").append(footer);
      return sb.toString();
   }

   /**
    * Get the expiry date of the provider certificate
    */
   public static String getCertificateExpiryDate(String certificate) {
      String expiryDate = null;
      if (certificate != null) {
         X509Certificate cert = getX509Certificate(certificate);
         expiryDate = DateUtil.getTimeAsString(cert.getNotAfter());
      }
      return expiryDate;
   }

   /**
    * Takes Base64 encoded certificate string and returns
    * X509Certificate object
    */
   public static X509Certificate getX509Certificate(String certificate) {
      InputStream is = null;
      try {
         String formattedCertificate = CertificateUtil
               .formatCertificate(certificate);
         CertificateFactory cf = CertificateFactory.getInstance("X.509");

         is = new ByteArrayInputStream(formattedCertificate
               .getBytes());
         return (X509Certificate) cf.generateCertificate(is);
      } catch (Exception e) {
         log.error("Error in getX509Certificate", e);
         throw new CertificateException(e);
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException e) {
               log.error("Exception in closing stream.", e);
            }
         }
      }
   }

   /**
    * Checks whether a given certificate is a self signed one.
    */
   public static boolean isSelfSignedCert(String certificate) {
      if (certificate == null || certificate.isEmpty()) {
         return false;
      }
      X509Certificate vpCert = getX509Certificate(certificate);
      return (vpCert).getIssuerDN().equals(vpCert.getSubjectDN());
   }

   /**
    * Generates a 2048-bit RSA KeyPair with a new SecureRandom.
    */
   public static KeyPair generateKeyPair() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048, new SecureRandom());
      return generator.generateKeyPair();
   }

   /**
    * Generates a new X.509 SMS certificate
    *
    * @param pair - KeyPair to use for self certificate generation
    * @param validFrom - Not Before Date for SMS self certificate
    * @param validTo  - Not After Date for SMS self certificate
    */
   public static X509Certificate generateX509Certificate(KeyPair pair, Calendar validFrom,
         Calendar validTo) throws Exception {
      X509V3CertificateGenerator certGen = new X509V3CertificateGenerator();
      certGen.setSerialNumber(BigInteger.valueOf(System.currentTimeMillis()));

      // Generate a unique common name for the certificate
      DateFormat formatter = new SimpleDateFormat("yyMMddHHmmssSSS");
      String currentTime = formatter.format(new Date());
      String dn = "CN=SMS-" + currentTime + ", O=VMware";
      certGen.setIssuerDN(new X500Principal(dn));
      certGen.setSubjectDN( new X500Principal(dn));
      certGen.setPublicKey(pair.getPublic());
      certGen.setSignatureAlgorithm("SHA256WithRSA");
      certGen.setNotBefore(validFrom.getTime());
      certGen.setNotAfter(validTo.getTime());
      return certGen.generate(pair.getPrivate(), new SecureRandom());
   }
}
