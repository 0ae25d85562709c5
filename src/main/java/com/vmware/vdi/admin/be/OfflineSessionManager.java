/*
 * Builds OfflineSession view objects for VMs that have an offline user. Each VM is joined with its
 * desktop pool, its desktop and the user's display name, and some paths also add a checkout
 * expiration computed from user policies. The bulk path, getAllOfflineSessions, works from
 * prebuilt maps keyed by lowercased DNs or SIDs and adds any SIDs it has to look up to the
 * caller's map. The per-VM, per-desktop and per-user paths query the directory item by item.
 * getOfflineSessionsByGroupId reuses the bulk path and keeps only sessions whose offline user is a
 * non-group member of the given group.
 */
package com.vmware.vdi.admin.be;


import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.OfflineSession;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.OfflineSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.ob.admin.UserPolicies;
import com.vmware.vdi.ob.admin.UserPolicyReader;
import com.vmware.vdi.policylib.PolicyException;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import com.vmware.vdi.logger.Logger;

public class OfflineSessionManager {
  /**
   * Created eagerly as the single instance; the private constructor keeps other code from making
   * more.
   */
  private static OfflineSessionManager INSTANCE = new OfflineSessionManager();
  private static Logger logger = Logger.getLogger(OfflineSessionManager.class);

  private OfflineSessionManager() {
  }

  public static OfflineSessionManager getInstance() {
    return INSTANCE;
  }

  /**
   * Builds the three lookup maps from DesktopManager and UserManager and hands them to the
   * five-argument overload together with the unchanged filter.
   */
  public List getAllOfflineSessions(VDIContext context, OfflineSessionCursorResultFilter olffilter) throws ADAMServerException {
    DesktopManager deskManager = DesktopManager.getInstance();
    return getAllOfflineSessions(context, olffilter,
                                 deskManager.getVmDnsToPools(context, null),
                                 deskManager.getPoolDnsToDesktops(context, null),
                                 UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(context));


  }

  /**
   * Map lookups use lowercased DNs from the ADAM managers, so vmDnsToPools and desktopDnsToPools
   * must be keyed in lowercase. sidToPrincipals must be keyed by lowercased SID and is written to,
   * so principals fetched here stay in the caller's map for later calls.
   */
  public List getAllOfflineSessions(VDIContext context, OfflineSessionCursorResultFilter olffilter,
                                    Map vmDnsToPools, Map desktopDnsToPools, Map sidToPrincipals) throws ADAMServerException {
    OfflineSession sessionObj;
    List sessionObjList = new ArrayList();
    // Candidate VMs come from the inventory, but a null offline user is still checked per VM
    // below.
    List vmList = AdminInventoryManager.getInstance().getAllVmsWithOfflineUser(context);

    AdamVMManager adamVMMgr = AdamVMManager.getInstance();
    AdamUserManager adamUserMgr = AdamUserManager.getInstance();

    for (int vmIndex = 0; vmIndex < vmList.size(); vmIndex++) {
      VM vm = (VM) vmList.get(vmIndex);
      if (vm.getOfflineUser() == null) {
        continue;
      }

      // Lowercased only to form the map key; the session itself keeps the SID as stored on the VM.
      String offlineUserSid = vm.getOfflineUser().toLowerCase();
      // The VM id is turned into its DN and lowercased, and the pool is then found under that key.
      DesktopPool pool = (DesktopPool) vmDnsToPools.get(adamVMMgr.getDN(context, vm.getId()).toLowerCase());
      sessionObj = new OfflineSession(vm, pool.getId());
      SecurityPrincipal offlineUserPrincipal;
      if (sidToPrincipals.containsKey(offlineUserSid)) {
        offlineUserPrincipal = (SecurityPrincipal) sidToPrincipals.get(offlineUserSid);
      } else {
        // Not in the map yet: look the principal up and cache it for later sessions.
        offlineUserPrincipal = adamUserMgr.getUpdatedSecurityPrincipal(vm.getOfflineUser(), context);
        sidToPrincipals.put(offlineUserSid, offlineUserPrincipal);
      }
      // A principal that could not be found leaves the display name null instead of dropping the
      // session.
      String offlineUserDisplayName = null;
      if (offlineUserPrincipal != null) {
        offlineUserDisplayName = offlineUserPrincipal.getDisplayName();
      }
      sessionObj.setOfflineUserDisplayName(offlineUserDisplayName);

      sessionObj.setOfflineUserSid(vm.getOfflineUser());
      // The desktop is found under the pool's lowercased DN, so this map is keyed by pool DN.
      Desktop desktop = (Desktop) desktopDnsToPools.get(AdamPoolManager.getInstance().getDN(context, pool.getId()).toLowerCase());
      // The expiration is the session's last ping plus the policy cache lifetime, or null when
      // either is unavailable.
      Date coe = getCheckoutExpirationTime(context, sessionObj.getOfflineLastPing(), pool.getId(), vm.getOfflineUser());

      sessionObj.setDesktopDisplayName(desktop.getDisplayName());
      // Only a null display name falls back to the desktop id here; an empty name is kept, whereas
      // getOfflineSessionByVmId uses isBlank.
      if (sessionObj.getDesktopDisplayName() == null)
        sessionObj.setDesktopDisplayName(desktop.getId());
      sessionObj.setCheckoutExpirationTime(coe);
      sessionObjList.add(sessionObj);
    }

    return sessionObjList;
  }

