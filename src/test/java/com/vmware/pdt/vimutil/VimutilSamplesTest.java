package com.vmware.pdt.vimutil;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.pdt.vimutil.sample.Connect;
import com.vmware.pdt.vimutil.sample.EsxtopCommand;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The two samples against the management-server stand-in over HTTPS on 127.0.0.1, with one host
 * whose Esxtop service answers.
 */
class VimutilSamplesTest {
   static HttpsStandIn standIn;

   @BeforeAll
   static void start() throws Exception {
      standIn = new HttpsStandIn();
   }

   @AfterAll
   static void stop() throws Exception {
      standIn.close();
   }

   static String host() {
      return "127.0.0.1:" + standIn.port();
   }

   static String run(Runnable main) {
      PrintStream old = System.out;
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      System.setOut(new PrintStream(buf, true));
      try {
         main.run();
      } finally {
         System.setOut(old);
      }
      return buf.toString();
   }

   @Test
   void esxtopCommandPrintsTheHostsCounterInfoAndStats() {
      String out = run(() -> EsxtopCommand.main(new String[] { host(), "admin", "secret", "esx1" }));

      assertTrue(out.contains("Esxtop Command: esxtop-host-10"), out);
      assertTrue(out.contains("Counter Info:\n|Server|TimeStampInUsec"), out);
      assertTrue(out.matches("(?s).*Data:\n==NumObj==\n\\d+\\|Server\\|PCPU,1\\|PMem,1\n.*\\|PCPU\\|"
            + Runtime.getRuntime().availableProcessors() + "\\|.*"), out);
   }

   @Test
   void connectLogsInASecondSessionWithATicket() {
      String out = run(() -> Connect.main(new String[] { host(), "admin", "secret" }));

      assertTrue(out.startsWith("Create a new session via VLSI: admin"), out);
      assertTrue(standIn.server.sessions().isEmpty(), standIn.server.sessions().toString());
   }

   @Test
   void aWrongPasswordEndsInTheLoginFault() {
      String out = run(() -> EsxtopCommand.main(new String[] { host(), "admin", "wrong" }));

      assertTrue(out.startsWith("com.vmware.pdt.vimutil.exception.DataException: Unexpected response body with code: 500"), out);
   }
}
