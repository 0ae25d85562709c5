package com.vmware.vim.sso.http.impl;

import java.nio.charset.StandardCharsets;

/** Converts strings to and from UTF-8 bytes. */
final class UTF8Convertor {

   static byte[] toUTF8Bytes(String s) {
      return s.getBytes(StandardCharsets.UTF_8);
   }

   static String fromUTF8Bytes(byte[] b) {
      return new String(b, StandardCharsets.UTF_8);
   }

   private UTF8Convertor() {
   }
}
