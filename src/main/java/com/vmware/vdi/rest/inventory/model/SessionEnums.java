package com.vmware.vdi.rest.inventory.model;

import java.util.Locale;

/**
 * Session enumerations of the inventory API. The desktop tracker reports client types, protocols
 * and gateway locations as free strings; {@link #parse} maps one onto a constant, ignoring case and
 * separators ("HTML-Access" is HTMLACCESS), and a value no constant names onto the given fallback.
 */
public final class SessionEnums {

   private SessionEnums() {
   }

   public enum SessionType {
      DESKTOP,
      APPLICATION
   }

   public enum SessionState {
      CONNECTED,
      DISCONNECTED,
      PENDING
   }

   public enum SessionProtocol {
      PCOIP,
      RDP,
      BLAST,
      CONSOLE,
      UNKNOWN
   }

   public enum ClientType {
      WINDOWS,
      MAC,
      LINUX,
      IOS,
      ANDROID,
      HTMLACCESS,
      WINSTORE,
      UNKNOWN
   }

   public enum SecurityGatewayLocation {
      INTERNAL,
      EXTERNAL,
      UNKNOWN
   }

   /** Null or blank gives null. */
   public static <E extends Enum<E>> E parse(Class<E> type, String value, E fallback) {
      if (value == null || value.isBlank()) {
         return null;
      }
      String name = value.replaceAll("[^A-Za-z0-9]", "").toUpperCase(Locale.ROOT);
      for (E constant : type.getEnumConstants()) {
         if (constant.name().replace("_", "").equals(name)) {
            return constant;
         }
      }
      return fallback;
   }
}
