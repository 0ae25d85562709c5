package com.vmware.srm.client.infrastructure.utils;

import com.vmware.srm.client.infrastructure.authorization.data.EntityPrivilege;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Privilege answers by entity.
 */
public final class PrivilegeUtil {
   private PrivilegeUtil() {
   }

   /** For each entity, whether the privilege is granted on it. */
   public static Map<MoRefData, Boolean> getPrivilegesMap(List<EntityPrivilege> privileges,
         String privilegeId) {
      Map<MoRefData, Boolean> result = new LinkedHashMap<>();
      for (EntityPrivilege privilege : privileges) {
         result.put(privilege.getEntity(), Arrays.stream(privilege.getPrivilegeAvailabilities())
               .anyMatch(p -> p.getPrivilegeId().equals(privilegeId) && p.isGranted()));
      }
      return result;
   }
}
