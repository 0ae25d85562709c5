package com.vmware.vdi.messagesecurity;

import java.security.PublicKey;
import java.util.Locale;

/**
 * What signs and checks messages for a component: its own keys (the key store) and how it finds
 * the public key of another identity.
 */
public interface MessageSecurityHandler {

   /** Message security of a cluster: OFF (unsigned), ON and MIXED (signed), ENHANCED (signed, TLS). */
   enum MSSecMode {
      OFF, ON, MIXED, ENHANCED;

      public static MSSecMode getValueOf(String s) {
         return getValueOf(s, null);
      }

      /** The mode named by s, in any case; dflt where s names none. */
      public static MSSecMode getValueOf(String s, MSSecMode dflt) {
         return EnumNames.find(MSSecMode.class, s, dflt);
      }
   }

   /** Where a cluster stands on its way to or from enhanced mode. */
   enum MSSecLevel {
      NOTSET, PREPARING_ENHANCED, PENDING_ENHANCED, WAITING_FOR_BUS_RESTARTS, ENHANCED, LEAVING_ENHANCED;

      public static MSSecLevel getValueOf(String s) {
         return getValueOf(s, null);
      }

      public static MSSecLevel getValueOf(String s, MSSecLevel dflt) {
         return EnumNames.find(MSSecLevel.class, s, dflt);
      }
   }

   /** The mode of one server's message bus. */
   enum ServerMSSecMode {
      OFF, ON, MIXED, ENHANCED;

      public static ServerMSSecMode getValueOf(String s) {
         return EnumNames.find(ServerMSSecMode.class, s, null);
      }
   }

   /** Which ports one server's message bus listens on: plain, TLS, or both. */
   enum ServerMSSecLevel {
      NONSSL, SSL, BOTH;

      public static ServerMSSecLevel getValueOf(String s) {
         return EnumNames.find(ServerMSSecLevel.class, s, null);
      }
   }

   /** Looks an enum constant up by name in any case. */
   final class EnumNames {
      private EnumNames() {
      }

      static <E extends Enum<E>> E find(Class<E> type, String s, E dflt) {
         if (s == null) {
            return dflt;
         }
         try {
            return Enum.valueOf(type, s.trim().toUpperCase(Locale.ROOT));
         } catch (IllegalArgumentException e) {
            return dflt;
         }
      }
   }

   /** This component's own identity and keys. */
   MessageSecurityKeyStore getKeyStore();

   MSSecMode getMode();

   /** The public signing key of the identity; null where it is not known. */
   PublicKey getPublicKey(Identity identity);

   /** The identity a string names; null where none. */
   Identity lookupIdentity(String id);

   /** Where the cluster stands on the way to enhanced mode; ENHANCED where the mode is, else NOTSET. */
   default MSSecLevel getLevel() {
      return getMode() == MSSecMode.ENHANCED ? MSSecLevel.ENHANCED : MSSecLevel.NOTSET;
   }

   /**
    * The public signing key of the cluster's brokers in its string form, as machines are
    * configured with it; "" where it is not known.
    */
   default String getBrokerPublicKeyString() {
      MessageSecurityKeyStore ks = getKeyStore();
      if (ks == null) {
         return "";
      }
      java.security.PublicKey key = ks.getPublicKey(MessageSecurityKeyStore.BrokerIdentity);
      if (key == null && MessageSecurityKeyStore.BrokerIdentity.equals(ks.getMyIdentity())) {
         key = ks.getMyPublicKey();
      }
      return key == null ? "" : JMSMessageSecurity.keyToString(key);
   }

   /**
    * Whether secrets sent to the identity are encrypted again under the cluster's SSO key rather
    * than sealed with a per-message transport key: only the brokers of the cluster hold that key.
    */
   default boolean useSSOKeyForEncryption(Identity identity) {
      return identity != null && identity.getType() == Identity.IdentityType.BROKER;
   }
}
