package com.vmware.vdi.rest.auth.helper;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.adam.AdamGlobalFolderManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStoreFactory;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.ldap.GlobalLDAPObjectStoreFactories;
import com.vmware.vdi.dal.ldap.LDAPAttrDefn;
import com.vmware.vdi.dal.ldap.LDAPAttrTransform;
import com.vmware.vdi.dal.ldap.LocalLDAPObjectStoreFactories;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.exception.InsufficientPermissionException;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;
import com.vmware.vdi.rest.config.util.AccessGroupUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.springframework.stereotype.Component;

/**
 * Checks the privileges of the logged-in user (AuthenticationUtil's principal) before a REST
 * operation runs. Global privileges are those the user's roles give on the root access group
 * (its folder DN in the user's effective privileges map).
 */
@Component
public class PermissionHelper {

   private static final Logger LOGGER = Logger.getLogger(PermissionHelper.class);

   /**
    * The kinds of resource whose access group a privilege is checked on
    * (enforcePrivilegesForResourceId): the entry that names the access group (pae-AdminFolderDN),
    * and whether that is a federated (global) access group. A global access group is the resource
    * itself.
    */
   public enum ResourceType {
      DESKTOP_POOL(LocalLDAPObjectStoreFactories.APPLICATION, false),
      MANAGED_MACHINE(LocalLDAPObjectStoreFactories.MACHINE, false),
      PERSISTENT_DISK(LocalLDAPObjectStoreFactories.DATA_DISK, false),
      GLOBAL_DESKTOP_ENTITLEMENT(GlobalLDAPObjectStoreFactories.GLOBAL_ENTITLEMENT, true),
      GLOBAL_APPLICATION_ENTITLEMENT(GlobalLDAPObjectStoreFactories.GLOBAL_APPLICATION_ENTITLEMENT, true),
      GLOBAL_ACCESS_GROUP(null, true);

      private final DALObjectStoreFactory store;
      private final boolean global;

      ResourceType(DALObjectStoreFactory store, boolean global) {
         this.store = store;
         this.global = global;
      }
   }

   private static final AttrDefn<String> ACCESS_GROUP_DN = new AttrDefn<>("$folderDN",
         new LDAPAttrDefn("pae-AdminFolderDN", LDAPAttrTransform.DN, null));

   /** The folder DN of the root access group, where global privileges are granted. */
   static final String ROOT_FOLDER_DN = AccessGroupUtil.transformLocalFolderToDN(null);

   /**
    * True when the logged-in user holds every one of the privileges on the root access group;
    * false with no logged-in user.
    */
   public boolean checkPrivileges(Collection<AdminPrivilege> privileges) {
      return getGlobalPrivileges().containsAll(privileges);
   }

   /**
    * Throws InsufficientPermissionException (errorKey, args) unless the logged-in user holds every
    * one of the privileges on the root access group.
    */
   public void enforcePrivileges(String errorKey, Object[] args, Collection<AdminPrivilege> privileges) {
      if (!checkPrivileges(privileges)) {
         handleInsufficientPermissionError(errorKey, args, null);
      }
   }

   /** As enforcePrivileges(errorKey, args, privileges), naming the refused resource (may be null). */
   public void enforcePrivileges(String errorKey, Object[] args, String resourceId,
                                 Collection<AdminPrivilege> privileges) {
      if (!checkPrivileges(privileges)) {
         handleInsufficientPermissionError(errorKey, args, resourceId);
      }
   }

   /**
    * True when the logged-in user holds every one of the privileges on the access group of the
    * folder DN (compared ignoring case): those its roles give there, and those given on the root
    * access group, which every access group lies under. A null folder DN is the root's.
    */
   public boolean checkPrivilegesOnFolderDn(Collection<AdminPrivilege> privileges, String folderDn) {
      Set<AdminPrivilege> held = EnumSet.noneOf(AdminPrivilege.class);
      held.addAll(getGlobalPrivileges());
      if (folderDn != null) {
         getEffectivePrivileges().forEach((dn, onFolder) -> {
            if (dn.equalsIgnoreCase(folderDn)) {
               held.addAll(onFolder);
            }
         });
      }
      return held.containsAll(privileges);
   }

   /** True when the logged-in user holds at least one of the privileges on some access group. */
   public boolean checkAtLeastOnePrivilegeOnAnyFolder(Collection<AdminPrivilege> privileges) {
      return getEffectivePrivileges().values().stream()
            .anyMatch(onFolder -> privileges.stream().anyMatch(onFolder::contains));
   }

