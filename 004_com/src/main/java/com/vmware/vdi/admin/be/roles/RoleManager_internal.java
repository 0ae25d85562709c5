/*
 * Builds, once, a table of which admin privileges grant which others, then uses it to turn stored
 * ADAM roles into AdminRole objects that carry both their declared and their effective privileges.
 * Role create, privilege update, rename and delete calls are passed to AdamRoleManager, with
 * privilege sets turned into text by AdamPrivilegeTranslator. A single instance is created eagerly
 * and shared through getInstance(). Because the implied-privilege table is filled only in the
 * constructor, every role built later sees the same fixed rules.
 */
package com.vmware.vdi.admin.be.roles;

import static com.vmware.vdi.admin.be.roles.AdminPrivilege.*;

import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.admin.be.roles.AdminEntity.EntityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class RoleManager_internal {
   private static final Logger LOG =
      Logger.getLogger(RoleManager_internal.class);

   private static final RoleManager_internal INSTANCE =
      new RoleManager_internal();

   public static RoleManager_internal getInstance() { 
      return INSTANCE; 
   }
   
   private AdamRoleManager adamRoleManager;
   /**
    * Maps a privilege to the privileges it grants directly; a privilege with no entry grants
    * nothing extra. Written only by the constructor through addImplied and read by toAdminRole.
    */
   private Map<AdminPrivilege, Set<AdminPrivilege>> impliedPrivileges;
   
   private RoleManager_internal() {
      this.adamRoleManager = AdamRoleManager.getInstance();
      
      impliedPrivileges = new HashMap<AdminPrivilege, Set<AdminPrivilege>>();
      // The mapping of implied privileges is built by running through
      // all privileges in several passes.
   
      // (1) global and inventory privileges are implied by the admin/local-admin
      // privileges where applicable.
      for (AdminPrivilege pv : AdminPrivilege.values()) {
         // A privilege that is both global and inventory passes this test, so it can be implied by
         // the administrator roles here and is then excluded from both passes (2) and (3).
         if (pv.isGlobalPrivilege() || pv.isInventoryPrivilege()) {
             
            // all applicable global and inventory privileges are implied by administrator
            addImplied(ADMINISTRATOR, pv);            

            // a privilege is implied by a local-administrator only if it is a non-federated
            // local privilege
            if (!pv.isFederatedPrivilege()) {
                addImplied(LOCAL_ADMINISTRATOR, pv);
            }

            // if this privilege is applicable for viewing operation, it is implied
            // by administrator view.
            if (pv.isViewPrivilege()) {
                addImplied(ADMINISTRATOR_VIEW, pv);            

                // again, local-administrator is implied only by a non-federated
                // local privilege
                if (!pv.isFederatedPrivilege()) {                
                    addImplied(LOCAL_ADMINISTRATOR_VIEW, pv);
                }
            }
         }
      }
      
      // (2) by definition, inventory-admin implies all inventory privileges that
      // are not global privileges. 
      for (AdminPrivilege pv : AdminPrivilege.values()) {
          if (pv.isInventoryPrivilege() && ! pv.isGlobalPrivilege()) {
              addImplied(INVENTORY_ADMINISTRATOR, pv);            
              if (pv.isViewPrivilege()) {
                  addImplied(INVENTORY_ADMINISTRATOR_VIEW, pv);
              }
          }
      }

      // (3) by definition, global-administrator implies all global
      // privileges that are not inventory privileges
      for (AdminPrivilege pv : AdminPrivilege.values()) {
          if (pv.isGlobalPrivilege() && ! pv.isInventoryPrivilege()) {
              addImplied(GLOBAL_ADMINISTRATOR, pv);            
              if (pv.isViewPrivilege()) {
                  addImplied(GLOBAL_ADMINISTRATOR_VIEW, pv);
              }
          }
      }
      
      // (4) each privilege of a pool/desktop/CVP/UDD type implies the view privilege
      //     of that type and is implied by the management privilege of that type
      for (AdminPrivilege pv : AdminPrivilege.values()) {
         // Privileges without a type are skipped, because switching on a null enum value would
         // throw a NullPointerException; types other than the four listed fall through the switch
         // unchanged.
         if (pv.getType() != null) {
            switch (pv.getType()) {
            case POOL:
                // The view privilege also lands in its own set here, and the management privilege
                // in its own set below, which adds nothing harmful since a role's effective set
                // already holds its declared privileges.
                addImplied(pv, POOL_VIEW);
                addImplied(POOL_MANAGEMENT, pv);
                break;
            case DESKTOP:
                addImplied(pv, DESKTOP_VIEW);
                addImplied(DESKTOP_MANAGEMENT, pv);
                break;
            case CVP:
                addImplied(pv, CVP_VIEW);
                addImplied(CVP_MANAGEMENT, pv);
                break;
            case UDD:
                addImplied(pv, UDD_VIEW);
                addImplied(UDD_MANAGEMENT, pv);
                break;
            }
         }
      }

      // (5) fixed implied relationships between individual privileges
      addImplied(GLOBAL_ROLE_PERMISSION_MANAGEMENT, GLOBAL_ROLE_VIEW);
      addImplied(GLOBAL_ROLE_PERMISSION_MANAGEMENT, GLOBAL_ROLE_MANAGEMENT);
      addImplied(GLOBAL_ROLE_PERMISSION_MANAGEMENT, GLOBAL_PERMISSION_VIEW);
      addImplied(GLOBAL_ROLE_PERMISSION_MANAGEMENT, GLOBAL_PERMISSION_MANAGEMENT);
     
      addImplied(GLOBAL_ROLE_MANAGEMENT, GLOBAL_ROLE_VIEW);
      addImplied(GLOBAL_PERMISSION_MANAGEMENT, GLOBAL_PERMISSION_VIEW);
      
      addImplied(FEDERATED_SESSIONS_MANAGE, FEDERATED_SESSIONS_VIEW);
      
      addImplied(THINAPP_MANAGEMENT, THINAPP_VIEW);
      addImplied(THINAPP_ENTITLE,    THINAPP_VIEW);

      addImplied(GLOBAL_CONFIG_MANAGEMENT, GLOBAL_CONFIG_VIEW);
      addImplied(GLOBAL_CONFIG_MANAGEMENT, GLOBAL_CVP_PUBLICATION);
      addImplied(GLOBAL_CONFIG_MANAGEMENT, THINAPP_MANAGEMENT);
      addImplied(GLOBAL_CONFIG_MANAGEMENT, THINAPP_ENTITLE);
      addImplied(THINAPP_MANAGEMENT, THINAPP_ENTITLE);
      
      
      // (6) privileges of type ALL that already imply others also imply GLOBAL_ADMIN_UI_INTERACTIVE
      for (AdminPrivilege pv : impliedPrivileges.keySet()) {
         if (pv.getType() == EntityType.ALL) {
            addImplied(pv, AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE);
         }
      }
      
      // (7) inventory privileges that already imply others also imply the pool, desktop,
      //     CVP and UDD view privileges
      for (AdminPrivilege pv : impliedPrivileges.keySet()) {
         // As in pass (6), only privileges that already imply something are extended, and no new
         // map key is created during the loop.
         if (pv.isInventoryPrivilege()) {
               addImplied(pv, AdminPrivilege.POOL_VIEW);
               addImplied(pv, AdminPrivilege.DESKTOP_VIEW);
               addImplied(pv, AdminPrivilege.CVP_VIEW);
               addImplied(pv, AdminPrivilege.UDD_VIEW);
         }
      }
      
   }

   private AdamPrivilegeTranslator translator = new AdamPrivilegeTranslator();

   /**
    * Returns a new list holding every AdminPrivilege constant in declaration order, so the caller
    * may change it freely.
    */
   public List<AdminPrivilege> getAllPrevileges_internal(VDIContext vdicontext) {
      List<AdminPrivilege> privileges = new ArrayList<AdminPrivilege>();
      AdminPrivilege[] array = AdminPrivilege.values();
      for (AdminPrivilege permission : array) {
         privileges.add(permission);
      }
      return privileges;
   }

   /**
    * Keys are lower-cased ids, so ids that differ only in case collide and the role listed later
    * replaces the earlier one. Callers must look roles up in lower case.
    */
   public Map<String, AdminRole> getAllRoles_internal(VDIContext vdicontext)
      throws ADAMServerException 
   {
      List<AdamRole> all = adamRoleManager.getDefinedRoles(vdicontext);
      Map<String, AdminRole> result = new HashMap<String, AdminRole>();
      for (Iterator<AdamRole> iter = all.iterator(); iter.hasNext();) {
         AdamRole role = (AdamRole) iter.next();
         AdminRole adminRole = toAdminRole(role);
         // The key is the role ID in lower case
         result.put(adminRole.getId().toLowerCase(), adminRole);
      }
      return result;
   }

   public AdminRole getRoleById_internal(VDIContext vdicontext, String id)
            throws ADAMServerException {
      // Returns null rather than throwing when no role has this id.
      AdamRole sessionRole = (AdamRole) adamRoleManager.getById(
               vdicontext, id);
      if (sessionRole == null) {
         return null;
      }
      return toAdminRole(sessionRole);
   }

   public void createRole_internal(VDIContext vdicontext, String cn,
            String displayName, String description,
            List<AdminPrivilege> privileges) throws ADAMServerException {
      // make a set collection out of privileges
      Set<AdminPrivilege> pvSet = new HashSet<AdminPrivilege>();
      pvSet.addAll(privileges);
      
      List<String> privilegeTextList = translator.getText(pvSet);
      AdamRole sessionRole = new AdamRole(cn, null /* dn */, displayName,
               description, true, null, null, privilegeTextList, null, false);
      adamRoleManager.create(vdicontext, sessionRole);
   }

   public void removeRole_internal(VDIContext vdicontext, String id)
            throws ADAMServerException {
      adamRoleManager.delete(vdicontext, id);
   }

   public void updateRolePrivileges_internal(VDIContext vdicontext, String roleId,
            String description, List<AdminPrivilege> privileges)
            throws ADAMServerException {
      // Duplicates are removed as in createRole_internal; the translated text list replaces what
      // the role stored before, via updateRolePrivileges.
      Set<AdminPrivilege> pvSet = new HashSet<AdminPrivilege>();
      pvSet.addAll(privileges);
      List<String> privilegeTextList = translator.getText(pvSet);
      adamRoleManager.updateRolePrivileges(
         vdicontext, roleId, description, privilegeTextList);
   }

   public void udpateRoleName_internal(VDIContext vdicontext, String id, String newName)
            throws ADAMServerException {
      adamRoleManager.rename(vdicontext, id, newName);
   }

   /**
    * Builds the declared privileges by translating each stored text, then the effective privileges
    * by adding, for each declared privilege, its direct entry in impliedPrivileges. The lookup is
    * not repeated for privileges that were added, so only one step of implication is applied here.
    * For example, a role declaring only THINAPP_MANAGEMENT gets THINAPP_VIEW and THINAPP_ENTITLE
    * from entries (5), plus anything earlier passes added for it.
    */
   private AdminRole toAdminRole(AdamRole sessionRole) {
      // Translate the privileges. Some privileges may not be translated
      // so log a debug message.
      List<String> privilegeTextList = (List<String>) (List) sessionRole.getPrivilegeTextList();
      Set<AdminPrivilege> privileges = new HashSet<AdminPrivilege>();
      for (Iterator<String> iterator = privilegeTextList.iterator();
            iterator.hasNext();) {
         String text = (String) iterator.next();
         // privilege texts are translated in lower case
         text = text.toLowerCase();
         // One text can map to several privileges, so the result is merged as a set; a null result
         // means the text is unknown, and that text is left out of the role instead of failing the
         // whole conversion.
         Set<AdminPrivilege> pvSet = translator.getPrivileges(text);
         if( pvSet != null ) {
            privileges.addAll(pvSet);
         } else {
            LOG.debug("Failed to translate the ADAM privilege " + text
                  + " in ADAM role " + sessionRole.getCn());
         }
      }
      
      Set<AdminPrivilege> effectivePrivileges = new HashSet<AdminPrivilege>();
      // Starting from the declared set makes sure effective privileges always include every
      // declared one, even a privilege that has no implied entry.
      effectivePrivileges.addAll(privileges);
      for (AdminPrivilege pri : privileges) {
         Set<AdminPrivilege> implied = 
               impliedPrivileges.get(pri);
         if( implied != null ) {
            effectivePrivileges.addAll(implied);
         }
      }

      // The declared set and the expanded set are kept apart; permission loading reads the
      // expanded set through getEffectivePrivileges.
      AdminRole adminRole = new AdminRole(sessionRole.getCn(), 
               sessionRole.getDn(), sessionRole.getDisplayName(),
               sessionRole.getDescription(), sessionRole.isPropagate(), 
               sessionRole.getParentRoleDN(), sessionRole.getPropagatedRoleDNs(), 
               sessionRole.getPrivilegeTextList(), sessionRole.getAdminDNs(), 
               sessionRole.isBuiltInRole(), privileges, effectivePrivileges);
      return adminRole;
   }

   /**
    * Records that pv1 grants pv2, creating pv1's set on first use; repeated calls with the same
    * pair leave the set unchanged.
    */
   private void addImplied(AdminPrivilege pv1, AdminPrivilege pv2) {
      Set<AdminPrivilege> set = impliedPrivileges.get(pv1);
      if (set == null) {
         set = new HashSet<AdminPrivilege>();
         impliedPrivileges.put(pv1, set);
      }
      set.add(pv2);
   }

}
