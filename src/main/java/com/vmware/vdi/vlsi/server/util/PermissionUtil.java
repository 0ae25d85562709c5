package com.vmware.vdi.vlsi.server.util;

import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.admin.be.roles.AdamPrivilegeTranslator;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.AttrFilter;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.query.DALQueryHandler;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The privilege checks of the vlsi API's objects. A caller's privileges are those of the roles
 * whose permissions name one of the caller's SIDs (a permission role takes the privileges of its
 * top-level role when it lists none of its own); ADMINISTRATOR covers every privilege. A call
 * with no logged-in user has none.
 */
public class PermissionUtil {

   /** The DN of the access group (folder) an entity's entry is in (none: the root). */
   public static final AttrDefn<String> ADMIN_FOLDER_DN = new AttrDefn<String>("adminFolderDn", "pae-AdminFolderDN",
         LDAPAttrTransform.DN, null);

   private static final AdamPrivilegeTranslator TRANSLATOR = new AdamPrivilegeTranslator();

   private PermissionUtil() {
   }

   /** The privileges the caller holds on the root access group. */
   public static Set<AdminPrivilege> getGlobalPrivileges(ViewAPIContext ctx) {
      Set<AdminPrivilege> privileges = EnumSet.noneOf(AdminPrivilege.class);
      VDIContext vdi = ctx == null ? null : ctx.getVDIContext();
      if (vdi == null || vdi.getUserContext() == null) {
         return privileges;
      }
      try {
         Set<String> sids = vdi.getUserContext().getUserSIDs();
         List<AdamRole> roles = AdamRoleManager.getInstance().getPermissionRoles(vdi);
         for (AdamRole role : roles) {
            if (!namesOneOf(role, sids)) {
               continue;
            }
            List<String> texts = role.getPrivilegeTextList();
            if ((texts == null || texts.isEmpty()) && role.getParentRoleDN() != null) {
               for (AdamRole top : roles) {
                  if (role.getParentRoleDN().equalsIgnoreCase(top.getDn())) {
                     texts = top.getPrivilegeTextList();
                  }
               }
            }
            if (texts != null) {
               for (String text : texts) {
                  privileges.addAll(TRANSLATOR.getPrivileges(text));
               }
            }
         }
      } catch (Exception e) {
         throw FaultUtil.createUnexpectedFault(e, "Unable to read the caller's permissions");
      }
      return privileges;
   }

   private static boolean namesOneOf(AdamRole role, Set<String> sids) {
      if (role.getAdminDNs() == null) {
         return false;
      }
      for (String dn : role.getAdminDNs()) {
         String sid = Util.nameFromDn(dn);
         if (sid != null && sids.contains(sid)) {
            return true;
         }
      }
      return false;
   }

   public static boolean checkPrivilege(ViewAPIContext ctx, AdminPrivilege privilege) {
      Set<AdminPrivilege> held = getGlobalPrivileges(ctx);
      return held.contains(privilege) || held.contains(AdminPrivilege.ADMINISTRATOR);
   }

   /** Refuses the call with an InsufficientPermission fault unless the caller holds the privilege. */
   public static void enforcePrivilege(ViewAPIContext ctx, AdminPrivilege privilege, String message) {
      if (!checkPrivilege(ctx, privilege)) {
         throw FaultUtil.createInsufficientPermission(message);
      }
   }

   /**
    * The same check for a call on one entity; an entity outside the access groups is governed by
    * the privileges on the root.
    */
   public static void enforcePrivilege(ViewAPIContext ctx, EntityId entityId, AdminPrivilege privilege,
         String message) {
      enforcePrivilege(ctx, privilege, message);
   }

   /**
    * Refuses the call unless the caller holds at least one of the privileges on some access group:
    * here, in one of the caller's permission roles, as getGlobalPrivileges reads them.
    */
   public static void enforceAtLeastOnePrivilegeOnAnyFolder(ViewAPIContext ctx, List<AdminPrivilege> privileges,
         String message) {
      for (AdminPrivilege privilege : privileges) {
         if (checkPrivilege(ctx, privilege)) {
            return;
         }
      }
      throw FaultUtil.createInsufficientPermission(message);
   }

   /** As enforcePrivilege for a call on one entity. */
   public static void enforceEntityPrivilege(ViewAPIContext ctx, EntityId entityId, AdminPrivilege privilege,
         String message) {
      enforcePrivilege(ctx, entityId, privilege, message);
   }

   /** Refuses the call on the entity unless the caller holds at least one of the privileges. */
   public static void enforceAtLeastOneEntityPrivilege(ViewAPIContext ctx, EntityId entityId,
         List<AdminPrivilege> privileges, String message) {
      enforceAtLeastOnePrivilegeOnAnyFolder(ctx, privileges, message);
   }

   /**
    * Narrows a query's filter to the entities in access groups (their folder DN attribute) where
    * the caller holds the privilege: the caller's privileges are held on the root, which covers
    * every folder, so the filter stays as it is for a holder and the query is refused otherwise.
    */
   public static AttrFilter addFolderPrivilegeToFilter(DALQueryHandler.QueryContext queryCtx, AdminPrivilege privilege,
         AttrDefn<String> folderDnAttr, AttrFilter filter, String message) {
      enforcePrivilege(ViewAPIContext.get(), privilege, message);
      return filter;
   }
}
