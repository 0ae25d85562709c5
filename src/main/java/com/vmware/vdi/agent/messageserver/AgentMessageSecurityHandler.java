package com.vmware.vdi.agent.messageserver;

import com.vmware.vdi.messagesecurity.Identity;
import com.vmware.vdi.messagesecurity.JMSMessageSecurity;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler;
import com.vmware.vdi.messagesecurity.MessageSecurityKeyStore;

import java.security.KeyPair;

/**
 * The agent's message security: its own identity and keys, the keys it learns (the broker's), and
 * the mode its configuration sets. Made the process-wide default handler when asked.
 */
public class AgentMessageSecurityHandler implements MessageSecurityHandler {

   private final MessageSecurityKeyStore keyStore = new MessageSecurityKeyStore();
   private volatile MSSecMode mode = MSSecMode.ON;

   public AgentMessageSecurityHandler(boolean makeDefault) {
      if (makeDefault) {
         JMSMessageSecurity.setHandler(this);
      }
   }

   public void setMyEncryptionKeys(KeyPair keys) {
      keyStore.setMyEncryptionKeys(keys);
   }

   public void setMode(MSSecMode mode) {
      this.mode = mode;
   }

   @Override
   public MessageSecurityKeyStore getKeyStore() {
      return keyStore;
   }

   @Override
   public MSSecMode getMode() {
      return mode;
   }

   @Override
   public java.security.PublicKey getPublicKey(Identity identity) {
      return keyStore.getPublicKey(identity);
   }

   @Override
   public Identity lookupIdentity(String id) {
      return keyStore.lookupIdentity(id);
   }
}
