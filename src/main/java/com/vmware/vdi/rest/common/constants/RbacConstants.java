/*
 * Holds privilege names and markdown table fragments that describe which privileges a REST
 * operation needs, plus a mapping from AdminPrivilege enum values to REST privilege names. Each
 * prefix string opens a two-column table with its header and separator rows. The row strings
 * supply either a full row or just the description cell that follows a privilege name.
 * Privilege.transformAdminPrivileges maps a list element by element through getAdminPrivilegeName,
 * which renames the DESKTOP-style values and passes every other value through under its enum name.
 */
package com.vmware.vdi.rest.common.constants;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Constants related to privileges required for invoking Horizon REST API's.
 */
public final class RbacConstants {

    /**
     * This string has no name cell. Prefixing a name completes a row: "| POOL_VIEW" plus this
     * string gives exactly RBAC_NOTES_POOL_VIEW.
     */
    public static final String PERMISSION_REQUIRED =
            " | Caller should have permission to this privilege, to perform this operation. |";
    /**
     * The any-access-group form: "| POOL_VIEW" plus this string gives exactly
     * RBAC_NOTES_POOL_VIEW_ANY.
     */
    public static final String PERMISSION_REQUIRED_ANY_ACCESS_GROUP =
            " | Caller should have permission to this privilege, on any access group, to perform this operation. |";
    // Define the prefix texts for all the conditions
    public static final String RBAC_NOTES_PREFIX_ALL =
            "All the listed privileges are required -  \n| Privileges | Description |\n| ---- | ---- |\n";
    /**
     * Each prefix ends with the header row and the ---- separator row, so rows appended directly
     * after it form a markdown table. The text before the table says whether all of the listed
     * privileges, at least one, or only optional ones apply.
     */
    public static final String RBAC_NOTES_PREFIX_AT_LEAST_ONE =
            "At least one of the listed privileges is required -  \n" +
                    "| Privileges | Description |\n| ---- | ---- |\n";
    public static final String RBAC_NOTES_PREFIX_OPTIONAL =
            "Optional Privileges - \n| Privileges | Description |\n| ---- | ---- |\n";
    /**
     * Ready-made full rows, each built from the pipe-prefixed privilege name followed by the
     * PERMISSION_REQUIRED text or its any-access-group form.
     */
    public static final String RBAC_NOTES_FEDERATED_LDAP_VIEW =
            "| FEDERATED_LDAP_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    public static final String RBAC_NOTES_FEDERATED_LDAP_MANAGE =
            "| FEDERATED_LDAP_MANAGE | Caller should have permission to this privilege, to perform this operation. |";
    public static final String RBAC_NOTES_POOL_VIEW =
            "| POOL_VIEW | Caller should have permission to this privilege, to perform this operation. |";
    public static final String RBAC_NOTES_POOL_VIEW_ANY =
            "| POOL_VIEW | Caller should have permission to this privilege, on any access group, to perform this operation. |";
    /**
     * Ends with a newline, so any text appended after it starts on a new line.
     */
    public static final String CPA_INITIALIZED_REQUIRED =
            "Note: CPA must be initialized for the pod for invoking this API.\n";

    /**
     * Each string equals its own field name. The methods below turn AdminPrivilege values into
     * names of this same form.
     */
    public static class Privilege {
        public static final String ADMINISTRATOR = "ADMINISTRATOR";
        public static final String ADMINISTRATOR_VIEW = "ADMINISTRATOR_VIEW";
        public static final String VC_CONFIG_VIEW = "VC_CONFIG_VIEW";
        public static final String LOG_COLLECTION = "LOG_COLLECTION";
        public static final String FORENSICS = "FORENSICS";
        public static final String MANAGE_CERTIFICATES = "MANAGE_CERTIFICATES";

        public static final String LOCAL_ADMINISTRATOR = "LOCAL_ADMINISTRATOR";
        public static final String LOCAL_ADMINISTRATOR_VIEW = "LOCAL_ADMINISTRATOR_VIEW";
        public static final String INVENTORY_ADMINISTRATOR = "INVENTORY_ADMINISTRATOR";
        public static final String INVENTORY_ADMINISTRATOR_VIEW = "INVENTORY_ADMINISTRATOR_VIEW";
        public static final String HELPDESK_ADMINISTRATOR = "HELPDESK_ADMINISTRATOR";
        public static final String HELPDESK_ADMINISTRATOR_VIEW = "HELPDESK_ADMINISTRATOR_VIEW";
        public static final String FEDERATED_LDAP_MANAGE = "FEDERATED_LDAP_MANAGE";
        public static final String FEDERATED_LDAP_VIEW = "FEDERATED_LDAP_VIEW";
        public static final String FEDERATED_SESSIONS_MANAGE = "FEDERATED_SESSIONS_MANAGE";
        public static final String FEDERATED_SESSIONS_VIEW = "FEDERATED_SESSIONS_VIEW";

