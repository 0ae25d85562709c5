package com.vmware.vdi.admin.be.roles;

import com.vmware.vdi.adamwrapper.adam.AdamRoleManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamRole;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Singleton that holds the fixed privilege hierarchy, built once in the constructor and only read
 * afterwards, and maps stored role objects to AdminRole instances.
 */
public class RoleManager_internal {

   private static final Logger logger = Logger.getLogger(RoleManager_internal.class);

   /**
    * Created eagerly at class initialisation, so the whole hierarchy is built and
    * AdamRoleManager.getInstance() runs the first time this class is touched.
    */
   private static final RoleManager_internal instance = new RoleManager_internal();

   public static RoleManager_internal getInstance() {
      return instance;
   }

   private AdamRoleManager roleManager;
   private Map<AdminPrivilege, Set<AdminPrivilege>> childPrivilegesByPrivilege;
   private AdamPrivilegeTranslator tx = new AdamPrivilegeTranslator();

   private RoleManager_internal() {
      this.roleManager = AdamRoleManager.getInstance();
      this.childPrivilegesByPrivilege = new HashMap<AdminPrivilege, Set<AdminPrivilege>>();

      // 1. Add all global and inventory privileges as children of Administrator
      for (AdminPrivilege admPrivilege : AdminPrivilege.values()) {
         if (admPrivilege.isGlobalPrivilege() || admPrivilege.isInventoryPrivilege()) {
            addChildPrivilege(AdminPrivilege.ADMINISTRATOR, admPrivilege);
            // Federated privileges and HORIZON_CLOUD_SERVICE go to ADMINISTRATOR but never to
            // LOCAL_ADMINISTRATOR.
            if (!admPrivilege.isFederatedPrivilege()
               && admPrivilege != AdminPrivilege.HORIZON_CLOUD_SERVICE) {
               addChildPrivilege(AdminPrivilege.LOCAL_ADMINISTRATOR, admPrivilege);
            }
            if (admPrivilege.isViewPrivilege()) {
               addChildPrivilege(AdminPrivilege.ADMINISTRATOR_VIEW, admPrivilege);
                if (!admPrivilege.isFederatedPrivilege()) {
                    addChildPrivilege(AdminPrivilege.LOCAL_ADMINISTRATOR_VIEW, admPrivilege);
                }
            }
         }
      }


      // 2. Repeat for inventory only, helpdesk and global only versions.
      for (AdminPrivilege admPrivilege : AdminPrivilege.values()) {
         // A privilege that is both global and inventory goes to neither INVENTORY_ADMINISTRATOR
         // nor GLOBAL_ADMINISTRATOR (see also the global-only loop below). It is reachable only
         // through ADMINISTRATOR and LOCAL_ADMINISTRATOR.
         if (admPrivilege.isInventoryPrivilege() && !admPrivilege.isGlobalPrivilege()) {
            addChildPrivilege(AdminPrivilege.INVENTORY_ADMINISTRATOR, admPrivilege);
            if (admPrivilege.isViewPrivilege()) {
               addChildPrivilege(AdminPrivilege.INVENTORY_ADMINISTRATOR_VIEW, admPrivilege);
            }
         }
      }
      for (AdminPrivilege admPrivilege : AdminPrivilege.values()) {
          if (admPrivilege.isHelpdeskPrivilege()) {
              addChildPrivilege(AdminPrivilege.HELPDESK_ADMINISTRATOR, admPrivilege);
              if (admPrivilege.isViewPrivilege()) {
                  addChildPrivilege(AdminPrivilege.HELPDESK_ADMINISTRATOR_VIEW, admPrivilege);
              }
          }
      }
      for (AdminPrivilege admPrivilege : AdminPrivilege.values()) {
         if (admPrivilege.isGlobalPrivilege() && !admPrivilege.isInventoryPrivilege()) {
            addChildPrivilege(AdminPrivilege.GLOBAL_ADMINISTRATOR, admPrivilege);
            if (admPrivilege.isViewPrivilege()) {
                addChildPrivilege(AdminPrivilege.GLOBAL_ADMINISTRATOR_VIEW, admPrivilege);
            }
         }
      }

      // 3. Add typed privileges to their ::Modify privilege and the ::View privilege to them
      for (AdminPrivilege admPrivilege : AdminPrivilege.values()) {
         // Required because switching on a null enum throws NullPointerException.
         if(admPrivilege.getType() != null) {
            switch (admPrivilege.getType()) {
               // Each typed privilege gets its type's VIEW privilege as a child and becomes a
               // child of its type's MANAGEMENT privilege.
               case POOL:
                  addChildPrivilege(admPrivilege, AdminPrivilege.POOL_VIEW);
                  addChildPrivilege(AdminPrivilege.POOL_MANAGEMENT, admPrivilege);
                  break;
               case DESKTOP:
                  addChildPrivilege(admPrivilege, AdminPrivilege.DESKTOP_VIEW);
                  addChildPrivilege(AdminPrivilege.DESKTOP_MANAGEMENT, admPrivilege);
                  break;
               case CVP:
                  addChildPrivilege(admPrivilege, AdminPrivilege.CVP_VIEW);
                  addChildPrivilege(AdminPrivilege.CVP_MANAGEMENT, admPrivilege);
                  break;
               case UDD:
                  addChildPrivilege(admPrivilege, AdminPrivilege.UDD_VIEW);
                  addChildPrivilege(AdminPrivilege.UDD_MANAGEMENT, admPrivilege);
                  break;
               default:
            }
         }
      }

      // 4. Add special cases
      addChildPrivilege(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, AdminPrivilege.GLOBAL_ROLE_VIEW);
      addChildPrivilege(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, AdminPrivilege.GLOBAL_ROLE_MANAGEMENT);
      addChildPrivilege(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, AdminPrivilege.GLOBAL_PERMISSION_VIEW);
      addChildPrivilege(AdminPrivilege.GLOBAL_ROLE_PERMISSION_MANAGEMENT, AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT);
      addChildPrivilege(AdminPrivilege.GLOBAL_ROLE_MANAGEMENT, AdminPrivilege.GLOBAL_ROLE_VIEW);
      addChildPrivilege(AdminPrivilege.GLOBAL_PERMISSION_MANAGEMENT, AdminPrivilege.GLOBAL_PERMISSION_VIEW);
      addChildPrivilege(AdminPrivilege.FEDERATED_SESSIONS_MANAGE, AdminPrivilege.FEDERATED_SESSIONS_VIEW);
      addChildPrivilege(AdminPrivilege.LCM_MANAGEMENT, AdminPrivilege.LCM_VIEW);
      addChildPrivilege(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      addChildPrivilege(AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT, AdminPrivilege.GLOBAL_CVP_PUBLICATION);
      //Add GlobalAdminUIInteractive
      Set<AdminPrivilege> commonPrivileges = childPrivilegesByPrivilege.keySet();
      for (AdminPrivilege admPrivilege : commonPrivileges) {
         if(admPrivilege.getType() == AdminEntity.EntityType.ALL && admPrivilege != AdminPrivilege.HORIZON_CLOUD_SERVICE) {
            addChildPrivilege(admPrivilege, AdminPrivilege.GLOBAL_ADMIN_UI_INTERACTIVE);
         }
      }

      addChildPrivilege(AdminPrivilege.FOLDER_MANAGEMENT, AdminPrivilege.FOLDER_VIEW);
      addChildPrivilege(AdminPrivilege.FOLDER_MANAGEMENT, AdminPrivilege.GLOBAL_PERMISSION_VIEW);
      addChildPrivilege(AdminPrivilege.FOLDER_MANAGEMENT, AdminPrivilege.GLOBAL_ROLE_VIEW);

      addChildPrivilege(AdminPrivilege.FEDERATED_LDAP_MANAGE, AdminPrivilege.FEDERATED_LDAP_VIEW);

      // View privileges for FederatedLdapManage
      addChildPrivilege(AdminPrivilege.FEDERATED_LDAP_MANAGE, AdminPrivilege.POOL_VIEW);
      addChildPrivilege(AdminPrivilege.FEDERATED_LDAP_MANAGE, AdminPrivilege.DESKTOP_VIEW);
      addChildPrivilege(AdminPrivilege.FEDERATED_LDAP_MANAGE, AdminPrivilege.UDD_VIEW);



      // Runs after the folder and federated LDAP entries, so those parents are covered if they are
      // inventory privileges. Parents first added after this loop never get these view children.
      commonPrivileges = childPrivilegesByPrivilege.keySet();
      for (AdminPrivilege admPrivilege : commonPrivileges) {
         if(admPrivilege.isInventoryPrivilege() && admPrivilege != AdminPrivilege.HORIZON_CLOUD_SERVICE) {
            addChildPrivilege(admPrivilege, AdminPrivilege.POOL_VIEW);
            addChildPrivilege(admPrivilege, AdminPrivilege.DESKTOP_VIEW);
            addChildPrivilege(admPrivilege, AdminPrivilege.CVP_VIEW);
            addChildPrivilege(admPrivilege, AdminPrivilege.UDD_VIEW);
         }
      }

      addChildPrivilege(AdminPrivilege.MANAGE_CERTIFICATES, AdminPrivilege.GLOBAL_CONFIG_VIEW);


      //HORIZON_CLOUD_SERVICE
      addChildPrivilege(AdminPrivilege.HORIZON_CLOUD_SERVICE, AdminPrivilege.GLOBAL_CVP_REGISTER);
      addChildPrivilege(AdminPrivilege.HORIZON_CLOUD_SERVICE, AdminPrivilege.GLOBAL_CONFIG_VIEW);
      addChildPrivilege(AdminPrivilege.HORIZON_CLOUD_SERVICE, AdminPrivilege.POOL_VIEW);
      addChildPrivilege(AdminPrivilege.HORIZON_CLOUD_SERVICE, AdminPrivilege.SUBSCRIPTION_LICENSE_ADD);
      addChildPrivilege(AdminPrivilege.HORIZON_CLOUD_SERVICE, AdminPrivilege.CLOUD_ADMIN);

      addChildPrivilege(AdminPrivilege.CLOUD_ON_BOARDING_MANAGEMENT, AdminPrivilege.CLOUD_OPS_MANAGEMENT);

      //Additional Privilges
      addChildPrivilege(AdminPrivilege.CAPACITY_PROVIDER_CONFIG_MANAGEMENT, AdminPrivilege.CAPACITY_PROVIDER_CONFIG_VIEW);
   }

   /**
    * Get the list of all possible admin privileges
    */
   public List<AdminPrivilege> getAllPrevileges_internal(VDIContext vdiContext) {
      // A new list of every enum constant in declaration order on each call, so callers may modify
      // it.
      List<AdminPrivilege> privileges = new ArrayList<>();

      for (AdminPrivilege value: AdminPrivilege.values()) {
         privileges.add(value);
       }

      return privileges;
   }

   /** Get a map of the all the Roles

    * @return Map&lt;String, AdminRole&gt; keys are lower-case role ids
    */
   public Map<String, AdminRole> getAllRoles_internal(VDIContext vdiContext) throws ADAMServerException {
      return getAllRoles_internal(vdiContext, false);
   }

   /**
    * Keys are lower-cased ids. Collectors.toMap throws IllegalStateException if two roles' ids
    * differ only by case.
    */
   public Map<String, AdminRole> getAllRoles_internal(VDIContext vdiContext,
         boolean includeAllBuiltInContainedPrivileges) throws ADAMServerException {
      // Go over all role objects in the LDAP corresponding to all built-in and admin
      // defined roles
      Collection<AdamRole> dynamicRoles = roleManager.getDefinedRoles(vdiContext);

      // construct AdminRoles from the ADAM roles
      Map<String, AdminRole> ret =
            dynamicRoles.stream()
                  .map(adamRole -> buildRoleFromAdam(adamRole, includeAllBuiltInContainedPrivileges))
                  .collect(Collectors.toMap(role -> role.getId().toLowerCase(), role -> role));

      return ret;
   }

   /**
    * Gets an AdminRole by id
    * @param id id of the role, valid values are name
    * @return the role, or null if there is none
    * @throws ADAMServerException
    */
   public AdminRole getRoleById_internal(VDIContext vdiContext, String id) throws ADAMServerException {
      // Returns null rather than throwing when no role has this id.
      AdamRole adamRole = roleManager.getById(vdiContext, id);
      if(adamRole == null) {
         return null;
      }

      return buildRoleFromAdam(adamRole, false);
   }

   public void createRole_internal(VDIContext vdiContext,String name, String displayName,
       String description, List<AdminPrivilege> privileges) throws ADAMServerException {

      // The set drops duplicate privileges before they are translated to stored text.
      Set<AdminPrivilege> allPrivileges = new HashSet<>();
      allPrivileges.addAll(privileges);

      List<String> privTextList = tx.getText(allPrivileges);

      // Write to the persistent storage
      List<String> propagateRoleDNs = null;
      List<String> adminDNs = null;
      boolean propagate = true;

       // Always top-level
      String parentRoleDN = null;

      // New roles are always top-level with propagate set, and have no DN or admins yet.
      AdamRole role = new AdamRole(name, /* dn = */null, displayName, description, propagate, // boolean
            parentRoleDN, propagateRoleDNs, privTextList, adminDNs, false);

      roleManager.create(vdiContext,role);
   }

   public void removeRole_internal(VDIContext vdiContext, String id) throws ADAMServerException {
      roleManager.delete(vdiContext, id);
   }

   public void updateRolePrivileges_internal(VDIContext vdiContext,String id, String newDisplayName,
       List<AdminPrivilege> privileges) throws ADAMServerException {

      Set<AdminPrivilege> allPrivileges = new HashSet<>();
      allPrivileges.addAll(privileges);

      List<String> privTextList = tx.getText(allPrivileges);

      roleManager.updateRolePrivileges(vdiContext,id, newDisplayName, privTextList);
   }


   public void udpateRoleName_internal(VDIContext vdiContext,String id, String newName) throws ADAMServerException {

       roleManager.rename(vdiContext,id,newName);
   }
   
   
   /**
    * Creates an AdminRole from AdamRole - sets the ID (the name of the role) and 
    * also all its effective privileges 
    * 
    * @param adamRole
    */
   public AdminRole buildRoleFromAdam(AdamRole adamRole,
         boolean includeAllBuiltInContainedPrivileges) {
      // Translate the privilege strings of the AdamRole to AdminPrivileges,
      // then add the child privileges of the declared privileges to a second set
      // (and, for built-in roles if requested, their children as well).

      // all privileges directly belonging to roles
      Set<AdminPrivilege> declaredPrivileges = new HashSet<>();

      // include the contained privileges
      Set<AdminPrivilege> allPrivileges = new HashSet<>();

      List<String> roleNames = adamRole.getPrivilegeTextList();
      for (String roleName : roleNames) {

         // The privilege lookup uses the lower-cased stored text.
         String lname = roleName.toLowerCase();
         final Set<AdminPrivilege> rolePrivileges = tx.getPrivileges(lname);
         // Text that does not translate is logged at debug level and skipped, so one unknown entry
         // does not make the whole role fail to build.
         if (rolePrivileges != null) {
            declaredPrivileges.addAll(rolePrivileges); // collect original contained priviliges
         } else {
            logger.debug("Failed to translate the ADAM privilege " + lname
                        + " in ADAM role " + adamRole.getCn());
         }
         // By the end of the loop allPrivileges holds every declared privilege.
         allPrivileges.addAll(declaredPrivileges);

      }

      // broadening (add all sub-privileges to the collection)
      for (AdminPrivilege adminPrivilege : declaredPrivileges) {
         Set<AdminPrivilege> childPrivileges = childPrivilegesByPrivilege.get(adminPrivilege);
         // check for null as usually there are no children privileges
         if (childPrivileges != null) {
            allPrivileges.addAll(childPrivileges);
            if (includeAllBuiltInContainedPrivileges) {
               // inside this function special logic is executed for the built-in roles
               addBuiltInChildPrivileges(adamRole, allPrivileges, childPrivileges);
            }
         }
      }

      // Passes the stored privilege text as read, not the translated set.
      return new AdminRole(adamRole.getCn(), adamRole.getDn(), adamRole.getDisplayName(),
            adamRole.getDescription(), adamRole.isPropagate(), adamRole.getParentRoleDN(),
            adamRole.getPropagatedRoleDNs(), adamRole.getPrivilegeTextList(),
            adamRole.getAdminDNs(), adamRole.isBuiltInRole(),
            declaredPrivileges, allPrivileges);
   }

   /**
    * Adds the children of the given child privileges if the role is built-in.
    *
    * @param role a non-null role
    * @param allPrivileges non-null Set of effective (all) privileges
    * @param childPrivileges non-null privileges that are children to the privileges from
    *   the declaredPrivileges collection
    */
   private void addBuiltInChildPrivileges(AdamRole role, Set<AdminPrivilege> allPrivileges,
               Set<AdminPrivilege> childPrivileges) {

      // Non-built-in roles never receive grandchild privileges.
      if (role.isBuiltInRole()) {
         for (AdminPrivilege adminPrivilege : childPrivileges) {
            Set<AdminPrivilege> grandChildPrivileges =
                  childPrivilegesByPrivilege.get(adminPrivilege);

            // check for null as most often there are no grand-children privileges
            if (grandChildPrivileges != null) {
               allPrivileges.addAll(grandChildPrivileges);
            }
         }
      }
   }

   /**
    * Creates the child set on first use. Adding the same child again has no effect.
    */
   private void addChildPrivilege(
         AdminPrivilege privilege,
         AdminPrivilege childPrivilege) {
      Set<AdminPrivilege> children =  childPrivilegesByPrivilege.get(privilege);
      if (children == null) {
         children = new HashSet<AdminPrivilege>();
         childPrivilegesByPrivilege.put(privilege, children);
      }
      children.add(childPrivilege);
   }

   /**
    * Returns a copy of the direct child privileges of the given privilege.
    * @param privilege
    */
   public Set<AdminPrivilege> getChildPrivileges(final AdminPrivilege privilege) {
      // Always a fresh set, empty when the privilege has no children and never null, so callers
      // cannot change the hierarchy.
      Set<AdminPrivilege> children = new HashSet<AdminPrivilege>();
      Set<AdminPrivilege> privChildren = childPrivilegesByPrivilege.get(privilege);
      if (privChildren != null) {
         children.addAll(privChildren);
      }
      return children;
   }

}
