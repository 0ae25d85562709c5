package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler.MSSecMode;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;
import com.vmware.vdi.messagesecurity.swiftmq.BrokerUpdateUtility;
import com.vmware.vdi.messagesecurity.swiftmq.FileBasedCertificateManager;
import com.vmware.vdi.messagesecurity.swiftmq.SwiftMQCertificateManager;
import com.vmware.vdi.ssl.CertificateManager;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;

/**
 * The agent's messaging configuration: where the brokers are, who the agent is, its keys and the
 * broker's, the message security mode and the pairing state. Subclasses read it from their store
 * (AgentRegistryConfig: the agent's registry settings); this class pairs the agent with a broker
 * over JMS and sets up message security from it.
 * <p>
 * Pairing: the agent sends a {@code ChangeKey} request on the {@code JmsSecurity} topic with its
 * identity, its new public key and its certificate thumbprints, signed with its legacy key where it
 * has one (else with the new key), and waits for a broker's signed {@code ChangeKeyReply}; an OK
 * reply may carry the broker's certificate thumbprints ({@code SSLTHUMBPRINTS}).
 */
public abstract class AgentJmsConfig {

   private static final Logger logger = Logger.getLogger(AgentJmsConfig.class);

   public static final String PAIRING_TOPIC = "JmsSecurity";
   public static final String PAIRING_REQUEST = "ChangeKey";
   public static final String PAIRING_REPLY = "ChangeKeyReply";

   public abstract void init();

   public abstract int getAsyncSessionSeconds();

   public abstract PublicKey getBrokerPublicKey();

   public abstract Collection getBrokers();

   public abstract Identity getIdentity();

   public abstract Identity getNonCachedIdentity();

   public abstract String getInfrastructureZone();

   protected abstract PrivateKey getLegacyPrivateKey();

   public abstract MSSecMode getMsMode();

   public abstract PrivateKey getPrivateKey();

   public abstract PublicKey getPublicKey();

   public abstract String getServerDn();

   public abstract String getServerDnsName();

   public abstract String getServerPoolDn();

   public abstract boolean isManaged();

   public abstract boolean isPaired();

   /** Called once a broker has taken the agent's key: the generated key becomes the paired one. */
   protected abstract void pairOverJmsComplete();

   public abstract String getBrokerSSLCertificateThumbprint();

   public abstract void setBrokerSSLCertificateThumbprint(String thumbprint);

   public abstract String getAgentSSLCertificateThumbprint();

   public abstract void setAgentSSLCertificateThumbprint(String thumbprint);

   public abstract int getSSLCertificateKeyCheckInterval();

   public abstract int getSSLCertificateKeysize();

   public abstract int getSSLCertificateValidityPeriod();

   public abstract boolean isDaaSAgent();

   public abstract boolean isDaaSLegacyPairingMode();

   public abstract boolean isManagedByDaasAgent();

   public abstract void setManagedByDaasAgent(boolean managedByDaasAgent);

   public abstract long getCmsMessageTtl();

   public abstract long getChangeKeyMessageTtl();

   public abstract long getChangeKeyResponseTimeout();

   /** The unit of getSSLCertificateValidityPeriod. */
   public TimeUnit getSSLCertificateValidityPeriodUnits() {
      return TimeUnit.DAYS;
   }

   /** The certificate manager of the agent's JMS certificates: a file-based one when simulated. */
   public CertificateManager getCertificateManager() {
      if (Main.isSimulated()) {
         return FileBasedCertificateManager.getInstance();
      }
      return new SwiftMQCertificateManager("Agent", "PendingAgent");
   }

   /** A new signing key pair. */
   protected KeyPair getGeneratedKeyPair() {
      try {
         return JMSMessageSecurity.makeKeyPair();
      } catch (MessageSecurityException e) {
         throw new IllegalStateException("Cannot generate a key pair: " + e.getMessage(), e);
      }
   }

   /** The key a setting holds; null where it is empty or unreadable. */
   protected static PrivateKey stringToPrivateKey(String s) {
      if (s == null || s.length() == 0) {
         return null;
      }
      try {
         return JMSMessageSecurity.stringToPrivateKey(s);
      } catch (Exception e) {
         logger.warn("Private key setting not valid: " + e.getMessage());
         return null;
      }
   }