        public static final String GLOBAL_ADMINISTRATOR = "GLOBAL_ADMINISTRATOR";
        public static final String GLOBAL_ADMINISTRATOR_VIEW = "GLOBAL_ADMINISTRATOR_VIEW";
        public static final String GLOBAL_ADMIN_UI_INTERACTIVE = "GLOBAL_ADMIN_UI_INTERACTIVE";
        public static final String GLOBAL_ADMIN_SDK_INTERACTIVE = "GLOBAL_ADMIN_SDK_INTERACTIVE";
        public static final String GLOBAL_MACHINE_REGISTER = "GLOBAL_MACHINE_REGISTER";
        public static final String GLOBAL_ROLE_PERMISSION_MANAGEMENT = "GLOBAL_ROLE_PERMISSION_MANAGEMENT";
        public static final String GLOBAL_ROLE_MANAGEMENT = "GLOBAL_ROLE_MANAGEMENT";
        public static final String GLOBAL_ROLE_VIEW = "GLOBAL_ROLE_VIEW";
        public static final String GLOBAL_PERMISSION_VIEW = "GLOBAL_PERMISSION_VIEW";
        public static final String GLOBAL_PERMISSION_MANAGEMENT = "GLOBAL_PERMISSION_MANAGEMENT";
        public static final String GLOBAL_CONFIG_VIEW = "GLOBAL_CONFIG_VIEW";
        public static final String GLOBAL_CONFIG_MANAGEMENT = "GLOBAL_CONFIG_MANAGEMENT";
        public static final String GLOBAL_CVP_REGISTER = "GLOBAL_CVP_REGISTER";

        public static final String FOLDER_MANAGEMENT = "FOLDER_MANAGEMENT";
        public static final String FOLDER_VIEW = "FOLDER_VIEW";
        public static final String POOL_VIEW = "POOL_VIEW";
        public static final String POOL_MANAGEMENT = "POOL_MANAGEMENT";
        public static final String POOL_ENABLE = "POOL_ENABLE";
        public static final String POOL_ENTITLE = "POOL_ENTITLE";
        public static final String POOL_SVI_IMAGE_MANAGEMENT = "POOL_SVI_IMAGE_MANAGEMENT";
        public static final String MACHINE_VIEW = "MACHINE_VIEW";
        public static final String MACHINE_MANAGEMENT = "MACHINE_MANAGEMENT";
        public static final String MACHINE_REBOOT = "MACHINE_REBOOT";
        public static final String MACHINE_MAINTENANCE = "MACHINE_MAINTENANCE";
        public static final String MACHINE_USER_MANAGEMENT = "MACHINE_USER_MANAGEMENT";
        public static final String MACHINE_MANAGE_VDI_SESSION = "MACHINE_MANAGE_VDI_SESSION";
        public static final String MACHINE_MANAGE_OFFLINE_SESSION = "MACHINE_MANAGE_OFFLINE_SESSION";
        public static final String MANAGE_REMOTE_PROCESS = "MANAGE_REMOTE_PROCESS";
        public static final String REMOTE_ASSISTANCE = "REMOTE_ASSISTANCE";
        public static final String UDD_VIEW = "UDD_VIEW";
        public static final String UDD_MANAGEMENT = "UDD_MANAGEMENT";

        /**
         * Throwing here means this nested class cannot be instantiated, even reflectively.
         */
        private Privilege() {
            throw new IllegalStateException("private static class. cannot be instantiated");
        }

        /**
         * Get RBAC privilege name corresponding to AdminPrivilege enumeration values which have different name
         * @param adminPrivilege AdminPrivilege
         * @return String
         */
        public static String getAdminPrivilegeName(AdminPrivilege adminPrivilege) {
            // Switching on a null adminPrivilege throws NullPointerException. Seven DESKTOP_
            // values map to their MACHINE_ counterparts, for example DESKTOP_REBOOT gives
            // MACHINE_REBOOT. GLOBAL_DESKTOP_REGISTER gives GLOBAL_MACHINE_REGISTER.
            switch (adminPrivilege) {
                case GLOBAL_DESKTOP_REGISTER:
                    return RbacConstants.Privilege.GLOBAL_MACHINE_REGISTER;
                case DESKTOP_MANAGE_OFFLINE_SESSION:
                    return RbacConstants.Privilege.MACHINE_MANAGE_OFFLINE_SESSION;
                case DESKTOP_MANAGE_VDI_SESSION:
                    return RbacConstants.Privilege.MACHINE_MANAGE_VDI_SESSION;
                case DESKTOP_MANAGEMENT:
                    return RbacConstants.Privilege.MACHINE_MANAGEMENT;
                case DESKTOP_REBOOT:
                    return RbacConstants.Privilege.MACHINE_REBOOT;
                case DESKTOP_MAINTENANCE:
                    return RbacConstants.Privilege.MACHINE_MAINTENANCE;
                case DESKTOP_USER_MANAGEMENT:
                    return RbacConstants.Privilege.MACHINE_USER_MANAGEMENT;
                case DESKTOP_VIEW:
                    return RbacConstants.Privilege.MACHINE_VIEW;
                // Every value without a case above comes back under its enum constant name
                // unchanged. An AdminPrivilege value whose REST name differs needs its own case,
                // or it is reported under its enum name.
                default:
                    return adminPrivilege.name();
            }

        }

        /**
         * Returns the list of RBAC privilege names corresponding to the AdminPrivilege enumeration values
         * @param privileges List<AdminPrivilege>
         * @return List<String>
         */
        public static List<String> transformAdminPrivileges(List<AdminPrivilege> privileges) {
            // The result keeps the input order and length, duplicates included, in a new list from
            // Collectors.toList. A null list, or a null element reaching the switch, throws
            // NullPointerException.
            return privileges.stream()
                    .map(Privilege::getAdminPrivilegeName)
                    .collect(Collectors.toList());
        }
    }

    /**
     * The outer constants class cannot be instantiated either; its members are reached statically.
     */
    private RbacConstants() {
        throw new IllegalStateException("Constants class.");
    }

}