  /**
   * Single-VM variant that queries the directory directly instead of using maps, and returns null
   * when the VM does not exist or has no offline user.
   */
  public OfflineSession getOfflineSessionByVmId(VDIContext context, String vmId) throws ADAMServerException {
    OfflineSession sessionObj = null;
    DesktopManager deskManager = DesktopManager.getInstance();
    AdamVMManager adamVMMgr = AdamVMManager.getInstance();

    VM vm = adamVMMgr.getById(context, vmId);
    if (vm == null || vm.getOfflineUser() == null) {
      return sessionObj;
    }

    DesktopPool pool = deskManager.getDesktopPoolByVM(context, vm.getId());
    sessionObj = new OfflineSession(vm, pool.getId());
        // The display name is resolved from the offline user's SID on every call, with no caching.
        String offlineUserDisplayName= Utility.getDisplayNameFromFSP(vm.getOfflineUser(), context);
    sessionObj.setOfflineUserDisplayName(offlineUserDisplayName);

    sessionObj.setOfflineUserSid(vm.getOfflineUser());
    Desktop desktop = deskManager.getDesktopByPool(context, pool.getId());
    Date coe = getCheckoutExpirationTime(context, sessionObj.getOfflineLastPing(), pool.getId(), vm.getOfflineUser());
    sessionObj.setDesktopDisplayName(desktop.getDisplayName());
    // Empty or whitespace-only names also fall back to the desktop id.
    if (StringUtils.isBlank(sessionObj.getDesktopDisplayName()))
      sessionObj.setDesktopDisplayName(desktop.getId());
    sessionObj.setCheckoutExpirationTime(coe);
    return sessionObj;
  }

  /**
   * Returns startDate plus the offline cache lifetime, in minutes, read from policy for this pool
   * and user. For example, a last ping at 10:00 with a lifetime of 90 gives 90*60*1000 = 5,400,000
   * ms later, which is 11:30. Returns null when any argument is null, when offline use is not
   * allowed, when the lifetime is unset, or when reading policy throws PolicyException, which is
   * logged and not rethrown.
   */
  private static Date getCheckoutExpirationTime(VDIContext context, Date startDate, String poolId,
                                                String offlineUserSid) {
    Date retVal = null;
    if (context != null && startDate != null && poolId != null && offlineUserSid != null) {
      UserPolicyReader reader = new UserPolicyReader(context);
      // Ping time+ Lifetime of cache (minutes)

      try {
        UserPolicies response = reader.readPolicies(poolId, offlineUserSid);
        // The lifetime is consulted only when the policy allows offline use.
        if (response.offlineUseAllowed()) {
          Integer propVal = response.offlineCacheLifetime();
          if (propVal != null)
            retVal = new Date(startDate.getTime() + (propVal.longValue() * 60 * 1000));
        }
      } catch (PolicyException polExc) {
        logger.error((new StringBuilder()).append("Failed to retrieve cache lifetime policy value:").append(polExc.getMessage()).toString());
      }
    }
    return retVal;
  }

  /**
   * Returns the ids of the group's members that are not themselves groups. The list is empty when
   * groupId is null, and whatever was collected before an exception is returned after the
   * exception is logged.
   */
  private static List getNonGroupMemberIds(VDIContext context, String groupId) {
    List ids = new ArrayList();
    if (groupId != null) {
      DirectoryQueryManager dirQueryMgr = DirectoryQueryManager.Factory.getInstance();
      try {
        // The loop ends when the iterator is exhausted; members that are groups are skipped.
        Iterator iter = dirQueryMgr.getMemberList(groupId, false, context).iterator();
        do {
          if (!iter.hasNext())
            break;
          SecurityPrincipal currPrincipal = (SecurityPrincipal) iter.next();
          if (!currPrincipal.isGroup())
            ids.add(currPrincipal.getId());
        } while (true);
      } catch (Exception e) {
        Utility.logError(logger, Util.getNonLocalizedString("ErrorGettingGroupInfo", groupId), e);
      }
    }
    return ids;
  }

