package com.vmware.vdi.ice.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tunnel server's main creates its bean server, registers the tunnel server bean (the build's
 * `Ice` stand-in) and starts it.
 */
class JMXServerTest {

   @Test
   void mainRegistersAndStartsTheTunnelServerBean() throws Exception {
      JMXServer.main(new String[0]);

      MBeanServer server = null;
      for (MBeanServer s : MBeanServerFactory.findMBeanServer(null)) {
         if ("IceServer".equals(s.getDefaultDomain())) {
            server = s;
         }
      }
      assertNotNull(server, "the tunnel server's bean server");
      try {
         assertEquals("running", server.invoke(new ObjectName("IceServer:name=service"), "statusServer", null, null));
      } finally {
         MBeanServerFactory.releaseMBeanServer(server);
      }
   }

   @Test
   void mainStartsTheWindowsAuthenticationServiceThatIcePropertiesNames(@TempDir Path dir) throws Exception {
      Files.writeString(dir.resolve("ice.properties"), "winauthDLLDir=" + dir + "\n");
      Process p = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.library.path=" + System.getProperty("java.library.path"), "-cp", System.getProperty("java.class.path"),
            JMXServer.class.getName()).directory(dir.toFile()).redirectErrorStream(true).start();
      String out = new String(p.getInputStream().readAllBytes());
      assertEquals(0, p.waitFor(), out);
      assertTrue(out.contains("Explicitly loading WinAuth: " + dir) && !out.contains("Exception"), out);
   }
}
