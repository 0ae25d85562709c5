package com.vmware.vdi.commonutils;

import java.nio.charset.StandardCharsets;

/**
 * Base64 in the URL-safe alphabet ('-' and '_'), without padding, of a string's UTF-8 bytes: the
 * form each part of an entity id takes, so that '/' only ever separates the parts.
 */
public final class Base64URL {

   private Base64URL() {
   }

   public static String encode(String s) {
      return java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString(s.getBytes(StandardCharsets.UTF_8));
   }

   /** Takes the text with or without padding; throws IllegalArgumentException on other text. */
   public static String decode(String s) {
      return new String(java.util.Base64.getUrlDecoder().decode(s), StandardCharsets.UTF_8);
   }
}
