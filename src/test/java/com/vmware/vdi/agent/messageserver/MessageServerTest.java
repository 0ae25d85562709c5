package com.vmware.vdi.agent.messageserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.messagesecurity.swiftmq.FileBasedCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.FileBasedSSLSocketFactory;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.timingprofiler.TimingProfilerMessage;
import com.vmware.vdi.timingprofiler.jms.TimingProfilerJMSUtil;

import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Session;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.TopicConnection;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import local.stubs.jms.RouterStandIn;

/**
 * The agent's message server against the router stand-in: its handlers take signed requests from a
 * broker and answer them signed, publish timing profiler messages, pair over JMS; and its connect
 * loop, which reaches routers only through the SwiftMQ factory, fails and retries.
 */
class MessageServerTest {

   // One-RDN names: the stand-in (ActiveMQ) reads a comma in a topic name as a list of topics.
   static final String SERVER_DN = "cn=desktop1";
   static final String POOL_DN = "cn=pool1";

   static RouterStandIn router;
   static KeyPair brokerKeys;

   TopicConnection agentConnection;
   TopicConnection brokerConnection;
   TopicSession broker;
   Main main;
   TestConfig config;
   Harness manager;
   AgentMessageSecurityHandler brokerHandler;

   @BeforeAll
   static void startRouter() throws Exception {
      router = new RouterStandIn();
      brokerKeys = JMSMessageSecurity.makeKeyPair();
   }

   @AfterAll
   static void stopRouter() throws Exception {
      router.close();
   }

   @BeforeEach
   void connect() throws Exception {
      ActiveMQConnectionFactory cf = new ActiveMQConnectionFactory("tcp://127.0.0.1:" + router.getPort());
      cf.setWatchTopicAdvisories(false); // the stand-in sends no advisories, so temporary topics are not tracked
      agentConnection = cf.createTopicConnection();
      agentConnection.start();
      brokerConnection = cf.createTopicConnection();
      brokerConnection.start();
      broker = brokerConnection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);

      config = new TestConfig();
      main = Main.CreateInstance("test", null, null);
      main.setAgentJmsConfig(config);
      config.configureMessageSecurity(main.getAgentMessageSecurityHandler());
      manager = new Harness();

