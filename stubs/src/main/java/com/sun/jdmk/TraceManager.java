package com.sun.jdmk;

import java.io.IOException;

/**
 * Stand-in (stubs/) for the trace manager of the Java Dynamic Management Kit, which no registry
 * serves: this build has no JDMK trace output, so there are no trace options to read.
 */
public final class TraceManager {

   private TraceManager() {
   }

   /** Reads the trace options: none in this build. */
   public static void parseTraceProperties() throws IOException {
   }
}
