package com.vmware.vim.lib.stats.providers.jmx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;

import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.jupiter.api.Test;

class JMXStatsTest {

   private static int freePort() throws Exception {
      try (ServerSocket socket = new ServerSocket(0)) {
         return socket.getLocalPort();
      }
   }

   @Test
   void mainPrintsTheFiguresOfAJvmWithAJmxPort() throws Exception {
      int port = freePort();
      Registry registry = LocateRegistry.createRegistry(port);
      JMXConnectorServer server = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/jmxrmi"),
            null, ManagementFactory.getPlatformMBeanServer());
      server.start();
      PrintStream out = System.out;
      ByteArrayOutputStream captured = new ByteArrayOutputStream();
      try {
         System.setOut(new PrintStream(captured, true));
         JMXStats.main(new String[] { "127.0.0.1", Integer.toString(port) });
      } finally {
         System.setOut(out);
         server.stop();
         UnicastRemoteObject.unexportObject(registry, true);
      }
      String text = captured.toString();
      assertTrue(text.contains("Classes: loaded = "), text);
      assertFalse(text.contains("Classes: loaded = -1"), text);
      assertTrue(text.contains("Heap: init = "), text);
      assertTrue(text.contains("MemMngrs:"), text);
      assertTrue(text.contains("MemPools:"), text);
      assertTrue(text.contains("Threads: total = "), text);
      assertTrue(text.contains("... JMXStats::main exits!"), text);
   }

   @Test
   void connectToAPortWhereNothingListensIsFatal() throws Exception {
      JMXStats stats = new JMXStats();
      assertFalse(stats.Connect("127.0.0.1", freePort()));
      assertEquals(-1, stats.GetNumErrors());
      assertTrue(stats.GetErrors()[0].contains("Connection refused"), stats.GetErrors()[0]);
      // Nothing is connected, so every figure is unavailable.
      assertEquals(-1, stats.GetLoadedClassCount());
   }

   @Test
   void proxyFailuresAreAllStoredAndKeepAnEarlierFatalCode() throws Exception {
      // The test provider in ...jmx.failing.rmi makes every MBean server call fail.
      System.setProperty("jmx.remote.protocol.provider.pkgs",
            "com.vmware.vim.lib.stats.providers.jmx.failing");
      try {
         // All four proxies fail with I/O errors: non-fatal, each message is stored and counted.
         JMXStats stats = new JMXStats();
         assertTrue(stats.Connect("io", 1));
         assertEquals(4, stats.GetNumErrors());
         for (int i = 0; i < 4; i++) {
            assertEquals("failure " + (i + 1), stats.GetErrors()[i]);
         }
         // The first proxy fails fatally (-5), the other three with I/O errors: the code stays.
         assertFalse(stats.Connect("fatal", 1));
         assertEquals(-5, stats.GetNumErrors());
         assertEquals("refused", stats.GetErrors()[0]);
      } finally {
         System.clearProperty("jmx.remote.protocol.provider.pkgs");
      }
   }
}
