package com.vmware.vdi.events.server.forwarders.syslog;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.jms.Session;
import javax.jms.TopicSession;

import org.junit.jupiter.api.Test;

import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.server.AbstractEventForwarderHandler;
import com.vmware.vdi.events.server.forwarders.multibroker.MultiBrokerEventTaskFactory;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;

import com.vmware.vdi.ldapcontextpool.LdapTestSupport;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;
import net.calvero.modules.jms.TopicConfig;

/**
 * The event server as its task factory builds it: an event logged on the message bus (on the
 * cluster's topics) reaches the receiver of this server (whose topics it names from its directory
 * entry), passes the processor chain (protocol name corrected, message text expanded) and goes out
 * by the syslog forwarder to the test's UDP socket; an unsigned event on the topic is dropped. The syslog settings that the directory gives
 * are set on the configuration here: the default directory context does not bind to this test's
 * directory stand-in and finds no event database there, so the database forwarder stores nothing and
 * the batch still goes to syslog (DatabaseForwarderTest covers the database). Needs the message-framework
 * stand-in's library on java.library.path.
 */
class EventServerSyslogTest {

   @Test
   void loggedEventReachesSyslogThroughTheReceiver() throws Exception {
      // this connection server, as the host's authentication service names it, and its cluster
      System.setProperty("local.stubs.winauth.computerName", "cs1.vdi.test");
      System.setProperty(JMSCluster.NAME_PROPERTY, "cs1.vdi.test");
      DirectoryStandIn directory = LdapTestSupport.startDirectory();
      String base = DirectoryStandIn.BASE_DN;
      directory.getServer().add("dn: ou=Properties," + base, "objectClass: organizationalUnit");
      directory.getServer().add("dn: ou=Server,ou=Properties," + base, "objectClass: organizationalUnit");
      directory.getServer().add("dn: cn=CS1,ou=Server,ou=Properties," + base, "objectClass: pae-VDMProperties",
            "pae-AgentConnectToFQHN: cs1.vdi.test");
      LdapTestSupport.pointSharedPoolsAt(directory);
      RouterStandIn router = new RouterStandIn();
      System.setProperty(JMSRouter.PORT_PROPERTY, Integer.toString(router.getPort()));
      JMSCluster.setRouterServer(new JMSRouterServerImpl());
      KeyStoreHandler.installBrokerHandler();
      SyslogConfiguration config = SyslogConfiguration.getInstance();
      try (DatagramSocket syslog = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
         // eventSyslogEnabled as the directory stores it: UDP on, no file
         config.setSyslogConfigInfo(CommonConfiguration.EventSyslogConfigurationInfo.SYSLOG_UDP_ENABLED_INT);
         config.setNetworkAddresses(new String[] {"127.0.0.1:" + syslog.getLocalPort()});

         CountDownLatch stopped = new CountDownLatch(1);
         AbstractEventForwarderHandler handler = (AbstractEventForwarderHandler) new MultiBrokerEventTaskFactory()
               .createTaskImpl("events", null);
         handler.setTaskManager(manager(stopped));
         Thread server = new Thread(handler::run, "event server");
         server.start();
         try {
            Thread.sleep(3000); // the receivers subscribe to the event topics

            // an unsigned event on the same topic is dropped by the receiver
            TopicConfig topic = JMSCluster.getInstance().getTopicConfig("EventTopic_CS1-VDI-TEST");
            try {
               TopicSession session = topic.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
               Map<String, Object> forged = new HashMap<String, Object>();
               forged.put(EventAttribute.PROP_VC_ADDRESS.toString(), "forged.example.test");
               session.createPublisher(topic.getTopic()).publish(EventJMSUtil.writeToJMSMessage(
                     new Event(EventType.BROKER_VC_DISABLED, forged, "cs1"), session.createMapMessage()));
            } finally {
               JMSCluster.getInstance().invalTopicConfig(topic);
            }

            Map<String, Object> attrs = new HashMap<String, Object>();
            attrs.put(EventAttribute.PROP_MACHINE_NAME.toString(), "desk-01");
            attrs.put(EventAttribute.PROP_PROTOCOL_ID.toString(), "blast");
            attrs.put(EventAttribute.PROP_USER_DISPLAY.toString(), "VDI\\alice");
            new EventLogger().createAndSend(EventType.BROKER_MACHINE_PROTOCOL_NOT_SUPPORTED, attrs);

            // the receiver forwards its batch within ten seconds
            String line = receive(syslog, "BROKER_MACHINE_PROTOCOL_NOT_SUPPORTED", 30000);
            assertTrue(line.contains("Machine desk-01 does not support protocol BLAST that VDI\\alice requested"), line);
            assertTrue(line.contains("ProtocolId=\"BLAST\""), line);
         } finally {
            handler.cancel();
            server.join(20000);
         }
         assertTrue(stopped.await(20, TimeUnit.SECONDS), "both receivers stopped and the task reported cancelled");
      } finally {
         config.setNetworkAddresses(null);
         JMSMessageSecurity.setHandler(null);
         router.close();
         // the process's shared event publisher drops its connection to the closed router at its
         // next send (the event is lost), so the next router gets a new one
         new EventLogger().createAndSend(EventType.BROKER_EVENT_HANDLING_STOPPED, null);
         directory.close();
         System.clearProperty(JMSCluster.NAME_PROPERTY);
         System.clearProperty("local.stubs.winauth.computerName");
      }
   }

   /** The first datagram that names the event type; none before it names the forged event. */
   private static String receive(DatagramSocket socket, String type, long timeoutMs) throws Exception {
      long end = System.currentTimeMillis() + timeoutMs;
      byte[] buf = new byte[8192];
      while (System.currentTimeMillis() < end) {
         socket.setSoTimeout((int) Math.max(1, end - System.currentTimeMillis()));
         DatagramPacket p = new DatagramPacket(buf, buf.length);
         try {
            socket.receive(p);
         } catch (SocketTimeoutException e) {
            break;
         }
         String line = new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8);
         assertFalse(line.contains("forged.example.test"), line);
         if (line.contains(type)) {
            return line;
         }
      }
      return fail("no syslog datagram for " + type);
   }

   /** The task framework's side: counts the cancel that the last receiver to stop reports. */
   private static TaskManager manager(CountDownLatch stopped) {
      return (TaskManager) java.lang.reflect.Proxy.newProxyInstance(TaskManager.class.getClassLoader(),
            new Class<?>[] {TaskManager.class}, (proxy, method, args) -> {
               if ("hasCancelled".equals(method.getName())) {
                  stopped.countDown();
               }
               return null;
            });
   }
}
