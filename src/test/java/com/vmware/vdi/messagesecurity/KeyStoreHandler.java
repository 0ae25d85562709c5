package com.vmware.vdi.messagesecurity;

/** Test helper: a handler that is its own key store, signing as the given identity with a new key pair. */
public class KeyStoreHandler extends MessageSecurityKeyStore implements MessageSecurityHandler {

   private volatile MSSecMode mode = MSSecMode.ON;

   public KeyStoreHandler(Identity me) throws MessageSecurityException {
      setMyIdentity(me);
      setMyKeys(JMSMessageSecurity.makeKeyPair());
   }

   /** The default handler of this JVM, signing as the brokers' shared identity. */
   public static KeyStoreHandler installBrokerHandler() throws MessageSecurityException {
      KeyStoreHandler h = new KeyStoreHandler(BrokerIdentity);
      JMSMessageSecurity.setHandler(h);
      return h;
   }

   public void setMode(MSSecMode mode) {
      this.mode = mode;
   }

   @Override
   public MessageSecurityKeyStore getKeyStore() {
      return this;
   }

   @Override
   public MSSecMode getMode() {
      return mode;
   }
}
