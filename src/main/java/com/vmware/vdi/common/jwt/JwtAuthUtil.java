package com.vmware.vdi.common.jwt;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.util.DeflateUtils;

import java.io.IOException;
import java.text.ParseException;

/** Helpers of JWT logins. */
public final class JwtAuthUtil {

   private JwtAuthUtil() {
   }

   /** Inflates a payload compressed with the "DEF" algorithm (raw DEFLATE). */
   public static byte[] doDecompress(byte[] compressed) throws IOException {
      return DeflateUtils.decompress(compressed);
   }

   /**
    * Whether the artifact a client sent for a SAML login is a JSON web token, for the JWT filter
    * to handle: it parses as a signed token, and its decoded bytes are not a SAML 2.0 artifact
    * (which begins with the type code 0x0004).
    */
   public static boolean shouldJwtAuthFilterHandleRequest(String artifactId, byte[] decodedArtifact) {
      if (artifactId == null || artifactId.isBlank()) {
         return false;
      }
      if (decodedArtifact != null && decodedArtifact.length >= 2 && decodedArtifact[0] == 0 && decodedArtifact[1] == 4) {
         return false;
      }
      try {
         JWSObject.parse(artifactId.trim());
         return true;
      } catch (ParseException e) {
         return false;
      }
   }
}
