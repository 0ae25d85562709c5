package com.vmware.vcde.http;

import com.vmware.vsphere.vcde.logging.Logger;
import com.vmware.vsphere.vcde.logging.helper.LoggerHelper;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;

/**
 * Calculate the thumbprint (SHA1 by default) of an X509Certificate array.
 */
public class Thumbprint {
   private static final Logger logger = LoggerHelper.getLogger(Thumbprint.class.getName());

   /**
    * Must be an algorithm name that MessageDigest.getInstance accepts.
    */
   public static final String DEFAULT_ALGORITHM = "SHA-1";
   private static final char[] HEX_DIGITS = new char[]
           {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

   /**
    * Calculate SHA1 thumbprint of the first certificate in the array of X509Certificate.
    *
    * @param chain certificate chain
    * @return SHA1 thumbprint of first cert in the chain as an hex string
    */
   public static String calculate(X509Certificate[] chain) {
         return calculate(chain, DEFAULT_ALGORITHM);
   }

   /**
    * Calculate the thumbprint of the first certificate in the array of X509Certificate.
    * Algorithms: any supported by {@link MessageDigest}, e.g. SHA-1, MD5
    *
    * @param chain certificate chain
    * @return thumbprint of first cert in the chain as an hex string, or null if the chain is empty
    */
   public static String calculate(X509Certificate[] chain, String thumbprintAlgorithm) {
      // A null or empty chain gives null. Only the first certificate is hashed, and the rest of
      // the chain is ignored.
      if (chain != null && chain.length != 0) {
         return calculate(chain[0], thumbprintAlgorithm);
      } else {
         return null;
      }
   }

   /**
    * Calculate the thumbprint of the X509 certificate using the specified algorithm,
    * e.g. SHA-1 or MD5.
    *
    * @param cert certificate
    * @return thumbprint of cert as an hex string
    */
   private static String calculate(X509Certificate cert, String thumbprintAlgorithm) {
      byte[] thumbprint;

      try {
         // digest of the encoded certificate using the given algorithm
         MessageDigest dsha1 = MessageDigest.getInstance(thumbprintAlgorithm);
         // The digest covers the encoded certificate bytes. An unknown algorithm or an encoding
         // failure is a GeneralSecurityException, so it gives null instead of a thrown exception.
         thumbprint = dsha1.digest(cert.getEncoded());
      } catch (GeneralSecurityException gse) {
         logger.error(gse, "Unable to calculate SSL thumbprint of remote server");
         return null;
      }

      // construct return value
      StringBuffer result = new StringBuffer(thumbprint.length * 3 - 1);

      // hex encode each digest byte, separated by colons
      for (int i = 0; i < thumbprint.length; i++) {
         // Masking before the shift stops the sign extension of negative bytes; byte 0xAB (-85)
         // prints as "ab".
         result.append(HEX_DIGITS[(thumbprint[i] & 0xf0) >> 4]);
         result.append(HEX_DIGITS[thumbprint[i] & 0x0f]);
         // There is no trailing colon, so 20 SHA-1 bytes give 20*3-1 = 59 characters, which
         // matches the buffer capacity.
         if (i < thumbprint.length - 1) {
            result.append(':');
         }
      }

      return result.toString();
   }
}
