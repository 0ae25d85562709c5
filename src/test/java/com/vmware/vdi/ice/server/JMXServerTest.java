package com.vmware.vdi.ice.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectName;

import org.junit.jupiter.api.Test;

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
}
