package com.vmware.vdi.ice.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** The deprecated ICE shutdown entry point configures logging and exits with status 1. */
class ShutdownTest {

   @Test
   void exitsWithStatusOne() throws Exception {
      String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
      Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Shutdown.class.getName())
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
      p.waitFor(60, TimeUnit.SECONDS);
      assertEquals(1, p.exitValue());
   }
}
