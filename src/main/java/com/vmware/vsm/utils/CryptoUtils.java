package com.vmware.vsm.utils;

import com.vmware.vim.binding.evdatix.fault.SystemError;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * crypto utils
 * 
 */
public class CryptoUtils {
   private static Log _logger = LogFactory.getLog(CryptoUtils.class);

   /**
    * One shared digest. MessageDigest is not thread-safe, so every use must synchronize on it.
    */
   private static MessageDigest _sha1;
   static {
      try {
         // SHA-1 is required of every Java platform, so the catch is not expected to run. If it
         // did, the class would fail to load.
         _sha1 = MessageDigest.getInstance("SHA-1");
      } catch (NoSuchAlgorithmException e) {
         throw new SystemError("Unable to get SHA-1 instance");
      }
   }

   /**
    * Compute the SHA1 hash of the input bytes.
    * 
    * @param bytes The input bytes of which to compute SHA1 hash.
    * @return A hex-formatted string of the SHA1 bytes.
    */
   public static String sha1(byte[] bytes){
      synchronized(_sha1) {
         // Clears any partial input so the hash covers only these bytes.
         _sha1.reset();
         byte[] sha1Hash = _sha1.digest(bytes);
         return HexUtils.toHex(sha1Hash);
      }
   }

   public static String certificateToThumbprint(Certificate cert)
   throws CertificateEncodingException {
      synchronized (_sha1) {
         _sha1.reset();
         try {
            // The thumbprint is the SHA-1 of the certificate's encoded form, as hex with ':'
            // separators. ThumbprintTrustManager compares it ignoring case.
            return HexUtils.toHex(_sha1.digest(cert.getEncoded()), ":");
         } catch (CertificateEncodingException e) {
            _logger.error(e);
            throw e;
         }
      }
   }
   
   /**
    * output sha1 output after truncated to specific number of
    * characters
    * @param s The string to hash
    * @param n Non-Negative number of characters to take from the sha1 output.
    *          if value is either negative or greater than sha1 actual output,
    *          the full sha1 output will be returned.
    * @return The upper-case hex SHA1 hash, possibly truncated.
    */
   public static String createTruncatedHash(String s, int n) {
      String sha1Hash = sha1(s.getBytes()).toUpperCase();
      // SHA-1 gives 40 hex characters. n = 8 returns the first 8, while n = -1 or n = 50 returns
      // all 40.
      if(0 > n || sha1Hash.length() < n)
         return sha1Hash;
      else
         return sha1Hash.substring(0, n);
   }

}
