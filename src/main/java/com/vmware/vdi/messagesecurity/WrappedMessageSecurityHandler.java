package com.vmware.vdi.messagesecurity;

import java.security.PublicKey;

/**
 * A handler that signs even where the wrapped one's mode is OFF: for replies that must be signed
 * whatever the cluster's mode. Everything else comes from the wrapped handler.
 */
public class WrappedMessageSecurityHandler implements MessageSecurityHandler {

   private final MessageSecurityHandler wrapped;
   /** The mode and level this handler works in; null: the wrapped handler's. */
   private final MSSecMode mode;
   private final MSSecLevel level;

   public WrappedMessageSecurityHandler(MessageSecurityHandler wrapped) {
      this.wrapped = wrapped;
      this.mode = null;
      this.level = null;
   }

   /** The process's handler (JMSMessageSecurity.getHandler), working in the given mode and level. */
   public WrappedMessageSecurityHandler(MSSecMode mode, MSSecLevel level) {
      this.wrapped = JMSMessageSecurity.getHandler();
      this.mode = mode;
      this.level = level;
   }

   @Override
   public MessageSecurityKeyStore getKeyStore() {
      return wrapped.getKeyStore();
   }

   @Override
   public MSSecMode getMode() {
      if (this.mode != null) {
         return this.mode;
      }
      MSSecMode mode = wrapped.getMode();
      return mode == MSSecMode.OFF ? MSSecMode.ON : mode;
   }

   @Override
   public PublicKey getPublicKey(Identity identity) {
      return wrapped.getPublicKey(identity);
   }

   @Override
   public Identity lookupIdentity(String id) {
      return wrapped.lookupIdentity(id);
   }

   @Override
   public MSSecLevel getLevel() {
      return level != null ? level : wrapped.getLevel();
   }

   @Override
   public String getBrokerPublicKeyString() {
      return wrapped.getBrokerPublicKeyString();
   }

   @Override
   public boolean useSSOKeyForEncryption(Identity identity) {
      return wrapped.useSSOKeyForEncryption(identity);
   }
}
