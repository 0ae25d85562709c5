package com.vmware.vdi.messagesecurity;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The keys one component holds: its own identity with its signing and encryption key pairs, and
 * the public keys of the identities it has learnt.
 */
public class MessageSecurityKeyStore {

   /** The identity all brokers of a cluster sign as. */
   public static final Identity BrokerIdentity = identity(Identity.IdentityType.BROKER, "Cluster");

   private volatile Identity myIdentity;
   private volatile KeyPair myKeys;
   private volatile KeyPair myEncryptionKeys;
   private final Map<Identity, PublicKey> publicKeys = new ConcurrentHashMap<Identity, PublicKey>();
   private final Map<Identity, PublicKey> publicEncryptionKeys = new ConcurrentHashMap<Identity, PublicKey>();

   private static Identity identity(Identity.IdentityType type, String name) {
      try {
         return new Identity(type, name);
      } catch (MessageSecurityException e) {
         throw new ExceptionInInitializerError(e);
      }
   }

   public Identity getMyIdentity() {
      return myIdentity;
   }

   public void setMyIdentity(Identity identity) {
      this.myIdentity = identity;
   }

   /** Sets this component's signing keys; its public key is also known under its identity. */
   public void setMyKeys(KeyPair keys) {
      this.myKeys = keys;
      if (myIdentity != null && keys != null) {
         addPublicKey(myIdentity, keys.getPublic());
      }
   }

   /** Replaces this component's signing key, keeping its public key. */
   public void setMyPrivateKey(PrivateKey key) {
      this.myKeys = new KeyPair(getMyPublicKey(), key);
   }

   public PrivateKey getMyPrivateKey() {
      return myKeys == null ? null : myKeys.getPrivate();
   }

   public PublicKey getMyPublicKey() {
      return myKeys == null ? null : myKeys.getPublic();
   }

   public void setMyEncryptionKeys(KeyPair keys) {
      this.myEncryptionKeys = keys;
   }

   public PrivateKey getMyPrivateEncryptionKey() {
      return myEncryptionKeys == null ? null : myEncryptionKeys.getPrivate();
   }

   public PublicKey getMyPublicEncryptionKey() {
      return myEncryptionKeys == null ? null : myEncryptionKeys.getPublic();
   }

   public void addPublicKey(Identity identity, PublicKey key) {
      publicKeys.put(identity, key);
   }

   public PublicKey getPublicKey(Identity identity) {
      return identity == null ? null : publicKeys.get(identity);
   }

   public void addPublicEncryptionKey(Identity identity, PublicKey key) {
      publicEncryptionKeys.put(identity, key);
   }

   public PublicKey getPublicEncryptionKey(Identity identity) {
      return identity == null ? null : publicEncryptionKeys.get(identity);
   }

   /** The identity a string names, or null where it names none. */
   public Identity lookupIdentity(String id) {
      try {
         return new Identity(id);
      } catch (MessageSecurityException e) {
         return null;
      }
   }

   /** Forgets the public keys learnt from others; the own keys stay. */
   public void refresh() {
      publicKeys.clear();
      publicEncryptionKeys.clear();
      if (myIdentity != null && myKeys != null) {
         addPublicKey(myIdentity, myKeys.getPublic());
      }
   }
}
