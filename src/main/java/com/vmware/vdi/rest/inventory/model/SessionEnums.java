package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;

import java.util.List;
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

   /**
    * What a caller does with one local session, and the privileges of which it needs at least one
    * on the access group of the session's pool.
    */
   public enum SessionOperationType {
      HELPDESK_READ(AdminPrivilege.DESKTOP_VIEW, AdminPrivilege.POOL_VIEW),
      HELPDESK_REMOTEASSISTANT(AdminPrivilege.REMOTE_ASSISTANCE),
      HELPDESK_TERMINATE(AdminPrivilege.MANAGE_REMOTE_PROCESS, AdminPrivilege.DESKTOP_MANAGEMENT);

      private final List<AdminPrivilege> privileges;

      SessionOperationType(AdminPrivilege... privileges) {
         this.privileges = List.of(privileges);
      }

      public List<AdminPrivilege> getPrivileges() {
         return privileges;
      }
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
