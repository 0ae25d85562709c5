package com.vmware.vise.util.io;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers of the host API.
 */
public final class StreamUtil {
   private StreamUtil() {
   }

   /** Closes the stream, if any; a failure to close is ignored. */
   public static void close(Closeable stream) {
      if (stream == null) {
         return;
      }
      try {
         stream.close();
      } catch (IOException e) {
         // nothing left to do with a stream that will not close
      }
   }
}
