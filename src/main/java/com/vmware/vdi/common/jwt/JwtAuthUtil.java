package com.vmware.vdi.common.jwt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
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
}
