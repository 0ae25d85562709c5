package com.vmware.vdi.common.jwt;

import com.nimbusds.jose.JWSObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/** Helpers of JWT logins. */
public final class JwtAuthUtil {

   private JwtAuthUtil() {
   }

   /** Inflates a payload compressed with the "DEF" algorithm (raw DEFLATE). */
   public static byte[] doDecompress(byte[] compressed) throws IOException {
      Inflater inflater = new Inflater(true);
      try {
         inflater.setInput(compressed);
         ByteArrayOutputStream out = new ByteArrayOutputStream(compressed.length * 2);
         byte[] buf = new byte[1024];
         while (!inflater.finished()) {
            int n = inflater.inflate(buf);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
               throw new IOException("Truncated compressed payload");
            }
            out.write(buf, 0, n);
         }
         return out.toByteArray();
      } catch (DataFormatException e) {
         throw new IOException("Invalid compressed payload", e);
      } finally {
         inflater.end();
      }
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