   protected static PublicKey stringToPublicKey(String s) {
      if (s == null || s.length() == 0) {
         return null;
      }
      try {
         return JMSMessageSecurity.stringToPublicKey(s);
      } catch (Exception e) {
         logger.warn("Public key setting not valid: " + e.getMessage());
         return null;
      }
   }

   /** Gives the handler the mode, the agent's identity and keys, and the broker's public key. */
   public void configureMessageSecurity(AgentMessageSecurityHandler handler) {
      handler.setMode(getMsMode());
      MessageSecurityKeyStore ks = handler.getKeyStore();
      ks.setMyIdentity(getIdentity());
      if (getPrivateKey() != null && getPublicKey() != null) {
         ks.setMyKeys(new KeyPair(getPublicKey(), getPrivateKey()));
      }
      if (getBrokerPublicKey() != null) {
         ks.addPublicKey(MessageSecurityKeyStore.BrokerIdentity, getBrokerPublicKey());
      }
   }

   /**
    * Pairs the agent with the broker over the connection where it is not paired yet, and sends its
    * certificate thumbprints again when exchangeThumbprints is set (after a round in which no
    * broker could be reached). In DaaS legacy pairing mode the DaaS agent pairs, so nothing is sent.
    *
    * @throws Exception where the broker did not take the request, so the next broker is tried
    */
   public void pairOverJms(Main main, TopicConnection connection, List<Thumbprint> thumbprints,
         boolean exchangeThumbprints, String activeRouter) throws Exception {
      if (isDaaSLegacyPairingMode() || (isPaired() && !exchangeThumbprints)) {
         return;
      }
      Identity identity = getIdentity();
      if (connection == null || identity == null || getPublicKey() == null) {
         throw new IllegalStateException("Cannot pair with " + activeRouter + ": no connection, identity or key");
      }
      AgentMessageSecurityHandler pairingHandler = new AgentMessageSecurityHandler(false);
      pairingHandler.setMode(getMsMode());
      PrivateKey signingKey = getLegacyPrivateKey() != null ? getLegacyPrivateKey() : getPrivateKey();
      pairingHandler.getKeyStore().setMyIdentity(identity);
      pairingHandler.getKeyStore().setMyKeys(new KeyPair(getPublicKey(), signingKey));
      if (getBrokerPublicKey() != null) {
         pairingHandler.getKeyStore().addPublicKey(MessageSecurityKeyStore.BrokerIdentity, getBrokerPublicKey());
      }

      TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
      try {
         BrokerUpdateUtility request = new BrokerUpdateUtility(session, PAIRING_TOPIC, PAIRING_REQUEST,
               PAIRING_REPLY, pairingHandler, 1, getChangeKeyResponseTimeout());
         request.setTimeToLive(getChangeKeyMessageTtl());
         request.addParameterToSend("IDENTITY", identity.toString());
         request.addParameterToSend("PUBLICKEY", JMSMessageSecurity.keyToString(getPublicKey()));
         StringBuilder tps = new StringBuilder();
         for (Thumbprint t : thumbprints) {
            tps.append(tps.length() > 0 ? ";" : "").append(t);
         }
         request.addParameterToSend("SSLTHUMBPRINTS", tps.toString());
         request.safeUpdateOverJms(new BrokerUpdateUtility.LoopChecker() {
            @Override
            public boolean isRunning() {
               return !main.areWeStopping();
            }
         });
         if (!request.okResponseReceived()) {
            throw new Exception("Pairing over JMS with " + activeRouter + " failed");
         }
         String brokerThumbprints = request.getResponseParameter("SSLTHUMBPRINTS");
         if (brokerThumbprints != null && brokerThumbprints.length() > 0) {
            setBrokerSSLCertificateThumbprint(brokerThumbprints);
         }
         if (!isPaired()) {
            pairOverJmsComplete();
            logger.info("Agent paired with " + activeRouter);
         }
      } finally {
         session.close();
      }
   }
}
