package com.vmware.vdi.admin.be;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.WTSSession;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultSet;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DesktopManager {

   private static Logger logger = Logger.getLogger(DesktopManager.class);

   private static final Logger profilingLogger = ProfilingLog.getLogger(DesktopManager.class);
   private static final String className = DesktopManager.class.getSimpleName();

   private static DesktopManager instance = new DesktopManager();

   private final AdminInventoryManager inventoryManager;

   /**
    * Removes an unmanaged machine from its pool, optionally killing its
    * sessions first.
    */
  
   public void deleteUnmanagedMachine(VDIContext ctx, String machineId, boolean forceDelete) {
      // The pool is looked up from the machine and the desktop from the pool, so the permission
      // check below runs on the desktop the machine belongs to, before anything is changed.
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(machineId, "machineId == null");

      DesktopPool pool = null;
      Desktop desktop = null;
      PM pm = null;

      pool = getDesktopPoolByPM(ctx, machineId);
      if (pool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, null);
      }

      desktop = getDesktopByPool(ctx, pool.getId());
      if (desktop == null) {
         throw new ADAMObjectNotFoundException(Desktop.class, pool.getId());
      }

      PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktop.getId(),
            AdminPrivilege.POOL_MANAGEMENT);

      boolean pmSource = false;

      DesktopPool.DesktopSource poolType = pool.getDesktopSource();
      pmSource = (poolType == DesktopPool.DesktopSource.Unmanaged);

      boolean terminalService = false;
      terminalService = ((poolType == DesktopPool.DesktopSource.TerminalService) || (poolType == DesktopPool.DesktopSource.TerminalServiceSVI));

      // Only Unmanaged, TerminalService and TerminalServiceSVI pools are accepted; any other
      // source fails here, before the inventory is touched.
      Utility.validateArgument(pmSource || terminalService,
            "Invalid desktop pool type: " + pool.getType());

      pm = inventoryManager.getPm(ctx, machineId);

      if (pm == null) {
         throw new ADAMObjectNotFoundException(PM.class, machineId);
      }

      // Sessions are ended while the machine is still a pool member; a session that fails to end
      // is only logged, so the removal goes ahead anyway.
      if (forceDelete) {
         killSessionsForMachine(ctx, desktop, machineId);
      }

      inventoryManager.removePoolMember(ctx, pool.getId(), machineId);

      // set sid value to null
      inventoryManager.updatePmSidString(ctx, machineId, null);

      // mark machine for removal from pool in tracker
      final DesktopTracker tracker = DesktopTracker.getInstance();
      UnManagedMachineInformation umInfo = (UnManagedMachineInformation) tracker
            .getMachineInfoByCn(machineId);
      // The tracker may not know the machine; in that case only the inventory is updated.
      if (umInfo != null) {
         umInfo.setMarkedForRemovalFromPool(true);
      }

      String warnMessageResId = pmSource ? "InfoPMSourceRemoved"
            : "InfoWTSSourceRemoved";
      Util.info(logger, ctx, warnMessageResId, pm.getIpHostNumber(), pool.getId());
   }

   /**
    * Unregisters machines that are not assigned to a pool.
    *
    * @param ctx
    * @param hosts - List of machine ids to be unregistered
    * @return - empty list if successful or list of PMs that are assigned to a pool
    */
 
   public List unregisterUnmanagedMachines(VDIContext ctx, List hosts) {
      List unregisteredAssignedPms = new ArrayList();
 
      PermissionManager.getInstance().checkForGlobalPrivilege(ctx,
            AdminPrivilege.GLOBAL_CONFIG_MANAGEMENT);

      PM pm = null;

      // Each element must be a String id, or the cast fails with a ClassCastException.
      for (String pmId : (List<String>) hosts) {
         // Starts as the failure event and switches to success only after removePm returns, so
         // missing or pool-assigned machines are recorded as failed unregistrations.
         EventType eventType = EventType.ADMIN_UNREGISTER_PM_FAILED;
         try {
            // Get PMObject for this host
            pm = inventoryManager.getPm(ctx, pmId);
            if (pm != null) {
               if (pm.isNotAssignedToPool()) {
                  // Unassigned PM, unregister
                  inventoryManager.removePm(ctx, pmId);

                  String warnMessageResId = pm.isTSPm() ? "InfoWTSSourceUnregistered"
                        : "InfoPMSourceUnregistered";
                  Util.info(logger, ctx, warnMessageResId, pm.getIpHostNumber());

                  eventType = EventType.ADMIN_UNREGISTER_PM;
               } else {
                  unregisteredAssignedPms.add(pm);
                  logger.debug("Can't unregister assigned PM: " + pm.getIpHostNumber());
               }
            } else {
               logger.debug("PM does not exist: " + pmId);
            }
         } finally {
            if (pm != null) {
               logPMEvent(ctx, eventType, pm.getId(), pm.getIpHostNumber(), null, null);
            } else {
               logPMEvent(ctx, eventType, pmId, pmId, null, null);
            }
            // Reset so the next id's event never reuses this machine's details when its getPm call
            // throws.
            pm = null;
         }
      }
      // Holds PM objects, not ids, and only for machines still in a pool; ids with no PM are not
      // reported.
      return unregisteredAssignedPms;
   }

   /*
    * API for adding an unassigned pm to a pool
    */
  
   public void appendUnmanagedMachines(VDIContext ctx, String desktopId, List<String> pmNameList) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopId, "desktopId == null");
      Utility.validateNotNull(pmNameList, "machineIds == null");

      // An empty list returns before the permission check and logs no event.
      if (pmNameList.size() == 0) {
         return;
      }

      Desktop desktop = null;
      DesktopPool pool = null;

      List<PM> unassignedPmList = null;

      EventType eventType = EventType.ADMIN_ADD_PM_FAILED;
      String poolId = null;
      try {
         PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
               AdminPrivilege.POOL_MANAGEMENT);

         desktop = getDesktopById(ctx, desktopId);
         if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
         }

         pool = getDesktopPoolByDesktop(ctx, desktopId);
         if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
         }
         poolId = pool.getId();

         boolean pmSource = false;

         DesktopPool.DesktopSource poolType = pool.getDesktopSource();
         pmSource = (poolType == DesktopPool.DesktopSource.Unmanaged);

         boolean terminalService = false;
         terminalService = ((poolType == DesktopPool.DesktopSource.TerminalService) || (poolType == DesktopPool.DesktopSource.TerminalServiceSVI));

         Utility.validateArgument(pmSource || terminalService,
               "Invalid desktop pool type: " + pool.getType());

         unassignedPmList = inventoryManager.getPmsForIds(ctx, pmNameList);
         // Fails the whole request if any id has no PM, before any change is made.
         if (unassignedPmList.size() != pmNameList.size()) {
            throw new ADAMObjectNotFoundException(PM.class, null);
         }

         // All machines must be unassigned; one assigned machine rejects the request before any is
         // added.
         for (PM unassignedpm : unassignedPmList) {
            if (!unassignedpm.isNotAssignedToPool()) {
               throw new ADAMObjectAlreadyExistsException(PM.class, unassignedpm.getId());
            }
         }

         inventoryManager.appendPoolMembers(ctx, pool.getId(), pmNameList);
         refreshFolderForDesktop(ctx, desktopId);
         // From here on, even if a later step throws, the event is recorded as a successful add.
         eventType = EventType.ADMIN_ADD_PM;

         String warnMessageResId = pmSource ? "InfoPMSourceAppended"
               : "InfoWTSSourceAppended";
         Util.info(logger, ctx, warnMessageResId, unassignedPmList.size(), pool.getId());

         // The tracker's removal flag is cleared only for Unmanaged pools.
         if (pmSource) { // update UnManagedMachineInfo states for the discovered PMs in tracker.
            final DesktopTracker tracker = DesktopTracker.getInstance();
            for (String pmName : pmNameList) {
               UnManagedMachineInformation umInfo = (UnManagedMachineInformation) tracker
                     .getMachineInfoByCn(pmName);
               if (umInfo != null) {
                  umInfo.setMarkedForRemovalFromPool(false);
               }
            }
         }
      } catch (Throwable t) {
         // If the failure came before the PMs were loaded, events carry the raw ids, and poolId
         // may still be null.
         if (unassignedPmList != null) {
            for (PM pm : unassignedPmList) {
               logPMEvent(ctx, eventType, pm.getId(), pm.getIpHostNumber(), poolId, desktopId);
            }
         } else {
            for (String pmId : pmNameList) {
               logPMEvent(ctx, eventType, pmId, pmId, poolId, desktopId);
            }
         }
         throw t;
      }
      // On success, one ADMIN_ADD_PM event is logged per added machine.
      if (unassignedPmList != null) {
         for (PM pm : unassignedPmList) {
            logPMEvent(ctx, eventType, pm.getId(), pm.getIpHostNumber(), poolId, desktopId);
         }
      } else {
         for (String pmId : pmNameList) {
            logPMEvent(ctx, eventType, pmId, pmId, poolId, desktopId);
         }
      }
   }

   private void killSessionsForMachine(VDIContext ctx, Desktop desktop, String machineId) {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");
      Utility.validateNotNull(machineId, "machineId == null");

      List sessionList = SessionManager.getInstance().getActiveSessionsForDesktop(desktop.getId(),
            ctx);

      if (sessionList == null) {
         return;
      }

      for (Object obj : sessionList) {
         Session session = (Session) obj;
         // Only sessions whose guest CN matches machineId are ended; other sessions on the same
         // desktop are left alone.
         if (Utility.compare(session.getGuestCN(), machineId, true) == 0) {
            killSession2(ctx, session);
         }
      }
   }

   private static void killSession2(VDIContext ctx, Session session) {
      if (session != null) {
         try {
            SessionManager.getInstance().killSession(ctx, session.getId());
         } catch (Exception ex) {
            logger.debug("Failed to kill session: " + session.getId());
         }
      }
   }

   public VC getVCByPool(VDIContext ctx, String poolId) {
      long startTime = TimeUtil.getElapsedTimeMillis();
      DesktopPool desktopPool = getDesktopPoolById(ctx, poolId);
      if (desktopPool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
      }

      // A pool with no VC DN is reported as a missing VC with an empty id.
      if (desktopPool.getVcDN() == null) {
         throw new ADAMObjectNotFoundException(VC.class, "");
      }

      VC vc = (VC) AdamVCManager.getInstance().getByDN(ctx, desktopPool.getVcDN());
      // Timing is logged only when profiling debug is enabled; the elapsed time is taken from
      // TimeUtil.
      if (profilingLogger.isDebugEnabled()) {
         long endTime = TimeUtil.getElapsedTimeMillis();
         profilingLogger
               .debug(ProfilingLog.message(ProfilingLog.operationName(className, "getVCByPool"),
                     "PoolId", poolId, (endTime - startTime)));
      }
      return vc;
   }

   public List getVMsByPool(VDIContext ctx, String poolId) {
      long startTime = TimeUtil.getElapsedTimeMillis();
      final List vmList = inventoryManager.getVmsForPool(ctx, poolId);
      if (profilingLogger.isDebugEnabled()) {
         long endTime = TimeUtil.getElapsedTimeMillis();
         profilingLogger
               .debug(ProfilingLog.message(ProfilingLog.operationName(className, "getVMsByPool"),
                     "PoolId", poolId, (endTime - startTime)));
      }
      return vmList;
   }

   public List getVMsByPool(VDIContext ctx, String poolId, AdminFolder folder) {
      long startTime = TimeUtil.getElapsedTimeMillis();
      final List vmList = inventoryManager.getVmsForPool(ctx, poolId, folder);
      if (profilingLogger.isDebugEnabled()) {
         long endTime = TimeUtil.getElapsedTimeMillis();
         profilingLogger.debug(ProfilingLog.message(
               ProfilingLog.operationName(className, "getVMsByPool+Folder"), "PoolId", poolId,
               (endTime - startTime)));
      }
      return vmList;
   }

   public List getVMsByPoolUnfiltered(VDIContext ctx, String poolId) {
      final List vmList = inventoryManager.getVmsForPoolUnfiltered(ctx, poolId);
      return vmList;
   }

   public WTSSessionCursorResultSet getWTSSessionPage(VDIContext ctx, String poolId, int offset,
         int count, WTSSessionCursorResultFilter filter,
         WTSSessionCursorResultFilter.Assignment assignment) {
      List sessionList = getWTSSessions(ctx, poolId, assignment);

      if (filter != null) {
         sessionList = filter.doFilter(sessionList);
      }

      WTSSessionCursorResultSet result = new WTSSessionCursorResultSet();

      // The total is the filtered count before paging, so callers can size the pager.
      result.setTotalCount(sessionList.size());

      // offset is a zero-based index into the filtered list and must not be negative; count of
      // zero or less gives an empty page. With 25 sessions, offset 20 and count 10 give items 20
      // to 24 and a total of 25.
      for (int i = offset; i < sessionList.size() && (count--) > 0; i++) {
         result.addItem((WTSSession) sessionList.get(i));
      }

      return result;
   }

   public List getWTSSessions(VDIContext ctx, String poolId,
         WTSSessionCursorResultFilter.Assignment assignment) {
      List pmList = new ArrayList();
      List sessionList = null;
      if (poolId == null) {
         // Get all sessions
         PM pm = null;
         // assignment must not be null; a switch on a null enum throws NullPointerException.
         switch (assignment) {
            case Assigned: {
               List allTSPMList = inventoryManager.getPmsForServerUsage(ctx, false);
               for (Iterator i = allTSPMList.iterator(); i.hasNext();) {
                  pm = (PM) i.next();
                  if (!pm.isNotAssignedToPool()) {
                     // Assigned to a pool
                     pmList.add(pm);
                  }
               }
               break;
            }
            case NotAssigned: {
               List allTSPMList = inventoryManager.getPmsForServerUsage(ctx, true);
               pmList.addAll(allTSPMList);
               break;
            }
            default: {
               List allTSPMList = inventoryManager.getPmsForServerUsage(ctx, false);
               pmList.addAll(allTSPMList);
               break;
            }
         }
         sessionList = SessionManager.getInstance().getAllSessions(ctx);
      } else {
         // Get sessions for this pool
         DesktopPool pool = inventoryManager.getPool(ctx, poolId);
         if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
         }

         switch (assignment) {
            case Assigned: {
               pmList.addAll(inventoryManager.getPmsForPool(ctx, pool.getId()));
               break;
            }
            // Lists every unassigned server-usage machine, not only those tied to this pool, so
            // candidates appear next to the pool.
            case NotAssigned: {
               pmList.addAll(inventoryManager.getPmsForServerUsage(ctx, true));
               break;
            }
            default: {
               pmList.addAll(inventoryManager.getPmsForPool(ctx, pool.getId()));
               pmList.addAll(inventoryManager.getPmsForServerUsage(ctx, true));
               break;
            }
         }

         Desktop deployment = inventoryManager.getDesktopForPool(ctx, poolId);
         if (deployment == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, poolId);
         }

         sessionList = SessionManager.getInstance().getActiveSessionsForDesktop(deployment.getId(),
               ctx);
      }

      // Group sessions by guest CN
      Map sessionIdMap = new HashMap();
      // One guest CN can have several sessions; all are kept.
      for (Iterator it = sessionList.iterator(); it.hasNext();) {
         Session session = (Session) it.next();
         if (!sessionIdMap.containsKey(session.getGuestCN())) {
            sessionIdMap.put(session.getGuestCN(), new ArrayList());
         }

         List sessions = (List) sessionIdMap.get(session.getGuestCN());
         sessions.add(session);
      }

      Map machineDnPoolMap = new HashMap();
      // Now add WTS session objects
      List wtsSessionList = new ArrayList();
      DesktopPool desktopPool = null;
      for (Iterator it = pmList.iterator(); it.hasNext();) {
         PM pm = (PM) it.next();
         // Pool lookups are cached per machine id so each machine costs one query.
         if (!machineDnPoolMap.containsKey(pm.getId())) {
            desktopPool = getDesktopPoolByPM(ctx, pm.getId());
            machineDnPoolMap.put(pm.getId(), desktopPool);
         } else {
            desktopPool = (DesktopPool) machineDnPoolMap.get(pm.getId());
         }

         // A permanent user is resolved only for persistent pools and only when the machine has a
         // SID.
         if ((desktopPool != null) && desktopPool.isPersistentPool() && pm.getSid() != null) {
            pm.setPermanentUser(getPermanentUser(pm.getSid(), ctx));
         }
      }

      for (Iterator it = pmList.iterator(); it.hasNext();) {
         PM pm = (PM) it.next();
         // Sessions are matched by guest CN equal to the machine id; a machine with no sessions
         // gets a null list.
         List sessions = (List) sessionIdMap.get(pm.getId());
         DesktopPool pool = (DesktopPool) machineDnPoolMap.get(pm.getId());
         WTSSession wtsSession = new WTSSession(pm, sessions, pool);
         wtsSessionList.add(wtsSession);
      }

      // Results are ordered by name so that page offsets are stable between calls.
      Collections.sort(wtsSessionList, WTSSession.NAME_COMPARATOR);

      return wtsSessionList;
   }

   public PMSessionCursorResultSet getPMSessionPage(VDIContext ctx, String poolId, int offset,
         int count, PMSessionCursorResultFilter filter,
         PMSessionCursorResultFilter.Assignment assignment) {
      List sessionList = getPMSessions(ctx, poolId, assignment);

      if (filter != null) {
         sessionList = filter.doFilter(sessionList);
      }

      PMSessionCursorResultSet result = new PMSessionCursorResultSet();

      result.setTotalCount(sessionList.size());

      // The same paging rules as for the WTS page apply: offset must not be negative, and count of
      // zero or less gives an empty page.
      for (int i = offset; i < sessionList.size() && (count--) > 0; i++) {
         result.addItem((PMSession) sessionList.get(i));
      }

      return result;
   }

   public List getPMSessions(VDIContext ctx, String poolId,
         PMSessionCursorResultFilter.Assignment assignment) {
      List pmList = new ArrayList();
      DesktopPool pool = null;
      List sessionList = null;
      if (poolId != null) {
         pool = inventoryManager.getPool(ctx, poolId);
         if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
         }

         // assignment must not be null; a switch on a null enum throws NullPointerException.
         switch (assignment) {
            case Assigned: {
               pmList.addAll(inventoryManager.getPmsForPool(ctx, pool.getId()));
               break;
            }
            case NotAssigned: {
               pmList.addAll(inventoryManager.getPmsForDesktopUsage(ctx, true));
               break;
            }
            default: {
               pmList.addAll(inventoryManager.getPmsForPool(ctx, pool.getId()));
               pmList.addAll(inventoryManager.getPmsForDesktopUsage(ctx, true));
               break;
            }
         }

         Desktop deployment = inventoryManager.getDesktopForPool(ctx, poolId);
         if (deployment == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, poolId);
         }

         sessionList = SessionManager.getInstance().getActiveSessionsForDesktop(deployment.getId(),
               ctx);
      } else {
         List allPMList;
         PM pm = null;
         switch (assignment) {
            case Assigned: {
               allPMList = inventoryManager.getPmsForDesktopUsage(ctx, false);
               for (Iterator i = allPMList.iterator(); i.hasNext();) {
                  pm = (PM) i.next();
                  if (!pm.isNotAssignedToPool()) {
                     pmList.add(pm);
                  }
               }
               break;
            }
            case NotAssigned: {
               allPMList = inventoryManager.getPmsForDesktopUsage(ctx, true);
               pmList.addAll(allPMList);
               break;
            }
            default: {
               allPMList = inventoryManager.getPmsForDesktopUsage(ctx, false);
               pmList.addAll(allPMList);
               break;
            }
         }
         sessionList = SessionManager.getInstance().getAllSessions(ctx);
      }

      // Map guest CN to session
      Map sessionIdMap = new HashMap();
      Session session;
      for (Iterator it = sessionList.iterator(); it.hasNext();) {
         session = (Session) it.next();
         // Only one session is kept per guest CN; a later session in the list replaces an earlier
         // one.
         sessionIdMap.put(session.getGuestCN(), session);
      }

      List pmSessionList = new ArrayList();

      if (poolId != null) {
         // All machines are shown with the requested pool
         for (Iterator it = pmList.iterator(); it.hasNext();) {
            PM pm = (PM) it.next();
            // pool is never null here because a missing pool already threw above.
            if (pool.isPersistentPool() && pm.getSid() != null) {
               pm.setPermanentUser(getPermanentUser(pm.getSid(), ctx));
            }

            session = (Session) sessionIdMap.get(pm.getId());

            pmSessionList.add(new PMSession(pm, session, pool));
         }
      } else {
         // Without a pool id, each machine's pool is found through its VM DN; a machine whose DN
         // maps to no pool gets a null pool and no permanent user.
         Map poolList = buildPoolIdToPoolMap(ctx);
         Map poolVmMap = mapVmDnsToPoolIds(poolList);

         DesktopPool deskPool = null;
         AdamVMManager vmManager = AdamVMManager.getInstance();
         for (Iterator it = pmList.iterator(); it.hasNext();) {
            PM pm = (PM) it.next();
            String dn = vmManager.getDN(ctx, pm.getId());
            String poolId2 = (String) poolVmMap.get(dn);
            deskPool = (poolId2 != null) ? ((DesktopPool) poolList.get(poolId2)) : null;
            if ((deskPool != null) && deskPool.isPersistentPool() && pm.getSid() != null) {
               pm.setPermanentUser(getPermanentUser(pm.getSid(), ctx));
            }

            session = (Session) sessionIdMap.get(pm.getId());

            pmSessionList.add(new PMSession(pm, session, deskPool));
         }
      }

      // Results are ordered by name so that page offsets are stable between calls.
      Collections.sort(pmSessionList, PMSession.NAME_COMPARATOR);

      return pmSessionList;
   }

}