   /**
    * Throws InsufficientPermissionException (errorKey, args, resourceId) unless the logged-in user
    * holds at least one of the privileges on some access group.
    */
   public void enforceAtLeastOnePrivilegeOnAnyFolder(String errorKey, Object[] args, String resourceId,
                                                     Collection<AdminPrivilege> privileges) {
      if (!checkAtLeastOnePrivilegeOnAnyFolder(privileges)) {
         handleInsufficientPermissionError(errorKey, args, resourceId);
      }
   }

   /**
    * True when the logged-in user holds at least one of the privileges on the root access group;
    * false with no logged-in user.
    */
   public boolean checkAtLeastOnePrivilege(Collection<AdminPrivilege> privileges) {
      Set<AdminPrivilege> held = getGlobalPrivileges();
      return privileges.stream().anyMatch(held::contains);
   }

   /**
    * Throws InsufficientPermissionException (errorKey, args, resourceId) unless the logged-in user
    * holds at least one of the privileges on the root access group.
    */
   public void enforceAtLeastOnePrivilege(String errorKey, Object[] args, String resourceId,
                                          Collection<AdminPrivilege> privileges) {
      if (!checkAtLeastOnePrivilege(privileges)) {
         handleInsufficientPermissionError(errorKey, args, resourceId);
      }
   }

   /**
    * Throws InsufficientPermissionException (errorKey, args, resourceId) unless the logged-in user
    * holds every one of the privileges on the access group of the resource (its objectGUID): a
    * local access group for pools, machines and disks, a federated one for global entitlements and
    * global access groups. A resource that is not found is refused the same way.
    */
   public void enforcePrivilegesForResourceId(String errorKey, Object[] args, String resourceId,
                                              ResourceType resourceType, Collection<AdminPrivilege> privileges) {
      boolean found = false;
      String folderDn = null;
      if (resourceType.store == null) {
         VDIContext ctx = null;
         try {
            ctx = VDIContext.getDefaultContext();
            for (AdamFolder folder : AdamGlobalFolderManager.getInstance().getAll(ctx)) {
               if (folder.getObjectGUID() != null && folder.getObjectGUID().equalsIgnoreCase(resourceId)) {
                  found = true;
                  folderDn = folder.getDn();
               }
            }
         } catch (ADAMServerException e) {
            LOGGER.debug("Unable to read the global access groups", e);
         } finally {
            VDIContext.release(ctx);
         }
      } else if (resourceId != null) {
         DALObjectStore store = resourceType.store.createObjectStore(DefaultDALContext.get(),
               AttrDefn.asList(ACCESS_GROUP_DN));
         DALObjectStore.DALPartialObject po = store.getByObjectGUID(resourceId);
         found = po != null;
         folderDn = found ? po.get(ACCESS_GROUP_DN) : null;
      }
      // a local resource in the root access group names none (null DN): the global privileges apply
      final String accessGroupDn = folderDn;
      boolean permitted;
      if (!found) {
         permitted = false;
      } else if (resourceType.global) {
         Set<AdminPrivilege> held = EnumSet.noneOf(AdminPrivilege.class);
         AuthenticationUtil.getPrincipalUserEffectiveGlobalFolderPrivileges().orElse(Collections.emptyMap())
               .forEach((dn, onFolder) -> {
                  if (dn.equalsIgnoreCase(accessGroupDn)) {
                     held.addAll(onFolder);
                  }
               });
         permitted = held.containsAll(privileges);
      } else {
         permitted = checkPrivilegesOnFolderDn(privileges, accessGroupDn);
      }
      if (!permitted) {
         handleInsufficientPermissionError(errorKey, args, resourceId);
      }
   }

   /**
    * Records that the logged-in user was refused an operation. No event of the event catalogue
    * names an insufficient-permission error, so the refusal is written to the log.
    */
   public void createInsufficientPermissionErrorEvent() {
      LOGGER.info("Insufficient permission: user " + AuthenticationUtil.getPrincipalUsername().orElse(null)
            + " (" + AuthenticationUtil.getPrincipalUserSID().orElse(null) + ") was refused the operation");
   }

   /** Refuses the call: throws InsufficientPermissionException for the resource (may be null). */
   public void handleInsufficientPermissionError(String errorKey, Object[] args, String resourceId) {
      LOGGER.debug("Insufficient permission of " + AuthenticationUtil.getPrincipalUsername().orElse(null)
            + ": " + errorKey);
      throw new InsufficientPermissionException(errorKey, args, resourceId);
   }

   private static Map<String, Set<AdminPrivilege>> getEffectivePrivileges() {
      return AuthenticationUtil.getPrincipalUserEffectivePrivileges().orElse(Collections.emptyMap());
   }

   private Set<AdminPrivilege> getGlobalPrivileges() {
      Set<AdminPrivilege> privileges = getEffectivePrivileges().get(ROOT_FOLDER_DN);
      return privileges == null ? Collections.emptySet() : privileges;
   }
}
