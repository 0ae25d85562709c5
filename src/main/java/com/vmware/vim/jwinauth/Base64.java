package com.vmware.vim.jwinauth;

/** Base64 of the security tokens passed between the SSPI contexts. */
final class Base64 {

   private Base64() {
   }

   /** The token in Base64, with MIME line separators when {@code lineSep} is set. */
   static String encodeToString(byte[] bytes, boolean lineSep) {
      return (lineSep ? java.util.Base64.getMimeEncoder() : java.util.Base64.getEncoder())
            .encodeToString(bytes);
   }

   /** The bytes of a Base64 token (line separators are ignored). */
   static byte[] decode(String base64) {
      return java.util.Base64.getMimeDecoder().decode(base64);
   }
}
