package com.vmware.vdi.commonutils;

import java.nio.charset.StandardCharsets;

/** Base64 in the standard alphabet, with padding. */
public final class Base64 {

   private Base64() {
   }

   public static String encodeToString(byte[] data) {
      return java.util.Base64.getEncoder().encodeToString(data);
   }

   /** Decodes, ignoring line breaks in the input. */
   public static byte[] decodeFromString(String s) {
      return java.util.Base64.getMimeDecoder().decode(s);
   }

   /**
    * Decodes text that was Base64 encoded as UTF-8; takes the URL-safe alphabet too, with or
    * without padding (as in a JSON web token).
    */
   public static String decode(String s) {
      String std = s.trim().replace('-', '+').replace('_', '/');
      while (std.length() % 4 != 0) {
         std += "=";
      }
      return new String(decodeFromString(std), StandardCharsets.UTF_8);
   }

   public static java.util.Base64.Decoder getDecoder() {
      return java.util.Base64.getMimeDecoder();
   }

   public static java.util.Base64.Encoder getEncoder() {
      return java.util.Base64.getEncoder();
   }

   /** Decodes Base64 text into a string of the given character set. */
   /** The text in the named charset, Base64-encoded; the reverse of decode(String, String). */
   public static String encode(String s, String charsetName) throws java.io.UnsupportedEncodingException {
      return encodeToString(s.getBytes(charsetName));
   }

   public static String decode(String s, String charsetName) throws java.io.UnsupportedEncodingException {
      return new String(decodeFromString(s), charsetName);
   }

   /** Decodes Base64 bytes, ignoring line breaks. */
   public static byte[] decode(byte[] data) {
      return java.util.Base64.getMimeDecoder().decode(data);
   }
}
