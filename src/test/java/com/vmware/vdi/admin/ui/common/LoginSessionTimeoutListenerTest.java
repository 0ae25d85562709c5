package com.vmware.vdi.admin.ui.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.util.EventJMSUtil;
import com.vmware.vdi.ldapcontextpool.LdapTestSupport;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.KeyStoreHandler;
import com.vmware.vdi.servercommon.jms.JMSRouterServerImpl;

import java.lang.reflect.Proxy;
import java.util.Map;

import javax.jms.MapMessage;
import javax.jms.Session;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;

import local.stubs.jms.RouterStandIn;
import local.stubs.ldap.DirectoryStandIn;
import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.JMSRouter;
import net.calvero.modules.jms.TopicConfig;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A console session that ends while a user is logged in (its VDI_CONTEXT attribute set): the
 * listener sends that user's logout event (ADMIN_USERLOGGEDOUT, with the user's SID) to the audit
 * event topic.
 */
class LoginSessionTimeoutListenerTest {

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
   void endedSessionOfALoggedInUserSendsTheLogoutEvent() throws Exception {
      DirectoryStandIn directory = LdapTestSupport.defaultContextDirectory();
      System.setProperty("ADAM_URL", "ldap://127.0.0.1:" + directory.getPort());
      TopicConfig cfg = JMSCluster.getInstance().getTopicConfig(EventJMSUtil.TOPIC_RELIABLE_EVENT);
      try {
         TopicSession session = cfg.getConnection().createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
         TopicSubscriber subscriber = session.createSubscriber(cfg.getTopic());
         cfg.start();

         VDIContext context = VDIContext.getDefaultContext();
         String sid = context.getUserContext().getUserSID();
         Map<String, Object> attributes = Map.of("VDI_CONTEXT", context);
         HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
               new Class<?>[] { HttpSession.class },
               (proxy, method, args) -> "getAttribute".equals(method.getName()) ? attributes.get(args[0]) : null);

         new LoginSessionTimeoutListener().sessionDestroyed(new HttpSessionEvent(httpSession));

         MapMessage received = (MapMessage) subscriber.receive(20000);
         assertNotNull(received, "audit event published on " + EventJMSUtil.TOPIC_RELIABLE_EVENT);
         Event event = EventJMSUtil.eventFromMapMessage(received);
         assertEquals("ADMIN_USERLOGGEDOUT", event.get(EventAttribute.PROP_TYPE));
         assertEquals("Admin", event.get(EventAttribute.PROP_MODULE));
         assertEquals(sid, event.get(EventAttribute.PROP_USER_SID));
      } finally {
         JMSCluster.getInstance().invalTopicConfig(cfg);
         System.clearProperty("ADAM_URL");
      }
   }
}
