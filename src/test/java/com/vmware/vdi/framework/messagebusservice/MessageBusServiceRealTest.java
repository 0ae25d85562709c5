package com.vmware.vdi.framework.messagebusservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** The test entry point of the message bus service prints generated management passwords. */
class MessageBusServiceRealTest {

   @Test
   void mainPrintsPasswordsOfEachLength() {
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      PrintStream out = System.out;
      System.setOut(new PrintStream(buf, true));
      try {
         MessageBusServiceReal.main(new String[0]);
      } finally {
         System.setOut(out);
      }
      String[] lines = new String(buf.toByteArray(), StandardCharsets.UTF_8).split("\n");
      assertEquals(20000, lines.length);
      Set<String> longOnes = new HashSet<String>();
      for (String line : lines) {
         String[] f = line.split(": ", 3);
         int length = Integer.parseInt(f[1]);
         String password = f.length > 2 ? f[2] : "";
         assertEquals(length, password.length(), line);
         if (length == 19) {
            longOnes.add(password);
         }
      }
      assertTrue(longOnes.size() > 990, "passwords are random");
   }
}
