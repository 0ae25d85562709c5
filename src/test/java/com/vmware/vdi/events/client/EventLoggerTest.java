package com.vmware.vdi.events.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;

import local.stubs.jms.RouterStandIn;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;
import net.calvero.modules.jms.TopicConfig;

/** An event sent through the EventLogger reaches a subscriber of the event topic, signed. */
class EventLoggerTest {

   private static RouterStandIn router;

   @BeforeAll
   static void start() throws Exception {
      router = new RouterStandIn();
      System.setProperty(JMSRouter.PORT_PROPERTY, Integer.toString(router.getPort()));
      JMSCluster.setRouterServer(new JMSRouterServerImpl());
      KeyStoreHandler.installBrokerHandler();
   }

   @AfterAll
   static void stop() throws Exception {
      JMSMessageSecurity.setHandler(null);
      router.close();
   }

   @Test
   void publishedEventIsReceived() throws Exception {
      TopicConfig cfg = JMSCluster.getInstance().getTopicConfig(EventJMSUtil.TOPIC_EVENT);
      try {
         TopicSession session = cfg.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         TopicSubscriber subscriber = session.createSubscriber(cfg.getTopic());
         cfg.start();

         Map<String, Object> attrs = new HashMap<String, Object>();
         attrs.put(EventAttribute.TIMING_PROFILER_TYPE.toString(), "launch");
         attrs.put(EventAttribute.TIMING_PROFILER_DURATION.toString(), 1250);
         Event sent = new EventLogger().createAndSend(EventType.TIMING_PROFILER_GENERIC, attrs);

         MapMessage received = (MapMessage) subscriber.receive(20000);
         assertNotNull(received, "event published on " + EventJMSUtil.TOPIC_EVENT);
         assertTrue(JMSMessageSecurity.validateAndCheck(received, MessageSecurityKeyStore.BrokerIdentity));
         Event event = EventJMSUtil.eventFromMapMessage(received);
         assertEquals("TIMING_PROFILER_GENERIC", event.get(EventAttribute.PROP_TYPE));
         assertEquals("INFO", event.get(EventAttribute.PROP_SEVERITY));
         assertEquals(1250, event.get(EventAttribute.TIMING_PROFILER_DURATION));
         assertEquals(sent.get(EventAttribute.PROP_TIME), event.get(EventAttribute.PROP_TIME));
         assertTrue(event.validate());
      } finally {
         JMSCluster.getInstance().invalTopicConfig(cfg);
      }
   }

   @Test
   void customNodeNameStaysWithItsEvent() {
      Event custom = new Event(EventType.TIMING_PROFILER_GENERIC, null, "other-node");
      Event local = new EventLogger().create(EventType.TIMING_PROFILER_GENERIC);
      assertEquals("other-node", custom.get(EventAttribute.PROP_NODE));
      assertNotEquals("other-node", local.get(EventAttribute.PROP_NODE));
   }
}
