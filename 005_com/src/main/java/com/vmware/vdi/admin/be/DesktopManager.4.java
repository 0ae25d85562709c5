package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.EntitlementSession;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.paging.EntitlementSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.EntitlementSessionCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class DesktopManager {

    private static Logger               logger          = Logger.getLogger(DesktopManager.class);

   /**
    * Separate logger for profiling messages, so that their log level
    * can be controlled independently.
    */
   private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopManager.class);
   /**
    * Used as the class part of profiling operation names.
    */
   private static final String className = DesktopManager.class.getSimpleName();

    private static AdminEventLogger     eventLogger     = new  AdminEventLogger();

    /**
     * Single shared instance, created when the class loads.
     */
    private static DesktopManager       instance        = new DesktopManager();
    private final AdminInventoryManager inventoryManager;

    /**
     * Maps desktop id to desktop,
     * checking that this admin (specified by context) has view privileges on
     * the folder of each desktop.
     *
     * @param context Admin vdi context.
     * @return Map Map, with key=desktop id, value=desktop.
     */
    public Map buildPoolIdToPoolMap(VDIContext context) {
        // getAllPools returns all the pools, including those in folders the
        // admin may not list, so each pool's folder is validated below.

        List poolList = inventoryManager.getAllPools(context);

        Map poolIdToPoolMap = new HashMap();

        for (Iterator it = poolList.iterator(); it.hasNext();) {
            DesktopPool pool = (DesktopPool) it.next();
            String poolId = pool.getId();

            AdminFolder folder = AdminInventoryManager_internal.getInstance().getFolderByDN(
                    context, pool.getAdminFolderDN());
            // A pool is added to the map only after its folder check returns. When pool ids
            // repeat, the later pool wins.
            inventoryManager.validateFolderViewPrivilege(context, folder);

            // Add entry to map.
            poolIdToPoolMap.put(poolId, pool);
        }
        return poolIdToPoolMap;
    }

    /**
     * Maps VM DN to parent pool ID
     * @param poolIdToPoolMap Map, with key=desktop id, value=desktop.
     * @return Map, with key=VM DN, value=desktop ID.
     *
     * @see #buildPoolIdToPoolMap
     */
    private static Map mapVmDnsToPoolIds(Map poolIdToPoolMap) {

        Map vmDnToPoolIdMap = new HashMap();

        for (Iterator poolIds = poolIdToPoolMap.keySet().iterator();
                poolIds.hasNext();) {
            String poolId = (String) poolIds.next();
            DesktopPool pool = (DesktopPool)
                    poolIdToPoolMap.get(poolId);
            List vmDns = pool.getVmDNs();
            for (Iterator dn = vmDns.iterator(); dn.hasNext();) {
                String vmDn = (String) dn.next();
                // A VM DN listed in several pools maps to whichever pool is iterated last. HashMap
                // order is unspecified. DNs are stored as given, not lower-cased.
                vmDnToPoolIdMap.put(vmDn, poolId);
            }
        }

        return vmDnToPoolIdMap;
    }

    public EntitlementSessionCursorResultSet
            getEntitlementSessionPage(
            VDIContext context,
            String desktopId,
            int startIndex,
            int resultSize,
            EntitlementSessionCursorResultFilter filter) {

        List<SecurityPrincipal> entitlementSecurityPrincipals =
            getPrincipalsByDesktop(context, desktopId);

        // Make a list of EntitlementSession objects
        List<EntitlementSession> sessions = new ArrayList<EntitlementSession>();
        for( SecurityPrincipal sp : entitlementSecurityPrincipals ) {
            List<Session> activeSessions = SessionManager.getInstance().getActiveSessionsForSID(
                                            sp.getObjectSid(),
                                            context);
            sessions.add(new  EntitlementSession(sp, activeSessions));
        }

        // Sort before filtering or paging
        Collections.sort(sessions, EntitlementSession.NAME_COMPARATOR);

        List<EntitlementSession> result = sessions;
        if (filter != null) {
           result = filter.doFilter(result);
        }

        EntitlementSessionCursorResultSet cursorResultSet = new EntitlementSessionCursorResultSet();
        // The total count is taken after filtering but before paging, so it reports all matches,
        // not the page size.
        cursorResultSet.setTotalCount(result.size());

        int count = resultSize;
        // Note: i < result.size() is required because we could get fewer results as we skip through
        for( int i = startIndex; i < result.size() && count-- > 0; i++) {
            cursorResultSet.addItem(result.get(i));
        }
        return cursorResultSet;
    }


    public List getPMsByPool(VDIContext context, String poolId) {
        return inventoryManager.getPmsForPool(context, poolId);
    }

    public List getPMsByPool(
            VDIContext context,
            String poolId,
            AdminFolder poolFolder) {
        return inventoryManager.getPmsForPool(context, poolId, poolFolder);
    }

    public List getVMsWithSessionInfoByPool(VDIContext context, String poolId) {

        // The elapsed time is only reported when profiling debug logging is enabled.
        long start = TimeUtil.getElapsedTimeMillis();

        // validate input parameters
        if (poolId == null ) {
            // A null pool id is rejected with error 2101 before any lookup.
            throw new ADAMServerException(2101,
            "Input:"+poolId+". No such pool");
        }

        DesktopPool pool = this.getDesktopPoolById(context, poolId);
        if (pool == null)
            throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);

        // Get  VMs
        List vmList = this.getVMsByPool(context, poolId);
        // Get sessions
        List sessionList = SessionManager.getInstance().getActiveSessionsForDesktop(poolId, context);
        // Maps guest CN to session. Used below to attach the active session of each VM.
        HashMap sessionMap = new HashMap();
        for (Iterator it=sessionList.iterator(); it.hasNext();) {
            Session session = (Session) it.next();
            sessionMap.put(session.getGuestCN(), session);
            logger.trace("Guest CN is:" + session.getGuestCN() + "for desktop" +
                    poolId);
        }

        List retList = new ArrayList();
        for (int i = 0; i<vmList.size(); i++) {

            VM vm = (VM) vmList.get(i);
            String sid = vm.getSid();
            // The DN is lower-cased before the VM information lookup. Missing, maintenance and
            // deleting flags stay at their defaults when no information is known.
            String vmDN = inventoryManager.getVmDN(context, vm.getId()).toLowerCase();
            VmInformation vminfo = getVMInfo(context, vmDN);
            // Update vm missing status for this vm if known
            boolean isBeingMaintained = false;
            boolean isDeleting = false;
            if (vminfo != null) {
               vm.setMissing(vminfo.isMissing());
               isBeingMaintained = vminfo.isBeingMaintained();
               isDeleting = vminfo.isDeleting();
            }

            // If this desktop is a persistent pool then we need to get user info
            if ( pool != null && pool.isPersistentPool() && (sid != null)) {
              vm.setUser(getPermanentUser(sid, context) );
            }
            // Sessions were keyed by guest CN but are looked up by VM id, so a session is attached
            // only when its guest CN equals the VM id. When two sessions share a guest CN, the one
            // later in the list wins.
            Session session = (Session) sessionMap.get(((VM)vmList.get(i)).getId());

            VMwithSessionInfo vmWithSessionInfo =
                   new VMwithSessionInfo(((VM)vmList.get(i)), session, pool, isBeingMaintained, isDeleting);
            retList.add(vmWithSessionInfo);
        }
        if (profilingLogger.isDebugEnabled()) {
          long end = TimeUtil.getElapsedTimeMillis();
          profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "getVMsWithSessionInfoByPool"),
                "PoolId", poolId, (end - start)));
        }
        return retList;
     }


    public List getAllVMsWithSessionInfo(VDIContext context) {

       long start = TimeUtil.getElapsedTimeMillis();

       VCManager.getInstance();
       // Get  VMs
       List vmList = inventoryManager.getAllVms(context);
       // Get Sessions
       List sessionList =
             SessionManager.getInstance().getAllSessions(context);

       HashMap sessionMap = new HashMap();
       for (Iterator it=sessionList.iterator(); it.hasNext();) {
           Session session = (Session) it.next();
           sessionMap.put(session.getGuestCN(), session);
        }
       HashMap poolMap = new HashMap();
       List retList = new ArrayList();
       for (int i = 0; i<vmList.size(); i++) {

           VM vm = (VM) vmList.get(i);
           String vmId = vm.getId();
           String sid = vm.getSid();
           Session session = (Session) sessionMap.get(vmId);
           String vmDN = inventoryManager.getVmDN(context, vmId).toLowerCase();
           // Update vm missing status for this vm if known
           boolean isBeingMaintained = false;
           boolean isDeleting = false;
           VmInformation vminfo = getVMInfo(context, vmDN);
           if (vminfo != null) {
              vm.setMissing(vminfo.isMissing());
              isBeingMaintained = vminfo.isBeingMaintained();
              isDeleting = vminfo.isDeleting();
           }

           // Get pool to which this VM belongs to.
           DesktopPool pool = null;
           // Cache keyed by lower-cased VM DN. One pool lookup stores every sibling VM DN of that
           // pool, so later VMs of the same pool skip getDesktopPoolByVM. Both sides are
           // lower-cased, otherwise the cache would miss. A VM with no pool is not cached and is
           // looked up again each time.
           if (!poolMap.containsKey(vmDN)) {
              pool = (DesktopPool)getDesktopPoolByVM(context, vmId);
              if (pool != null) {
                List vmDNs = pool.getVmDNs();
                for (Iterator j=vmDNs.iterator(); j.hasNext();) {
                   String vmPoolDN = (String)j.next();
                   poolMap.put(vmPoolDN.toLowerCase(), pool);
                }
              }
           } else
              pool = (DesktopPool) poolMap.get(vmDN);         
           
           // VMs of transfer-server pools are left out of the result. VMs with no pool are still
           // returned, with a null pool.
           if ( pool != null && pool.isTransferServerPool() == true ) {
              continue;
           }

           // If this desktop is a persistent pool, then we need to get user info
           if ( pool != null && pool.isPersistentPool() && (sid != null)) {
              vm.setUser(getPermanentUser(sid, context));
           }

           VMwithSessionInfo vmWithSessionInfo =
                   new VMwithSessionInfo(((VM)vmList.get(i)), session, pool, isBeingMaintained, isDeleting);
           retList.add(vmWithSessionInfo);
       }
       if (profilingLogger.isDebugEnabled()) {
         long end = TimeUtil.getElapsedTimeMillis();
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className, "getAllVMsWithSessionInfo"),
               "PoolId", "ALL", (end - start)));
       }
       return retList;
    }

    public String getPermanentUser(String sid, VDIContext context) {

       // A null SID yields null and no directory lookup.
       if (sid != null)
       {
           return Utility.getDisplayNameFromFSP(sid, context);
       }
       logger.debug("Input sid is null");
       return sid;
    }

    public List getVMsByVCUnfiltered(VDIContext context, String vcId) {
       List vms = new ArrayList();

        List pools = this.getDesktopPoolsByVCUnfiltered(context, vcId);
        for (Iterator it=pools.iterator() ; it.hasNext(); ) {
            DesktopPool pool = (DesktopPool) it.next();
            vms.addAll(getVMsByPoolUnfiltered(context, pool.getId()));
        }
        return vms;
    }



    public List getVMsBySameVC(VDIContext context, String vcId) {
        List vms = new ArrayList();
        VC vc = VCManager.getInstance().getVCById(context, vcId);
        // An unknown VC id raises ADAMObjectNotFoundException instead of returning an empty list.
        if (vc == null)
          throw new ADAMObjectNotFoundException(VC.class, vcId);
        String uniqueId= vc.getUniqueId();

        // Get all the VCs
        List vcsList = VCManager.getInstance().getVCs(context);
        for(Iterator it = vcsList.iterator(); it.hasNext();) {
           VC tmpvc = (VC)it.next();
           // The requested VC also matches its own unique id, so its VMs are included. Every VC
           // entry sharing that unique id contributes its VMs.
           if(Utility.compare(tmpvc.getUniqueId(), uniqueId, false)==0) {
             vms.addAll(getVMsByVCUnfiltered(context, tmpvc.getId()));
         }
        }
        return vms;
    }

    public List getPoolsBySameVC(VDIContext context, String vcId) {
        List pools = new ArrayList();
        VC vc = VCManager.getInstance().getVCById(context, vcId);
        if (vc == null)
          throw new ADAMObjectNotFoundException(VC.class, vcId);

        String uniqueId= vc.getUniqueId();

        // Get all the VCs
        List vcsList = VCManager.getInstance().getVCs(context);
        for(Iterator it = vcsList.iterator(); it.hasNext();) {
           VC tmpvc = (VC)it.next();
           // Every VC entry sharing the requested VC's unique id contributes its pools, including
           // the requested VC itself.
           if(Utility.compare(tmpvc.getUniqueId(), uniqueId, false)==0) {
             pools.addAll(getDesktopPoolsByVC(context, tmpvc.getId()));
         }
        }
        return pools;
    }


    /**
     * Returns a list of security principals who have entitlements to
     * the given desktop.
     *
     * @param context
     *           Logon information of the admin for whom we are fetching
     *           objects.
     * @param desktopId
     *           ID of desktop.
     * @return List of SecurityPrincipal objects.
     */
    public List getPrincipalsByDesktop(VDIContext context, String desktopId) {
        // An unknown desktop id throws. A desktop with no SID DNs yields an empty list, and
        // otherwise there is one principal lookup per DN.
        Desktop pd = getDesktopById(context, desktopId);
        if (pd == null)
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);

        ArrayList spList = new ArrayList();
        if (pd.getUserSidDNs() == null)
            return spList;

        List list = pd.getUserSidDNs();
        for (Iterator it = list.iterator(); it.hasNext();)
            spList.add(AdamUserManager.getInstance().getByDN(context,
                    (String) it.next()));

        return spList;
    }


    /**
     *  Sets the desktop's manually entitled SecurityPrincipal list to the list
     *  specified.
     *
     *  @param context Admin context.
     *  @param desktopId Desktop to entitle to.
     *  @param userSIDs List of SIDs to set entitlement on.
     */
    public void setDesktopEntitlement(VDIContext context, String desktopId,
            List userSIDs) {

        Utility.validateNotNull(userSIDs, "userSIDs == null");

        Util.info(logger, context, "InfoDesktopEntitlementModifying", desktopId);

        // Check Platform Permissions.
        try {
            PermissionManager.getInstance().checkForDesktopPrivilege(
                context, desktopId, AdminPrivilege.POOL_ENTITLE);
        } catch (ADAMServerException e) {
            // A permission failure is recorded as an ADMIN_DESKTOP_ENTITLEMENT_FAILED event and
            // then rethrown, so nothing is changed.
            logger.debug("Desktop privileges check failed while setting entitlement" +
                " on desktop: " + desktopId);
            // Send Event
            Event event;
            event = eventLogger.create(EventType.ADMIN_DESKTOP_ENTITLEMENT_FAILED, context
                .getUserContext());
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            eventLogger.send(event);
            throw e;
        }

        // Get previously entitled principals.
        List prevPrincipals = getPrincipalsByDesktop(context, desktopId);
        HashSet prevPrincipalIds = new HashSet();
        for(Iterator it = prevPrincipals.iterator(); it.hasNext();) {
            SecurityPrincipal sp = (SecurityPrincipal)it.next();
            // Principals with an empty id are left out, so they never suppress an add event. They
            // can still produce a remove event if absent from the updated ids.
            if (!StringUtils.isEmpty(sp.getId()))
               prevPrincipalIds.add(sp.getId());
        }

        List localPrincipals = AdamUserManager.getInstance().getPrincipalsByIds(context, userSIDs);
        /* Entitle Desktop */
        // Update desktop entitlements in ADAM with the ids of the requested principals.
        List updatedPrincipals = Util.getPrincipalIds(localPrincipals);
        inventoryManager.updateDesktopEntitlements(context, desktopId,
                    Utility.buildMemberAttributes(updatedPrincipals));

        // Store all ids of the updated principals.
        HashSet updatedIds = new HashSet();
        for(Iterator it = updatedPrincipals.iterator(); it.hasNext();){
                String id = (String)it.next();
                updatedIds.add(id);
        }

        // The principals are updated after the desktop attribute, so both sides carry the new
        // entitlement set.
        AdamUserManager.getInstance().update(context, localPrincipals);
        
        logger.debug("Desktop entitlement reconfigured: " + desktopId);

        // Use the updated list as a reference, if this entitlement is not in the previous list, then that must mean that
        // this one is new.  If a new entitlement, then send an addEntitlement Event.
        for (Iterator it = localPrincipals.iterator(); it.hasNext();) {
            SecurityPrincipal sp = (SecurityPrincipal) it.next();
            if ( sp != null && !prevPrincipalIds.contains(sp.getId())) {
                Event event;
                event = eventLogger.create(EventType.ADMIN_ADD_DESKTOP_ENTITLEMENT, context.getUserContext());
                event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
                event.put(EventAttribute.PROP_ENTITLEMENT_SID, sp.getId());
                event.put(EventAttribute.PROP_ENTITLEMENT_DISPLAY, sp
                    .getDisplayName());
                eventLogger.send(event);
            }
        }

        // Use the previous list as reference, if an entitlement in the list is not updated then it must mean that it's been deleted.
        // If deleted, then send a removeEntitlement Event.
        for( Iterator it = prevPrincipals.iterator(); it.hasNext();) {
                SecurityPrincipal sp = (SecurityPrincipal)it.next();
                if( sp != null && !updatedIds.contains(sp.getId())) {
                    Event event;
                    event = eventLogger.create(
                        EventType.ADMIN_REMOVE_DESKTOP_ENTITLEMENT, context.getUserContext());
                    event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
                    event.put(EventAttribute.PROP_ENTITLEMENT_SID, sp.getId());
                    event.put(EventAttribute.PROP_ENTITLEMENT_DISPLAY, sp.getDisplayName());
                    eventLogger.send(event);
               }
        }
    }

    /**
     * Entitles the desktop to these security principals (Users/Groups).
     *
     * @param context
     *           Logon information of the admin for whom we are entering a new
     *           object in the repository.
     * @param desktopId
     *           ID of desktop to entitle to.
     * @param userSIDs
     *           List of SIDs of principals to entitle.
     */
    public void addDesktopEntitlement(VDIContext context, String desktopId, List userSIDs) {

        Utility.validateNotNull(userSIDs, "userSIDs == null");

        Util.info(logger, context, "InfoDesktopEntitlementCreating", desktopId);

        // Check Platform Permissions.
        PermissionManager.getInstance().checkForDesktopPrivilege(context, desktopId,
                AdminPrivilege.POOL_ENTITLE);

        // No need to send event for failed operations.

        /* Entitle Desktop */
        List sidList = new ArrayList();
        // Copied so the caller's list is not modified by removeAll. Already entitled SIDs are
        // subtracted, so only new SIDs are appended and only they get add events. Example:
        // entitled {A}, requested {A, B} appends and reports B only.
        sidList.addAll(userSIDs);
        
        List oldEntitlements = getDesktopPrincipalSids(context, desktopId); 
        sidList.removeAll(oldEntitlements);
        
  
        List localPrincipals = AdamUserManager.getInstance().getPrincipalsByIds(context, sidList);
        
        // Update desktop entitlements to Adam for the added users.
        List adamDNs = Util.getPrincipalIds(localPrincipals);
        inventoryManager.appendDesktopEntitlements(context, desktopId,
                Utility.buildMemberAttributes(adamDNs));
        
        // Update the principals with this new entitlement.
        AdamUserManager.getInstance().update(context, localPrincipals);
  
        logger.debug("Desktop entitlement added: " + desktopId);
        
        // Send Event for Each added User.
        for(Iterator it = localPrincipals.iterator(); it.hasNext();) {
                SecurityPrincipal sp = (SecurityPrincipal)it.next();
                
                if(sp!=null) {
                    Event event;
                    event = eventLogger.create(
                        EventType.ADMIN_ADD_DESKTOP_ENTITLEMENT, context.getUserContext());
                    event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
                    event.put(EventAttribute.PROP_ENTITLEMENT_SID, sp.getId());
                    event.put(EventAttribute.PROP_ENTITLEMENT_DISPLAY, sp.getDisplayName());
                    eventLogger.send(event);
                }
        }
    }


    /**
     * Remove desktop's list of manually entitled SecurityPrincipals.
     *
     * @param context Context.
     * @param desktopId Desktop on which the entitlements will be removed from.
     * @param userSIDs List of SIDs to remove.
     */
    public void removedDesktopEntitlement(VDIContext context, String desktopId, List userSIDs) {

        Utility.validateNotNull(userSIDs, "userSIDs == null");

        // Generate a list of all entitlement names, if the current user has access.
        List entitlements = getPrincipalsByDesktop( context, desktopId );
        List principals = new ArrayList();
        Map sidNameMap = new HashMap();

        for( Iterator iter = entitlements.iterator(); iter.hasNext(); ) {
               SecurityPrincipal sp = (SecurityPrincipal) iter.next();
               sidNameMap.put(sp.getObjectSid(), sp);
        }

        for (Iterator it = userSIDs.iterator(); it.hasNext();) {
            String sid = (String) it.next();
            if (sidNameMap.containsKey(sid)){
                 SecurityPrincipal sp = (SecurityPrincipal) sidNameMap.get(sid);
                 String cn = sp.getCn();
                 principals.add(cn);
            }
        }
        // The names are logged before the permission check, so this info line is written even when
        // the check then fails. Only requested SIDs that are currently entitled contribute a name.
        Util.info(logger, context, "InfoDesktopEntitlementDeleting", principals, desktopId);
        

        // Check Platform Permissions.
        PermissionManager.getInstance().checkForDesktopPrivilege(context, desktopId,
                AdminPrivilege.POOL_ENTITLE);

        List entitledSids = getDesktopPrincipalSids(context, desktopId); 
        
        // Get the only the sids we want to revoke.
        entitledSids.retainAll(userSIDs);
        
        // Remove the sids from Adam.
        inventoryManager.removeDesktopEntitlements(context,
                desktopId,
                Utility.buildMemberAttributes(entitledSids));     
        
        logger.debug("Desktop entitlement deleted: " + desktopId);

        DirectoryQueryManager dirManager = DirectoryQueryManager.Factory.getInstance();
       
        // Send revoke events.
        for( Iterator sid = entitledSids.iterator(); sid.hasNext(); ) {
            Event event;
            event = eventLogger.create(EventType.ADMIN_REMOVE_DESKTOP_ENTITLEMENT, context
                    .getUserContext());
            
            String currSid = (String) sid.next();
            
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
            event.put(EventAttribute.PROP_ENTITLEMENT_SID, currSid);

            try {
                SecurityPrincipal sp = dirManager.getPrincipalById(currSid, context);
                String principalName = sp.getDisplayName();

                if( principalName != null ) {
                    event.put(EventAttribute.PROP_ENTITLEMENT_DISPLAY, principalName);
                }
            } catch(Exception ex) {
                // Only one failure is rethrown: a WinAuthCodifiedException cause that carries
                // neither a NetBIOS nor a DNS domain name. It aborts the remaining events after
                // the entitlements are already removed. Every other lookup failure is swallowed,
                // and the event is still sent without a display name.
                if (ex.getCause() instanceof WinAuthCodifiedException) {
                    WinAuthCodifiedException winEx = (WinAuthCodifiedException) ex.getCause();
                    String netbiosDomainName = winEx.getNetbiosDomainName();
                    String dnsDomainName = winEx.getDnsDomainName();
                    boolean isTrustedException = StringUtils.isNotBlank(netbiosDomainName) || StringUtils.isNotBlank(dnsDomainName);
                    if (!isTrustedException) {
                        throw ex;
                    }
                }
            }
            eventLogger.send(event);
        }
    }

    /**
     * Returns a newly built list that callers modify in place with removeAll and retainAll. There
     * is one objectSid per currently entitled principal.
     */
    private List getDesktopPrincipalSids(VDIContext context, String desktopId) {
        List prevPrincipals = getPrincipalsByDesktop(context, desktopId);
        List entitledSids = new ArrayList();
        for (Iterator it = prevPrincipals.iterator(); it.hasNext();) {
            SecurityPrincipal sp = (SecurityPrincipal) it.next();
            entitledSids.add(sp.getObjectSid());
        }
        
        return entitledSids;
    }
    
    /**
     *Retrieves the entire set of entitled principals.  This is set is represented by all the entitlements for every desktop.
     * @param context - Administrative Context.
     * @return List of SecurityPrincipals of all the entitled principals.
     */
     public List getAllEntitledPrincipals(VDIContext context) {

         List sortedSecPrincipals = new ArrayList();
         List desktopList;
         // Principals entitled to several desktops collapse to one entry only as far as
         // SecurityPrincipal equality allows. The result is sorted by name.
         Set secPrinciapals = new HashSet();

         // Get the primary key id of all the desktops.
         desktopList = getDesktops( context );

         // Return empty list if no desktops were found.
         if( desktopList == null || desktopList.size() == 0 )
            return sortedSecPrincipals;

         // Get all the entitlements for each desktop.
         for(Iterator it = desktopList.iterator(); it.hasNext();)
         {
             Desktop desktop = (Desktop)it.next();
                 List principalList = getPrincipalsByDesktop(context,desktop.getId());

             if( principalList != null ) {
                   secPrinciapals.addAll(principalList);
             }
         }

         sortedSecPrincipals.addAll(secPrinciapals);
         java.util.Collections.sort(sortedSecPrincipals, SecurityPrincipal.NAME_COMPARATOR);

         return sortedSecPrincipals;
     }

}
