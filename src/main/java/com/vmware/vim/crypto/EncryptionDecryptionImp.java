/*
 * Wraps Apache Commons Codec Base64 to turn strings into Base64 text and back. Every method logs
 * an error and returns null for null or empty input, and EncodeDecode treats that null as failure.
 * Bytes come from getBytes() and new String(), which use the platform default charset, so
 * non-ASCII text round-trips only where both sides use the same charset.
 */
package com.vmware.vim.crypto;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

/**
 * Implementation of interface EncryptionDecryption using Base64
 *
 */
public class EncryptionDecryptionImp implements EncryptionDecryption {

   final private Logger log = Logger.getLogger(getClass());
   /**
    * This instance serves encode and decode; the other encoders use static Base64 helpers.
    */
   final private Base64 base64 = new Base64();

   public EncryptionDecryptionImp() {

   }

   @Override
   public String chunkedEncode(String str) {
      if ((str != null) && (!str.isEmpty())) {
         // True turns on chunking: Commons Codec breaks the output into 76-character lines ended
         // by CRLF.
         byte[] encodedByte = Base64.encodeBase64(str.getBytes(), true);
         if (log.isDebugEnabled()) {
            log.debug("Encoded string length is :" + encodedByte.length);
         }
         return new String(encodedByte);
      } else {
         log.error("Could not encrpted the null data");
         return null;
      }
   }

   @Override
   public String decode(String str) {
      String encodedStr = null;
      if ((str != null) && (!str.isEmpty())) {
         // Commons Codec decoding accepts both the standard and URL-safe alphabets and skips line
         // breaks, so output from all four encoders decodes here.
         byte[] decodedByte = base64.decode(str);
         encodedStr = new String(decodedByte);
      } else {
         log.error("Could not decrpted the null data");
      }
      return encodedStr;
   }

   @Override
   public String encode(String str) {
      String encodedStr = null;
      if ((str != null) && (!str.isEmpty())) {
         // The default-constructed codec gives unchunked output in the standard alphabet, with
         // padding.
         encodedStr = base64.encodeToString(str.getBytes());
         if (log.isDebugEnabled()) {
            log.debug("Encoded string length is :" + encodedStr.length());
         }
      } else {
         log.error("Could not encrpted the null data");
      }
      return encodedStr;
   }

   @Override
   public String urlSafeChunkedEncode(String str) {
      if ((str != null) && (!str.isEmpty())) {
         // The third argument selects the URL-safe alphabet, which uses '-' and '_' in place of
         // '+' and '/' and drops '=' padding.
         byte[] encodedByte = Base64.encodeBase64(str.getBytes(), true, true);
         if (log.isDebugEnabled()) {
            log.debug("Encoded string length is :" + encodedByte.length);
         }
         return new String(encodedByte);
      } else {
         log.error("Could not encrpted the null data");
         return null;
      }
   }

   @Override
   public String urlSafeEncode(String str) {
      String encodedStr = null;
      if ((str != null) && (!str.isEmpty())) {
         // Unchunked and unpadded, so "ab" becomes "YWI" rather than "YWI=".
         encodedStr = Base64.encodeBase64URLSafeString(str.getBytes());
         if (log.isDebugEnabled()) {
            log.debug("Encoded string length is :" + encodedStr.length());
         }
      } else {
         log.error("Could not encrpted the null data");
      }
      return encodedStr;
   }
}
