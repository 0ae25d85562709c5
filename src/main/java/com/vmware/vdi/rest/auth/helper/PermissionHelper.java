package com.vmware.vdi.rest.auth.helper;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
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
