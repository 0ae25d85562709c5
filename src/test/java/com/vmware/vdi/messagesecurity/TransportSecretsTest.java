package com.vmware.vdi.messagesecurity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.security.KeyPair;

import javax.crypto.SecretKey;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManager;
import com.vmware.vdi.crypto.SecurityManagerException;
import com.vmware.vdi.crypto.SecurityManagerUtil;

/**
 * What the session client sends an agent or a tunnel: a request encrypted for the receiver's
 * public encryption key, and secrets sealed with a per-message transport key wrapped for it.
 */
class TransportSecretsTest {

   @AfterEach
   void noHandler() {
      JMSMessageSecurity.setHandler(null);
   }

   private static KeyStoreHandler withEncryptionKeys(Identity me) throws MessageSecurityException {
      KeyStoreHandler h = new KeyStoreHandler(me);
      h.setMyEncryptionKeys(JMSMessageSecurity.makeEncryptionKeyPair());
      return h;
   }

   @Test
   void requestIsEncryptedOnlyForAReceiverWhoseKeyIsKnownAndReadBackByIt() throws Exception {
      Identity tunnelId = new Identity(Identity.IdentityType.TUNNEL, "t1");
      KeyStoreHandler tunnel = withEncryptionKeys(tunnelId);
      KeyStoreHandler broker = KeyStoreHandler.installBrokerHandler();
      broker.addPublicEncryptionKey(tunnelId, tunnel.getMyPublicEncryptionKey());

      ActiveMQMapMessage unknown = new ActiveMQMapMessage();
      unknown.setString("capID", "cap-1");
      assertFalse(JMSMessageSecurity.hasPublicEncryptionKey("tunnel/other"));
      assertFalse(JMSMessageSecurity.encryptWithDefaultHandler(unknown, "tunnel/other"));
      assertEquals("cap-1", unknown.getString("capID"));

      ActiveMQMapMessage m = new ActiveMQMapMessage();
      m.setString("capID", "cap-1");
      m.setInt("port", 443);
      assertTrue(JMSMessageSecurity.hasPublicEncryptionKey(tunnelId.toString()));
      assertTrue(JMSMessageSecurity.encryptWithDefaultHandler(m, tunnelId.toString()));
      assertFalse(m.itemExists("capID"));
      assertThrows(MessageSecurityException.class, () -> JMSMessageSecurity.decryptIfNeeded(m));

      JMSMessageSecurity.setHandler(tunnel);
      assertTrue(JMSMessageSecurity.decryptIfNeeded(m));
      assertEquals("cap-1", m.getString("capID"));
      assertEquals(443, m.getInt("port"));
   }

   @Test
   void sealedSecretOpensOnlyWithTheTransportKeyUnwrappedByItsReceiver() throws Exception {
      Identity agentId = new Identity(Identity.IdentityType.AGENT, "vm1");
      KeyStoreHandler agent = withEncryptionKeys(agentId);
      KeyStoreHandler broker = KeyStoreHandler.installBrokerHandler();
      broker.addPublicEncryptionKey(agentId, agent.getMyPublicEncryptionKey());

      SecretKey key = JMSMessageSecurity.getMessageSecurityBase().makeSecretKey(128, MessageSecurityBase.KeyAlgorithm.AES);
      DestroyableString transportKey = DestroyableString.from(key.getEncoded());
      String wrapped = JMSMessageSecurity.wrapDataEncryptionKey(agentId, broker, transportKey);
      String sealed = SecurityManagerUtil.sealForApiTransport(SecurityManagerUtil.textToDestroyableString("pa55"),
            transportKey).getCipherString();
      assertTrue(SecurityManagerUtil.isTaggedWithType(SecurityManager.KeyType.ASKS, sealed));

      assertThrows(MessageSecurityException.class, () -> JMSMessageSecurity.unwrapDataEncryptionKey(wrapped, broker));
      assertNull(JMSMessageSecurity.unwrapDataEncryptionKey("", agent));
      DestroyableString unwrapped = JMSMessageSecurity.unwrapDataEncryptionKey(wrapped, agent);
      assertArrayEquals(key.getEncoded(), unwrapped.getBytes());
      assertEquals("pa55", SecurityManagerUtil.decryptAsText(
            SecurityManagerUtil.unsealAfterApiTransport(sealed.getBytes(), unwrapped, null)));

      DestroyableString otherKey = DestroyableString.from(JMSMessageSecurity.getMessageSecurityBase()
            .makeSecretKey(128, MessageSecurityBase.KeyAlgorithm.AES).getEncoded());
      assertThrows(SecurityManagerException.class,
            () -> SecurityManagerUtil.unsealAfterApiTransport(sealed.getBytes(), otherKey, null));
   }

   @Test
   void goldenImageMessageChecksOutOnlyWithTheImageKey() throws Exception {
      Identity imageId = new Identity(Identity.IdentityType.AGENT, "image1");
      KeyStoreHandler image = new KeyStoreHandler(imageId);
      JMSMessageSecurity.setHandler(image);
      ActiveMQMapMessage m = new ActiveMQMapMessage();
      m.setString("FQDN", "vm7.example");
      JMSMessageSecurity.signWithDefaultHandler(m);

      KeyStoreHandler broker = KeyStoreHandler.installBrokerHandler();
      WrappedMessageSecurityHandler wrapped = new WrappedMessageSecurityHandler(broker);
      KeyPair other = JMSMessageSecurity.makeKeyPair();
      assertTrue(JMSMessageSecurity.validateAndCheckWithKey(m, imageId.toString(), wrapped, image.getMyPublicKey()));
      assertFalse(JMSMessageSecurity.validateAndCheckWithKey(m, imageId.toString(), wrapped, other.getPublic()));
      assertFalse(JMSMessageSecurity.validateAndCheckWithKey(m, "agent/vm2", wrapped, image.getMyPublicKey()));
      assertEquals(imageId.toString(), JMSMessageSecurity.extractPurportedIdentity(m));
   }
}
