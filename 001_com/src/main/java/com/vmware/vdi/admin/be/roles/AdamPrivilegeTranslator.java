/*
 * Translates between privilege strings of the form name=Allow and AdminPrivilege values. The
 * constructor fills two lookup maps through register: first every constant under its enum name,
 * then many again under a readable label. getPrivileges parses one string into a set of at most
 * one privilege. getText formats a set back into strings, using the label where one was registered
 * and the enum name otherwise.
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
    * Keys are lower-cased names. A privilege can be stored under both its enum name and its label,
    * so both spellings parse to it.
    */
   private Map<String, AdminPrivilege> privilegesByName = new HashMap<String, AdminPrivilege>();
   /**
    * Holds one name per privilege and the last register call wins, so a label registered after the
    * enum-name pass replaces the enum name in output.
    */
   private Map<AdminPrivilege, String> namesByPrivilege = new HashMap<AdminPrivilege, String>();

   public AdamPrivilegeTranslator() {
      // AdminPrivilege does not override toString, so this registers each constant name. Constants
      // given no label below, such as FOLDER_VIEW, therefore still parse and format as
      // FOLDER_VIEW=Allow.
      for(AdminPrivilege p : AdminPrivilege.values()) {
         register(p, p.toString());
      }

      register(AdminPrivilege.ADMINISTRATOR, "Full");
      register(AdminPrivilege.ADMINISTRATOR_VIEW, "Full (Read only)");
      register(AdminPrivilege.LOCAL_ADMINISTRATOR, "Full Local");
      register(AdminPrivilege.LOCAL_ADMINISTRATOR_VIEW, "Full Local (Read only)");
      register(AdminPrivilege.INVENTORY_ADMINISTRATOR, "Manage Inventory");
      register(AdminPrivilege.INVENTORY_ADMINISTRATOR_VIEW, "Manage Inventory (Read only)");
      register(AdminPrivilege.VC_CONFIG_VIEW, "Manage vCenter Configuration (Read Only)");
      register(AdminPrivilege.HELPDESK_ADMINISTRATOR, "Manage Help Desk");
      register(AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW, "Manage Help Desk (Read only)");

      register(AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE, "Console Interaction");
      register(AdminPrivilege.GLOBAL_ADMIN_SDK_INTERACTIVE, "Direct Interaction");
      register(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, "Manage Global Configuration and Policies");
      register(AdminPrivilege.GLOBAL_CONFIG_VIEW, "Manage Global Configuration and Policies (Read Only)");
      register(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, "Manage Roles and Permissions");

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
    * Text before the first '=' is the name, and text after it must be Allow in any case. For
    * example, ' Manage Desktop Pool = allow ' yields {POOL_MANAGEMENT} and 'pool_view=Allow'
    * yields {POOL_VIEW}. Null input, a missing or leading '=', a value other than Allow, or an
    * unknown name yields an empty set.
    */
   public Set<AdminPrivilege> getPrivileges(String adamPrivilege) {
      Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();

      if (adamPrivilege == null) {
         return privileges;
      }

      int pos = adamPrivilege.indexOf("=");
      if (pos <= 0) {
         logger.debug("'=' not found in ADAM privilege :" + adamPrivilege);
         return privileges;
      }

      String allow = adamPrivilege.substring(pos + 1);
      if (allow != null) {
         allow = allow.trim();
      }
      if (!"Allow".equalsIgnoreCase(allow)) {
         logger.debug("'allowed' not found in ADAM privilege : " + adamPrivilege);
         return privileges;
      }

      // Lower-casing matches the keys stored by register, so name matching ignores case.
      String ai = adamPrivilege.substring(0, pos).toLowerCase();
      if (ai != null) {
         ai = ai.trim();
      }

      AdminPrivilege p = privilegesByName.get(ai);
      if (p == null) {
         logger.debug("Unknown ADAM privilege :" + adamPrivilege);
         return privileges;
      }

      privileges.add(p);
      return privileges;
   }


   /**
    * Writes name=Allow for each privilege with no spaces. For example, {POOL_MANAGEMENT,
    * FOLDER_VIEW} gives Manage Desktop Pool=Allow and FOLDER_VIEW=Allow. The list order follows
    * the set's iteration order.
    */
   public List<String> getText(Set<AdminPrivilege> privileges) {
      List<String> textPrivileges = new ArrayList<String>();
      for(AdminPrivilege ap : privileges) {
         String ai = namesByPrivilege.get(ap);
         if (ai == null) {
            logger.debug("ADAM privilege not supported : " + ap.name());
            continue;
         }
         textPrivileges.add(ai + '=' + "Allow");
      }
      return textPrivileges;
   }

   /**
    * The name is kept as given for output and lower-cased only as the parsing key.
    */
   private void register(AdminPrivilege privilege, String ai) {
      privilegesByName.put(ai.toLowerCase(), privilege);
      namesByPrivilege.put(privilege, ai);
   }
}
