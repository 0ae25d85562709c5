package com.vmware.vdi.messagesecurity;

import java.util.Locale;

/**
 * Who sent a message: a kind of component and its name, written {@code <type>/<name>}, for
 * instance {@code broker/CS1} or {@code agent/pool-vm-7}. Types compare without case, names
 * without case too, as host names do.
 */
public final class Identity {

   public enum IdentityType {
      AGENT, BROKER, ROUTER, TUNNEL, CSMS, EDGE, ENDPOINT;

      String prefix() {
         return name().toLowerCase(Locale.ROOT);
      }

      /** The type written as in an identity string, in any case. */
      public static IdentityType fromString(String prefix) throws MessageSecurityException {
         for (IdentityType t : values()) {
            if (t.prefix().equalsIgnoreCase(prefix == null ? null : prefix.trim())) {
               return t;
            }
         }
         throw new MessageSecurityException("Unknown identity type " + prefix);
      }
   }

   private static final char SEPARATOR = '/';

   private final IdentityType type;
   private final String name;

   public Identity(IdentityType type, String name) throws MessageSecurityException {
      if (type == null || name == null || name.trim().isEmpty() || name.indexOf(SEPARATOR) >= 0) {
         throw new MessageSecurityException("Invalid identity " + type + SEPARATOR + name);
      }
      this.type = type;
      this.name = name.trim();
   }

   public Identity(String identity) throws MessageSecurityException {
      this(typeFromIdentityString(identity), nameFromIdentityString(identity));
   }

   public static IdentityType typeFromIdentityString(String identity) throws MessageSecurityException {
      int at = separator(identity);
      return IdentityType.fromString(identity.substring(0, at));
   }

   public static String nameFromIdentityString(String identity) throws MessageSecurityException {
      String name = identity.substring(separator(identity) + 1).trim();
      if (name.isEmpty()) {
         throw new MessageSecurityException("No name in identity " + identity);
      }
      return name;
   }

   /** True where the string parses as an identity. */
   public static boolean stringHasIdentityFormat(String identity) {
      try {
         new Identity(identity);
         return true;
      } catch (MessageSecurityException e) {
         return false;
      }
   }

   private static int separator(String identity) throws MessageSecurityException {
      int at = identity == null ? -1 : identity.indexOf(SEPARATOR);
      if (at <= 0) {
         throw new MessageSecurityException("Invalid identity " + identity);
      }
      return at;
   }

   public IdentityType getType() {
      return type;
   }

   public String getName() {
      return name;
   }

   /** Whether the identity string (type/name, any case) names this identity. */
   public boolean stringEquals(String identity) {
      return toString().equalsIgnoreCase(identity);
   }

   public boolean nameEquals(String otherName) {
      return name.equalsIgnoreCase(otherName);
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof Identity)) {
         return false;
      }
      Identity i = (Identity) o;
      return type == i.type && name.equalsIgnoreCase(i.name);
   }

   @Override
   public int hashCode() {
      return type.hashCode() * 31 + name.toLowerCase(Locale.ROOT).hashCode();
   }

   @Override
   public String toString() {
      return type.prefix() + SEPARATOR + name;
   }
}
