/*
 * Looks up the current session ids for one SID, limited to the access groups the caller may view.
 * Local access-group DNs that carry any of three view privileges are combined with global ones
 * when federation is initialized. The result is passed as the filter to DesktopTracker, and each
 * returned id is converted with RestStringUtils.generateUUIDString.
 */
package com.vmware.vdi.rest.config.util;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.utils.RestStringUtils;
import com.vmware.vdi.rest.federation.util.FederationUtil;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SessionUtil {

  /**
   * Holding at least one of these privileges on a folder is enough for that folder to count as
   * accessible.
   */
  private static final List<AdminPrivilege> SESSION_ADMIN_PRIVILEGES =
      List.of(AdminPrivilege.DESKTOP_VIEW, AdminPrivilege.POOL_VIEW, AdminPrivilege.FEDERATED_SESSIONS_VIEW);

  private SessionUtil() {
    throw new IllegalStateException("SessionUtil class");
  }

  public static List<String> getSessionsBySid(String sid,
                                              SessionType sessionType,
                                              PermissionHelper permissionHelper,
                                              boolean checkGlobalSessionsPrivileges){
    // Check for session list privileges at local level and local access group.
    Set<String> localAccessDNs =
       permissionHelper.getPermittedFolderDNsWithAtleastOnePrivilege(SESSION_ADMIN_PRIVILEGES);
    // Read permissions at global level and global access group
    Set<String> globalAccessDNs =
        FederationUtil.isPodFederationInitialized()
        ? permissionHelper.getPermittedGlobalFolderDNsWithAtleastOnePrivilege(SESSION_ADMIN_PRIVILEGES)
        :Collections.emptySet();
    boolean hasRootAccessDN = AccessGroupUtil.hasLocalRootAccessDN(localAccessDNs);

    // Without local root access, a global root access group permission filters
    // by the global root access group; other global access group permissions
    // are added to the local access groups.
    if (!hasRootAccessDN && checkGlobalSessionsPrivileges) {
      if (!globalAccessDNs.isEmpty()) {
        boolean hasGlobalRootAccessDN = globalAccessDNs.stream()
            .anyMatch(dn -> "OU=Groups,DC=vdiglobal,DC=vmware,DC=int".equalsIgnoreCase(dn));
        if (hasGlobalRootAccessDN) {
          localAccessDNs = Collections.singleton("OU=Groups,DC=vdiglobal,DC=vmware,DC=int");
        } else {
          Set<String> combinedAccessDNs = new HashSet<>(globalAccessDNs);
          // The local set may be null here; hasLocalRootAccessDN treats null as no root access.
          if (localAccessDNs != null) {
            combinedAccessDNs.addAll(localAccessDNs);
          }
          localAccessDNs = combinedAccessDNs;
        }
      }
    }

    Map<String, List<String>> sessionIdsBySIDMap =
       DesktopTracker.getInstance().getCurrentSessionIDsByFilter(
          Collections.singletonList(sid), localAccessDNs, sessionType);

    // Only the requested SID's entry is read, and a missing entry yields an empty list rather than
    // null.
    List<String> sessionIds = sessionIdsBySIDMap.get(sid);
    if (sessionIds != null) {
      return sessionIds
             .stream()
             .map(sessionId -> RestStringUtils.generateUUIDString(sessionId))
             .collect(Collectors.toList());
    }

    return Collections.emptyList();
  }
}
