package com.vmware.vdi.messagesecurity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.jms.JMSException;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Signing and checking of messages, and the encrypted reply. */
class JMSMessageSecurityTest {

   @AfterEach
   void noHandler() {
      JMSMessageSecurity.setHandler(null);
   }

   private static ActiveMQMapMessage message() throws JMSException {
      ActiveMQMapMessage m = new ActiveMQMapMessage();
      m.setStringProperty("TYPE", "UPDATE");
      m.setString("owner", "cs1");
      m.setLong("version", 7L);
      return m;
   }

   @Test
   void signedMessageChecksOutOnlyForItsSigner() throws Exception {
      KeyStoreHandler broker = KeyStoreHandler.installBrokerHandler();
      ActiveMQMapMessage m = message();
      JMSMessageSecurity.signWithDefaultHandler(m);

      assertTrue(JMSMessageSecurity.validateAndAccept(m));
      assertTrue(JMSMessageSecurity.validateAndCheck(m, MessageSecurityKeyStore.BrokerIdentity));
      assertTrue(JMSMessageSecurity.validateAndCheckType(m, Identity.IdentityType.BROKER));
      assertFalse(JMSMessageSecurity.validateAndCheck(m, new Identity(Identity.IdentityType.AGENT, "vm1")));
      assertFalse(JMSMessageSecurity.validateAndCheckType(m, Identity.IdentityType.TUNNEL));
      assertEquals("UPDATE", JMSMessageSecurity.getStringPropertyOrEmptyIfExists(m, "TYPE"));
      assertEquals("", JMSMessageSecurity.getStringPropertyOrEmptyIfExists(m, "missing"));
   }

   @Test
   void changedBodyOrPropertyIsRefused() throws Exception {
      KeyStoreHandler.installBrokerHandler();
      ActiveMQMapMessage body = message();
      JMSMessageSecurity.signWithDefaultHandler(body);
      body.setLong("version", 8L);
      assertFalse(JMSMessageSecurity.validateAndAccept(body));

      ActiveMQMapMessage header = message();
      JMSMessageSecurity.signWithDefaultHandler(header);
      header.setStringProperty("TYPE", "REMOVE");
      assertFalse(JMSMessageSecurity.validateAndAccept(header));
   }

   @Test
   void signerWithUnknownKeyOrNoSignatureIsRefused() throws Exception {
      KeyStoreHandler receiver = KeyStoreHandler.installBrokerHandler();
      KeyStoreHandler agent = new KeyStoreHandler(new Identity(Identity.IdentityType.AGENT, "vm1"));
      ActiveMQMapMessage m = message();
      JMSMessageSecurity.signWithHandler(m, agent);
      assertFalse(JMSMessageSecurity.validateAndAccept(m), "key of vm1 not known yet");
      receiver.addPublicKey(agent.getMyIdentity(), agent.getMyPublicKey());
      assertTrue(JMSMessageSecurity.validateAndCheckType(m, Identity.IdentityType.AGENT));

      ActiveMQMapMessage unsigned = message();
      assertFalse(JMSMessageSecurity.validateAndAccept(unsigned));
      receiver.setMode(MessageSecurityHandler.MSSecMode.OFF);
      assertTrue(JMSMessageSecurity.validateAndAccept(unsigned), "mode OFF takes unsigned messages");
   }

   @Test
   void replyIsEncryptedForTheRequesterOnly() throws Exception {
      KeyStoreHandler requester = new KeyStoreHandler(new Identity(Identity.IdentityType.AGENT, "vm1"));
      requester.setMyEncryptionKeys(JMSMessageSecurity.makeEncryptionKeyPair());
      ActiveMQTextMessage request = new ActiveMQTextMessage();
      JMSMessageSecurity.addPublicEncryptionKey(request, requester);
      assertTrue(JMSMessageSecurity.hasPublicEncryptionKeyAttached(request));

      ActiveMQTextMessage reply = new ActiveMQTextMessage();
      reply.setText("<secret>42</secret>");
      JMSMessageSecurity.encrypt(reply, JMSMessageSecurity.extractPublicEncryptionKey(request));
      assertNotEquals("<secret>42</secret>", reply.getText());

      ActiveMQTextMessage copy = (ActiveMQTextMessage) reply.copy();
      assertThrows(MessageSecurityException.class,
            () -> JMSMessageSecurity.decryptIfNeeded(copy, JMSMessageSecurity.makeEncryptionKeyPair().getPrivate()));
      JMSMessageSecurity.decryptIfNeeded(reply, requester.getMyPrivateEncryptionKey());
      assertEquals("<secret>42</secret>", reply.getText());
   }

   @Test
   void identityStringsParse() throws Exception {
      Identity id = new Identity("Broker/CS1");
      assertEquals(Identity.IdentityType.BROKER, id.getType());
      assertEquals("broker/CS1", id.toString());
      assertEquals(new Identity(Identity.IdentityType.BROKER, "cs1"), id);
      assertThrows(MessageSecurityException.class, () -> new Identity("printer/p1"));
      assertThrows(MessageSecurityException.class, () -> new Identity("no-type"));
   }
}
