package com.vmware.vdi.messagesecurity;

import java.security.PublicKey;

/**
 * A handler that signs even where the wrapped one's mode is OFF: for replies that must be signed
 * whatever the cluster's mode. Everything else comes from the wrapped handler.
 */
public class WrappedMessageSecurityHandler implements MessageSecurityHandler {

   private final MessageSecurityHandler wrapped;

   public WrappedMessageSecurityHandler(MessageSecurityHandler wrapped) {
      this.wrapped = wrapped;
   }

   @Override
   public MessageSecurityKeyStore getKeyStore() {
      return wrapped.getKeyStore();
   }

   @Override
   public MSSecMode getMode() {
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
      return wrapped.getLevel();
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
