package ch.dunes.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for the orchestrator host's stream helpers (called members only). */
public final class IOUtils {
   private IOUtils() {
   }

   /** Copies the input to its end into the output, and closes the input. */
   public static long copy(InputStream in, OutputStream out) throws IOException {
      try (InputStream input = in) {
         return input.transferTo(out);
      }
   }
}