  /**
   * Resolves the desktop's pool and every VM in that pool, then delegates to
   * getOfflineSessionsByVMData.
   */
  public List getOfflineSessionsByDesktopId(VDIContext context, String desktopId,
                                            OfflineSessionCursorResultFilter filter) throws ADAMServerException {
    DesktopManager desktopMgr = DesktopManager.getInstance();
    DesktopPool desktopPool = desktopMgr.getDesktopPoolByDesktop(context, desktopId);
    String poolId = desktopPool.getId();
    List vmList = DesktopManager.getInstance().getVMsByPool(context, poolId);
    Desktop desktop = desktopMgr.getDesktopById(context, desktopId);
    List offlineSessionList = getOfflineSessionsByVMData(context, desktop, desktopPool, vmList);
    return offlineSessionList;
  }

  /**
   * Unlike getAllOfflineSessions and getOfflineSessionByVmId, this sets no checkout expiration and
   * no fallback for a null desktop display name. Every session here takes the same desktop's
   * display name.
   */
  public List getOfflineSessionsByVMData(VDIContext context, Desktop desktop, DesktopPool pool, List vmList) {
    List offlineSessionList = new ArrayList();
    String poolId = pool.getId();
    for (int i = 0; i < vmList.size(); i++) {
      VM vm = (VM) vmList.get(i);
      if (vm.getOfflineUser() == null) {
        continue;
      }

      OfflineSession offlineSession = new OfflineSession(vm, poolId);
      String offlineUserDisplayName = Utility.getDisplayNameFromFSP(vm.getOfflineUser(), context);
      offlineSession.setOfflineUserDisplayName(offlineUserDisplayName);
      offlineSession.setOfflineUserSid(vm.getOfflineUser());
      offlineSession.setDesktopDisplayName(desktop.getDisplayName());
      offlineSessionList.add(offlineSession);
    }

    return offlineSessionList;
  }

  public List getOfflineSessionsByUserId(VDIContext context, String sidAndDomain,
                                         OfflineSessionCursorResultFilter filter) throws ADAMServerException {
    List offlineSessionList = new ArrayList();

    AdamVMManager vmManager = AdamVMManager.getInstance();
    // VMs are matched where the named offline-user attribute equals sidAndDomain; the null check
    // below still guards each VM.
    List vmList = vmManager.getVMsByOfflineUserId(context, "pae-mVDIOfflineUser", sidAndDomain);
    DesktopManager desktopManager = DesktopManager.getInstance();
    for (int vmIndex = 0; vmIndex < vmList.size(); vmIndex++) {
      VM vm = (VM) vmList.get(vmIndex);
      if (vm.getOfflineUser() == null) {
        continue;
      }

      // The pool and desktop are looked up separately for each VM, so every matching VM costs
      // several directory queries.
      DesktopPool pool = desktopManager.getDesktopPoolByVM(context, vm.getId());
      OfflineSession sessionObj = new OfflineSession(vm, pool.getId());
      String offlineUserDisplayName = Utility.getDisplayNameFromFSP(vm.getOfflineUser(), context);
      sessionObj.setOfflineUserDisplayName(offlineUserDisplayName);
      sessionObj.setOfflineUserSid(vm.getOfflineUser());
      Desktop desktop = desktopManager.getDesktopByPool(context, pool.getId());
      String desktopDisplayName = desktop.getDisplayName();
      sessionObj.setDesktopDisplayName(desktopDisplayName);
      offlineSessionList.add(sessionObj);
    }

    return offlineSessionList;
  }

  /**
   * Loads every offline session through the bulk path, including expiration times, then filters
   * the list in memory.
   */
  public List getOfflineSessionsByGroupId(VDIContext context, String sidAndDomain,
                                          OfflineSessionCursorResultFilter filter) throws ADAMServerException {
    List offlineSessionList = new ArrayList();
    List allOfflSessionList = getInstance().getAllOfflineSessions(context, filter);
    List nonGrpMembersList = getNonGroupMemberIds(context, sidAndDomain);
    for (int sessionIndx = 0; sessionIndx < allOfflSessionList.size(); sessionIndx++) {
      OfflineSession currOffSessionObj = (OfflineSession) allOfflSessionList.get(sessionIndx);
      // The session's offline user value is compared with principal ids from the member list, so a
      // session matches only when both use the same form.
      if (nonGrpMembersList.contains(currOffSessionObj.getOfflineUser()))
        offlineSessionList.add(currOffSessionObj);
    }

    return offlineSessionList;
  }
}