      brokerHandler = new AgentMessageSecurityHandler(false);
      brokerHandler.getKeyStore().setMyIdentity(MessageSecurityKeyStore.BrokerIdentity);
      brokerHandler.getKeyStore().setMyKeys(brokerKeys);
      brokerHandler.getKeyStore().addPublicKey(config.identity, config.keys.getPublic());
   }

   @AfterEach
   void close() throws Exception {
      for (JmsConnectionUser u : manager.users) {
         u.setReady(false);
         u.teardown();
      }
      main.getExecutor().shutdownNow();
      agentConnection.close();
      brokerConnection.close();
   }

   private void start(JmsConnectionUser... users) throws Exception {
      Collections.addAll(manager.users, users);
      for (JmsConnectionUser u : users) {
         u.setup();
      }
      for (JmsConnectionUser u : users) {
         u.setReady(true);
      }
   }

   private TextMessage request(String text, String serverDn, TemporaryTopic replyTo) throws JMSException {
      TextMessage m = broker.createTextMessage(text);
      m.setStringProperty("ServerDn", serverDn);
      m.setJMSReplyTo(replyTo);
      return m;
   }

   @Test
   void requestIsHandledAndAnsweredSignedOnItsReplyTopic() throws Exception {
      LinkedBlockingQueue<String> handled = new LinkedBlockingQueue<String>();
      TopicMessageResponder responder = new TopicMessageResponder(manager);
      TopicMessageManager requests = new TopicMessageManager(manager, message -> {
         try {
            Message m = message.getMessage();
            handled.add(((TextMessage) m).getText());
            ComponentResponse response = new ComponentResponse();
            response.setReplyToJMSMsgId(m.getJMSMessageID());
            response.setMessageText("<RESPONSE>" + ((TextMessage) m).getText() + "</RESPONSE>");
            responder.putMessage(response);
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      });
      start(requests, responder);

      TemporaryTopic replies = broker.createTemporaryTopic();
      TopicSubscriber replySubscriber = broker.createSubscriber(replies);
      TopicPublisher publisher = broker.createPublisher(broker.createTopic(POOL_DN + "." + SERVER_DN));

      TextMessage otherServer = request("<ID>1</ID>", "cn=desktop2", replies);
      JMSMessageSecurity.signWithHandler(otherServer, brokerHandler);
      TextMessage forged = request("<ID>2</ID>", SERVER_DN, replies);
      AgentMessageSecurityHandler forger = new AgentMessageSecurityHandler(false);
      forger.getKeyStore().setMyIdentity(MessageSecurityKeyStore.BrokerIdentity);
      forger.getKeyStore().setMyKeys(JMSMessageSecurity.makeKeyPair());
      JMSMessageSecurity.signWithHandler(forged, forger);
      TextMessage good = request("<ID>3</ID>", SERVER_DN, replies);
      JMSMessageSecurity.signWithHandler(good, brokerHandler);
      publisher.publish(otherServer);
      publisher.publish(forged);
      publisher.publish(good);

      Message reply = replySubscriber.receive(10000);
      assertNotNull(reply, "no response");
      assertEquals("<RESPONSE><ID>3</ID></RESPONSE>", ((TextMessage) reply).getText());
      assertEquals(List.of("<ID>3</ID>"), new ArrayList<String>(handled));
      assertTrue(JMSMessageSecurity.validateAndCheckWithHandler(reply, config.identity.toString(), brokerHandler));
      assertEquals(SERVER_DN, reply.getStringProperty("ServerDn"));
      assertEquals("HIERARCHICAL_TOPICS;ASYNC_SR;SECURE_PAIRING", reply.getStringProperty("AGENT_CAPABILITIES"));
      assertTrue(manager.getDestinationMap().isEmpty(), "answered request still waits for a response");
   }

   @Test
   void timingProfilerMessagesReachTheTimingProfilerTopicSigned() throws Exception {
      TopicSubscriber subscriber = broker.createSubscriber(broker.createTopic("TimingProfilerTopic"));
      TimingProfilerPublishingManager timing = new TimingProfilerPublishingManager(manager);
      start(timing);

      PropertyBag bag = new PropertyBag();
      bag.set(TimingProfilerMessage.MESSAGE_TYPE, TimingProfilerMessage.MESSAGE_TIMING);
      bag.set(TimingProfilerMessage.MESSAGE_EVENT_ID, "7");
      bag.set(TimingProfilerMessage.MESSAGE_RECONNECT, "true");
      timing.putMessage(bag);

      Message m = subscriber.receive(10000);
      assertNotNull(m, "nothing published");
      assertTrue(JMSMessageSecurity.validateAndCheckWithHandler(m, config.identity.toString(), brokerHandler));
      TimingProfilerMessage read = TimingProfilerJMSUtil.createTimingProfilerMessage((TextMessage) m);
      assertEquals(TimingProfilerMessage.MESSAGE_TIMING, read.getType());
      assertEquals(7, read.getEventId());
      assertTrue(read.getAttribAsBoolean(TimingProfilerMessage.MESSAGE_RECONNECT));
   }

   @Test
   void pairingOverJmsTakesTheBrokersAnswerAndFailsWithoutOne() throws Exception {
      config.paired = false;
      config.responseTimeout = 500L;
      assertThrows(Exception.class, () -> config.pairOverJms(main, agentConnection,
            List.<Thumbprint>of(), false, "127.0.0.1"), "pairing without a broker's answer");
      assertFalse(config.paired);

      TopicSubscriber requests = broker.createSubscriber(broker.createTopic(AgentJmsConfig.PAIRING_TOPIC));
      requests.setMessageListener(m -> {
         try {
            AgentMessageSecurityHandler check = new AgentMessageSecurityHandler(false);
            check.getKeyStore().addPublicKey(new Identity(m.getStringProperty("IDENTITY")),
                  JMSMessageSecurity.stringToPublicKey(m.getStringProperty("PUBLICKEY")));
            Message reply = broker.createTextMessage("");
            reply.setJMSType(AgentJmsConfig.PAIRING_REPLY);
            reply.setStringProperty("RESULT",
                  JMSMessageSecurity.validateAndCheckWithHandler(m, m.getStringProperty("IDENTITY"), check)
                        ? "OK" : "REFUSED");
            reply.setStringProperty("SSLTHUMBPRINTS", "sha-256:ab");
            JMSMessageSecurity.signWithHandler(reply, brokerHandler);
            broker.createPublisher(null).publish((javax.jms.Topic) m.getJMSReplyTo(), reply);
         } catch (Exception e) {
            throw new IllegalStateException(e);
         }
      });
      config.responseTimeout = 10000L;
      config.pairOverJms(main, agentConnection, List.<Thumbprint>of(), false, "127.0.0.1");
      assertTrue(config.paired);
      assertEquals("sha-256:ab", config.brokerThumbprint);
   }

   @Test
   void connectWithoutAReachableRouterKeepsRetryingUntilInterrupted(@TempDir Path certs) throws Exception {
      System.setProperty("VLS_SIMULATOR_BROKER", "true");
      System.setProperty("vdi.simulator.certificates", certs.toString());
      try {
         config.brokers = List.of("127.0.0.1");
         Thread starter = new Thread(() -> main.Start("127.0.0.1", "test", POOL_DN, "site1", SERVER_DN,
               null, null, null, "1", null), "starter");
         starter.start();
         long deadline = System.currentTimeMillis() + 20000;
         while (!sleepingBetweenRounds(starter) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
         }
         assertTrue(sleepingBetweenRounds(starter), "connect did not finish a round");
         assertFalse(main.isConnected());
         assertNull(main.getEventPublishingManager(), "connection users made without a connection");
         try (var files = Files.list(certs)) {
            assertEquals(1, files.count(), "no agent certificate made");
         }
         starter.interrupt();
         starter.join(10000);
         assertFalse(starter.isAlive());
         assertFalse(main.isConnected());
      } finally {
         System.clearProperty("VLS_SIMULATOR_BROKER");
         System.clearProperty("vdi.simulator.certificates");
      }
   }

   @Test
   void simulatedSecureLineTrustsOnlyTheBrokerThumbprints(@TempDir Path certs) throws Exception {
      System.setProperty(FileBasedCertificateManager.DIRECTORY_PROPERTY, certs.toString());
      try {
         FileBasedCertificateManager cm = FileBasedCertificateManager.getInstance();
         Identity router = new Identity(Identity.IdentityType.ROUTER, "router1");
         List<Thumbprint> routerThumbprints = cm.getCertificateThumbprints(router.toString(), true);
         cm.getCertificateThumbprints(config.identity.toString(), true);
         KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
         kmf.init(cm.getCertificateKeyStore(router), cm.getKeyStorePassword());
         SSLContext routerContext = SSLContext.getInstance("TLS");
         routerContext.init(kmf.getKeyManagers(), null, null);
         try (SSLServerSocket listener = (SSLServerSocket) routerContext.getServerSocketFactory()
               .createServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            Thread acceptor = new Thread(() -> {
               while (true) {
                  try (Socket s = listener.accept()) {
                     ((SSLSocket) s).startHandshake();
                  } catch (Exception e) {
                     if (listener.isClosed()) {
                        return;
                     }
                  }
               }
            }, "router");
            acceptor.start();
            FileBasedSSLSocketFactory factory = new FileBasedSSLSocketFactory();
            factory.setUserName(config.identity.toString());
            try (SSLSocket s = (SSLSocket) factory.createSocket("127.0.0.1", listener.getLocalPort())) {
               assertThrows(SSLHandshakeException.class, s::startHandshake, "router trusted before pairing gave its thumbprint");
            }
            FileBasedSSLSocketFactory.setThumbprint(routerThumbprints.get(0).toString());
            try (SSLSocket s = (SSLSocket) factory.createSocket("127.0.0.1", listener.getLocalPort())) {
               s.startHandshake();
            }
         }
      } finally {
         FileBasedSSLSocketFactory.setThumbprint(null);
         System.clearProperty(FileBasedCertificateManager.DIRECTORY_PROPERTY);
      }
   }

   private static boolean sleepingBetweenRounds(Thread t) {
      StackTraceElement[] stack = t.getStackTrace();
      return t.getState() == Thread.State.TIMED_WAITING && stack.length > 1
            && stack[0].getMethodName().equals("sleep") && stack[1].getMethodName().equals("connect");
   }

   /** The agent side of the stand-in connection, as JmsManager supervises the users after a connect. */
   final class Harness implements JmsConnectionManager {
      final List<JmsConnectionUser> users = new ArrayList<JmsConnectionUser>();

      @Override
      public TopicSession createTopicSession(boolean transacted, int acknowledgeMode) throws JMSException {
         return agentConnection.createTopicSession(transacted, acknowledgeMode);
      }

      @Override
      public Map getDestinationMap() {
         return main.requestMap;
      }

      @Override
      public Map getEncryptionMap() {
         return main.responseMap;
      }

      @Override
      public void needReconnect() {
      }

      @Override
      public String getActiveRouter() {
         return "127.0.0.1";
      }

      @Override
      public ScheduledExecutorService getExecutorService() {
         return main.getExecutor();
      }

      @Override
      public AgentJmsConfig getConfig() {
         return config;
      }

      @Override
      public String getId() {
         return "test";
      }

      @Override
      public AgentMessageSecurityHandler getAgentMessageSecurityHandler() {
         return main.getAgentMessageSecurityHandler();
      }

      @Override
      public Object getJmsConnectionUser(Class<?> userClass) {
         for (JmsConnectionUser u : users) {
            if (u.getClass() == userClass) {
               return u;
            }
         }
         return null;
      }

      @Override
      public List getJmsConnectionUsers(Class<?> userClass) {
         List<JmsConnectionUser> found = new ArrayList<JmsConnectionUser>();
         for (JmsConnectionUser u : users) {
            if (userClass.isInstance(u)) {
               found.add(u);
            }
         }
         return found;
      }

      @Override
      public void addHeadersToOutgoingMessage(Message message) throws JMSException {
         main.addAgentIdentityToMessage(message);
         main.addCapabilitiesToMessage(message);
         main.addSeqNoToMessage(message);
         main.addActiveConnectionBrokerToMessage(message);
      }
   }

   /** A paired, managed agent in message security mode ON that knows the broker's public key. */
   static final class TestConfig extends AgentJmsConfig {
      final Identity identity;
      final KeyPair keys;
      Collection brokers = List.of();
      boolean paired = true;
      long responseTimeout = 10000L;
      String brokerThumbprint;
      String agentThumbprint;

      TestConfig() throws Exception {
         identity = new Identity(Identity.IdentityType.AGENT, "desktop1");
         keys = JMSMessageSecurity.makeKeyPair();
      }

      @Override public void init() { }
      @Override public int getAsyncSessionSeconds() { return 150; }
      @Override public PublicKey getBrokerPublicKey() { return brokerKeys.getPublic(); }
      @Override public Collection getBrokers() { return brokers; }
      @Override public Identity getIdentity() { return identity; }
      @Override public Identity getNonCachedIdentity() { return identity; }
      @Override public String getInfrastructureZone() { return "site1"; }
      @Override protected PrivateKey getLegacyPrivateKey() { return null; }
      @Override public MSSecMode getMsMode() { return MSSecMode.ON; }
      @Override public PrivateKey getPrivateKey() { return keys.getPrivate(); }
      @Override public PublicKey getPublicKey() { return keys.getPublic(); }
      @Override public String getServerDn() { return SERVER_DN; }
      @Override public String getServerDnsName() { return "desktop1.vdi"; }
      @Override public String getServerPoolDn() { return POOL_DN; }
      @Override public boolean isManaged() { return true; }
      @Override public boolean isPaired() { return paired; }
      @Override protected void pairOverJmsComplete() { paired = true; }
      @Override public String getBrokerSSLCertificateThumbprint() { return brokerThumbprint; }
      @Override public void setBrokerSSLCertificateThumbprint(String t) { brokerThumbprint = t; }
      @Override public String getAgentSSLCertificateThumbprint() { return agentThumbprint; }
      @Override public void setAgentSSLCertificateThumbprint(String t) { agentThumbprint = t; }
      @Override public int getSSLCertificateKeyCheckInterval() { return 300; }
      @Override public int getSSLCertificateKeysize() { return 2048; }
      @Override public int getSSLCertificateValidityPeriod() { return 180; }
      @Override public boolean isDaaSAgent() { return false; }
      @Override public boolean isDaaSLegacyPairingMode() { return false; }
      @Override public boolean isManagedByDaasAgent() { return false; }
      @Override public void setManagedByDaasAgent(boolean managed) { }
      @Override public long getCmsMessageTtl() { return TimeUnit.MINUTES.toMillis(5); }
      @Override public long getChangeKeyMessageTtl() { return 10000L; }
      @Override public long getChangeKeyResponseTimeout() { return responseTimeout; }
   }
}
