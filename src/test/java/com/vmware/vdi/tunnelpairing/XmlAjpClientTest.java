package com.vmware.vdi.tunnelpairing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.vmware.vdi.broker.BrokerServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The pairing tool's check against the broker launcher's AJP listener: a broker of a supported
 * version answers the XML API, so the tool prints OK; a port nothing listens on is an I/O error.
 */
class XmlAjpClientTest {

   @Test
   void checkAnswersOkFromTheBrokersAjpListener(@TempDir Path confDir) throws Exception {
      BrokerServer broker = BrokerServer.start("127.0.0.1", 0, 0);
      try {
         String port = Integer.toString(broker.getAjpAddress().getPort());
         assertEquals("OK", run("127.0.0.1", port, confDir.toString(), "check"));
      } finally {
         broker.stop();
      }
      assertEquals("IO_ERROR", run("127.0.0.1", "1", confDir.toString(), "check"));
   }

   private static String run(String... args) {
      PrintStream out = System.out;
      ByteArrayOutputStream printed = new ByteArrayOutputStream();
      System.setOut(new PrintStream(printed, true));
      try {
         XmlAjpClient.main(args);
      } finally {
         System.setOut(out);
      }
      return new String(printed.toByteArray(), StandardCharsets.UTF_8).trim();
   }
}
