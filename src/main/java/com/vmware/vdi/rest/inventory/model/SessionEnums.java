package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;

import java.util.ArrayList;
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

   /**
    * What a caller does with one global session (a session of any pod of the pod federation): the
    * privileges of which it needs at least one, either on the access group of the session's
    * machine (local privileges, for sessions of this pod) or on the federated access group of the
    * session's global entitlement (federated privileges).
    */
   public enum GlobalSessionOperationType {
      QUERY(List.of(AdminPrivilege.DESKTOP_VIEW), List.of(AdminPrivilege.FEDERATED_SESSIONS_VIEW)),
      DISCONNECT(List.of(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION), List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      LOGOFF(List.of(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION), List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      SEND_MESSAGE(List.of(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION), List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      RESET(List.of(AdminPrivilege.DESKTOP_REBOOT), List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      RESTART(List.of(AdminPrivilege.DESKTOP_REBOOT), List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      HELPDESK_READ(List.of(AdminPrivilege.DESKTOP_VIEW, AdminPrivilege.POOL_VIEW),
            List.of(AdminPrivilege.FEDERATED_SESSIONS_VIEW)),
      HELPDESK_REMOTEASSISTANT(List.of(AdminPrivilege.REMOTE_ASSISTANCE),
            List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE)),
      HELPDESK_TERMINATE(List.of(AdminPrivilege.MANAGE_REMOTE_PROCESS, AdminPrivilege.DESKTOP_MANAGEMENT),
            List.of(AdminPrivilege.FEDERATED_SESSIONS_MANAGE));

      private final List<AdminPrivilege> localPrivileges;
      private final List<AdminPrivilege> federatedPrivileges;

      GlobalSessionOperationType(List<AdminPrivilege> localPrivileges, List<AdminPrivilege> federatedPrivileges) {
         this.localPrivileges = localPrivileges;
         this.federatedPrivileges = federatedPrivileges;
      }

      public List<AdminPrivilege> getLocalPrivileges() {
         return localPrivileges;
      }

      public List<AdminPrivilege> getFederatedPrivileges() {
         return federatedPrivileges;
      }

      /** The local and the federated privileges together. */
      public List<AdminPrivilege> getAllPrivileges() {
         List<AdminPrivilege> all = new ArrayList<>(localPrivileges);
         all.addAll(federatedPrivileges);
         return all;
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
