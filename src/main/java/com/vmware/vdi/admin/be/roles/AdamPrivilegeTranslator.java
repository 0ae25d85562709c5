/*
 * Translates between ADAM privilege strings and AdminPrivilege values in both directions. The
 * constructor fills two maps through register. It first registers every enum constant under its
 * toString() text, then registers many constants again under a readable alternate text.
 * getPrivileges parses one "name=Allow" entry through the name map. getText and
 * getPrivilegeDisplayText go the other way through the text map, so a twice-registered constant is
 * output with its alternate text, yet both of its texts still parse back.
 */
package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdamPrivilegeTranslator {
    private static final Logger logger = Logger.getLogger(AdamPrivilegeTranslator.class);

    /**
     * Keys are lowercased display texts, so every lookup must lowercase too; one privilege can sit
     * under several keys, e.g. under its toString() text and its alternate text.
     */
    private Map<String, AdminPrivilege> privilegesByName = new HashMap<>();
    /**
     * Holds one text per privilege; a later register call overwrites an earlier one, so the
     * alternate text replaces the toString() text.
     */
    private Map<AdminPrivilege, String> displayTextByPrivilege = new HashMap<>();

    public AdamPrivilegeTranslator() {
        // Registering every constant first gives each one a text in the reverse map before the
        // alternates replace some of those texts.
        for (AdminPrivilege p : AdminPrivilege.values()) {
            register(p, p.toString());
        }
        // Register with alternate Text
        register(AdminPrivilege.ADMINISTRATOR, "Full");
        register(AdminPrivilege.ADMINISTRATOR_VIEW, "Full (Read only)");
        register(AdminPrivilege.LOCAL_ADMINISTRATOR, "Full Local");
        register(AdminPrivilege.LOCAL_ADMINISTRATOR_VIEW, "Full Local (Read only)");
        register(AdminPrivilege.INVENTORY_ADMINISTRATOR, "Manage Inventory");
        register(AdminPrivilege.INVENTORY_ADMINISTRATOR_VIEW, "Manage Inventory (Read only)");
        register(AdminPrivilege.VC_CONFIG_VIEW, "Manage vCenter Configuration (Read Only)");
        register(AdminPrivilege.LOG_COLLECTION, "Collect Operation Logs");
        register(AdminPrivilege.FORENSICS, "Manage Forensic Operations");
        register(AdminPrivilege.LCM_MANAGEMENT, "Manage Server Life Cycle Management Operations.");
        register(AdminPrivilege.LCM_VIEW, "Manage Server Life Cycle Management Operations.(Read Only)");
        register(AdminPrivilege.HELPDESK_ADMINISTRATOR, "Manage Help Desk");
        register(AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW, "Manage Help Desk (Read only)");
        register(AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE, "Console Interaction");
        register(AdminPrivilege.GLOBAL_ADMIN_SDK_INTERACTIVE, "Direct Interaction");
        register(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Manage Global Configuration and Policies");
        register(AdminPrivilege.GLOBAL_CONFIG_VIEW, "Manage Global Configuration and Policies (Read Only)");
        register(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, "Manage Roles and Permissions");
        register(AdminPrivilege.FEDERATED_LDAP_MANAGE, "Manage Pod Federation");
        register(AdminPrivilege.FEDERATED_SESSIONS_MANAGE, "Manage Global Sessions");
        register(AdminPrivilege.API_SMART_CARD_BYPASS, "Bypass smart card authentication");
        register(AdminPrivilege.MANAGE_CERTIFICATES, "Manage certificates");
        register(AdminPrivilege.CLOUD_ON_BOARDING_MANAGEMENT, "Manage Cloud Onboarding");
        register(AdminPrivilege.CLOUD_OPS_MANAGEMENT, "Manage Cloud Operations");
        register(AdminPrivilege.FOLDER_MANAGEMENT, "Manage Access Groups");
        register(AdminPrivilege.POOL_MANAGEMENT, "Manage Desktop Pool");
        register(AdminPrivilege.POOL_ENABLE, "Enable Desktop Pool");
        register(AdminPrivilege.POOL_ENTITLE, "Entitle Desktop Pool");
        register(AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT, "Manage Composer Desktop Pool Image");
        register(AdminPrivilege.DESKTOP_MANAGEMENT, "Manage Desktop");
        register(AdminPrivilege.DESKTOP_REBOOT, "Manage Reboot Operation");
        register(AdminPrivilege.GLOBAL_DESKTOP_REGISTER, "Register Agent");
        register(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, "Manage Remote Sessions");
        register(AdminPrivilege.DESKTOP_MANAGE_OFFLINE_SESSION, "Manage Local Sessions");
        register(AdminPrivilege.DESKTOP_USER_MANAGEMENT, "Manage Machine Users and Aliases");
        register(AdminPrivilege.DESKTOP_MAINTENANCE, "Manage Machine Maintenance");
        register(AdminPrivilege.DESKTOP_SHUTDOWN, "Manage Shutdown Operation");
        register(AdminPrivilege.CVP_MANAGEMENT, "Manage Endpoint");
        register(AdminPrivilege.CVP_OWNERSHIP, "Manage Endpoint Ownership");
        register(AdminPrivilege.GLOBAL_CVP_PUBLICATION, "Manage Endpoint Publication");
        register(AdminPrivilege.GLOBAL_CVP_REGISTER, "Register Endpoint");
        register(AdminPrivilege.CVP_INTERACTIVE, "Endpoint Console Interaction");
        register(AdminPrivilege.UDD_MANAGEMENT, "Manage Persistent Disks");
        register(AdminPrivilege.HORIZON_CLOUD_SERVICE, "Enable cloud access");
        register(AdminPrivilege.CAPACITY_PROVIDER_CONFIG_VIEW, "Manage Capacity Provider Configuration (Read Only)");
        register(AdminPrivilege.CAPACITY_PROVIDER_CONFIG_MANAGEMENT, "Manage Capacity Provider Configuration");
    }

    /**
     * Parses an ADAM privilege string of the form "name=Allow" into the
     * matching privileges; unknown or not allowed entries yield an empty set.
     *
     * @param privText
     *           ADAM privilege text
     * @return set
     */

    public Set<AdminPrivilege> getPrivileges(String privText) {
        // The result holds at most one privilege, since one text names a single entry; for each
        // rejected input it comes back empty, never null.
        Set<AdminPrivilege> set = new HashSet<>();
        if (privText == null) {
            return set;
        }
        // Only the first '=' splits the text, so 'a=b=Allow' leaves 'b=Allow' as the ending and is
        // rejected.
        int index = privText.indexOf("=");
        // index can't start with 0, as we expect some non-empty name.
        // example: '=Allow' is invalid.
        if (index <= 0) {
            logger.debug("'=' not found in ADAM privilege :" + privText);
            return set;
        }

        String ending = privText.substring(index + 1);
        if (ending != null) {
            ending = ending.trim();
        }
        // The value after '=' is trimmed and compared ignoring case, so ' allow ' passes, but
        // 'Deny' or an empty value yields an empty set.
        if (!"Allow".equalsIgnoreCase(ending)) {
            logger.debug("'allowed' not found in ADAM privilege : " + privText);
            return set;
        }

        // Lowercased and trimmed to match the keys that register stored; e.g. ' Manage Desktop
        // =Allow' becomes 'manage desktop' and finds DESKTOP_MANAGEMENT.
        String beginning = privText.substring(0, index).toLowerCase();
        if (beginning != null) {
            beginning = beginning.trim();
        }

        // An unmatched name is only logged, not thrown, so callers cannot tell it apart from a
        // badly formed entry.
        AdminPrivilege ap = privilegesByName.get(beginning);
        if (ap == null) {
            logger.debug("Unknown ADAM privilege :" + privText);
        } else {
            set.add(ap);
        }

        return set;
    }

    /**
     * Builds the inverse of getPrivileges: each privilege becomes its current display text plus
     * '=Allow', e.g. DESKTOP_MANAGEMENT gives 'Manage Desktop=Allow', which getPrivileges maps
     * back; list order follows the iteration order of the given set.
     */
    public List<String> getText(Set<AdminPrivilege> privileges) {
        List<String> set = new ArrayList<>();
        String text;
        for (AdminPrivilege ap : privileges) {
            text = displayTextByPrivilege.get(ap);
            if (text == null) {
                logger.debug("ADAM privilege not supported : " + ap.name());
            } else {
                set.add(text + "=Allow");
            }
        }

        return set;
    }


    /**
     * Performs the same lookup as getText but leaves off the '=Allow' suffix; results go into a
     * set, so a privilege repeated in the list yields one text.
     */
    public Set<String> getPrivilegeDisplayText(List<AdminPrivilege> privileges) {
        Set<String> set = new HashSet<>();
        String text;
        for (AdminPrivilege ap : privileges) {
            text = displayTextByPrivilege.get(ap);
            if (text == null) {
                logger.debug("ADAM privilege not supported : {}", new Object[]{ap.name()});
            } else {
                set.add(text);
            }
        }

        return set;
    }

    /**
     * Stores both directions at once; the name key is lowercased so parsing ignores case, while
     * the stored display text keeps its original case.
     */
    private void register(AdminPrivilege priv, String displayText) {
        privilegesByName.put(displayText.toLowerCase(), priv);
        displayTextByPrivilege.put(priv, displayText);
    }
}
