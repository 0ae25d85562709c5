/*
 * Guards cloud-admin operations. One check reads the session flag from AuthenticationUtil and the
 * other scans an effective-privilege map; both enforce methods throw CloudAdminAccessException
 * with the same error key on failure.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.rest.auth.exception.CloudAdminAccessException;
import com.vmware.vdi.rest.auth.util.AuthenticationUtil;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public final class CloudAdminUtils {

   private CloudAdminUtils() {
      throw new IllegalStateException("CloudAdminUtils is utility class");
   }

   public static void enforceCloudAdminAccess() {
      if (!isCloudAdminSession()) {
         throw new CloudAdminAccessException(CommonErrorKeys.CLOUD_ACCESS_MISSING_ERROR);
      }
   }

   public static boolean isCloudAdminSession(){
      Optional<Boolean> privilege = AuthenticationUtil.isCloudAdmin();

      // An absent flag counts as not cloud admin.
      return privilege.isPresent() && privilege.get();
   }

   public static void enforceCloudServicePrivilege(Map<String, Set<AdminPrivilege>> userEffectivePrivileges) {
      if (!isCloudServicePrivilegePresent(userEffectivePrivileges)) {
         throw new CloudAdminAccessException(CommonErrorKeys.CLOUD_ACCESS_MISSING_ERROR);
      }
   }

   private static boolean isCloudServicePrivilegePresent(Map<String, Set<AdminPrivilege>> userEffectivePrivileges) {
      // Flattens every privilege set across all map keys. A single CLOUD_ADMIN anywhere passes,
      // while an empty map or all-empty sets fail.
      return userEffectivePrivileges.values().stream().flatMap(Collection::stream).anyMatch(privilege -> privilege == AdminPrivilege.CLOUD_ADMIN);
   }

}
