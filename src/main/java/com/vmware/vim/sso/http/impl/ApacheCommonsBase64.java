package com.vmware.vim.sso.http.impl;

/** Base64 of the token formatter, on commons-codec. */
final class ApacheCommonsBase64 implements TokenFormatter.Base64 {

   @Override
   public String encode(byte[] src) {
      return org.apache.commons.codec.binary.Base64.encodeBase64String(src);
   }

   @Override
   public byte[] decode(String src) {
      if (src == null) {
         return null;
      }
      if (!org.apache.commons.codec.binary.Base64.isBase64(src)) {
         throw new IllegalArgumentException("The value is not Base64 encoded!");
      }
      return org.apache.commons.codec.binary.Base64.decodeBase64(src);
   }
}
