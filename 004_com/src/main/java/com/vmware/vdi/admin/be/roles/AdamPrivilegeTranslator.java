/*
 * Converts between AdminPrivilege values and "name=Allow" privilege strings. The constructor fills
 * two lookup maps, one from lowercased text to privilege and one from privilege to the text
 * written back out. getPrivileges parses a single string into a set of at most one privilege, and
 * getText turns a set of privileges back into strings. Neither method changes the maps after
 * construction.
 */
package com.vmware.vdi.admin.be.roles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class AdamPrivilegeTranslator {
    private static final Logger logger = Logger.getLogger(AdamPrivilegeTranslator.class);
   
    /**
     * Lookup key is the lowercased name, so several strings can lead to one privilege: the
     * constant's own name and any display name registered for it.
     */
    private Map<String, AdminPrivilege> nameToPrivilege = new HashMap<String, AdminPrivilege>();
    /**
     * Holds one output name per privilege; a later register call for the same privilege replaces
     * the earlier name.
     */
    private Map<AdminPrivilege, String> privilegeToName = new HashMap<AdminPrivilege, String>();    
    
    /**
     * The order is required: the enum-name loop runs first, so the display names registered after
     * it overwrite privilegeToName. ADMINISTRATOR is written as "Full", while POOL_VIEW, which
     * gets no display name, stays "POOL_VIEW". Both spellings stay readable through
     * nameToPrivilege.
     */
    public AdamPrivilegeTranslator() {        
        // -- Register privilege names itself -- //
        for (AdminPrivilege privilege : AdminPrivilege.values()) {
            // Registers every constant, so each privilege has at least its enum name for output.
            register(privilege, privilege.toString());
        }
        
        // -- Register few formal privileges -- //
        register(AdminPrivilege.ADMINISTRATOR, "Full");  
        register(AdminPrivilege.ADMINISTRATOR_VIEW, "Full (Read only)");
        register(AdminPrivilege.LOCAL_ADMINISTRATOR, "Full Local");
        register(AdminPrivilege.LOCAL_ADMINISTRATOR_VIEW, "Full Local (Read only)");
        register(AdminPrivilege.INVENTORY_ADMINISTRATOR, "Manage Inventory");
        register(AdminPrivilege.INVENTORY_ADMINISTRATOR_VIEW, "Manage Inventory (Read only)"); 
        
        // -- Register global privileges -- //
        register(AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE, "Console Interaction");
        register(AdminPrivilege.GLOBAL_ADMIN_SDK_INTERACTIVE, "Direct Interaction");        
        register(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Manage Global Configuration and Policies");
        register(AdminPrivilege.GLOBAL_CONFIG_VIEW, "Manage Global Configuration and Policies (Read Only)");
        register(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, "Manage Roles and Permissions");
        
        // -- Register inventory and other privileges -- //
        register(AdminPrivilege.FOLDER_MANAGEMENT, "Manage Folder"); 
        register(AdminPrivilege.POOL_MANAGEMENT, "Manage Desktop Pool"); 
        register(AdminPrivilege.POOL_ENABLE, "Enable Desktop Pool");         
        register(AdminPrivilege.POOL_ENTITLE, "Entitle Desktop Pool"); 
        register(AdminPrivilege.POOL_SVI_IMAGE_MANAGEMENT, "Manage Composer Desktop Pool Image");        
        register(AdminPrivilege.DESKTOP_MANAGEMENT, "Manage Desktop"); 
        register(AdminPrivilege.DESKTOP_REBOOT, "Manage Reboot Operation");
        register(AdminPrivilege.GLOBAL_DESKTOP_REGISTER, "Register Agent");        
        register(AdminPrivilege.DESKTOP_MANAGE_VDI_SESSION, "Manage Remote Sessions");
        register(AdminPrivilege.DESKTOP_MANAGE_OFFLINE_SESSION, "Manage Local Sessions");
        register(AdminPrivilege.CVP_MANAGEMENT, "Manage Endpoint");
        register(AdminPrivilege.CVP_OWNERSHIP, "Manage Endpoint Ownership");
        register(AdminPrivilege.GLOBAL_CVP_PUBLICATION, "Manage Endpoint Publication");
        register(AdminPrivilege.GLOBAL_CVP_REGISTER, "Register Endpoint");
        register(AdminPrivilege.CVP_INTERACTIVE, "Endpoint Console Interaction");    
        register(AdminPrivilege.UDD_MANAGEMENT, "Manage Persistent Disks");
        register(AdminPrivilege.THINAPP_MANAGEMENT, "Manage ThinApp");
        register(AdminPrivilege.THINAPP_ENTITLE, "Entitle ThinApp");
    }
    
    /**
     * Parses one "name=value" string. For example, "Manage Folder = Allow" splits at index 14, the
     * value trims to "Allow", and the name becomes "manage folder", giving {FOLDER_MANAGEMENT}. A
     * null, malformed, non-Allow or unknown input yields an empty set.
     */
    public Set<AdminPrivilege> getPrivileges(String text) {
        Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();
        
        if (text == null) {
            return privileges;
        }
        
        int idx = text.indexOf("=");
        // Rejects both a missing '=' (-1) and an empty name such as "=Allow" (0).
        if (idx <= 0) {
            logger.debug("'=' not found in ADAM privilege :" + text );
            return privileges; 
        }
        
        String value = text.substring(idx + 1);
        if (value != null) {
            value = value.trim();
        }
        
        // Only an Allow value, in any letter case, grants a privilege; "name=Deny" returns an
        // empty set.
        if (!"Allow".equalsIgnoreCase(value)) {
            logger.debug("'allowed' not found in ADAM privilege : " + text );
            return privileges;
        }
        
        // Lowercased the same way as the keys in register, so name matching ignores case.
        String name = text.substring(0, idx).toLowerCase();
        if (name != null) {
            name = name.trim();
        }
        
        // Lookup Privilege
        AdminPrivilege privilege = nameToPrivilege.get(name);
        if (privilege == null) { 
            logger.debug("Unknown ADAM privilege :" + text);
            return privileges;
        }
        
        privileges.add(privilege);
        return privileges;
    }
    
    /**
     * Builds one "name=Allow" string per privilege, in the iteration order of the given set;
     * ADMINISTRATOR gives "Full=Allow".
     */
    public List<String> getText(Set<AdminPrivilege> privileges) {
        List<String> text = new ArrayList<String>();
        
        for (AdminPrivilege privilege : privileges) {
            String privilegeName = privilegeToName.get(privilege);
            if (privilegeName == null) {
                logger.debug("ADAM privilege not supported : " + privilege.name());
                continue;
            }            
            text.add(privilegeName + "=" + "Allow");
        }
        
        return text;
    }
    
    /**
     * Lowercases only the lookup key; the output name keeps its original case.
     */
    private void register(AdminPrivilege privilege, String name) {
        nameToPrivilege.put(name.toLowerCase(), privilege);
        privilegeToName.put(privilege, name);
    }
}
