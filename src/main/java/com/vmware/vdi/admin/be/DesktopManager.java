package com.vmware.vdi.admin.be;

import java.net.MalformedURLException;



import com.vmware.vdi.adamwrapper.exceptions.VCConnectionFailedException;
import com.vmware.vdi.adamwrapper.exceptions.VCObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.SessionReportingException;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamVCManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeletePolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DeliveryModel;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.DesktopSource;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Persistence;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.PowerPolicy;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.SupportedSessionType;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.TransparentPageSharingScope;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.DesktopCursorResultSet;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.admin.be.common.AdminEventLogger;
import com.vmware.vdi.admin.be.common.OnRequestVmUserInfo;
import com.vmware.vdi.admin.be.common.Util;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.admin.be.roles.PermissionManager;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vlsi.binding.vdi.entity.GlobalEntitlementId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import com.vmware.sviservice.DeploymentGroup;
import com.vmware.sviservice.SviService;
import com.vmware.sviservice.admin.AdConfigEntry;
import com.vmware.sviservice.admin.SviServiceAdmin;
import com.vmware.vdi.adamwrapper.ad.DirectoryQueryManager;
import com.vmware.vdi.adamwrapper.adam.AdamEndpointManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamUserManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectAlreadyExistsException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.exceptions.MVDIStateException;
import com.vmware.vdi.adamwrapper.exceptions.VCServerException;
import com.vmware.vdi.adamwrapper.exceptions.VDIServerException;
import com.vmware.vdi.adamwrapper.objects.AdamEndpoint;
import com.vmware.vdi.adamwrapper.objects.EntitlementSession;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.PMSession;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.objects.Session;
import com.vmware.vdi.adamwrapper.objects.VC;
import com.vmware.vdi.adamwrapper.objects.VM.VmState;
import com.vmware.vdi.adamwrapper.objects.VMwithSessionInfo;
import com.vmware.vdi.adamwrapper.objects.WTSSession;
import com.vmware.vdi.adamwrapper.paging.EntitlementSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.EntitlementSessionCursorResultSet;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.PMSessionCursorResultSet;
import com.vmware.vdi.adamwrapper.paging.SecurityPrincipalCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.SecurityPrincipalCursorResultSet;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultFilter;
import com.vmware.vdi.adamwrapper.paging.WTSSessionCursorResultSet;
import com.vmware.vdi.admin.be.admindatacache.AdminDataCache;
import com.vmware.vdi.admin.be.admindatacache.AdminObjectCreator;
import com.vmware.vdi.admin.be.common.AdminEventLogger.ChangeType;
import com.vmware.vdi.admin.be.common.TimespanReporter;
import com.vmware.vdi.admin.be.common.VirtualCenterVmInfo;
import com.vmware.vdi.admin.be.inventory.AdminFolder;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.be.monitor.MachineStateHelper;
import com.vmware.vdi.admin.be.vccache.VcCachingManager;
import com.vmware.vdi.admin.be.vcwrapper.InventoryVMNode;
import com.vmware.vdi.admin.ui.DesktopBeanFlexAdapter;
import com.vmware.vdi.admin.ui.DesktopDetailBeanFlexAdapter;
import com.vmware.vdi.admin.ui.common.ConnectionUtil;
import com.vmware.vdi.admin.ui.common.DesktopSummaryInfo;
import com.vmware.vdi.admin.ui.common.NetworkLabelTO;
import com.vmware.vdi.admin.ui.common.PMSessionWrapper;
import com.vmware.vdi.admin.ui.common.PMWrapper;
import com.vmware.vdi.admin.ui.common.VMWithSessionInfoWrapper;
import com.vmware.vdi.admin.ui.common.WTSSessionWrapper;
import com.vmware.vdi.admin.ui.utils.ViewAPIHelper;
import com.vmware.vdi.common.winauth.WinAuthCodifiedException;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.common.winauth.WinAuthUserInfo;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskBuilder;
import com.vmware.vdi.coreadmin.dc.ProvisioningTask.ProvisioningTaskException;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.PoolType;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.domainauth.DomainAuthManager;
import com.vmware.vdi.domainauth.winauthutils.GetUserInformationFromSid;
import com.vmware.vdi.domainauth.winauthutils.UsernameToSid;
import com.vmware.vdi.policylib.PolicyComposite;
import com.vmware.vdi.policylib.PolicyException;
import com.vmware.vdi.policylib.PolicyLinkItemType;
import com.vmware.vdi.policylib.PolicyUtil;
import com.vmware.vdi.policylib.mvdi.MVDIPolicy;
import com.vmware.vdi.policylib.mvdi.MVDIPolicyManager;
import com.vmware.vdi.svisupport.SVIConnection;
import com.vmware.vdi.svisupport.SVIException;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vlsi.binding.vdi.entity.InstantCloneEngineDomainAdministratorId;
import com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.DesktopSummaryView;
import com.vmware.vdi.vlsi.binding.vdi.utils.InstantCloneEngineDomainAdministrator;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.stream.Collectors;
import com.vmware.vdi.adamwrapper.paging.VMCursorResultFilter;
import com.vmware.vdi.admin.ui.common.DesktopWrapper;

/**
 * <p>
 * This class provides the APIs to manage user desktops, including create/reset/update/delete operation etc.
 */
public class DesktopManager {
   
   private static Logger logger = Logger.getLogger(DesktopManager.class);
   private final static Logger profilingLogger = ProfilingLog.getLogger(DesktopManager.class);
   private final static String className = DesktopManager.class.getSimpleName();
   /**
    * These are keys in the pool properties map that addAutoDesktop fills in.
    */
   private final static String PROP_USES_SVI40 = "usesvi40api";
   private final static String PROP_REUSE_COMPUTER_ACCOUNT = "ReuseComputerAccount";

   @Deprecated
   public static final String CHECKED_IN = "checked in";
   @Deprecated
   public static final String CHECKED_OUT = "checked out";
   @Deprecated
   public static final String CHECKING_IN = "checking in";
   @Deprecated
   public static final String CHECKING_OUT = "checking out";

   private final AdminInventoryManager inventoryManager;
   private static AdminEventLogger eventLogger = new AdminEventLogger();
   /**
    * The single instance is created eagerly when the class loads, so
    * AdminInventoryManager.getInstance() must be usable at that point.
    */
   private static DesktopManager instance = new DesktopManager();

   private GlobalEntitlementId entitlementId = null;
   
   /**
    * Don't permit direct instantiation.
    */
   private DesktopManager() {
      this.inventoryManager = AdminInventoryManager.getInstance();
   }

   /**
    * Get an instance of DesktopManager.
    * @return the instance.
    */
   public static DesktopManager getInstance() {
      return instance;
   }

   /**
    * Get all desktops.
    *
    * @param context a VDIContext.
    * @return A List<Desktop> of all desktops.
    */
   public List getDesktops(final VDIContext context) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      List desktops = inventoryManager.getAllDesktops(context);
      // The list returned by the inventory manager is sorted in place by desktop id before it is
      // returned.
      Collections.sort(desktops, Desktop.ID_COMPARATOR);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktops"), "PoolId", "ALL",
               TimeUtil.getElapsedTimeMillis() - start));
      }
      return desktops;
   }

   /**
    * Get all pools with privileges.
    *
    * @param context a VDIContext.
    * @param privileges a list of priviledges.
    * @return A List<DesktopPool> of all desktop pools.
    */
   public List getPoolsWithPrivilege(final VDIContext context, ArrayList privileges) throws ADAMServerException {

      List poolsWithPrivilege = inventoryManager.getPoolsWithPrivilege(context, privileges);
      // The pool list is sorted in place with the same id comparator that is used for desktops.
      Collections.sort(poolsWithPrivilege, Desktop.ID_COMPARATOR);

      return poolsWithPrivilege;
   }

   /**
    * Get a page of desktops.
    *
    * @param context a VDIContext.
    * @param pageStart is the beginning index of desktops to be included in the page.
    * @param pageSize is the maximum number of desktops to include in the page.
    * @param filter is desktop filter.
    * @return A DesktopCursorResultSet<Desktop> contains all desktops in a page.
    */
   public DesktopCursorResultSet getDesktopPage(
      final VDIContext context, int pageStart, int pageSize, DesktopCursorResultFilter filter) throws ADAMServerException {
         // The timer starts before the full inventory fetch, so the final profiling entry covers
         // the fetch, filtering, sorting and paging together.
         long start = TimeUtil.getElapsedTimeMillis();
         List desktops = inventoryManager.getAllDesktops(context);
         if (profilingLogger.isDebugEnabled()) {
            profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
                  "getAllDesktops@getDesktopPage"), "PoolId",
                  "ALL", TimeUtil.getElapsedTimeMillis() - start));
         }
         // A null filter is replaced with DesktopFilter(null, null) so that doFilter can always be
         // called.
         if (filter == null) {
            filter = new DesktopFilter(null, null);
         }
         List desktopFilterResult = filter.doFilter(desktops);

         // Remove desktops marked for deletion
         Iterator iterator = desktopFilterResult.iterator();
         while (iterator.hasNext()) {
            Desktop desktop = (Desktop) iterator.next();
            if (desktop != null && desktop.getMarkedForDelete() > 0) {
               iterator.remove();
            }
         }

         Collections.sort(desktopFilterResult, Desktop.ID_COMPARATOR);

         DesktopCursorResultSet resultSet = new DesktopCursorResultSet();
         // The total count is taken after filtering and after marked-for-delete desktops are
         // removed, but before paging. It is the number of visible desktops, not the size of this
         // page.
         resultSet.setTotalCount(desktopFilterResult.size());

         // The loop counts pageSize down and stops at the end of the list, so a short last page is
         // returned without error. For example, with 25 desktops, pageStart 20 and pageSize 10,
         // items 20 to 24 are added (five desktops), and the total count stays 25. A pageSize of
         // zero or less yields an empty page that still carries the total count. pageStart must
         // not be negative.
         for (int i = pageStart; i < desktopFilterResult.size() && pageSize > 0; pageSize--, i++) {
            resultSet.addItem((Desktop) desktopFilterResult.get(i));
         }

         if (profilingLogger.isDebugEnabled()) {
            profilingLogger.debug(ProfilingLog.message(
                  ProfilingLog.operationName(className, "getDesktopPage"),
                  "PoolId", "ALL", TimeUtil.getElapsedTimeMillis() - start));
         }

         return resultSet;
   }

   /**
    * Get the desktop with the given Id.
    *
    * @param context a VDIContext.
    * @param id the id of a desktop.
    * @return the desktop.
    */
   public Desktop getDesktopById(final VDIContext context, final String id) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      Desktop desktop = inventoryManager.getDesktop(context, id);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopById"), "PoolId", id, TimeUtil.getElapsedTimeMillis()
               - start));
      }
      return desktop;
   }

   /**
    * Get the desktop for the given pool id.
    *
    * @param context a VDIContext.
    * @param poolId is the id of a pool.
    * @return the desktop.
    */
   public Desktop getDesktopByPool(final VDIContext context, final String poolId) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      Desktop desktop = inventoryManager.getDesktopForPool(context, poolId);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopByPool"), "PoolId", poolId, TimeUtil.getElapsedTimeMillis()
               - start));
      }
      return desktop;
   }

   /**
    * Get all desktops for a given logon name.
    *
    * @param context a VDIContext.
    * @param logonName
    * @return A List<DesktopModel> of all desktops entitled to the logon name.
    */
   public List getDesktopsByPrincipal(final VDIContext context, final String logonName) throws ADAMServerException {
      return inventoryManager.getDesktopsForEntitlement(context, logonName);
   }

   /**
    * Get all desktops associated with a tag.
    *
    * @param context a VDIContext.
    * @param tag the tag as string
    * @return A List<DesktopModel> of all desktops entitled to the tag.
    */
   public List getDesktopsByTag(final VDIContext context, final String tag) throws ADAMServerException {
       // This lookup goes straight to AdamDesktopManager instead of through the inventory manager.
       return AdamDesktopManager.getInstance().getDesktopsByTag(context, tag);
   }

   /**
    * Get all desktop pools.
    *
    * @param context a VDIContext.
    * @return A List<DesktopPool> of all desktop pools.
    */
   public List getDesktopPools(final VDIContext context) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      List desktopPools = inventoryManager.getAllPools(context);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopPools"), "PoolId", "ALL",
               TimeUtil.getElapsedTimeMillis() - start));
      }
      return desktopPools;
   }

   /**
    * Get the desktop pool with the given id.
    *
    * @param context a VDIContext.
    * @param poolId is the id of a pool.
    * @return the desktop pool.
    */
   public DesktopPool getDesktopPoolById(final VDIContext context, final String poolId) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      DesktopPool pool = inventoryManager.getPool(context, poolId);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopPoolById"), "PoolId", poolId, TimeUtil.getElapsedTimeMillis()
               - start));
      }
      return pool;
   }

   /**
    * Get the desktop pool for the given desktop.
    *
    * @param context a VDIContext.
    * @param desktopId is the id of a desktop.
    * @return the desktop pool.
    */
   public DesktopPool getDesktopPoolByDesktop(final VDIContext context, final String desktopId) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      DesktopPool pool = inventoryManager.getPoolForDesktop(context, desktopId);
      if (profilingLogger.isDebugEnabled()) {
         // When no pool is found, the profiling entry records "NULL" and null is returned.
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopPoolByDesktop"), "PoolId", pool == null ? "NULL"
               : pool.getId(), TimeUtil.getElapsedTimeMillis() - start));
      }
      return pool;
   }

   /**
    * Get the desktop pool for the given desktop.
    *
    * @param context a VDIContext.
    * @param desktop is the desktop
    * @return the desktop pool.
    */
   public DesktopPool getDesktopPoolByDesktop(final VDIContext context, final Desktop desktop) throws ADAMServerException {
      long start = TimeUtil.getElapsedTimeMillis();
      DesktopPool pool = inventoryManager.getPoolForDesktop(context, desktop);
      if (profilingLogger.isDebugEnabled()) {
         profilingLogger.debug(ProfilingLog.message(ProfilingLog.operationName(className,
               "getDesktopPoolByDesktop"), "PoolId", pool == null ? "NULL"
               : pool.getId(), TimeUtil.getElapsedTimeMillis() - start));
      }
      return pool;
   }

    /**
     * Get the desktop pools for the given vc.
     *
     * @param context a VDIContext.
     * @param vcId for a vc.
     * @return a List<DesktopPool> contains all pools belong to the vc.
     */
    public List getDesktopPoolsByVC(final VDIContext context, final String vcId) throws ADAMServerException {
        return inventoryManager.getPoolsForVc(context, vcId);
    }

    /**
     * Get the desktop pools for the given VC without filtering the pools using the specified context.
     *
     * @param context a VDIContext.
     * @param vcId for a vc.
     * @return a List<DesktopPool> contains all pools belong to the vc.
     */
    public List getDesktopPoolsByVCUnfiltered(final VDIContext context, final String vcId) throws ADAMServerException {
        return inventoryManager.getPoolsForVcUnfiltered(context, vcId);
    }

   /**
    * Get the desktop pool for a given virtual machine.
    *
    * @param context a VDIContext.
    * @param vmId is the id of a virtual machine.
    * @return the desktop pool if found. null, on the other hand.
    */
   public DesktopPool getDesktopPoolByVM(final VDIContext context, final String vmId) throws ADAMServerException {
      return inventoryManager.getPoolForVm(context, vmId);
   }

   /**
    * Get the desktop pool for a given Physical machine.
    *
    * @param context a VDIContext.
    * @param pmId is the id of a physical machine.
    * @return the desktop pool if found. null, on the other hand.
    */
   public DesktopPool getDesktopPoolByPM(final VDIContext context, final String pmId) throws ADAMServerException {
      return inventoryManager.getPoolForPm(context, pmId);
   }

   /**
    * Create a manual desktop pool with the given information.
    *
    * @param context a VDIContext.
    * @param poolId identify the desktop.
    * @param displayName the name that will display to the users as its the display name.
    * @param description the description of the desktop pool.
    * @param enabled indicate whether the desktop pool can be use initially.
    * @param powerPolicy the power policy of the pool.
    * @param vcName the name of a VC.
    * @param datastoreIds the ids of the datastores.
    * @param separateDiskDataStores indicates whether separate disk datastores are used.
    * @param nonPersistentDisposableDisks the disposable disk setting for non-persistent mode.
    * @param nonPersistentDiscardDisks the discard disk setting for non-persistent mode.
    * @param persistence indicates the persistence of the desktop.
    * @param remoteSetting indicates the remote setting of the desktop.
    * @param folderId is the id of folder that will be associated to this desktop pool.
    * @param userInfoList the users of the machines.
    * @param enableVSOCK indicate whether the vSock channel is allowed.
    * @param multiMonitorSetting specifies the multi monitor setting for this pool
    * @param allowUsersToChooseProtocol Indicate whether the users can choose this pool to use the different protocol.
    * @param isEnabledForAlternatePool Indicate that the pool can offer as an alternative pool
    * @param spaceReclamationThresholdGB the space reclamation threshold (GB)
    * @param hostOrClusterMobIds a list of host or cluster mob id.
    * @param adfsServers a list of ADFS servers.
    * @param bolLaunchCmdReAuth Specify re-auth secure settings as applied to launch command
    * @param timeout timeout setting for the desktop
    * @param transparentPageSharingScope Defines the scope of the Transparent Page Sharing feature
    * @param settingsName name to be shown on settings tab
    * @param providerTags provider tags defined in the pool configuration
    * @param sessionType specifies the session type
    * @param disconnectedSessionTimeout specifies the disconnected session timeout
    * @param collaborationEnabled whether collaboration is enabled
    * @return a Desktop object.
    */
   public Desktop addManualDesktop(final VDIContext context,
         final String poolId, final String displayName, final String description,
         final boolean enabled, final PowerPolicy powerPolicy,
         final String vcName, final List datastoreIds,
         final boolean separateDiskDataStores, final int nonPersistentDisposableDisks,
         final boolean nonPersistentDiscardDisks, final Persistence persistence,
         final RemoteUeSetting remoteSetting, final String folderId, final List<OnRequestVmUserInfo> userInfoList,
         final boolean enableVSOCK, final MultiMonSetting multiMonitorSetting,
         final boolean allowUsersToChooseProtocol, final boolean isEnabledForAlternatePool, final int spaceReclamationThresholdGB,
         final List<String> hostOrClusterMobIds, List<String> adfsServers, boolean bolLaunchCmdReAuth, String timeout,
         TransparentPageSharingScope transparentPageSharingScope, String settingsName,
         final List<String> providerTags, final SupportedSessionType sessionType, int disconnectedSessionTimeout,
         boolean collaborationEnabled) throws ADAMServerException, VCConnectionFailedException, VCServerException {

       Util.info(logger, context, "InfoDesktopCreating", poolId);

      // Before creating a new desktop, check that the user has the POOL_MANAGEMENT privilege on the folder
      assertFolderExists(context, folderId);
      try {
         PermissionManager
               .getInstance()
               .checkForFolderPrivilege(context, folderId, AdminPrivilege.POOL_MANAGEMENT);
      } catch (ADAMServerException e) {
         logger.debug("Folder privileges check failed while creating a manual desktop. FolderId: "
               + folderId);
         Event eventDeniedAdd = eventLogger.create(EventType.ADMIN_POOL_ADD_FAILED,
               context.getUserContext());
         eventDeniedAdd.put(EventAttribute.PROP_POOL_ID, poolId);
         eventLogger.send(eventDeniedAdd);
         throw e;
      }

      // Manual pools are always built as Manual delivery from a VC source. Only the persistence
      // comes from the caller.
      Desktop desktop = this.createDesktop(context,
            poolId, displayName, description, enabled,
            powerPolicy, vcName, datastoreIds,
            separateDiskDataStores, nonPersistentDisposableDisks,
            nonPersistentDiscardDisks,
            DesktopPool.buildType(DeliveryModel.Manual, DesktopSource.VC, persistence),
            remoteSetting, userInfoList,
            enableVSOCK, multiMonitorSetting,
            allowUsersToChooseProtocol, isEnabledForAlternatePool, spaceReclamationThresholdGB,
            hostOrClusterMobIds, adfsServers,
            bolLaunchCmdReAuth, timeout,
            transparentPageSharingScope, settingsName, providerTags,
            sessionType, disconnectedSessionTimeout,
            collaborationEnabled);

       //set the reference for logical folder in pool
      inventoryManager.updateDesktopFolder(context, desktop.getId(), folderId);

       Event eventPoolAdd = eventLogger.create(EventType.ADMIN_DESKTOP_ADDED,
             context.getUserContext());
       eventLogger.addDesktopInfo(eventPoolAdd, desktop);
       eventLogger.send(eventPoolAdd);

      return desktop;
   }

   /**
    * Create an automated desktop pool with the given information.
    *
    * @param context a VDIContext.
    * @param poolType the type of the pool; must be one of the automated types.
    * @param enabled indicate whether the desktop pool can be use initially.
    * @param poolId identify the desktop.
    * @param displayName the name that will display to the users as its the display name.
    * @param description the description of the desktop pool.
    * @param vcId the vc where the pool will be created.
    * @param vmFolderPath the folder under which a sub folder for the pool's machines is created.
    * @param customSpecId customization specification; when set, Sysprep is used instead of QuickPrep.
    * @param vmNamePrefix the prefix for the names of the machines.
    * @param sviDesktopInfo the linked clone settings.
    * @param remoteSetting indicates the remote setting of the desktop.
    * @param folderId is the id of folder that will be associated to this desktop pool.
    * @param vmState the state of the machines.
    * @param userInfoList the users of the machines; users with a sid get entitled to the desktop.
    * @param multiMonitorSetting specifies the multi monitor setting for this pool
    * @return a Desktop object.
    */
    public Desktop addAutoDesktop(final VDIContext context,
            final DesktopPool.Type poolType, final boolean enabled,
            final String poolId, final String displayName, final String description, final String vcId,
            final String vmFolderPath, final String hostOrClusterPath, final String resourcePoolPath,
            final List datastorePaths, final String templatePath, final String customSpecId,
            final int maxMachines, final int minMachines, final int spareMachines,
            final DeletePolicy deletePolicy, final String vmNamingMethod, final String vmNamePrefix,
            final PowerPolicy powerPolicy, final boolean separateDiskDataStores,
            final boolean cloneHardwareSizingIsEnabled, final boolean ssdIsEnabled, final boolean useAnalyzer,
            final boolean useClonePrep, final boolean openVMTools, final boolean unmanagedIsEnabled,
            int maxNumberOfRefreshes,
            final SVIDesktopInfo sviDesktopInfo, final boolean cloudEnv, RemoteUeSetting remoteSetting,
            final String folderId, final VM.VmState vmState,
            final boolean separateStateKeyDiskDataStores,
            final List<OnRequestVmUserInfo> userInfoList, final List vmDisplayNameList,
            final MultiMonSetting multiMonitorSetting,
            final boolean separatePersistentDiskDataStores, final boolean separateReplicaDiskDataStores,
            final boolean separateOSDiskDataStores, final int parallelRebalanceCount,
            final List secondaryDatastoreMobIds, final List persistentDisks,
            final boolean supportsVVolPersistentDisk, final long spaceReclamationThreshold,
            final int numUnassignedMachinesKeptPoweredOn, List adfsServers,
            boolean bolLaunchCmdReAuth, boolean appBlastActionOnLogin, String timeout,
            TransparentPageSharingScope transparentPageSharingScope, String settingsName,
            final List providerTags, final SupportedSessionType sessionType, int disconnectedSessionTimeout,
            final boolean instantCloneEngineDomainAccount) throws ADAMServerException, VCServerException, MalformedURLException, SVIException {
        // Only the eight automated and on-request types are accepted. Any other type fails
        // validation before anything is logged or created.
        Utility.validateArgument(poolType == DesktopPool.Type.Persistent || poolType == DesktopPool.Type.NonPersistent
                || poolType == DesktopPool.Type.SviPersistent || poolType == DesktopPool.Type.SviNonPersistent
                || poolType == DesktopPool.Type.OnRequestVcPersistent
                || poolType == DesktopPool.Type.OnRequestVcNonPersistent
                || poolType == DesktopPool.Type.OnRequestSviPersistent
                || poolType == DesktopPool.Type.OnRequestSviNonPersistent,
                "Unexpected auto desktop type: " + poolType);
        Util.info(logger, context, "InfoDesktopCreating", poolId);

        validateDesktopName(context, poolId);
        // The VM name prefix is validated only for the non-on-request types. Unlike the other
        // checks, it receives null as its second argument.
        if (poolType == DesktopPool.Type.Persistent || poolType == DesktopPool.Type.NonPersistent
                || poolType == DesktopPool.Type.SviPersistent || poolType == DesktopPool.Type.SviNonPersistent) {
            validateVmPrefixName(context, null, vmNamePrefix);
        }
        // The folder is checked for existence before privileges are checked on it.
        assertFolderExists(context, folderId);

        // Before creating a new desktop, check that the user has the POOL_MANAGEMENT privilege on the folder
        try {
            PermissionManager
                    .getInstance()
                    .checkForFolderPrivilege(context, folderId, AdminPrivilege.POOL_MANAGEMENT);
        }
        catch (ADAMServerException e) {
            logger.debug("Folder privileges check failed while creating an auto desktop. FolderId: "
                    + folderId);
            Event eventDeniedAdd = eventLogger.create(EventType.ADMIN_POOL_ADD_FAILED,
                    context.getUserContext());
            eventDeniedAdd.put(EventAttribute.PROP_POOL_ID, poolId);
            eventLogger.send(eventDeniedAdd);
            throw e;
        }

        // The VC connection is tested before any VC folder is created, so an unreachable VC fails
        // before there is anything to clean up.
        VCManager.getInstance().testVcConnection(context, vcId);
        // The folder for this pool's machines is created only after every validation, the
        // privilege check and the VC connection test have passed, so an early failure leaves
        // nothing behind on the VC. folderCreated decides whether the cleanup paths below may
        // delete it.
        boolean folderCreated = VCManager.getInstance().checkAndCreateSubVmFolder(context, vcId, vmFolderPath, poolId);
        // Machines go into a sub folder named after the pool. For example, "/dc/vm/Pools" with
        // pool "sales" gives "/dc/vm/Pools/sales".
        String poolVmFolderPath = vmFolderPath + "/" + poolId;
        // For non-linked-clone types these stay empty and null and are stored that way on the
        // pool.
        List deploymentGroupIds = new ArrayList<>();
        String deploymentGroupId = null;
        if (poolType.equals(DesktopPool.Type.SviNonPersistent) || poolType.equals(DesktopPool.Type.SviPersistent)
                || poolType.equals(DesktopPool.Type.OnRequestSviPersistent)
                || poolType.equals(DesktopPool.Type.OnRequestSviNonPersistent)) {
            try {
                // Sysprep is chosen only when a customization spec id is non-empty. Otherwise
                // QuickPrep is used.
                SVIManager.CustomizationType customizationType = SVIManager.CustomizationType.QuickPrep;
                if (!StringUtils.isEmpty(customSpecId)) {
                    customizationType = SVIManager.CustomizationType.Sysprep;
                }
                deploymentGroupId = SVIManager.getInstance().createSVIDeploymentGroup(context, vcId, sviDesktopInfo,
                        customizationType);
                deploymentGroupIds.add(deploymentGroupId);
            } finally {
                // Remove the folder created above if the deployment group could not be created
                if (deploymentGroupId == null && folderCreated) {
                    try {
                        VCManager.getInstance().deleteVmFolder(context, vcId, poolVmFolderPath);
                    } catch (Exception e) {
                        logger.debug("Failed to clean folder: " + poolVmFolderPath);
                    }
                }
            }
        }

        try {
            Map poolProperties = new HashMap<>();
            // Every pool created here is marked with usesvi40api "true". sviDesktopInfo is read
            // for all pool types, so it must be non-null even for pools that are not linked
            // clones. remoteSetting and multiMonitorSetting are dereferenced below and must be
            // non-null as well.
            poolProperties.put(PROP_USES_SVI40, Boolean.toString(true));
            poolProperties.put(PROP_REUSE_COMPUTER_ACCOUNT, Boolean.toString(sviDesktopInfo.isReuseComputerAccount()));
            DesktopPool pool = new DesktopPool(poolId, displayName, description, enabled, poolType, null,
                    AdamVCManager.getInstance().getDN(context, vcId), poolVmFolderPath, hostOrClusterPath,
                    resourcePoolPath, datastorePaths, templatePath, customSpecId, maxMachines, minMachines,
                    spareMachines, deletePolicy, vmNamingMethod, vmNamePrefix, powerPolicy, separateDiskDataStores,
                    null, 0L, cloneHardwareSizingIsEnabled, ssdIsEnabled, useAnalyzer, useClonePrep, openVMTools,
                    unmanagedIsEnabled, maxNumberOfRefreshes, sviDesktopInfo.getSviParentVMPath(),
                    sviDesktopInfo.getSviParentSnapshotPath(), sviDesktopInfo.getSviParentSnapshotId(),
                    deploymentGroupId, sviDesktopInfo.getPersistentDiskSpecList(),
                    sviDesktopInfo.getSviRefreshPolicy(), sviDesktopInfo.getSviDatastoreSpecList(),
                    deploymentGroupIds, poolProperties, vmState, separateStateKeyDiskDataStores,
                    multiMonitorSetting.getMap(), separatePersistentDiskDataStores, separateReplicaDiskDataStores,
                    separateOSDiskDataStores, parallelRebalanceCount, secondaryDatastoreMobIds, persistentDisks,
                    supportsVVolPersistentDisk, spaceReclamationThreshold, numUnassignedMachinesKeptPoweredOn,
                    adfsServers, bolLaunchCmdReAuth, appBlastActionOnLogin, timeout, transparentPageSharingScope,
                    remoteSetting.isAppblastAccess(), cloudEnv, remoteSetting.isCollaborationEnabled(), sessionType,
                    disconnectedSessionTimeout, instantCloneEngineDomainAccount,
                    remoteSetting.getDefaultProtocol(), remoteSetting.isAllowProtocolOverride());
            // The pool must exist before the desktop, because the desktop entry references the
            // pool by the DN looked up on the next line.
            inventoryManager.createPool(context, pool);
            String poolDN = inventoryManager.getPoolDN(context, pool.getId());

            // Create the desktop in ADAM
            Desktop desktop = new Desktop(poolId, displayName, description, enabled, poolDN, null, 0,
                    remoteSetting.getDefaultProtocol(), remoteSetting.isAllowProtocolOverride(),
                    remoteSetting.getFlashQualityLevel(), remoteSetting.getFlashThrottlingLevel(), null,
                    vmDisplayNameList, settingsName, false, providerTags, false, null);
            // The desktop is created with the pool DN from above and a fixed value of false for
            // both boolean flags that come after settingsName.
            inventoryManager.createDestkop(context, desktop);
            inventoryManager.updateDesktopFolder(context, desktop.getId(), folderId);

            // Entitle the users that have a sid to the desktop
            if (userInfoList != null && !userInfoList.isEmpty()) {
                List<String> userSids = new ArrayList<>();
                for (OnRequestVmUserInfo userInfo : userInfoList) {
                    if (!StringUtils.isEmpty(userInfo.getSid())) {
                        userSids.add(userInfo.getSid());
                    }
                }
                if (!userSids.isEmpty()) {
                    inventoryManager.updateDesktopEntitlements(context, poolId, Utility.buildMemberAttributes(userSids));
                }
            }
            // The full user list, including users without a sid, is passed on for machine
            // assignment.
            submitProvisioningTask(context, pool.getId(), userInfoList, vmState);
            logger.debug("Desktop created: " + desktop.getId());

            // The added event is sent only after the pool, desktop, folder link, entitlements and
            // user assignment have all succeeded.
            final Event eventPoolAdd = eventLogger.create(EventType.ADMIN_DESKTOP_ADDED,
                    context.getUserContext());
            eventLogger.addDesktopInfo(eventPoolAdd, desktop);
            eventLogger.send(eventPoolAdd);
            return desktop;
        } catch (ADAMServerException e) {
            if (folderCreated) {
                try {
                    VCManager.getInstance().deleteVmFolder(context, vcId, poolVmFolderPath);
                } catch (Exception e1) {
                    logger.debug("Failed to clean folder: " + poolVmFolderPath);
                }
            }
            logger.debug("Failed to create desktop: " + poolId);
            throw e;
        }
    }

/**
 * Allows enumeration and manipulation of Desktop objects.
 */

   private static AdminEventLogger _eventLogger = new AdminEventLogger();

   /**
    * Single of the class.
    */

   /**
    * Inventory manager.
    */

   public void updateAutoDesktop(VDIContext ctx, String desktopId, String displayName, String description,
         boolean enabled, String folderDn, String namingPattern,
         List parentVmPaths, String configTemplatePath,
         String custSpecId, int numMaxDesktops, int numMinReadyVMs,
         int provisionTime, DeletePolicy deletePolicy,
         String vmFolderPath, String machineIdPrefix,
         PowerPolicy powerAction, boolean delLogoff,
         boolean allowMultSessions, boolean allowUserReset,
         boolean allowUserCopy, boolean allowUserRefresh,
         boolean allowDeleteDesktop, boolean allowUserRecompose,
         int redirectDisplayProtocol, SVIDesktopInfo info,
         boolean replicate, RemoteUeSetting remoteUeSetting,
         String deploymentGroupId, VmState defaultPoolPowerState, boolean forceLogoff, List allowedSids,
         List allowedOnRequestSids, MultiMonSetting viewResolutionSettings, boolean autologon,
         boolean allowSaving, boolean submitImagePrepTasks, int offlineDesktopTimeoutMinutes,
         List appIds, List tscSideAppIds, boolean is3DEnabled, long maxCBSize, int numMaxSessions, List entitlementRestrictions,
         boolean translateReadOnly, boolean usbRedirection, String AllocationPolicy, DesktopPool.TransparentPageSharingScope transparentPageSharingScope, String userAssignment,
         List pathToAliasList, SupportedSessionType sessionTypes, int renderer3D, boolean useSVGA) throws ADAMObjectNotFoundException, ADAMServerException, SVIException, VCConnectionFailedException, VCServerException, MalformedURLException {
      Util.info(logger, ctx, "InfoDesktopModifying", desktopId);
      assertFolderExists(ctx, deploymentGroupId);
      validateSessionTypeChange(sessionTypes, desktopId);
      final PermissionManager permMgr = PermissionManager.getInstance();
      permMgr.checkForDesktopPrivilege(ctx, desktopId, AdminPrivilege.POOL_MANAGEMENT);

      // Validate desktop exists
      Desktop currDesktop = getDesktopById(ctx, desktopId);
      if (currDesktop == null)
         throw new ADAMObjectNotFoundException(Desktop.class, desktopId);

      // Make sure we have a pool ID as well
      DesktopPool currDesktopPool = getDesktopPoolByDesktop(ctx,desktopId);
      if (currDesktopPool== null)
         throw new ADAMObjectNotFoundException(DesktopPool.class,desktopId);

      // Make sure we have a virtual center object
      VC currVC = getVCByPool(ctx, currDesktopPool.getId());
      if (currVC == null)
         throw new ADAMObjectNotFoundException(VC.class,currDesktopPool.getVcDN());

      // Check to make sure our vc is viable
      VCManager.getInstance().testVcConnection(ctx, currVC.getId());

      // If the poolType is of the wrong type, we can't continue for reconfiguration
      Utility.validateArgument(currDesktopPool.isVcOrSviOrInstantPool(), "Unexpected auto desktop type: " + currDesktopPool.getType());

      // If we are not a on request pool, we've got to verify that we are not trying to manipulate
      // a desktop pool with the same vmprefix.
      if (!currDesktopPool.isOnRequestPool())
         validateVmPrefixName(ctx, desktopId,machineIdPrefix);

      // This starts as the pool's current deployment group. It is replaced only when the SVI
      // values or the customization type change below.
      String deploySettingsToUse = currDesktopPool.getDeploymentGroupId();

      DesktopPool.Type pType = currDesktopPool.getType();
      List existingGroups = currDesktopPool.getSviDeploymentGroupsInUse();

      // If we are a SVI pool check to see if our deploySpec has been changed.
      if (pType.equals(DesktopPool.Type.SviNonPersistent) || pType.equals(DesktopPool.Type.SviPersistent)
            || pType.equals(DesktopPool.Type.OnRequestSviPersistent) || pType.equals(DesktopPool.Type.OnRequestSviNonPersistent)
            || pType == DesktopPool.Type.InstantNonPersistent || pType == DesktopPool.Type.InstantPersistent
            || pType == DesktopPool.Type.InstantTerminalServiceNonPersistent) {

         // before doing anything, we need to check if we are on 4.0 APIS.
         if (!Boolean.parseBoolean(currDesktopPool.getPoolFlags().get("usesvi40api"))) {
            // we are not currently on the 4.0 APIs, so we need to switch our existing DGs over.
            List deployGroups = currDesktopPool.getSviDeploymentGroupsInUse();
            try {
               SVIManager.getInstance().switchDeploymentGroupsTo40(ctx, currVC.getId(), deployGroups);
            } catch (Exception e) {
               // The caller gets the localized message. The non-localized text is logged at error
               // level and the stack trace only at debug level.
               String failureReason = Util.getString("ErrorUnableToConvertDeploymentGroupsToVSphere", currDesktop.getId());
               // Log the error because we'll need to original reason if we debug
               String errMsg = Util.getNonLocalizedString("ErrorUnableToConvertDeploymentGroupsToVSphere", currDesktop.getId());
               logger.error(errMsg);
               //Get the original message and stack trace if we debug into the code.
               logger.debug(errMsg, e);
               throw new SVIException(failureReason);
            }
         }

         if (isSviValueChanging(ctx, currDesktopPool, info) || isCustomizationTypeChanging(currDesktopPool, custSpecId)) {
            SVIManager.CustomizationType customizationType = SVIManager.CustomizationType.QuickPrep;
            // A non-empty custSpecId selects Sysprep. An empty or null one keeps QuickPrep.
            if (!StringUtils.isEmpty(custSpecId))
               customizationType = SVIManager.CustomizationType.Sysprep;
            deploySettingsToUse = SVIManager.getInstance().createSVIDeploymentGroup(ctx, currVC.getId(), info,
                  customizationType);
            // The new group is appended to the groups already in use, so the pool keeps
            // referencing its older groups as well.
            if (existingGroups == null)
               existingGroups = new ArrayList();
            existingGroups.add(deploySettingsToUse);
         }
      }

      // The flag is written as "true" on every update, whatever the pool type. After one
      // successful update, the 4.0 conversion above is skipped for this pool.
      Map poolFlags = new HashMap();
      poolFlags.put("usesvi40api", Boolean.toString(true));
      // info, remoteUeSetting and viewResolutionSettings are dereferenced unconditionally from
      // here on, so none of them may be null.
      poolFlags.put("ReuseComputerAccount", Boolean.toString(info.isReuseComputerAccount()));

      // Update the entirity of the desktop
      inventoryManager.updateDesktop(ctx, currDesktop.getId(), displayName, description, enabled,
            remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAppblastAccess(),
            remoteUeSetting.isAllowProtocolOverride(), remoteUeSetting.getFlashQualityLevel(),
            remoteUeSetting.getFlashThrottlingLevel(), allowedOnRequestSids, userAssignment, pathToAliasList);

      // Update the pool
      inventoryManager.updateAutoPool(ctx, currDesktopPool.getId(), displayName, description, enabled, folderDn, namingPattern, parentVmPaths,
            configTemplatePath, custSpecId, numMaxDesktops, numMinReadyVMs, provisionTime, deletePolicy, vmFolderPath, machineIdPrefix,
            powerAction, delLogoff, allowMultSessions, allowUserReset, allowUserCopy,
            allowUserRefresh, allowDeleteDesktop, allowUserRecompose, info.getSviParentVMPath(), info.getSviParentSnapshotPath(),
            info.getSviParentSnapshotId(), deploySettingsToUse, info.getPersistentDiskSpecList(), info.getSviRefreshPolicy(),
            info.getSviDatastoreSpecList(), replicate, existingGroups, poolFlags, defaultPoolPowerState, forceLogoff,
            viewResolutionSettings.getMap(), autologon, allowSaving, submitImagePrepTasks, offlineDesktopTimeoutMinutes,
            appIds, tscSideAppIds, is3DEnabled, maxCBSize, numMaxSessions, entitlementRestrictions,
            translateReadOnly, usbRedirection, AllocationPolicy, transparentPageSharingScope,
            remoteUeSetting.isAppblastAccess(), remoteUeSetting.isCollaborationEnabled(), sessionTypes, renderer3D, useSVGA);

      // Change the pools folder
      inventoryManager.updateDesktopFolder(ctx, currDesktopPool.getId(), deploymentGroupId);

      // Check for new users and add them to the entitlements list.
      if (allowedSids != null && !allowedSids.isEmpty()) {
         // addSids starts with every existing principal id and adds only the allowed SIDs not
         // already among them. Example: existing {A, B} and allowed {B, C} give [A, B, C]. Blank
         // ids on either side are skipped.
         List addSids = new ArrayList();
         List existingUsers = getPrincipalsByDesktop(ctx, currDesktopPool.getId());
         Set existingUserSet = new HashSet();

         // From our existing user list, set up a map and check to see what if any new users are coming in
         // since we last modified the desktop.
         for (Iterator existingUserIter = existingUsers.iterator(); existingUserIter.hasNext();) {
            SecurityPrincipal listElem = (SecurityPrincipal) existingUserIter.next();
            if (!StringUtils.isEmpty(listElem.getId())) {
               existingUserSet.add(listElem.getId());
               addSids.add(listElem.getId());
            }
         }

         for (Iterator allowedSidIter = allowedSids.iterator(); allowedSidIter.hasNext();) {
            OnRequestVmUserInfo userInfo = (OnRequestVmUserInfo) allowedSidIter.next();
            if (!StringUtils.isEmpty(userInfo.getSid()) && !existingUserSet.contains(userInfo.getSid()))
               addSids.add(userInfo.getSid());
         }

         // Only add the entitlements if we have new users to add. We can't just add the ones that we see, since the caller
         // could have changed the membership (thus effectively removing users
         if (!addSids.isEmpty())
            inventoryManager.updateDesktopEntitlements(ctx, desktopId, Utility.buildMemberAttributes(addSids));
      }

      // Runs even when allowedSids is null or empty.
      submitProvisioningTask(ctx, currDesktopPool.getId(), allowedSids, defaultPoolPowerState);

      logger.debug("Desktop reconfigured: " + currDesktop.getId());

      // Log the changes to the desktop
      logDesktopPoolChanges(ctx,currDesktop,currDesktopPool,getDesktopById(ctx, desktopId),getDesktopPoolByDesktop(ctx, desktopId));
   }

   /**
    * Validates an desktop name to be unique.
    *
    * @param context
    *           The vdi context
    * @param desktopId
    *           The desktop ID to be checked
    * @throws VDIServerException
    *            Error: ERROR_DESKTOP_ALREADY_EXISTS if the desktop nameis already in use
    */
   public void validateDesktopName(VDIContext context, String desktopId) throws ADAMObjectAlreadyExistsException, ADAMServerException {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "desktopId == null");

      // The existence check runs before the format check. An id that is already taken reports
      // already-exists even if its format would also fail.
      Desktop desktop = inventoryManager.getDesktop(context, desktopId);
      if (desktop != null) {
         logger.error(Util.getNonLocalizedString("ErrorDesktopAlreadyExists", desktopId));
         throw new ADAMObjectAlreadyExistsException(Desktop.class, desktopId);
      }
      // validate general entry
      Utility.validatePoolNameString(desktopId);
   }

   public void validateVmName(VDIContext context, String desktopId) throws ADAMObjectAlreadyExistsException, ADAMServerException {
      Utility.validateNotNull(context, "ctx == null");
      Utility.validateNotNull(desktopId, "vmName == null");

      List vms = AdminInventoryManager_internal.getInstance().getVmsByName_internal(context, desktopId);

      // A null or empty result means no VM carries this name.
      if (vms != null && !vms.isEmpty())
         throw new ADAMObjectAlreadyExistsException(Desktop.class, desktopId);

      // validate general entry
      Utility.validateAdamNameString(desktopId);
   }

   /**
    * Validates a VM prefix name to make sure that it is not already being used. Throws an exception if it is. Does
    * nothing otherwise.
    *
    * @param ctx
    * @param vmPrefixName
    */
   public void validateVmPrefixName(VDIContext ctx, String desktopId, String vmPrefixName) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(vmPrefixName, "prefixName == null");

      // Get the pool
      DesktopPool dtPool = inventoryManager.getPoolForPrefixName(ctx, vmPrefixName);
      Desktop existingDesktop;
      // A collision needs three things: a pool that owns the prefix, a desktop for that pool, and
      // a desktop id that differs from desktopId. A desktop re-saving its own prefix passes, and a
      // pool with no desktop does not block the prefix.
      if (dtPool!= null && (existingDesktop = inventoryManager.getDesktopForPool(ctx, dtPool.getId()))!= null){
         //Compare the ids.  If they are not the same we have a name collision.
         //We ignore case differences.
         if (!existingDesktop.getId().equalsIgnoreCase(desktopId)) {
            String errMsg = "Desktop "+existingDesktop.getId()+" has the same VM prefix "+vmPrefixName;
            logger.debug(errMsg);
            throw new ADAMServerException(2111,errMsg);
         }
      }
   }

   /**
    * Deletes the specified desktop.
    *
    * @param context
    *           The ADAM context
    * @param desktopId
    *           RDS ID of desktop to delete
    * @param deleteVms
    *           true if the desktop VMs should be deleted
    * @param killSessions
    *           true if sessions related to the desktop should be deleted
    */
   public void deleteDesktop(VDIContext context, String desktopId, boolean deleteVms,boolean killSessions) throws ADAMServerException, VCConnectionFailedException, SessionReportingException, VCServerException {
      // The short form deletes with standAlone false and no poolId.
      deleteDesktop(context, desktopId, deleteVms, killSessions, false,null);
   }

    /**
     * Deletes the specified desktop.
     *
     * @param context The ADAM context
     * @param desktopId RDS ID of desktop to delete
     * @param deleteVms true if the desktop VMs should be deleted
     * @param killSessions true if sessions related to the desktop should be deleted
     */

   public void deleteDesktop(VDIContext context, String desktopId, boolean deleteVms, boolean killSessions,boolean standAlone, String poolId) throws ADAMServerException, VCConnectionFailedException, SessionReportingException, VCServerException
   {
      Desktop desktop = null;
      DesktopPool desktopPool = null;

      try
      {
         try
         {
            Utility.validateNotNull(context, "ctx == null");
            Utility.validateNotNull(desktopId, "desktopId == null");
            Util.info(logger,context, "InfoDesktopDeleting",desktopId);

            final PermissionManager permMgr = PermissionManager.getInstance();
            permMgr.checkForDesktopPrivilege(context, desktopId, AdminPrivilege.POOL_MANAGEMENT);

            // Validate desktop exists
            desktop = getDesktopById(context,desktopId);
            if (desktop == null) {
               throw new ADAMObjectNotFoundException(Desktop.class,desktopId);
            }

            // Make sure we have a desktop pool
            desktopPool = getDesktopPoolByDesktop(context,desktopId);
            if (desktopPool == null) {
               throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
            }
            //Make sure we have a virtual center
            VC dtVC = null;
            // dtVC stays null when the pool has no VC DN. It is required only when VMs of a VC or
            // SVI pool are to be deleted.
            if (desktopPool.getVcDN()!=null){
               dtVC = AdamVCManager.getInstance().getByDN(context,desktopPool.getVcDN());
            }

            // Validate that we have a vc manager if we want to delete vms of a vcpool.
            if (deleteVms && desktopPool.isVcOrSviPool()) {
               if (dtVC == null)
                  throw new ADAMObjectNotFoundException(VC.class,"");
               VCManager.getInstance().testVcConnection(context, dtVC.getId());
            }

            // Check for existing connections to the desktop/pool
            if (deleteVms || killSessions) {
               killSessionsForDesktop(context, desktop);
            }

            // Check the pool type.
            switch (desktopPool.getDesktopSource()) {
               // If we are a managed desktop or an instant pool, we need to:
               //    1. Delete the vms.
               //    2. Delete the pool
               //    3. Delete the desktop
               case VC:
               case SVI:
               case INSTANT:
                  // Application entitlements of the pool are removed before its desktop resources.
                  ApplicationManager.Factory.getInstance().removeAllApplicationEntitlementsForPool(
                        context, desktopPool.getId());
                  // standAlone is passed in the deleteDisks position, so it decides whether the VM
                  // disk files are deleted along with the VMs.
                  deleteDesktopResources(context, desktop, desktopPool, dtVC, deleteVms, standAlone,poolId);
                  break;
               // If we are an unmanaged puresep or puresep_svi pool, we need to
               // 1. Delete the pool.
               // 2. Delete the PM related information on the PM's related to the pool
               case UNMANAGED:
               case TerminalService:
               case TerminalServiceSVI:
                  deleteUnmanagedDesktop(context, desktop,desktopPool);
                  break;
               default:
                  // An unknown source only logs. Nothing is deleted, yet the success event below
                  // is still sent.
                  logger.debug("Unknown deskotp source for desktop:" + desktopId );
            }

            logger.debug("Desktop deleted: " + desktop.getId());

         } catch (ADAMServerException e) {
            logger.debug("Error deleting desktop: " + desktopId, e);
            throw e;
         } catch (VCServerException e) {
            logger.debug("Error deleting desktop: " + desktopId, e);
            throw e;
         }
      } catch (Throwable e) {
         logger.error("Failed to delete desktop for: " + desktopId);
         // create a event for the failed deletion
         Event event = _eventLogger.create(EventType.ADMIN_REMOVE_DESKTOP_FAILED, context.getUserContext());
         // desktop is still null when the failure happened before the lookup, so the event then
         // carries only the id.
         if (desktop != null) {
            _eventLogger.addDesktopInfo(event, desktop);
         } else {
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
         }
         _eventLogger.send(event);
         throw e;
      }

      // create a event for the successful deletion
      Event event = _eventLogger.create(EventType.ADMIN_REMOVE_DESKTOP_SUCCEEDED, context.getUserContext());
      if (desktop != null) {
         _eventLogger.addDesktopInfo(event, desktop);
      } else {
         event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
      }
      _eventLogger.send(event);
   }

   /**
    * Deletes all the desktops in the list
    *
    * @param ctx
    *           The ADAM context
    * @param desktopIdList
    *           id of desktops to delete
    * @param deleteVms
    *           true if VMs should be deleted
    * @return the results of the deletion
    * @throws VDIServerException
    *            Error: Status will contain specifics
    */
   public Map deleteDesktops(VDIContext ctx, List desktopIdList, boolean deleteVms,boolean killSessions,boolean standAlone, String poolId) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktopIdList, "desktopIdList == null");

      // Grab references to all the desktops (and validate we have all of them)
      Map desktopMap = AdamDesktopManager.getInstance().getMapByIdList(ctx, desktopIdList);
      if (desktopMap == null) {
         throw new ADAMServerException(2101,
               "Cannot find desktops by Id list.");
      }

      // Validate the pool types to make sure they don't mismatch
      DesktopPool.Type lastDesktopPoolType = null;
      for (Iterator desktopIter = desktopMap.entrySet().iterator(); desktopIter.hasNext();) {
         Map.Entry entry = (Map.Entry) desktopIter.next();
         Desktop currDesktop = (Desktop) entry.getValue();
         DesktopPool currDesktopPool = getDesktopPoolByDesktop(ctx, currDesktop.getId());
         DesktopPool.Type currDesktopPoolType = currDesktopPool.getType();
         if (lastDesktopPoolType == null) {
            lastDesktopPoolType = currDesktopPoolType;
         } else if (currDesktopPoolType.compareTo(lastDesktopPoolType) != 0) {
            throw new ADAMServerException(2131,
                  "Cannot delete mixed pool types.");
         }
      }

      // Only VDIServerException is collected, keyed by desktop id, and the loop carries on. Any
      // other exception ends the loop with earlier desktops already deleted. An empty map means
      // every deletion succeeded.
      Map errorMap = new HashMap();
      for (Iterator ids = desktopIdList.iterator(); ids.hasNext();) {
         String currDesktopId = (String) ids.next();
         try {
            deleteDesktop(ctx, currDesktopId, deleteVms, killSessions, standAlone,poolId);
         } catch (VDIServerException e) {
            errorMap.put(currDesktopId, e);
         }
      }
      return errorMap;
   }

   /**
    * Kill all the sessions to the desktop.
    *
    * @param ctx
    *           The server context
    * @param desktop
    *           The desktop
    */
   private void killSessionsForDesktop(VDIContext ctx, Desktop desktop) throws ADAMServerException, SessionReportingException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");

      // get sessions to kill
      List sessions = SessionManager.getInstance().getActiveSessionsForDesktop(desktop.getId(), ctx);
      // A null session list means nothing to kill.
      if (sessions == null) {
         return;
      }

      // kill the sessions
      for (Iterator it = sessions.iterator(); it.hasNext();) {
         Session session = (Session) it.next();
         killSession2(ctx, session);
      }
      logger.debug("Killed " + sessions.size() + " sessions for desktop: " + desktop.getId());
   }

   /**
    * Returns true if the vm is checked in
    *
    * @param vm
    *           the VM
    * @return true if the vm is checked in, otherwise false
    */
   public boolean isVMCheckedIn(VM vm) {
      boolean isCheckin = true;
      String offlineState = vm.getOfflineState();
      // A null or empty offline state counts as checked in. Otherwise only the exact text "checked
      // in" does.
      if (offlineState != null && offlineState.length() > 0) {
         if (!"checked in".equals(offlineState))
            isCheckin = false;
      }
      return isCheckin;
   }

   /**
    * Deletes all resources related to a desktop pool as well as the pool. Since we cascade deletion to
    * the underlying VMs of a pool, we'll need to manager the external vc's interaction here.
    *
    * @param ctx
    *           The vdi context
    * @param desktop
    *           The desktop we are getting rid of
    * @param pool
    *           The desktop pool that this desktop is a part of
    * @param deleteDisks
    *           Whether we should delete the vm disk files associated with this vm.
    */
   private void deleteDesktopResources(VDIContext ctx, Desktop desktop, DesktopPool pool, VC dtVC, boolean deleteVms,boolean deleteDisks,String poolId) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");
      Utility.validateNotNull(pool, "desktop pool == null");

      List vmsToDelete = getVMsByPool(ctx,pool.getId());
      Utility.validateNotNull(vmsToDelete, "vms == null");

      //Shut the desktop down so that the auto provisioning strategies do
      //not attempt to bring the pool back up.
      enableDesktop(ctx,desktop.getId(),false);
      enableProvision(ctx,pool.getId(),false);

      if (deleteVms) {
         // Indicate this fact on the strategy.
         inventoryManager.updateDesktopDeletionFlag(ctx,desktop.getId(),2);

         // Need to remove all the vms in the pool from the vc.
         Iterator vmIter = vmsToDelete.iterator();
         while (vmIter.hasNext()) {
            VM tmpVM = (VM)vmIter.next();
            VCManager.getInstance().deleteVMFromDisk(ctx,dtVC,tmpVM,deleteDisks,false,poolId);
         }

         // Delete the vm folder of the pool if no vms were left in it
         if (vmsToDelete.isEmpty()) {
            // A failure to delete the folder is logged at debug and ignored, so the desktop and
            // pool entries below are still removed.
            try {
               VCManager.getInstance().deleteVmFolder(ctx, dtVC.getId(), pool.getVmFolderPath());
            } catch (ADAMServerException e) {
               logger.debug("Error deleting vm folder: " + pool.getVmFolderPath(), e);
            } catch (VCServerException e) {
               logger.debug("Error deleting vm folder: " + pool.getVmFolderPath(), e);
            }
            inventoryManager.removeDesktop(ctx,desktop.getId());
            inventoryManager.removePool(ctx,pool.getId());
         }
      } else {
         // Indicate that the strategy has been effectively deleted at
         // this point.
         inventoryManager.updateDesktopDeletionFlag(ctx,desktop.getId(),1);

         //Remove all of the machine id's of the remaining vdi vm's on the vc
         if (dtVC != null) {
            // Without a VC the machine IDs on the remaining VMs are not cleared. Only their count
            // is logged.
            VCManager.getInstance().clearVmMachineIds(ctx,dtVC,vmsToDelete);
         } else{
            logger.debug("The machine IDs are left behind: " + vmsToDelete.size());
         }
         // Just remove all the vm objects from the adam. This won't delete the
         // vms on the vc.
         Iterator vmIter = vmsToDelete.iterator();
         while (vmIter.hasNext()) {
            VM tmpVM = (VM) vmIter.next();
            //Remove the vm obj from the adam.
            inventoryManager.removeVm(ctx,tmpVM.getId());
            logger.info(Util.getNonLocalizedString("InfoVMRemovedFromADAM", tmpVM.getId()));
         }

         // Clean up the desktop pool if it is empty after removing the vms from
         // the adam only.
         if (vmsToDelete.isEmpty()) {
            // Delete the pool and the desktop from the adam repository
            inventoryManager.removeDesktop(ctx,desktop.getId());
            inventoryManager.removePool(ctx,pool.getId());
         }
      }
   }

   /**
    * Deletes the desktop resources from the adam repository for Terminal Services Desktop.
    * @param ctx
    * @param desktop
    * @param pool
    */
   private void deleteUnmanagedDesktop(VDIContext ctx, Desktop desktop, DesktopPool pool) throws ADAMServerException {
      Utility.validateNotNull(ctx, "ctx == null");
      Utility.validateNotNull(desktop, "desktop == null");
      Utility.validateNotNull(pool, "desktop pool == null");

      // The PM list is looked up by pool id, so it has to be read before the pool is removed
      // below.
      List pmsToCleanUp= getPMsByPool(ctx,pool.getId());

      //Remove desktop/pool info from the adam repository.
      inventoryManager.removeDesktop(ctx,desktop.getId());
      inventoryManager.removePool(ctx,pool.getId());

      //Clean up the PMs
      Iterator pmIter = pmsToCleanUp.iterator();
      while (pmIter.hasNext()) {
         PM tmpPM = (PM) pmIter.next();
         // Each PM that belonged to the pool has its SID string and admin folder cleared. The PM
         // objects themselves are kept.
         inventoryManager.updatePmSidString(ctx,tmpPM.getId(),null);
         inventoryManager.clearPmFolder(ctx,tmpPM.getId(),tmpPM.getAdminFolderDN());
      }
   }

   public void deleteUnmanagedMachine(VDIContext ctx, List removePMIdList, boolean isTerminalServicePool) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      Iterator idIter = removePMIdList.iterator();

      // Each id is handled in turn. An exception stops the loop and leaves the remaining PMs
      // untouched.
      while (idIter.hasNext()) {
         String pmId = (String)idIter.next();
         deleteUnmanagedMachine(ctx, pmId, isTerminalServicePool);
      }
   }

   /**
    * Removes an unmanaged machine from its pool, optionally killing its
    * sessions first.
    */
  
   public void deleteUnmanagedMachine(VDIContext ctx, String machineId, boolean forceDelete) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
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
      pmSource = (poolType == DesktopPool.DesktopSource.UNMANAGED);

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
 
   public List unregisterUnmanagedMachines(VDIContext ctx, List hosts) throws ADAMServerException {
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
  
   public void appendUnmanagedMachines(VDIContext ctx, String desktopId, List<String> pmNameList) throws ADAMServerException {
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
         pmSource = (poolType == DesktopPool.DesktopSource.UNMANAGED);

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

   private void killSessionsForMachine(VDIContext ctx, Desktop desktop, String machineId) throws ADAMServerException, SessionReportingException {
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

   public VC getVCByPool(VDIContext ctx, String poolId) throws ADAMObjectNotFoundException, ADAMServerException {
      long startTime = TimeUtil.getElapsedTimeMillis();
      DesktopPool desktopPool = getDesktopPoolById(ctx, poolId);
      if (desktopPool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
      }

      // A pool with no VC DN is reported as a missing VC with an empty id.
      if (desktopPool.getVcDN() == null) {
         throw new ADAMObjectNotFoundException(VC.class, "");
      }

      VC vc = AdamVCManager.getInstance().getByDN(ctx, desktopPool.getVcDN());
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

   public List getVMsByPool(VDIContext ctx, String poolId) throws ADAMServerException {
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

   public List getVMsByPool(VDIContext ctx, String poolId, AdminFolder folder) throws ADAMServerException {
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

   public List getVMsByPoolUnfiltered(VDIContext ctx, String poolId) throws ADAMServerException {
      final List vmList = inventoryManager.getVmsForPoolUnfiltered(ctx, poolId);
      return vmList;
   }

   public WTSSessionCursorResultSet getWTSSessionPage(VDIContext ctx, String poolId, int offset,
         int count, WTSSessionCursorResultFilter filter,
         WTSSessionCursorResultFilter.Assignment assignment) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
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
         WTSSessionCursorResultFilter.Assignment assignment) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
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
         PMSessionCursorResultFilter.Assignment assignment) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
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
         PMSessionCursorResultFilter.Assignment assignment) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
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

   /**
    * Separate logger for profiling messages, so that their log level
    * can be controlled independently.
    */
   /**
    * Used as the class part of profiling operation names.
    */

    /**
     * Single shared instance, created when the class loads.
     */

    /**
     * Maps desktop id to desktop,
     * checking that this admin (specified by context) has view privileges on
     * the folder of each desktop.
     *
     * @param context Admin vdi context.
     * @return Map Map, with key=desktop id, value=desktop.
     */
    public Map buildPoolIdToPoolMap(VDIContext context) throws ADAMServerException {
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
            EntitlementSessionCursorResultFilter filter) throws ADAMObjectNotFoundException, SessionReportingException, ADAMServerException {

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


    public List getPMsByPool(VDIContext context, String poolId) throws ADAMServerException {
        return inventoryManager.getPmsForPool(context, poolId);
    }

    public List getPMsByPool(
            VDIContext context,
            String poolId,
            AdminFolder poolFolder) throws ADAMServerException {
        return inventoryManager.getPmsForPool(context, poolId, poolFolder);
    }

    public List getVMsWithSessionInfoByPool(VDIContext context, String poolId) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {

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


    public List getAllVMsWithSessionInfo(VDIContext context) throws ADAMServerException, SessionReportingException {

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
              pool = getDesktopPoolByVM(context, vmId);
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

    public List getVMsByVCUnfiltered(VDIContext context, String vcId) throws ADAMServerException {
       List vms = new ArrayList();

        List pools = this.getDesktopPoolsByVCUnfiltered(context, vcId);
        for (Iterator it=pools.iterator() ; it.hasNext(); ) {
            DesktopPool pool = (DesktopPool) it.next();
            vms.addAll(getVMsByPoolUnfiltered(context, pool.getId()));
        }
        return vms;
    }



    public List getVMsBySameVC(VDIContext context, String vcId) throws ADAMObjectNotFoundException, ADAMServerException {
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

    public List getPoolsBySameVC(VDIContext context, String vcId) throws ADAMObjectNotFoundException, ADAMServerException {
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
    public List getPrincipalsByDesktop(VDIContext context, String desktopId) throws ADAMObjectNotFoundException, ADAMServerException {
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
            List userSIDs) throws ADAMObjectNotFoundException, ADAMServerException {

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
    public void addDesktopEntitlement(VDIContext context, String desktopId, List userSIDs) throws ADAMObjectNotFoundException, ADAMServerException, DirectoryQueryException {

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
    public void removedDesktopEntitlement(VDIContext context, String desktopId, List userSIDs) throws ADAMServerException, DirectoryQueryException {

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
    private List getDesktopPrincipalSids(VDIContext context, String desktopId) throws ADAMObjectNotFoundException, ADAMServerException {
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
     public List getAllEntitledPrincipals(VDIContext context) throws ADAMObjectNotFoundException, ADAMServerException {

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

/**
 * This class contains methods for managing desktops and related entities.
 */

	/**
	 * Gets list of security principals.
	 * 
	 * @param ctx
	 *            The VDI context.
	 */
	public List getSecurityPrincipalList(final VDIContext ctx) throws ADAMServerException {
		
		// get desktops searched by name and user fields
		
		List<DesktopCursorResultFilter.SearchField> fields = new ArrayList<DesktopCursorResultFilter.SearchField>();
		fields.add(DesktopCursorResultFilter.SearchField.name);
		fields.add(DesktopCursorResultFilter.SearchField.user);

		DesktopFilter filter = new DesktopFilter(fields, null);

		Set<String> visibleDesktopUserDns = new HashSet<String>();

		List<Desktop> desktopList = inventoryManager.getDesktopsForFilter(ctx, filter);

		// gather user sid's for viewable desktops
		
		for (Desktop desktop : desktopList) {
			for (String userDN : desktop.getUserSidDNs()) {
				// DNs are lower-cased here and at the lookup below so matching ignores case; the
				// set also drops duplicate users shared by several desktops.
				visibleDesktopUserDns.add(userDN.toLowerCase());
			}
		}

		// get all security principals

		List<SecurityPrincipal> allSecurityPrincipalList = AdamUserManager
				.getInstance().getAll(ctx);

		List<SecurityPrincipal> securityPrincipalList = new ArrayList<SecurityPrincipal>();

		// filter out security principals with no desktops

		for (SecurityPrincipal securityPrincipal : allSecurityPrincipalList) {

			// This makes one DN lookup per principal, so cost grows with the total number of
			// principals, not just those with desktops.
			String dn = AdamUserManager.getInstance().getDN(ctx, securityPrincipal.getObjectSid());

			if (visibleDesktopUserDns.contains(dn.toLowerCase())) {
				securityPrincipalList.add(securityPrincipal);
			}
		}
		return securityPrincipalList;
	}

	/**
	 * Gets security principal page
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param startIndex
	 *            starting index of the page
	 * @param pageSize
	 *            page size
	 * @param filter
	 *            filter used in search
	 */
	public SecurityPrincipalCursorResultSet getSecurityPrincipalPage(
			final VDIContext ctx, final int startIndex, int pageSize,
			SecurityPrincipalCursorResultFilter filter) throws ADAMServerException {
		List<SecurityPrincipal> securityPrincipalList = getSecurityPrincipalList(ctx);

		// A null filter is replaced by an empty one, so doFilter always runs.
		if (filter == null) {
			filter = new SecurityPrincipalCursorResultFilter(null, null);
		}

		// filter the security principals
		securityPrincipalList = filter.doFilter(securityPrincipalList);

		// sort the security principals
		Collections.sort(securityPrincipalList,
				SecurityPrincipal.NAME_COMPARATOR);

		// create a cursor result set
		SecurityPrincipalCursorResultSet resultSet = new SecurityPrincipalCursorResultSet();

		// The total is counted after filtering and before paging, so it is the number of matches,
		// not the page size.
		resultSet.setTotalCount(securityPrincipalList.size());

		// get the cursor page
		int i = startIndex;
		// Each pass uses one unit of pageSize, so the loop stops when the page is full or the list
		// runs out. For example, with 25 principals, startIndex 20 and pageSize 10, items 20 to 24
		// are added (five items). A startIndex at or past the end gives an empty page, and a
		// negative startIndex makes get() throw.
		while (i < securityPrincipalList.size() && (pageSize--) > 0) {
			resultSet.addItem(securityPrincipalList.get(i++));
		}
		return resultSet;
	}

	/**
	 * Enable desktop provisioning.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param poolId
	 *            The pool id.
	 * @param enable2
	 *            True to enable and false to disable.
	 */
	public void enableProvision(final VDIContext ctx, final String poolId,
			boolean enable2) throws ADAMServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolId, "poolId == null");

		boolean success = false;
		String desktopId = null;
		try {
			Desktop desktop = getDesktopByPool(ctx, poolId);
			// Returning here still runs the finally block, so a FAILED event is sent with only the
			// pool id and no privilege check is made.
			if (desktop == null) {
				return;
			}

			desktopId = desktop.getId();

			PermissionManager.getInstance().checkForDesktopPrivilege(ctx,
					desktopId, AdminPrivilege.POOL_MANAGEMENT);

			if(enable2)
				Util.info(logger, ctx, "InfoDesktopProvisionEnabling", desktopId);
			else
				Util.info(logger, ctx, "InfoDesktopProvisionDisabling", desktopId);

			inventoryManager.updatePoolProvisionFlag(ctx, poolId, enable2);
			success = true;
			if(enable2) {
				logger.debug("Desktop provisioning enabled: " + desktopId);
			} else {
				logger.debug("Desktop provisioning disabled: " + desktopId);
			}
		} finally {
			// This event is sent on success and on any exception, including a failed privilege
			// check; the exception still propagates after the send.
			final Event event = success ? eventLogger.create(EventType.ADMIN_ENABLED_DESKTOP_PROVISION_SUCCEEDED, ctx.getUserContext())
					: eventLogger.create(EventType.ADMIN_ENABLED_DESKTOP_PROVISION_FAILED, ctx.getUserContext());
			event.put(EventAttribute.PROP_POOL_ID, poolId);
			// desktopId stays null when no desktop was found for the pool or the lookup threw.
			if (desktopId != null) {
				event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
			}
			event.put(EventAttribute.PROP_ENABLE_STATUS,(enable2 ? "enabled" : "disabled"));
			eventLogger.send(event);
		}
	}

	/**
	 * Enable multiple pools' provision status.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param poolIdList
	 *            The pool id list.
	 * @param enable
	 *            True to enable and false to disable.
	 */
	public Map enableProvision(final VDIContext ctx, List poolIdList,
			final boolean enable) throws ADAMServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolIdList, "poolIdList == null");

		Map poolMap = AdamPoolManager.getInstance()
				.getMapByIdList(ctx, poolIdList);
		// A null map fails the whole batch before any pool is touched, unlike a single missing
		// pool, which is recorded in errorMap.
		if (poolMap == null) {
			throw new ADAMServerException(
					2101,
					"Cannot find pools by Id list.");
		}

		Map errorMap = new HashMap();
		// Iterate through each pool
		for (Object element : poolIdList) {
			String poolId = (String) element;
			try {
				DesktopPool pool = (DesktopPool) poolMap.get(poolId);
				if (pool == null) {
					throw new ADAMServerException(
							2101,
							"Cannot find pool by Id.");
				}
				// Skip if provision is already enabled/disabled
				if (pool.isProvisionEnabled() != enable) {
					// Enable/disable provision
					enableProvision(ctx, poolId, enable);
				}
			} catch (ADAMServerException ex) {
				// Only ADAMServerException is collected per pool; any other exception stops the
				// loop for the remaining ids. An empty map means every pool was updated or
				// skipped.
				errorMap.put(poolId, ex);
			}
		}

		return ((errorMap));
	}

	/**
	 * Enable Suspend provision on Error setting
	 */
	public void enabledSuspendProvisionOnError(final VDIContext ctx,
			final String poolId, final boolean suspendProvisionOnError) throws ADAMServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(poolId, "poolId == null");

		inventoryManager.updatePoolSuspendProvisionOnError(ctx, poolId,
				suspendProvisionOnError);
	}

	/**
	 * Gets the datastores inventory and returns the list
	 */
	public List getDatastoreNodes(final VDIContext ctx, final String serverId,
			final String desktopId) throws ADAMObjectNotFoundException, ADAMServerException, VCObjectNotFoundException, VCConnectionFailedException, VCServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(serverId, "vcId == null");
		Utility.validateNotNull(desktopId, "desktopId == null");

		final DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
		if (desktopPool == null) {
			throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
		}

		return (VCManager.getInstance().getDatastoreNodes(ctx, serverId,
				desktopPool.getDatastorePaths(), desktopPool.getType(), false,
				false));
	}

	/**
	 * Enable desktop.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param desktopId
	 *            The desktop id.
	 * @param enable2
	 *            True to enable and false to disable.
	 */
	public void enableDesktop(final VDIContext ctx, final String desktopId,
			boolean enable2) throws ADAMObjectNotFoundException, ADAMServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(desktopId, "desktopId == null");

		// This is logged before the privilege check, so it appears even when the check then fails.
		if (enable2)
			Util.info(logger, ctx, "InfoDesktopEnabling", desktopId);
		else
			Util.info(logger, ctx, "InfoDesktopDisabling", desktopId);

		boolean success = false;
		try {

			PermissionManager.getInstance().checkForDesktopPrivilege(ctx,
					desktopId, AdminPrivilege.POOL_ENABLE);

			// The desktop flag is written before the pool flag. If the pool update throws, the
			// desktop flag has already changed and a FAILED event is still sent.
			DesktopPool pool = getDesktopPoolByDesktop(ctx, desktopId);
			if (pool == null) {
				throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
			}

			// Change disable flag for desktop object

			inventoryManager.updateDesktopEnableFlag(ctx, desktopId, enable2);

			// Change disable flag for pool object

			inventoryManager.updatePoolEanbleFlag(ctx, pool.getId(), enable2);

			success = true;
			if(enable2) {
				logger.debug("Desktop enabled: " + desktopId);
			} else {
				logger.debug("Desktop disabled: " + desktopId);
			}
		} finally {
			final Event event = success ? eventLogger.create(EventType.ADMIN_ENABLE_DESKTOP_SUCCEEDED, ctx.getUserContext())
					: eventLogger.create(EventType.ADMIN_ENABLE_DESKTOP_FAILED, ctx.getUserContext());
			event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
			event.put(EventAttribute.PROP_ENABLE_STATUS, (enable2 ? "enabled" : "disabled"));
			eventLogger.send(event);
		}

	}

	/**
	 * Enable multiple desktops' status.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param desktopIdList
	 *            The desktop id list.
	 * @param enable
	 *            True to enable and false to disable.
	 */
	public Map enableDesktops(final VDIContext ctx, List desktopIdList,
			final boolean enable) throws ADAMServerException {
		Utility.validateNotNull(ctx, "ctx == null");
		Utility.validateNotNull(desktopIdList, "desktopIdList == null");

		Map desktopMap = AdamDesktopManager.getInstance().getMapByIdList(ctx,
				desktopIdList);
		if (desktopMap == null) {
			throw new ADAMServerException(
					2101,
					"Cannot find desktops by Id list.");
		}

		Map errorMap = new HashMap();
		// Iterate through each desktop
		for (Object element : desktopIdList) {
			String desktopId = (String) element;
			try {
				Desktop desktop = (Desktop) desktopMap.get(desktopId);
				if (desktop == null) {
					throw new ADAMServerException(
							2101,
							"Cannot find desktop by Id.");
				}
				// Skip if status is already enabled/disabled
				boolean isEnabled = !desktop.isDisabled();
				// The stored flag is "disabled", so it is inverted before comparing with the
				// requested state.
				if (isEnabled != enable) {
					// Enable/disable desktop
					enableDesktop(ctx, desktopId, enable);
				}

			} catch (ADAMServerException ex) {
				// Only ADAMServerException is collected per desktop; an empty map means no
				// failures.
				errorMap.put(desktopId, ex);
			}
		}

		return ((errorMap));
	}

	/**
	 * Get the current deployment group from VC.
	 */
	public DeploymentGroup getCurrentDeploymentGroup(final VDIContext ctx,
			final DesktopPool pool) throws MalformedURLException, SVIException, ADAMObjectNotFoundException, ADAMServerException {
		VC vc = this.getVCByPool(ctx, pool.getId());

		SVIConnection sviConnection = new SVIConnection(vc);
		SviService sviService = sviConnection.getSVIService();

		long beginTimeMillis = TimeUtil.getElapsedTimeMillis();

		DeploymentGroup deploymentGroup = null;
		try {
			deploymentGroup = sviService.getDeploymentGroup(pool
					.getDeploymentGroupId());
		} catch (Exception e) {
			// Any failure from the service is wrapped as an SVIException.
			throw SVIException.createSVIException(e);
		}

		// The timing covers only the getDeploymentGroup call and is logged only at debug level; it
		// is not logged when the call throws.
		if (profilingLogger.isDebugEnabled()) {
			profilingLogger.debug(ProfilingLog.message(ProfilingLog
					.operationName(className, "getDeploymentGroup@getCurrentDeploymentGroup"), "PoolId", pool.getId(),
					TimeUtil.getElapsedTimeMillis() - beginTimeMillis));
		}

		return deploymentGroup;
	}

	/**
	 * Get the current ADConfigEntry used by the pool from VC.
	 */
	public AdConfigEntry getCurrentADConfigEntry(final VDIContext ctx,
			final DesktopPool pool) throws MalformedURLException, SVIException, ADAMObjectNotFoundException, ADAMServerException {
		AdConfigEntry adConfigEntry = null;
		VC vc = this.getVCByPool(ctx, pool.getId());

		SVIConnection sviConnection = new SVIConnection(vc);
		SviServiceAdmin sviServiceAdmin = sviConnection.getSviServiceAdmin();

		// This opens a second SVI connection in addition to the one above.
		DeploymentGroup deploymentGroup = this
				.getCurrentDeploymentGroup(ctx, pool);
		String id = deploymentGroup.getGuestPolicy().getAdConfigId();

		long beginTimeMillis = TimeUtil.getElapsedTimeMillis();
		AdConfigEntry[] adConfigEntrys = null;
		try {
			adConfigEntrys = sviServiceAdmin
					.enumerateAdConfigEntries().getAdConfigEntry()
					.toArray(new AdConfigEntry[0]);
		} catch (Exception e) {
			throw SVIException.createSVIException(e);
		}

		if (profilingLogger.isDebugEnabled()) {
			profilingLogger.debug(ProfilingLog.message(ProfilingLog
					.operationName(className, "enumerateAdConfigEntries@getCurrentADConfigEntry"), "PoolId", pool
					.getId(), TimeUtil.getElapsedTimeMillis() - beginTimeMillis));
		}

		// The first entry whose id matches wins. If none matches, null is returned.
		for (int i = 0; i < adConfigEntrys.length; i++) {
			if (adConfigEntrys[i].getId().equals(id)) {
				adConfigEntry = adConfigEntrys[i];
				break;
			}
		}

		if (adConfigEntry != null)
			return adConfigEntry;
		else
			return null;

	}

	/**
	 * Decides whether there is any SVI value that changes compared with the
	 * pool's current settings
	 */
	public boolean isSviValueChanging(VDIContext context, DesktopPool pool,
			SVIDesktopInfo info) throws MalformedURLException, SVIException, ADAMObjectNotFoundException, ADAMServerException {

		// compare parent-vm and snapshot id
		String parentVmId = info.getSviParentVMPath();
		// Checks run in order and return at the first difference, so later remote lookups are
		// avoided when an early field differs.
		if (!parentVmId.equals(pool.getParentVM())) {
			return true;
		} else if (!info.getSviParentSnapshotId().equals(pool.getParentVMSnapshotMoid())) {
			return true;
		}

		// compare persistent disk
		if (info.getPersistentDiskSpecList() == null) {
			if (pool.getPersistentDiskSpecs() != null) {
				return true;
			}
		} else {
			if (pool.getPersistentDiskSpecs() == null) {
				return true;
			}
		}

		if (info.getPersistentDiskSpecList() != null
				&& pool.getPersistentDiskSpecs() != null) {
			// Both lists are sorted before equals, so a different order of the same disk specs
			// does not count as a change.
			Collections.sort(info.getPersistentDiskSpecList());
			Collections.sort(pool.getPersistentDiskSpecs());
			if (!info.getPersistentDiskSpecList().equals(
					pool.getPersistentDiskSpecs())) {
				return true;
			}
		}

		// compare Domain Join Settings
		String adconfigId = getCurrentADConfigEntry(context, pool).getId();
		// When the current entry has a null id, the domain-join comparison is skipped.
		if (adconfigId != null) {
			if (!adconfigId.equals(info.getSelectedADConfigEntryId()))
				return true;
		}

		// compare start/logoff script
		String startScript = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getPostSyncScriptPath();
		String logoffScript = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getPreSyncScriptPath();
		String startScriptOnForm = info.getPostSyncScript();
		String logoffScriptOnForm = info.getLogoffScript();

		// The three checks form a null-safe equality: two nulls are equal, and one null is a
		// change.
		if (startScript == null && startScriptOnForm != null)
			return true;
		if (startScript != null && startScriptOnForm == null)
			return true;
		if (startScript != null && startScriptOnForm != null)
			if (!startScript.equals(startScriptOnForm))
				return true;

		if (logoffScript == null && logoffScriptOnForm != null)
			return true;
		if (logoffScript != null && logoffScriptOnForm == null)
			return true;
		if (logoffScript != null && logoffScriptOnForm != null)
			if (!logoffScript.equals(logoffScriptOnForm))
				return true;

		String containerPath = getCurrentDeploymentGroup(context, pool)
				.getGuestPolicy().getContainerPath();
		String containerPathOnForm = info.getOrganizationalUnit();

		if (containerPath == null && containerPathOnForm != null)
			return true;
		if (containerPath != null && containerPathOnForm == null)
			return true;
		if (containerPath != null && containerPathOnForm != null)
			if (!containerPath.equals(containerPathOnForm))
				return true;

		// compare Reuse Precreated Account
		if (info.isReuseComputerAccount() != pool.isReuseComputerAccount()) {
			return true;
		}

		return false;

	}

	public boolean isCustomizationTypeChanging(final DesktopPool pool,
			final String newCustomizationSpecName) {
		
		SVIManager.CustomizationType newCustomizationSpecType = SVIManager.CustomizationType.QuickPrep;
		SVIManager.CustomizationType oldCustomizationSpecType = SVIManager.CustomizationType.QuickPrep;

		// A null or empty spec name means QuickPrep, and any other name means Sysprep. Only the
		// type is compared, so switching between two Sysprep specs returns false.
		if (!StringUtils.isEmpty(pool.getCustomizationSpecName())) {
			oldCustomizationSpecType = SVIManager.CustomizationType.Sysprep;
		}

		if (!StringUtils.isEmpty(newCustomizationSpecName)) {
			newCustomizationSpecType = SVIManager.CustomizationType.Sysprep;
		}

		if (!oldCustomizationSpecType.equals(newCustomizationSpecType)) {
			return true;
		}
		return false;
	}

	/**
	 * Creates a desktop together with its pool and VMs.
	 * 
	 * @param ctx
	 *            The VDI context.
	 * @param name
	 *            The desktop name.
	 * @param newDesc
	 *            The desktop description.
	 */
	@SuppressWarnings("unchecked")
	private Desktop createDesktop(final VDIContext ctx, final String name,
			final String newDesc, final String displayName,
			final boolean accessRuleDn, final DesktopPool.PowerPolicy powerPolicy,
			final String vcId, final List vmNodeList,
			final boolean allowUserRestart, final int deleteOrRefreshOnLogoff,
			final boolean showAgentActionMenu,
			final DesktopPool.Type instantClone, final RemoteUeSetting remoteUeSetting,
			final List userSidList, final boolean transferablePool,
			final MultiMonSetting multiMonSetting,
			final boolean allowMultipleSessionPerUser,
			final boolean forceLogoffWhenRemoveMachine,
			final int disconnectedSessionTimeoutPolicy,
			final List serviceGroupUg, final List tseNameDns,
			final boolean reuseMachineAccount, final String sourceMachineDn,
			final DesktopPool.TransparentPageSharingScope tpsScope,
			final String cloneFolderDn, final List postCloneTasks,
			final DesktopPool.SupportedSessionType supportedSession,
			final int disconnectedSessionTimeoutMinutes,
			final boolean allowSeparateDS) throws ADAMServerException, VCConnectionFailedException, VCServerException {

		// The list must be non-null and non-empty; the pool is built from these VMs.
		Utility.validateNotNull(vmNodeList, "vmNodes == null");
		Utility.validateArgument(vmNodeList.size() > 0, "vmNodes is empty");

		Util.info(logger, ctx, "InfoDesktopCreating", name);

		validateDesktopName(ctx, name);

		/**
		 * Check vc connection
		 */
		VCManager.getInstance().testVcConnection(ctx, vcId);

		/**
		 * Start to create desktop
		 */
		DesktopPool desktopPool = null;
		Desktop desktop = null;
		List vmListToCreate = new ArrayList();
		List vmDnListToCreate = new ArrayList();

		/**
		 * Get Vms
		 */
		for (InventoryVMNode vmNode : (List<InventoryVMNode>) vmNodeList) {
			VM vm = VCManager.getInstance().getVmFromNode(vmNode);
			vmListToCreate.add(vm);
			String vmDn = inventoryManager.getVmDN(ctx, vm.getId());
			vmDnListToCreate.add(vmDn);
		}

		/**
		 * Create desktop pool
		 */
		desktopPool = new DesktopPool(name, newDesc, displayName,
				accessRuleDn, powerPolicy, vmDnListToCreate, AdamVCManager.getInstance().getDN(ctx, vcId),
				allowUserRestart, deleteOrRefreshOnLogoff,
				1,
				showAgentActionMenu, instantClone,
				transferablePool, multiMonSetting.getMap(),
				allowMultipleSessionPerUser, forceLogoffWhenRemoveMachine,
				disconnectedSessionTimeoutPolicy, serviceGroupUg, tseNameDns,
				reuseMachineAccount, sourceMachineDn, tpsScope,
				remoteUeSetting.isAppblastAccess(),
				remoteUeSetting.isCollaborationEnabled(), supportedSession,
				disconnectedSessionTimeoutMinutes, allowSeparateDS,
				remoteUeSetting.getDefaultProtocol(),
				remoteUeSetting.isAllowProtocolOverride());

		/**
		 * Create desktop
		 */

		// Get the dn the pool will have
		desktop = new Desktop(name, newDesc, displayName,
				accessRuleDn, this.inventoryManager.getPoolDN(ctx, desktopPool.getId()),
				null, 0, remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAllowProtocolOverride(), 
				remoteUeSetting.getFlashQualityLevel(), remoteUeSetting.getFlashThrottlingLevel(),
				null, userSidList, cloneFolderDn,
				false, postCloneTasks, false, null);

		// add vm/pool/desktop to ADAM

		DesktopPool createdPool = null;
		// Write order is VMs, then pool, then desktop, so that each object already exists when
		// something refers to it.
		try {
			for (Object vmToCreate : vmListToCreate) {
				inventoryManager.createVm(ctx, (VM) vmToCreate);
			}

			inventoryManager.createPool(ctx, desktopPool);
			createdPool = desktopPool;

			inventoryManager.createDestkop(ctx, desktop);
		} catch (ADAMServerException e) {
			// Remove added vm and pools
			for (Object vmToCreate : vmListToCreate) {
				inventoryManager.removeVm(ctx, ((VM) vmToCreate).getId());
			}

			// createdPool is set only after createPool returns, so a pool whose creation threw is
			// not removed.
			if (createdPool != null) {
				inventoryManager.removePool(ctx, createdPool.getId());
			}
			// Rollback runs only for ADAMServerException, which is rethrown; other exceptions
			// leave written entries in place.
			throw e;
		}

		logger.debug("Created desktop: " + desktop.getId());

		return desktop;
	}

	

    /**
     * A single shared instance, created when the class loads.
     */

    /**
     * The folder must exist and the caller needs pool management on it before anything is created.
     * The pool type is always Manual and Unmanaged, with the given persistence.
     */
    public Desktop addManualUnmanagedDesktop(final VDIContext ctx, final String name,
            final String displayName, final String description, final boolean enabled, final int maxSessionPerDesktop,
            final boolean enableAutoconnect, final Persistence persistence, final List poolPmNodes,
            final RemoteUeSetting remoteUeSetting, final String folderId, final List assignedUsers,
            final boolean allowResetOperation, final boolean enablePoolRoaming, final String clientPath,
            final String customizedLabel, final List poolTagIds) throws ADAMServerException {

        Util.info(logger, ctx, "InfoDesktopCreating", name);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForFolderPrivilege(ctx, folderId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop createdDesktop = createDesktopAndPool(ctx, name, displayName, description, enabled,
                maxSessionPerDesktop, enableAutoconnect,
                DesktopPool.buildType(DeliveryModel.Manual,
                        DesktopSource.UNMANAGED, persistence), poolPmNodes, remoteUeSetting,
                assignedUsers, allowResetOperation, enablePoolRoaming, clientPath, customizedLabel, poolTagIds);

        // Runs after creation because the folder is keyed by the new desktop's id.
        inventoryManager.updateDesktopFolder(ctx, createdDesktop.getId(), folderId);

        // The added event is sent only after the desktop, pool and folder are all in place.
        Event event = eventLogger.create(EventType.ADMIN_DESKTOP_ADDED, ctx.getUserContext());
        eventLogger.addDesktopInfo(event, createdDesktop);
        eventLogger.send(event);

        return createdDesktop;
    }

    /**
     * Creates the pool first and then the desktop that points at it by DN. If storing the desktop
     * throws ADAMServerException, the stored pool is removed and the same exception is rethrown.
     * pmNodes must be non-null and non-empty, and remoteUeSetting is dereferenced, so it must be
     * non-null too.
     */
    private Desktop createDesktopAndPool(final VDIContext ctx, final String desktopName,
            final String displayName, final String description, final boolean enabled,
            final int maxSessions, final boolean enableAutoconnect, final DesktopPool.Type type,
            final List pmNodes, final RemoteUeSetting remoteUeSetting, final List assignedUsers,
            final boolean allowResetOperation, final boolean enablePoolRoaming, final String clientPath,
            final String customizedLabel, final List poolTagIds) throws ADAMServerException {

        Utility.validateNotNull(pmNodes, "PmNodes == null");
        Utility.validateArgument(pmNodes.size() > 0, "pmNodes is empty");

        Util.info(logger, ctx, "InfoDesktopCreating", desktopName);

        validateDesktopName(ctx, desktopName);

        List vmDNs = new ArrayList();

        for (PMWrapper pmNode : (List<PMWrapper>) pmNodes) {
            vmDNs.add(inventoryManager.getPmDN(ctx, pmNode.getPM().getId()));
        }

        DesktopPool desktopPool = new DesktopPool(desktopName, displayName, description, enabled, vmDNs,
                enableAutoconnect, maxSessions, type, allowResetOperation, enablePoolRoaming, clientPath, 
                remoteUeSetting.isAppblastAccess(), remoteUeSetting.isCollaborationEnabled(), remoteUeSetting.getDefaultProtocol(), 
                remoteUeSetting.isAllowProtocolOverride());

        // The pool id is available from the constructed object before it is stored, so the desktop
        // can be built with the pool's DN ahead of either write.
        String poolDn = inventoryManager.getPoolDN(ctx, desktopPool.getId());

        Desktop desktop = new Desktop(desktopName, displayName, description, enabled, poolDn, null, 0,
                remoteUeSetting.getDefaultProtocol(), remoteUeSetting.isAllowProtocolOverride(),
                remoteUeSetting.getFlashQualityLevel(), remoteUeSetting.getFlashThrottlingLevel(),
                null, assignedUsers, customizedLabel, false, poolTagIds, false, null);

        DesktopPool createdDesktopPool = null;

        try {
            inventoryManager.createPool(ctx, desktopPool);
            // Set only after createPool returns, so the catch below removes the pool only when it
            // was actually stored; if createPool itself throws, there is nothing to undo.
            createdDesktopPool = desktopPool; // Pool created;
            inventoryManager.createDestkop(ctx, desktop);
        } catch (ADAMServerException e) {
            //
            // If were't able to create the desktop, kill the created pool
            //
            if (createdDesktopPool != null) {
                inventoryManager.removePool(ctx, createdDesktopPool.getId());
            }

            throw e;
        }

        logger.debug("Created desktop: " + desktop.getId());

        return desktop;
    }

    public List getAllPm(final VDIContext ctx) throws ADAMServerException {
        return (inventoryManager.getAllPms(ctx));
    }

    public List getAllServerPms(final VDIContext ctx, final boolean excludeDisabled) throws ADAMServerException {
        return inventoryManager.getPmsForServerUsage(ctx, excludeDisabled);
    }

    public List getAllVmsInAutoFarms(final VDIContext ctx) {
        List resultSet = new ArrayList();

        // The raw Set cast is needed because the tracker returns an untyped set.
        Set<PoolInformation> pools = (Set<PoolInformation>) (Set) DesktopTracker.getInstance().getAllPools();

        // Only automated farm pools are considered
        for (PoolInformation pool : pools) {

            // Only the two automated farm pool types contribute VMs. Every other pool type is
            // ignored.
            if ((pool.getPoolType() == PoolType.AUTO_WTS_LC_TYPE)
                    || (pool.getPoolType() == PoolType.AUTO_INSTANT_WTS_LC_TYPE)) {
                try {
                    // The read lock covers the whole VM iteration and is released in the finally
                    // block, even when a conversion fails.
                    pool.lockForRead();

                    for (VmInformation vmInfo : (Set<VmInformation>) (Set) pool.getVms()) {
                        // A VM that fails to convert is logged at debug and skipped, so one bad
                        // entry does not drop the rest of the pool.
                        try {
                            VM vm = AdminObjectCreator.createVm(vmInfo);
                            resultSet.add(vm);
                        } catch (Exception ignored) {
                            logger.debug(
                                    "Failed to convert VmInformation object to VM", ignored);
                        }
                    }
                } finally {
                    pool.releaseReadLock();
                }
            }
        }
        return resultSet;
    }

    public List getAllServerPmsUnfiltered(final VDIContext ctx, final boolean excludeDisabled) throws ADAMServerException {
        return inventoryManager.getPmsForServerUsageUnfiltered(ctx, excludeDisabled);
    }

    public List getAllDesktopPms(final VDIContext ctx, final boolean excludeDisabled) throws ADAMServerException {
        return inventoryManager.getPmsForDesktopUsage(ctx, excludeDisabled);
    }

    public List getAllDesktopPmsUnfiltered(final VDIContext ctx, final boolean excludeDisabled) throws ADAMServerException {
        return inventoryManager.getPmsForDesktopUsageUnfiltered(ctx, excludeDisabled);
    }

    /**
     * Returns the pool's current PMs followed by the enabled PMs available for that kind of pool.
     * TerminalService pools draw from server PMs; all other types draw from desktop PMs.
     */
    public List getAllPmsForEdit(final VDIContext ctx, final DesktopPool desktopPool) throws ADAMServerException {
        List pms = getPMsByPool(ctx, desktopPool.getId());

        if (desktopPool.getType() == DesktopPool.Type.TerminalService) {
            pms.addAll(inventoryManager.getPmsForServerUsage(ctx, true));
        } else {
            pms.addAll(inventoryManager.getPmsForDesktopUsage(ctx, true));
        }

        return pms;
    }

    /**
     * Updates a desktop and its pool together. The session type check runs before the permission
     * check. The given type must equal the stored pool type or the call fails before anything is
     * written. A null monSettings sends a null monitor map.
     */
    public void updateManualDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final DesktopPool.PowerPolicy powerPolicy,
            final boolean allowReset, final boolean allowOffline, final DesktopPool.Type type,
            final RemoteUeSetting remoteUeSettings, final String folderId, final List pmNodes,
            final boolean allowLogoff, final MultiMonSetting monSettings,
            final boolean allowShadow, final boolean bypassDLPEnableAppBlast, final int idleTimeBeforeLogoffSecs,
            final List userAssignments, final List extraPmNodes, final boolean allowWriteAccess,
            final String clientPath, final DesktopPool.TransparentPageSharingScope transparentPageSharingScope,
            final String customizedLabel, final List poolTagIds, final DesktopPool.SupportedSessionType supportedType,
            final int remoteIdleTimeoutSecs, final boolean treatSuspendedAgentAsAvailable) throws ADAMObjectNotFoundException, ADAMServerException {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);
        
        validateSessionTypeChange(supportedType, desktopId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // Update desktop

        Utility.validateArgument(desktopPool.getType() == type, "Unexpected Manual desktop type: "
                + desktopPool.getType());

        Map monitorSettings = null;

        if (monSettings != null) {
            monitorSettings = monSettings.getMap();
        }

        // The desktop is written before the pool. In the pool call below, the page-sharing scope
        // is passed only for VC or SVI pools and is null otherwise.
        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // Update pool

        inventoryManager.updateManualPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, powerPolicy, allowReset, allowOffline, allowLogoff,
                monitorSettings, allowShadow, bypassDLPEnableAppBlast, idleTimeBeforeLogoffSecs,
                userAssignments, extraPmNodes, allowWriteAccess, clientPath,
                (desktopPool.isVcOrSviPool() ? transparentPageSharingScope
                        : null), 
                        remoteUeSettings.isAppblastAccess(), remoteUeSettings.isCollaborationEnabled(),
                        supportedType, remoteIdleTimeoutSecs,
                        treatSuspendedAgentAsAvailable);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        // The before and after objects are both read from the store, so the change log compares
        // the state before the update with what was saved.
        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));

    }

    /**
     * Returns true if any VM in the desktop's pool has an offline user. Throws if the desktop or
     * its pool is not found.
     */
    public boolean containsCheckedOutVms(final VDIContext ctx, final String desktopId) throws ADAMObjectNotFoundException, ADAMServerException {
        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        for (VM vm : (List<VM>) getVMsByPool(ctx, desktopPool.getId())) {
            if (vm.getOfflineUser() != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same as the overload above, but only VMs whose path appears within vmNode's path count.
     * vmNode must be non-null.
     */
    public boolean containsCheckedOutVms(final VDIContext ctx, final String desktopId,
            final InventoryVMNode vmNode) throws ADAMObjectNotFoundException, ADAMServerException {
        Utility.validateNotNull(vmNode, "vmNode == null");

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        for (VM vm : (List<VM>) getVMsByPool(ctx, desktopPool.getId())) {
            if (vm.getOfflineUser() != null) {
                // This is a substring test, not equality. A node path that contains the VM path
                // anywhere counts as a match, so the same VM can match more than one node.
                if (vmNode.getPath().contains(vm.getVmPath())) {
                    return true;
                }
            }
        }

        return false;
    }

    public void updateIndividualVCDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final DesktopPool.PowerPolicy powerPolicy, 
            final boolean allowReboot, final RemoteUeSetting remoteUeSettings, final String folderId,
            final List pmNodes, final MultiMonSetting monitorSettings, final String customizedLabel,
            final List poolTagIds) throws ADAMObjectNotFoundException, ADAMServerException {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualVC,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // monitorSettings is dereferenced here, so unlike updateManualDesktop it must not be null.
        inventoryManager.updateIndiviaulPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, powerPolicy, allowReboot, monitorSettings.getMap());
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));
    }

    public void updateIndividualUnmanagedDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final RemoteUeSetting remoteUeSettings, 
            final String folderId, final List pmNodes, final String customizedLabel,
            final List poolTagIds) throws ADAMObjectNotFoundException, ADAMServerException {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualUnmanaged,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        // An unmanaged pool has no power policy, reboot flag or monitor settings, so null, false
        // and null are passed for them.
        inventoryManager.updateIndiviaulPool(ctx, desktopPool.getId(), desktopName, description,
                enabled, maxSessions, null, 
                false, null);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));

    }

    public void updateTSDesktop(final VDIContext ctx, final String desktopId,
            final String desktopName, final String description, final boolean enabled,
            final int maxSessions, final RemoteUeSetting remoteUeSettings, final String folderId,
            final List pmNodes, final String customizedLabel, final List poolTagIds) throws ADAMObjectNotFoundException, ADAMServerException {
        Util.info(logger, ctx, "InfoDesktopModifying", desktopId);

        assertFolderExists(ctx, folderId);

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        // TerminalService is the only pool type accepted here.
        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.TerminalService,
                "Unexpected TS desktop type: " + desktopPool.getType());

        inventoryManager.updateDesktop(ctx, desktop.getId(), desktopName, description, enabled, 
                remoteUeSettings.getDefaultProtocol(), remoteUeSettings.isAppblastAccess(), 
                remoteUeSettings.isAllowProtocolOverride(), remoteUeSettings.getFlashQualityLevel(), 
                remoteUeSettings.getFlashThrottlingLevel(), pmNodes, customizedLabel, poolTagIds);

        inventoryManager.updateTerminalServicePool(ctx, desktopPool.getId(), desktopName,
                description, enabled, maxSessions);
        inventoryManager.updateDesktopFolder(ctx, desktopId, folderId);

        logger.debug("Desktop reconfigured: " + desktop.getId());

        logDesktopPoolChanges(ctx, desktop, desktopPool, getDesktopById(ctx, desktopId),
                getDesktopPoolByDesktop(ctx, desktopId));
    }

    /**
     * Makes the PM with pmId the member of an IndividualUnmanaged pool, but only when its DN is
     * not already among the pool's VM DNs. changedCount is therefore only 0 or 1. Sessions are
     * killed before membership changes, and the folder refresh runs in every case.
     */
    public void changeIndividualUnmanagedSource(final VDIContext ctx, final String desktopId,
            final String pmId, final boolean killSessions) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualUnmanaged,
                "Unexpected Individual Unmanaged desktop type: " + desktopPool.getType());

        int changedCount = 0;
        List vmIds = new ArrayList();
        String newVmDn = inventoryManager.getPmDN(ctx, pmId);

        // The pool stores member DNs, so the PM id is converted to its DN before comparing.
        if (!desktopPool.getVmDNs().contains(newVmDn)) {
            changedCount++;
            vmIds.add(pmId);
        }

        if (changedCount != 0) {

            // Sessions are killed only when the member actually changes.
            if (killSessions) {
                killSessionsForDesktop(ctx, desktop);
            }

            inventoryManager.updatePoolMembers(ctx, desktopPool.getId(), vmIds);

            // Runs after the membership update, so it clears the SID string of each PM the pool
            // now holds.
            for (PM pm : (List<PM>) inventoryManager.getPmsForPool(ctx, desktopPool.getId())) {
                inventoryManager.updatePmSidString(ctx, pm.getId(), null);
            }

        }

        refreshFolderForDesktop(ctx, desktopId);
    }

    /**
     * Points an IndividualVC desktop at the VM behind vmNode, which must be non-null. If the
     * pool's first VM already has exactly that path, nothing changes apart from the folder
     * refresh. Otherwise the old VM is removed and its machine ids are cleared, then the new VM is
     * created and made the pool member.
     */
    public void changeIndividualVcManagedSource(final VDIContext ctx, final String desktopId,
            final InventoryVMNode vmNode, final boolean killSessions) throws ADAMObjectNotFoundException, ADAMServerException, MVDIStateException, VCConnectionFailedException, SessionReportingException, VCServerException {
        Utility.validateNotNull(ctx, "ctx == null");
        Utility.validateNotNull(desktopId, "desktopId == null");

        PermissionManager.getInstance().checkForDesktopPrivilege(ctx, desktopId,
                AdminPrivilege.POOL_MANAGEMENT);

        Desktop desktop = getDesktopById(ctx, desktopId);
        if (desktop == null) {
            throw new ADAMObjectNotFoundException(Desktop.class, desktopId);
        }

        DesktopPool desktopPool = getDesktopPoolByDesktop(ctx, desktopId);
        if (desktopPool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, desktopId);
        }

        Utility.validateArgument(desktopPool.getType() == DesktopPool.Type.IndividualVC,
                "Unexpected Individual VC desktop type: " + desktopPool.getType());

        // Despite the name, this list holds the VM objects of the pool.
        List pmList = getVMsByPool(ctx, desktopPool.getId());
        VC vc = getVCByPool(ctx, desktopPool.getId());

        if (vc == null) {
            throw new ADAMObjectNotFoundException(VC.class, desktopPool.getVcDN());
        }

        // Fails before any inventory change when the VC cannot be reached, so no VM is removed
        // without a usable VC.
        VCManager.getInstance().testVcConnection(ctx, vc.getId());

        // Only the first VM is compared, and the paths must be equal. For example, a pool with no
        // VMs always takes the replace branch.
        boolean useExisting = ((pmList.size() > 0) && (vmNode.getPath().equals(((VM) pmList.get(0)).getVmPath())));

        if (!useExisting) {
            if (pmList.size() > 0) {
                // A checked out VM cannot be detached from the desktop
                if (containsCheckedOutVms(ctx, desktopId)) {
                    // A VM with an offline user blocks the swap. The MVDIStateException with code
                    // 1000 is thrown before sessions are killed or anything is removed.
                    logger
                            .error("Cannot remove association between a desktop: "
                                    + " and a checked out VM: "
                                    + ((VM) pmList.get(0)).getDisplayName());
                    Util.info(logger, ctx,
                            "ErrorModifyingDesktopWithOfflineSession", desktopId);
                    throw new MVDIStateException(
                            1000,
                            "Cannot remove association between a desktop: "
                                    + " and a checked out VM: "
                                    + ((VM) pmList.get(0)).getDisplayName());
                }

                // Runs after the checked-out check, so sessions are never killed when the swap is
                // refused.
                if (killSessions) {
                    killSessionsForDesktop(ctx, desktop);
                }

                inventoryManager.removeVm(ctx, ((VM) pmList.get(0)).getId());
                // Runs after the VM entry is removed and receives the whole list read earlier, not
                // just the first VM.
                VCManager.getInstance().clearVmMachineIds(ctx, vc, pmList);
            }

            VM vmToUse = VCManager.getInstance().getVmFromNode(vmNode);
            inventoryManager.createVm(ctx, vmToUse);

            List vmIds = new ArrayList();
            vmIds.add(vmToUse.getId());
            // Only the new VM's id is passed as the pool's member list.
            inventoryManager.updatePoolMembers(ctx, desktopPool.getId(), vmIds);
        }

        refreshFolderForDesktop(ctx, desktopId);
    }

/**
 * DesktopManager encapsulates all application logic around desktop & desktopVM entities
 */

   /**
    * Holds the id given by the last three-argument call. The two-argument overload reads this
    * field, not a parameter, when a desktop has no direct entitlements. Because the instance is
    * shared, the value stays until the next three-argument call.
    */

  /*
   * Returns DesktopSummaryInfo with information that is not global VM data such as what pool it belongs to,
   * what entitlements have been assigned etc
   */
   public DesktopSummaryInfo getDestkopSummaryInfo(VDIContext vdiContext, String desktopDn, GlobalEntitlementId globalEntitlementId) {
      // Stored before delegating because the entitlement check further down reads the field rather
      // than taking the id as an argument.
      this.entitlementId = globalEntitlementId;
      return getDestkopSummaryInfo(vdiContext, desktopDn);
   }

  /*
   * Returns DesktopSummaryInfo with information that is not global VM data such as what datastore it uses,
   * what pool it belongs to. etc
   */
  public DesktopSummaryInfo getDestkopSummaryInfo(VDIContext vdiContext, String desktopDn) {
      logger.debug("Loading desktop summary for : " + desktopDn);
      long startTime = System.currentTimeMillis();
      DesktopSummaryInfo desktopSummaryInfo = new DesktopSummaryInfo();
      // desktop
      DesktopPool desktopPool = null;
      VC vc = null;
      // Each section has its own try block, so a failing lookup leaves only its own field unset
      // and the rest of the summary still loads.
      try {
         desktopSummaryInfo.setDesktop(getDesktopById(vdiContext, desktopDn));
      }
      catch (Exception e) {
         logger.debug("Failed to get desktop: " + desktopDn, e);
      }

      // check entitlements

      try {
         List<SecurityPrincipal> entitledUsers = getPrincipalsByDesktop(vdiContext, desktopDn);
         // Entitled when at least one principal is directly assigned, and then the count is set
         // too. With no direct principals, the desktop counts as entitled only if a global
         // entitlement id is held, and the count is left unset. If the lookup throws, neither flag
         // is touched.
         if (entitledUsers != null && entitledUsers.size() > 0) {
            desktopSummaryInfo.setEntitlementCount(entitledUsers.size());
            desktopSummaryInfo.setEntitled(true);
         } else {
            // check global entitlements
            if (entitlementId != null) {
               desktopSummaryInfo.setEntitled(true);
            } else {
               desktopSummaryInfo.setEntitled(false);
            }
         }
      }
      catch (Exception e) {
         logger.debug("Failed to get desktop entitlement info: " + desktopDn, e);
      }
      // desktop pool and vc

      try {
         desktopPool = getDesktopPoolByDesktop(vdiContext, desktopDn);
         desktopSummaryInfo.setPool(desktopPool);
      }
      catch (Exception e) {
         logger.debug("Failed to get pool for desktop: " + desktopDn, e);
      }

      try {
         // A VC is looked up only for VC, SVI and instant pools. For any other pool vc stays null,
         // and that also skips the provisioned block below.
         if (desktopPool != null && desktopPool.isVcOrSviOrInstantPool()) {
            vc = getVCByPool(vdiContext, desktopPool.getId());
            desktopSummaryInfo.setVc(vc);
            if (vc != null) {
               String version = VCManager.getInstance().getVersion(vdiContext, vc.getId());
               // Worked example: version "5.0.0" sets all three flags true. "6.5.0" gives or-later
               // true, exact-5.0 false and below-6.7 true. "7.0.0" sets only or-later.
               desktopSummaryInfo.setvCenterMnOrLater(VCUtils.compareVersions(version, "5.0.0") >= 0);
               desktopSummaryInfo.setvCenterMn(VCUtils.compareVersions(version, "5.0.0") == 0);
               desktopSummaryInfo.setvCenterVersionLowerThan6Dot7(VCUtils.compareVersions(version, "6.7.0") < 0);
            }
         }
      }
      catch (Exception e) {
         logger.debug("Failed to get VC for desktop: " + desktopDn, e);
      }

      long pv_time = System.currentTimeMillis();

      logger.debug("Desktop summary - desktop/pool/vc = " + (pv_time - startTime));

      // individual machine pools: load the single VM or PM
      if (desktopPool != null && desktopPool.isIndividualVcPool()) {
         try {
            List<VM> vms = getVMsByPool(vdiContext, desktopPool.getId());
            // Only the first machine is used. An empty list leaves the VM unset.
            if (vms.size() > 0) {
               desktopSummaryInfo.setVm(vms.get(0));
            }
         }
         catch (Exception e) {
            logger.debug("Failed to get VMs for desktop: " + desktopDn, e);
         }
      } else if (desktopPool != null && desktopPool.isIndividualPmPool()) {
         try {
            List<PM> pms = getPMsByPool(vdiContext, desktopPool.getId());
            if (pms.size() > 0) {
               desktopSummaryInfo.setPm(pms.get(0));
            }
         }
         catch (Exception e) {
            logger.debug("Failed to get PMs for desktop:" + desktopDn, e);
         }
      }

      long vm_time = System.currentTimeMillis();

      logger.debug("Desktop summary - VM/PM = " + (vm_time - pv_time));

      // Runs only when a VC was found above, so every VC call in this block has a non-null vc id.
      if (desktopPool != null && (desktopPool.isProvisionedPool() || desktopPool.isOnRequestPool()) && vc != null) {
         // Provisioned pool specific
         // datastore
         try {
            // A non-blank SDRS cluster path takes precedence, and then only the SDRS datastore
            // field is filled. Otherwise only the plain datastore list is filled, never both.
            if (StringUtils.isNotBlank(desktopPool.getVmSDRSClusterPath())) {
               // Load datastore clusters information
               desktopSummaryInfo.setSdrsDatastore(VCManager.getInstance().getSDRSDatastoreNodes(vdiContext, vc.getId(),
                                                                      desktopPool.getVmSDRSClusterPath(),
                                                                      desktopPool.getTemplatePath(),
                                                                      desktopPool.getType(), false, true));
            } else {
               desktopSummaryInfo.setDatastores(VCManager.getInstance().getDatastoreNodes(vdiContext, vc.getId(),
                                                                      desktopPool.getDatastorePaths(),
                                                                      desktopPool.getType(), false, false));
            }
         } catch (Exception e) {
            logger.debug("Failed to get datastores: " + desktopDn, e);
         }
         long ds_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - datastore = " + (ds_time - vm_time));
         // template
         try {
            // Template size is computed for VC pools only, although SVI and instant pools can also
            // reach this block.
            if (desktopPool.isVcPool()) {
               desktopSummaryInfo.setMinTemplateSizeInGB((VCManager.getInstance().minRequiredSpace(vdiContext, desktopPool.getTemplatePath(), vc.getId(), desktopPool.isUseVSAN(), desktopPool.isPersistentPool())));
            }
         } catch (Exception e) {
            logger.debug("Failed to get template size: " + desktopDn, e);
         }
         long template_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - template size = " + (template_time - ds_time));
         // cluster path: from the datastores, else from the resource pool
         try {
            String clusterPath;
            // The cluster path comes from the datastores first. The resource pool path is used
            // only when that yields null.
            clusterPath = VCManager.getInstance().getClusterPathFromDatastores(desktopPool.getDatastoreDisplayPaths());
            if (clusterPath == null) {
               clusterPath = VCManager.getInstance().getClusterPath(vdiContext, vc.getId(), desktopPool.getResourcePoolPath());
            }
            desktopSummaryInfo.setHostPath(clusterPath);
         } catch (Exception e) {
            logger.debug("Failed to get cluster path: " + desktopDn, e);
         }
         long cp_time = System.currentTimeMillis();
         logger.debug("Desktop summary - provisioned - cluster path = " + (cp_time - template_time));

      }

      long p_time = System.currentTimeMillis();
      // Measured from vm_time, so it covers the whole provisioned block and stays near zero when
      // that block is skipped.
      logger.debug("Desktop summary - provisioned = " + (p_time - vm_time));

      // sessions
      try {
         // Only sessions whose type is exactly "DESKTOP" are kept. Putting the constant first lets
         // a null session type be dropped without throwing.
         desktopSummaryInfo.setSessions(SessionManager.getInstance().getActiveSessionsForDesktop(desktopDn, vdiContext)
               .stream()
               .filter(s -> "DESKTOP".equals(s.getSessionType()))
               .collect(Collectors.toList()));
      } catch (Exception e) {
         logger.debug("Failed to get active sessions: " + desktopDn, e);
      }
      long session_time = System.currentTimeMillis();
      logger.debug("Desktop summary - sessions = " + (session_time - p_time));

      // SVI and instant pools both fill the same admin user and domain fields, each from its own
      // source.
      if (desktopPool != null && desktopPool.isSviPool()) {
         try {
            AdConfigEntry adConfigEntry = getCurrentADConfigEntry(vdiContext, desktopPool);
            if (adConfigEntry != null) {
               String dpData = adConfigEntry.getLogonUser();
               String ouData = adConfigEntry.getFqdn();
               desktopSummaryInfo.setSviAdminUser(dpData);
               desktopSummaryInfo.setSviDomain(ouData);
            }
         } catch (Exception e)
         {
            logger.debug("Failed to get SVI admin config: " + desktopDn, e);
         }
      }

      if (desktopPool != null && desktopPool.isInstantPool()) {
         try {
            // Any step in this chain that fails or yields null throws into the catch below. The
            // admin user and domain then stay unset, while the OU and scripts after the block are
            // still copied.
            InstantCloneEngineDomainAdministratorId privilegedAdminId = ConnectionUtil.getConnection()
                  .get(com.vmware.vdi.vlsi.binding.vdi.resources.Desktop.class)
                  .get(ViewAPIHelper.getDesktopId(desktopPool.getId())).getAutomatedDesktopData()
                  .getCustomizationSettings().getCloneprepCustomizationSettings()
                  .getInstantCloneEngineDomainAdministrator();
            InstantCloneEngineDomainAdministrator domainAdministrator = ConnectionUtil.getConnection()
                  .get(InstantCloneEngineDomainAdministrator.class);
            InstantCloneEngineDomainAdministrator.InstantCloneEngineDomainAdministratorInfo ngvcPrivilegedData = domainAdministrator.get(privilegedAdminId);
            desktopSummaryInfo.setSviAdminUser(ngvcPrivilegedData.getBase().getUserName());
            desktopSummaryInfo.setSviDomain(ngvcPrivilegedData.getNamesData().getDnsName());
         } catch (Exception e)
         {
            logger.debug("Failed to get Ngvc admin config: " + desktopDn, e);
         }

         // Outside the try, so these pool settings are set even when the administrator lookup
         // fails.
         desktopSummaryInfo.setOrganizationalUnit(desktopPool.getContainterPath());
         desktopSummaryInfo.setPostSyncScript(desktopPool.getPostSyncScript());
         desktopSummaryInfo.setLogoffScript(desktopPool.getPowerOffScript());
      }

      long svi_time = System.currentTimeMillis();
      logger.debug("Desktop summary - svi = " + (svi_time - session_time));

      // offline
      MVDIPolicyManager policyManager = new MVDIPolicyManager(vdiContext);
      try {
         PolicyComposite policyComposite = policyManager.getEffectivePolicy(PolicyUtil.makeSingleLink(PolicyLinkItemType.DESKTOP, desktopDn),
                 null);
         MVDIPolicy policy = (MVDIPolicy)policyComposite.getPolicy();
         policy.getOfflineAllowed().booleanValue();
      } catch (PolicyException e) {
         logger.debug(e.getMessage(), e);
      }

      long image_time = System.currentTimeMillis();
      logger.debug("Desktop summary - image repository = " + (image_time - svi_time));

      // machine state counters
      Map<String, Integer> PMStateMap = new HashMap<String, Integer>();
      try {
         if (desktopPool != null && desktopPool.isPmPool()) {
            List<PMSession> assignedSessions = getPMSessions(vdiContext, desktopPool.getId(), PMSessionCursorResultFilter.Assignment.Assigned);
            for (PMSession pmSession: assignedSessions) {
               PMSessionWrapper wrapper = new PMSessionWrapper(pmSession);
               String status = wrapper.getStatus();
               int current = 1;
               // The first time a status is seen it is stored as 1, and later hits add one to the
               // stored count.
               if (PMStateMap.containsKey(status)) {
                  Integer c = PMStateMap.get(status);
                  current = c + 1;
               }
               PMStateMap.put(status, current);
            }
         } else if (desktopPool != null && desktopPool.isTsPool()) {
            List<WTSSession> wtsSessions = getWTSSessions(vdiContext, desktopPool.getId(), WTSSessionCursorResultFilter.Assignment.Assigned);
            for (WTSSession wtsSession : wtsSessions) {
               WTSSessionWrapper wtsSessionWrapper = new WTSSessionWrapper(wtsSession);
               String status = wtsSessionWrapper.getStatus();
               int current = 1;
               if (PMStateMap.containsKey(status)) {
                  Integer c = PMStateMap.get(status);
                  current = c + 1;
               }
               PMStateMap.put(status, current);
            }
         } else if (desktopPool != null && desktopPool.isVcOrSviOrInstantPool()) {
            List<VMwithSessionInfo> vms = getVMsWithSessionInfoByPool(vdiContext, desktopPool.getId());
            for (VMwithSessionInfo vmWithSessionInfo : vms) {
               VMWithSessionInfoWrapper vmWithSessionInfoWrapper = new VMWithSessionInfoWrapper(vmWithSessionInfo);
               String state = vmWithSessionInfoWrapper.getState();
               int current = 1;
               if (PMStateMap.containsKey(state)) {
                  Integer c = PMStateMap.get(state);
                  current = c + 1;
               }
               PMStateMap.put(state, current);
            }
         }

      } catch (Exception e)
      {
         logger.debug("Failed to get PM states for desktop: " + desktopDn, e);
      }

      desktopSummaryInfo.setCounters(PMStateMap);
      long counter_time = System.currentTimeMillis();
      // Measured from svi_time, so it includes the offline policy step as well as the counters.
      logger.debug("Desktop summary - counters = " + (counter_time - svi_time));

      if (desktopPool != null && desktopPool.isUseSeSparseFormat()) {
         // Set VMs reclaimed and GB reclaimed if we are using SE Sparse disks
         String dn = inventoryManager.getPoolDN(vdiContext, desktopPool.getId());
         // Skipped when the pool DN is null or the tracker has not been initialized. Either way
         // the reclaimed fields stay unset.
         if (dn != null && DesktopTracker.getInstance().isInitialized()) {
            PoolInformation poolInformation = DesktopTracker.getInstance().getPoolInformation(dn);
            if (poolInformation != null) {
               // Get reclamation stats for the past week
               PoolInformation.SpaceReclamationStats reclamationStats =
                     poolInformation.getReclamationStats(TimeUtil
                           .getElapsedTimeMillis() - 604800000L);
               if (reclamationStats != null) {
                  desktopSummaryInfo.setNumSpaceReclaimedVMs(reclamationStats
                        .getNumReclaimed());
                  desktopSummaryInfo.setReclaimedSpaceGB(reclamationStats
                        .getTotalSpaceReclaimedGB());
               }
            }
         }
      }

      if (desktopPool != null && desktopPool.isInstantPool()) {
         List<NetworkLabelSpec> specs = desktopPool.getNetworkLabelSpecs();
         // Labels are deduplicated by name and keep the order of first appearance. For example,
         // specs named A, B, A give [A, B]. Null or empty specs still set an empty list, never
         // null.
         Set<String> labelSet = new HashSet<String>();
         List<NetworkLabelTO> labels = new ArrayList<NetworkLabelTO>();

         if (null != specs && !specs.isEmpty()) {
            for (NetworkLabelSpec spec : specs) {
               if (!labelSet.contains(spec.getLabelName())) {
                  labelSet.add(spec.getLabelName());
                  NetworkLabelTO label = new NetworkLabelTO();
                  label.setName(spec.getLabelName());
                  labels.add(label);
               }
            }
         }

         desktopSummaryInfo.setNetworkLabels(labels);
      }

      long space_reclamation_time = System.currentTimeMillis();
      // Covers both the SE sparse reclamation stats and the network labels.
      logger.debug("Desktop summary - space reclamation = " + (space_reclamation_time - counter_time));

      logger.debug("Finished desktop summary for " + desktopDn +  " = " + (space_reclamation_time - startTime));
      return desktopSummaryInfo;
   }

   // load VM information
   public VmInformation getVMInfo(VDIContext vdiContext, String dn) {
      VmInformation entry = null;
      // Returns null when dn is null or the tracker is not initialized.
      if (dn != null && DesktopTracker.getInstance().isInitialized()) {
            entry = DesktopTracker.getInstance().getVmInfoByDn(dn);
      }
      return entry;
   }

   // get vm by id
   public VM getVMById(VDIContext vdiContext, String id) throws ADAMServerException {
      return inventoryManager.getVm(vdiContext, id);
   }

   private void assertFolderExists(VDIContext vdiContext, String folderId) throws ADAMObjectNotFoundException, ADAMServerException {
      AdminFolder folder = inventoryManager.getFolder(vdiContext, folderId);
      if (folder == null) {
         // A missing folder is reported as an exception rather than as a null return.
         throw new ADAMObjectNotFoundException(AdminFolder.class, folderId);
      }
   }

   /**
    * Updates desktop entry with correct folderId based on the folder containing the
    * machine
    */
   public void refreshFolderForDesktop(VDIContext vdiContext, String desktopId) throws ADAMServerException {
      Desktop updatedDesktop = null;
      // Does nothing when no desktop exists for the id.
      if ((updatedDesktop = inventoryManager.getDesktop(vdiContext, desktopId)) != null) {
         AdminFolder folder = inventoryManager.getFolderForDesktop(vdiContext, desktopId);
         String realFolderid = folder.getId();
         inventoryManager.updateDesktopFolder(vdiContext, desktopId, realFolderid);
      }
   }

   public List<VirtualCenterVmInfo> getVmInfoWithProblem(VDIContext ctx) throws ADAMServerException, SessionReportingException {
      DesktopManager dm = DesktopManager.getInstance();
      Map<String, String> vmDnsToPools = dm.getVmDnsToPools(ctx, null);
      Map<String, Set<String>> futurePoolDnsToDesktops = dm.getPoolDnsToDesktops(ctx, null);
      Map<String, SecurityPrincipal> sidToPrincipal =
            UserManager.Factory.getInstance().getAllSidToSecurityPrincipalLimited(ctx);
      return getVmInfoWithProblem(ctx, vmDnsToPools, futurePoolDnsToDesktops, sidToPrincipal);
   }

   public List<VirtualCenterVmInfo> getVmInfoWithProblem(VDIContext ctx,
      Map<String, String> vmDnsToPools, Map<String, Set<String>> poolDnsToDesktops,
      Map<String, SecurityPrincipal> sidToPrincipal) throws ADAMServerException, SessionReportingException {
      // Caching is pushed before the work and popped in finally, so the push and pop stay balanced
      // even when loading throws.
      AdminDataCache.pushUseCache(true);
      try {
         List<VirtualCenterVmInfo> vmList = getVirtualCenterVmInfo(ctx, null, vmDnsToPools, poolDnsToDesktops, sidToPrincipal);
         List<VirtualCenterVmInfo> res = new ArrayList<VirtualCenterVmInfo>();
         for (VirtualCenterVmInfo item : vmList) {
            // VMs tied to a terminal server are left out, even when they are in a problem state.
            if (!item.isAssociatedWithTerminalServer() && MachineStateHelper.isProblemVm(item)) {
               res.add(item);
            }
         }
         return res;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   public List<PMSession> getPMsWithProblem(VDIContext ctx) throws ADAMObjectNotFoundException, ADAMServerException, SessionReportingException {
      List<PMSession> problemTsPmSessions = new LinkedList<PMSession>();
      List<PMSession> tsPmSessions = getPMSessions(ctx, null, PMSessionCursorResultFilter.Assignment.Assigned);
      for (PMSession tsPmSession : tsPmSessions) {
         PM pm = tsPmSession.getPM();
         // Only workstation PMs taken from assigned sessions are checked.
         if (pm.isWSPm() && MachineStateHelper.isProblemPm(pm, tsPmSession.getSession())) {
            problemTsPmSessions.add(tsPmSession);
         }
      }
      return problemTsPmSessions;
   }

   public List<PM> getUnmanagedTSesWithProblem(VDIContext ctx) throws ADAMServerException {
      List<PM> problemManualTses = new LinkedList<PM>();
      List<PM> tses = getAllServerPms(ctx, false);
      for (PM pm : tses) {
         // Only PMs that are assigned to a pool are checked.
         if (!pm.isNotAssignedToPool() && MachineStateHelper.isProblemTs(pm)) {
            problemManualTses.add(pm);
         }
      }
      return problemManualTses;
   }

   public List<VM> getVMTSesWithProblem(VDIContext ctx) {
      List<VM> problemVmTses = new LinkedList<VM>();
      List<VM> tses = getAllVmsInAutoFarms(ctx);
      for (VM tes : tses) {
         if (MachineStateHelper.isProblemVm(tes)) {
            problemVmTses.add(tes);
         }
      }
      return problemVmTses;
   }

   public void saveUserNameInVM(VDIContext vdiContext, VM vm) throws ADAMServerException
   {
      // isEmpty also covers a null sid, so a VM with no user returns with its user field
      // unchanged.
      if (StringUtils.isEmpty(vm.getSid())) {
         // nothing to do with the user
         return;
      }

      SecurityPrincipal securityPrincipal = AdamUserManager.getInstance().getUpdatedSecurityPrincipal(vm.getSid(), vdiContext) ;
      // When no principal is found, the VM keeps whatever user it already had.
      if (securityPrincipal != null)
         vm.setUser(securityPrincipal.getDisplayName());
   }

/**
 * Manages desktops, pools and their virtual machines.
 */


   /**
    * The cache flag is pushed and then popped in finally, so it is restored even if loading
    * throws. Desktops are always loaded for every pool, and VMs tied to a terminal server are
    * dropped.
    */
   public List getVirtualCenterVmInfo(VDIContext ctx, String parentPoolOrDesktopDN) throws ADAMServerException, SessionReportingException {
      TimespanReporter reporter = new TimespanReporter(logger, "Loading virtual center vm parameters");
      AdminDataCache.pushUseCache(true);
      try {
         DesktopManager desktopManager = DesktopManager.getInstance();
         Map vmDNToTerminalPool = desktopManager.getVmDnsToPools(ctx, parentPoolOrDesktopDN);
         reporter.reportResetTime("pools");
         Map poolDNToDesktop = desktopManager.getPoolDnsToDesktops(ctx, null);
         reporter.reportResetTime("desktops");
         UserManager userManager = UserManager.Factory.getInstance();
         Map sidToPrincipal = userManager.getAllSidToSecurityPrincipalLimited(ctx);
         reporter.reportCreateTime();
         List<VirtualCenterVmInfo> vmInfo = getVirtualCenterVmInfo(ctx, parentPoolOrDesktopDN, vmDNToTerminalPool, poolDNToDesktop, sidToPrincipal);
         List retval = new ArrayList();
         for (VirtualCenterVmInfo currentInfo : vmInfo) {
            if (!currentInfo.isAssociatedWithTerminalServer()) {
               retval.add(currentInfo);
            }
         }
         return retval;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   /**
    * All maps are keyed by lower-case DN. VMs with no pool, or whose pool has no desktop, are left
    * out of the result.
    */
   public List getVirtualCenterVmInfo(VDIContext ctx, 
                                      String parentPoolOrDesktopDN,
                                      Map vmDNToTerminalPool,
                                      Map poolDNToDesktop,
                                      Map sidToPrincipal) throws ADAMServerException, SessionReportingException {
      TimespanReporter reporter = new TimespanReporter(logger, "Loading virtual center vm information");
      Map vmDNToSession = new HashMap();
      AdamVMManager adamMan = AdamVMManager.getInstance();
      List<Session> sessions = parentPoolOrDesktopDN == null ? 
              SessionManager.getInstance().getAllSessions(ctx) : 
              SessionManager.getInstance().getActiveSessionsForDesktop(parentPoolOrDesktopDN, ctx);
      for (Session session : sessions) {
         Session currentSession = session;
         String vmDN = adamMan.getDN(ctx, currentSession.getGuestCN());
         // Keyed by lower-case DN so the lookup per VM below matches regardless of case. If a VM
         // has several sessions, the last one wins.
         vmDNToSession.put(vmDN.toLowerCase(), currentSession);
      }
      reporter.reportResetTime("sessions");
      Map vmDNToEndpoint = getVmDnsToEndpoints(ctx, parentPoolOrDesktopDN);
      reporter.reportResetTime("endpoints");
      List vmList = parentPoolOrDesktopDN == null ? 
              inventoryManager.getAllVms(ctx) : inventoryManager.getVmsForDesktop(ctx, parentPoolOrDesktopDN);
      reporter.reportResetTime("vms");
      AdamPoolManager poolManager = AdamPoolManager.getInstance();
      AdamVCManager vcManager = AdamVCManager.getInstance();
      List retval = new ArrayList();
      for (Iterator i = vmList.iterator(); i.hasNext();) {
         VM vm = (VM) i.next();
         String vmDN = adamMan.getDN(ctx, vm.getId());
         vmDN = vmDN.toLowerCase();
         DesktopPool pool = (DesktopPool) vmDNToTerminalPool.get(vmDN);
         if (null == pool) {
            continue;
         }
         Desktop desktop = (Desktop) poolDNToDesktop.get(poolManager.getDN(ctx, pool.getId()).toLowerCase());
         if (desktop == null) {
            continue;
         }
         Session session = (Session) vmDNToSession.get(vmDN);
         AdamEndpoint endpoint = (AdamEndpoint) vmDNToEndpoint.get(vmDN);
         SecurityPrincipal principal = null;
         if (session != null) {
            String u = session.getUsername();
            vm.setUser(u);
         }
         if (vm.getSid() != null) {
            String sid = vm.getSid().toLowerCase();
            if (sidToPrincipal.containsKey(sid)) {
               principal = (SecurityPrincipal) sidToPrincipal.get(sid);
            }
            
            // The principal's display name overrides the session user name set just above.
            if ((principal != null) && principal.isInitialized()) {
               vm.setUser(principal.getDisplayName());
            } else {
               saveUserNameInVM(ctx, vm);        
            }
            
            // This writes into the caller's map, including a null principal when none was found. A
            // later VM with the same SID then finds the key with a null value and falls back to
            // saveUserNameInVM again.
            sidToPrincipal.put(sid, principal);
         }
         String esxHost = null;
         List osDiskDatastores = null;
         String vcCN = vcManager.getCN(ctx, pool.getVcDN());
         // Each VM is looked up in the cache of its own pool's vCenter. If the VM is not cached,
         // host and datastores stay null; if it is cached, datastores missing from the cache are
         // skipped.
         VcCachingManager vccm = new VcCachingManager(vcCN);
         CachedVirtualMachine cm = vccm.getVirtualMachine(vm.getMoid());
         if (cm != null) {
            String esxHostMoid = cm.getSummaryRuntimeHost();
            if (esxHostMoid != null) {
               CachedHostSystem esxHostObj = vccm.getHostSystem(esxHostMoid);
               if (esxHostObj != null) {
                  esxHost = esxHostObj.getName();
               }
            }
            
            List datastoreMorefs = cm.getDatastoreMoids();
            if (datastoreMorefs != null) {
               osDiskDatastores = new ArrayList();
               for (Object datastoreMoid1 : datastoreMorefs) {
                  String datastoreMoid = (String) datastoreMoid1;
                  CachedDatastore cd = vccm.getDatastore(datastoreMoid);
                  if (cd != null) {
                     osDiskDatastores.add(cd.getSummaryName());
                  }
               }
            }
         }
         
         // Agent queries take the normalised DN, while the map lookups above use the lower-case
         // DN.
         String normalisedVmDN = com.vmware.vdi.ldapcontextpool.Util.normaliseDN(vmDN);
         String agentVersion = getAgentVersion(ctx, normalisedVmDN);
         String agentVersionWithBuild = getAgentVersionWithBuild(ctx, normalisedVmDN);
         boolean isAgentAvailable = isAgentAvailable(ctx, normalisedVmDN);

         VirtualCenterVmInfo info = new VirtualCenterVmInfo();
         info.setVm(vm);
         info.setDesktop(desktop);
         info.setPool(pool);
         info.setEndpoint(endpoint);
         info.setSession(session);
         info.setPrincipal(principal);
         info.setEsxHost(esxHost);
         info.setOsDiskDatastores(osDiskDatastores);
         info.setAgentVersion(agentVersion);
         info.setAgentVersionWithBuild(agentVersionWithBuild);
         info.setAgentAvailable(isAgentAvailable);
         
         retval.add(info);
      }

      reporter.reportResetTime("building " + retval.size() + " vms");
      reporter.reportCreateTime();
      return retval;
   }

   /**
    * SIDs are matched case-insensitively, and VMs without a SID are never included.
    */
   public List getChildOwnedVmInfo(VDIContext ctx, String domainSid) throws ADAMServerException, DirectoryQueryException, SessionReportingException {
      // get the set of all user principals that are children
      // of the specified domainSid.
      UserManager userManager = UserManager.Factory.getInstance();
      List qul = userManager.getChildUserPrincipals(ctx, domainSid, true);

      Set objSidSet = new HashSet();
      for (Object aQul : qul) {
         SecurityPrincipal principal = (SecurityPrincipal) aQul;
         objSidSet.add(principal.getObjectSid().toLowerCase());
      }

      List list = getVirtualCenterVmInfo(ctx, null);
      List retval = new ArrayList();
      for (Object aList : list) {
         VirtualCenterVmInfo info = (VirtualCenterVmInfo) aList;
         String sid = info.getVm().getSid();
         if ((sid != null) && objSidSet.contains(sid.toLowerCase())) {
            retval.add(info);
         }
      }

      return retval;
   }

   public List getVmInfoForEndpoint(VDIContext ctx, String endpointName) throws ADAMServerException, SessionReportingException {
      List retval = new ArrayList();
      List list = getVirtualCenterVmInfo(ctx, null);
      for (Object aList : list) {
         VirtualCenterVmInfo info = (VirtualCenterVmInfo) aList;
         // Endpoint DNs are compared case-insensitively, and VMs with no offline endpoint are
         // skipped.
         if ((info.getVm().getOfflineEndpointDN() != null)
                 && (info.getVm().getOfflineEndpointDN().equalsIgnoreCase(
                         AdamEndpointManager.getInstance().getDN(ctx, endpointName)))) {
            retval.add(info);
         }
      }

      return retval;
   }

   /**
    * With a DN, the map holds at most that one desktop under its pool DN. Desktops without a pool
    * DN are omitted, and an unknown desktop gives an empty map.
    */
   public Map getPoolDnsToDesktops(VDIContext ctx, String vmOrPoolDN) throws ADAMServerException {
      Map retval = new HashMap();
      List desktopList = null;
      if (vmOrPoolDN == null) {
         desktopList = inventoryManager.getAllDesktops(ctx);
      } else {
         Desktop desktop = inventoryManager.getDesktop(ctx, vmOrPoolDN);
         if (desktop != null) {
            desktopList = new ArrayList();
            desktopList.add(desktop);
         }
      }

      if (desktopList != null) {
         for (Object aDesktopList : desktopList) {
            Desktop d = (Desktop) aDesktopList;
            if (d.getPoolDN() != null) {
               retval.put(d.getPoolDN().toLowerCase(), d);
            }
         }
      }
      return retval;
   }

   /**
    * Returns null if the VM is unknown or is not in the cache of the given vCenter.
    */
   public CachedVirtualMachine getVirtualMachineInfo(VDIContext ctx, 
                                                     String vcCN, 
                                                     String vmIDOrDN) throws ADAMServerException {
      CachedVirtualMachine retval = null;
      com.vmware.vdi.adamwrapper.objects.VM vm = inventoryManager.getVm(ctx, vmIDOrDN);
      if (vm != null) {
         VcCachingManager vccm = 
            new VcCachingManager(vcCN);
         retval = vccm.getVirtualMachine(vm.getMoid());
      }
      return retval;
   }
   
   /**
    * Returns null when the VM, its runtime host or the cached host is missing.
    */
   public CachedHostSystem getVirtualMachineHost(VDIContext ctx,
                                               String vcCN,
                                               String vmIdOrDN) throws ADAMServerException {
      CachedHostSystem retval = null;
      CachedVirtualMachine cvm = getVirtualMachineInfo(ctx, vcCN, vmIdOrDN);
      if (cvm != null) {
         VcCachingManager vccm = new VcCachingManager(vcCN);
         String summaryRuntimeHost = cvm.getSummaryRuntimeHost();
         if (summaryRuntimeHost != null) {
            retval = vccm.getHostSystem(summaryRuntimeHost);
         }
      }
      return retval;
   }

   /**
    * Returns a map with the key the lower-case DN of the VM and the value the DesktopPool which contains it
    * 
    * @return Map<DnString, DesktopPool>
    */
   public Map getVmDnsToPools(VDIContext ctx, String poolIdOrDN) throws ADAMServerException {
      AdminDataCache.pushUseCache(true);
      try {
         Map retval = new HashMap();
         List poolList = null;
         if (poolIdOrDN == null) {
            poolList = inventoryManager.getAllPools(ctx);
         } else {
            // It's the DN of a desktop
            DesktopPool pool = inventoryManager.getPoolForDesktop(ctx, poolIdOrDN);
            if (pool != null) {
               poolList = new ArrayList();
               poolList.add(pool);
            }
         }

         if (poolList != null) {
            for (Object aPoolList : poolList) {
               DesktopPool pool = (DesktopPool) aPoolList;
               if (pool.getVmDNs() != null) {
                  for (Object vm : pool.getVmDNs()) {
                     retval.put(((String) vm).toLowerCase(), pool);
                  }
               }
            }
         }
         return retval;
      } finally {
         AdminDataCache.popUseCache();
      }
   }

   /**
    * @return Map<DnString, Endpoint>
    */
   private Map getVmDnsToEndpoints(VDIContext ctx, String vmOrPoolDN) throws ADAMServerException {
      Map retval = new HashMap();
      List endpointList = null;
      if (vmOrPoolDN == null) {
         endpointList = inventoryManager.getAllEndpoints(ctx);
      } else {
         // It's the DN of a desktop
         DesktopPool pool = inventoryManager.getPoolForDesktop(ctx, vmOrPoolDN);
         if (pool != null) {
            String poolDN = AdamPoolManager.getInstance().getDN(ctx, pool.getId());
            endpointList = inventoryManager.getEndpointsByPoolDN(ctx, poolDN);
         }
      }
      if (endpointList != null) {
         for (Object anEndpointList : endpointList) {
            AdamEndpoint endpoint = (AdamEndpoint) anEndpointList;
            List endpointVMs = endpoint.getEndpointVMs();
            for (Object endpointVM : endpointVMs) {
               String epVM = (String) endpointVM;
               retval.put(epVM.toLowerCase(), endpoint);
            }
         }
      }
      return retval;
   }
   
   /**
    * Parse the text of a file containing comma-separated VM names, user names and UDD names, one entry per row.
    * Returns a list of OnRequestVmUserInfos, one per row, each carrying its errors.
    */
   public List parseOnRequestDesktopVmFile(VDIContext ctx,
                                           String uploadedFile,
                                           String poolName,
                                           Boolean skipUserNames) throws WinAuthException {
      List retval = new ArrayList();
      
      // keep track of all the vmNames, userNames and uddNames parsed from the file,
      // vmNames and uddNames lower-case so that they can be compared case-independently.
      Set vmNames = new HashSet();
      Set userNames = new HashSet();
      Set uddNames = new HashSet();
      
      // Two-character breaks come before single ones in the alternation, so "\r\n" counts as one
      // line break rather than two with an empty line between them.
      String csvLines[] = uploadedFile.split("\r\n|\n\r|\r|\n");
      for (int i = 0; i < csvLines.length; ++i) {
         String csvLine = csvLines[i];
         // split drops trailing empty fields, so "a,b,," yields 2 values and a line of only commas
         // yields 0, while an empty line yields one empty value that is skipped below.
         String vals[] = csvLine.split(",");
         List errors = new ArrayList();
         // A fourth field is accepted only when it is blank after trimming, e.g. "vm1,user,udd, ".
         if(vals.length == 0) {
            // blank line
            continue;
         } else if(vals.length > 4) {
            errors.add(OnRequestVmUserInfo.Error.TOO_MANY_ITEMS);
         } else if(vals.length == 4) {
            // check that extra value is not empty
            String extra = getTrimmedElement(vals, 3);
            if(extra != null) {
               errors.add(OnRequestVmUserInfo.Error.TOO_MANY_ITEMS);
            }
         }

         String vmName = getTrimmedElement(vals, 0);
         try {
            if(vmName == null) {
               // skip this line if it has only one element
               // with a blank first field (e.g. due to trailing line)
               if(vals.length == 1) {
                  continue;
               }
               errors.add(OnRequestVmUserInfo.Error.INVALID_VM_NAME);
            } else if(vmName.getBytes("UTF-8").length > 15) {
               // process VM Name > 15 bytes in length here.
               errors.add(OnRequestVmUserInfo.Error.VM_NAME_TOO_LONG);
            } else if(!validateOnRequestVmName(vmName)) {
               // check won't-do names here also.
               errors.add(OnRequestVmUserInfo.Error.INVALID_VM_NAME);
            } else if(vmNames.contains(vmName.toLowerCase())) {
               // check for duplicate vmnames.
               errors.add(OnRequestVmUserInfo.Error.DUPLICATE_VM_NAME);
            } else {
               // check that the vmname is valid and not already in use.
               try {
                  // Any exception here is reported as DUPLICATE_VM_NAME, whatever its cause. Only
                  // names that pass are recorded, so a rejected name does not mark later rows as
                  // duplicates.
                  validateVmName(ctx, vmName);
                  vmNames.add(vmName.toLowerCase());
               } catch(Exception e) {
                  errors.add(OnRequestVmUserInfo.Error.DUPLICATE_VM_NAME);
               }
            }
         } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported by the Java platform, so this path is not expected. If it
            // were taken, the row would keep whatever errors it had so far.
            logger.debug("Unsupported encoding for vmname: " + vmName);
         }

         String userName = getTrimmedElement(vals, 1);

         // Set user name as null if skipUserNames boolean is checked
         if(skipUserNames) {
            userName = null;
         }

         String sid = null;
         if(userName != null) {
            // verify and get sid for user name
            sid = getSidForUserName(ctx, userName);
            if(sid == null) {
               errors.add(OnRequestVmUserInfo.Error.INVALID_USER_NAME);
            } else {
               userName = null;
               try {
                  GetUserInformationFromSid userInfoCallback = new GetUserInformationFromSid(ctx, sid);
                  DomainAuthManager.retryWinAuthOperation(ctx, userInfoCallback);
                  WinAuthUserInfo winAuthUserInfo = userInfoCallback.getUserInfo();
                  if(winAuthUserInfo != null) {
                     String domainName = winAuthUserInfo.getDomainName().toLowerCase();
                     userName = domainName + "\\" + winAuthUserInfo.getUserName();
                  }
               } catch (WinAuthException winAuthException) {
                  // A WinAuthException aborts the whole parse. Any other failure only leaves the
                  // user name empty, so the row gets INVALID_USER_NAME.
                  throw winAuthException;
               } catch (Exception e) {
                  logger.debug("Failed to get user info for sid: " + sid);
               }
               if(StringUtils.isEmpty(userName)) {
                  errors.add(OnRequestVmUserInfo.Error.INVALID_USER_NAME);
               } else if(userNames.contains(userName)) {
                  errors.add(OnRequestVmUserInfo.Error.DUPLICATE_USER_NAME);
               } else {
                  // query existing userpool assignments
                  boolean addToUserNames = true;
                  // A user who already has a VM in the named pool is a duplicate and is not
                  // recorded, so later rows for that user hit the same pool check. If the
                  // directory query fails, the row is accepted.
                  if(!StringUtils.isEmpty(poolName)) {
                     try {
                        List existingVmsForUser = AdminInventoryManager_internal.getInstance().
                           getPoolVmsAssignedToUser_internal(ctx, sid, poolName);
                        if(existingVmsForUser != null && existingVmsForUser.size() > 0) {
                           errors.add(OnRequestVmUserInfo.Error.DUPLICATE_USER_NAME);
                           addToUserNames = false;
                        }
                     } catch (ADAMServerException e) {
                        // ignore - defaulting to Ok
                     }
                  }
                  if(addToUserNames) {
                     userNames.add(userName);
                  }
               }
            }
         }

         String udd = getTrimmedElement(vals, 2);
         if(udd != null) {
            // UDD names are compared case-insensitively within the file only.
            if(uddNames.contains(udd.toLowerCase())) {
               errors.add(OnRequestVmUserInfo.Error.DUPLICATE_UDD_NAME);
            } else {
               uddNames.add(udd.toLowerCase());
            }
         }
         // Callers get null, not an empty list, for a row without errors.
         if(errors.size() == 0) {
            errors = null;
         }
         // Row numbers are 1-based and count skipped blank lines too, so they match the line
         // numbers in the uploaded file.
         OnRequestVmUserInfo onRequestVmUserInfo = new OnRequestVmUserInfo(i + 1, csvLine, vmName, userName, udd, sid, errors);
         retval.add(onRequestVmUserInfo);
      }

      // return a list of VmUserInfo results
      return retval;
   }
   
   /**
    * Returns null for a missing position or a blank field, so callers treat absent and
    * whitespace-only values alike.
    */
   private static String getTrimmedElement(String[] vals, int i) {
      String retval = null;
      if(vals.length > i) {
         retval = vals[i];
         if(retval != null) {
            retval = retval.trim();
            if(retval.length() == 0) {
               retval = null;
            }
         }
      }
      return retval;
   }

   /**
    * Rejects names that fail the ADAM name check, contain a reserved character, or are empty,
    * whitespace-only, all digits (e.g. "123") or only dots (e.g. "..").
    */
   public static boolean validateOnRequestVmName(String vmName){
      try {
         Utility.validateAdamNameString(vmName);
         return !StringUtils.isEmpty(vmName) && 
            StringUtils.containsNone(vmName, invalidVmNameChars) && 
            !StringUtils.isWhitespace(vmName) && 
            !StringUtils.isNumeric(vmName) && 
            !vmName.matches("^\\.+$");
      } catch(ADAMServerException e) {
         return false;
      }
   }   
   
   private static final char invalidVmNameChars[] = new char[] {'#', ',', '+', '"', '\\', '/', '<', '>', ';'};
   
   private static String getSidForUserName(VDIContext ctx, String userName) {
      String retval = null;
      try {
         UsernameToSid usernameToSidCallback = new UsernameToSid(ctx, userName);
         DomainAuthManager.retryWinAuthOperation(ctx, usernameToSidCallback);
         retval = usernameToSidCallback.getSid();
         // An empty SID is treated as not found. A swallowed WinAuthException also gives null,
         // which the caller reports as an invalid user name.
         if (null != retval && retval.length() == 0) {
            retval = null;
         }
      } catch (WinAuthException e) {
         // do nothing.
      }
      return retval;
   }

/**
 * Typical delegate for managing desktop entities
 *
 */


    private void submitProvisioningTask(VDIContext context, String poolId, List<OnRequestVmUserInfo> vmInfoList, VmState postProvisionState) throws ADAMObjectNotFoundException, ADAMServerException {
        // A null or empty list returns here before the pool is looked up, so even an unknown pool
        // id raises nothing.
        if ((vmInfoList == null) || (vmInfoList.size() == 0)) {
            return;
        }

        DesktopPool pool = this.getDesktopPoolById(context, poolId);
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
        }

        // Ensure this is being called for On-Request pool only
        if (!pool.isOnRequestPool()) {
            logger.debug("ProvisioningTask is for On-Request pool only:" + poolId);
            return;
        }

        String poolDN = AdamPoolManager.getInstance().getDN(context, poolId);
        // One task is built for the whole list, and every VM in it goes out in a single submit.
        ProvisioningTaskBuilder taskBuilder = ProvisioningTaskBuilder.build(poolDN);

        for (OnRequestVmUserInfo oneVmUserInfo : vmInfoList) {
            ProvisioningTaskBuilder.VM vmBuilder = ProvisioningTaskBuilder.buildVM();
            vmBuilder.withName(oneVmUserInfo.getVmName());
            vmBuilder.withSID(oneVmUserInfo.getSid());
            vmBuilder.withUDD(oneVmUserInfo.getUddName());
            // Any state other than MAINTENANCE, including null, leaves the builder's default
            // post-clone state.
            if (postProvisionState == VmState.MAINTENANCE) {
                // use 'MAINTENANCE' state for the provisioned VM
                vmBuilder.withPostCloneStateMaintenance();
            }

            taskBuilder.addVM(vmBuilder);
        }

        try {
            taskBuilder.submit();
            logger.debug("Created ProvisioningTask for pool " + poolId);
        } catch (ProvisioningTaskException e) {
            logger.debug("Failed when creating ProvisioningTask for pool " + poolId);
        }
    }

    /**
     * Add VMs to an On-Request desktop pool.
     *
     * @param context VDI context
     * @param discriminator the desktop id
     * @param vmInfoList a list of VM name, SID and UDD name entries
     */
    public void addOnRequestVms(VDIContext context, String discriminator, List<OnRequestVmUserInfo> vmInfoList) throws ADAMObjectNotFoundException, ADAMServerException, DirectoryQueryException {
        // Check permission against desktop 'discriminator'
        PermissionManager.getInstance().checkForDesktopPrivilege(
                context, discriminator, AdminPrivilege.POOL_MANAGEMENT);

        // Get desktop pool of desktop 'discriminator'
        DesktopPool pool = this.getDesktopPoolByDesktop(context, discriminator);
        // The permission check runs before this lookup, so a caller without the privilege gets the
        // privilege error rather than not-found.
        if (pool == null) {
            throw new ADAMObjectNotFoundException(DesktopPool.class, null);
        }

        // Ensure this is being called for Semi-Auto pool only
        Utility.validateArgument(pool.isOnRequestPool(), "Semi-Auto Pool only");

        // Create provisioning task
        submitProvisioningTask(context, pool.getId(), vmInfoList, (pool.getPostProvisionState()));

        // Grant entitlement if user info specified
        if ((vmInfoList == null) || (vmInfoList.isEmpty())) {
            return;
        }
        List<String> userDNs = new ArrayList<String>();
        for (OnRequestVmUserInfo oneVmUserInfo : vmInfoList) {
            // The SID of each entry is what gets passed on as a user DN. Entries with a null or
            // empty SID still get a VM but grant no entitlement.
            if (StringUtils.isNotEmpty(oneVmUserInfo.getSid())) {
                userDNs.add(oneVmUserInfo.getSid());
            }
        }

        // Entitlement is attempted only when at least one entry carried a SID.
        if (!userDNs.isEmpty()) {
            try {
                this.addDesktopEntitlement(context, discriminator, userDNs);
            }
            catch (DirectoryQueryException dqe) {
                // When the directory lookup fails with a Windows authentication error that names a
                // NetBIOS or DNS domain, the original exception is rethrown so the caller keeps
                // that domain detail. Every other lookup failure is wrapped as an
                // ADAMServerException with code 2102.
                if (dqe.getCause() instanceof WinAuthCodifiedException) {
                    WinAuthCodifiedException wace = (WinAuthCodifiedException) dqe.getCause();
                    String netbiosDomainName = wace.getNetbiosDomainName();
                    String dnsDomainName = wace.getDnsDomainName();
                    if (StringUtils.isNotBlank(netbiosDomainName) || StringUtils.isNotBlank(dnsDomainName)) {
                        throw dqe;
                    }
                }
                throw new ADAMServerException(2102, dqe);
            }
        }
    }

    /**
     * Compares the stored desktop and pool with the edited templates, and records each differing
     * field under a key. A later put with the same key replaces the earlier value, so each key
     * yields at most one event.
     */
    private void logDesktopPoolChanges(VDIContext context, Desktop originalDesktop,
            DesktopPool originalDesktopPool, Desktop desktopTemplate, DesktopPool desktopPoolTemplate) {
        Map<String, String> changeMap = new HashMap<String, String>();

        if (!stringsMatch(originalDesktop.getId(), desktopTemplate.getId(), false)) {
            changeMap.put("desktopId", desktopTemplate.getId());
        }
        if (!stringsMatch(originalDesktop.getDescription(), desktopTemplate.getDescription(), false)) {
            changeMap.put("desktopDescription", desktopTemplate.getDescription());
        }
        if (!stringsMatch(originalDesktop.getDisplayName(), desktopTemplate.getDisplayName(), false)) {
            changeMap.put("desktopDisplayName", desktopTemplate.getDisplayName());
        }
        // Only the admin folder DN is compared ignoring case. A change in letter case alone logs
        // nothing.
        if (!stringsMatch(originalDesktop.getAdminFolderDN(), desktopTemplate.getAdminFolderDN(), true)) {
            changeMap.put("adminFolderDN", desktopTemplate.getAdminFolderDN());
        }
        // Enum fields are compared by reference. When they differ, toString is called on the
        // template value, so the new value must be non-null.
        if (originalDesktop.getDefaultProtocol() != desktopTemplate.getDefaultProtocol()) {
            changeMap.put("defaultProtocol", desktopTemplate.getDefaultProtocol().toString());
        }
        if (originalDesktopPool.isHtmlAccessEnabled() != desktopPoolTemplate.isHtmlAccessEnabled()) {
            changeMap.put("appblastAccess", String.valueOf(desktopPoolTemplate.isHtmlAccessEnabled()));
        }
        if (originalDesktop.getFlashQualityLevel() != desktopTemplate.getFlashQualityLevel()) {
            changeMap.put("flashQualityLevel", desktopTemplate.getFlashQualityLevel().toString());
        }
        if (originalDesktop.getFlashThrottlingLevel() != desktopTemplate.getFlashThrottlingLevel()) {
            changeMap.put("flashThrottlingLevel", desktopTemplate.getFlashThrottlingLevel().toString());
        }
        if (!stringsMatch(originalDesktop.getPoolDN(), desktopTemplate.getPoolDN(), false)) {
            changeMap.put("poolDN", desktopTemplate.getPoolDN());
        }
        if (originalDesktop.isAllowOverrideProtocol() != desktopTemplate.isAllowOverrideProtocol()) {
            changeMap.put("allowOverrideProtocol", String.valueOf(desktopTemplate.isAllowOverrideProtocol()));
        }
        if (originalDesktop.isDisabled() != desktopTemplate.isDisabled()) {
            // The stored flag means disabled but the logged value means enabled, so it is negated:
            // disabled true logs "false".
            changeMap.put("desktopEnabled", String.valueOf(!desktopTemplate.isDisabled()));
        }

        if (!stringsMatch(originalDesktopPool.getId(), desktopPoolTemplate.getId(), false)) {
            changeMap.put("poolId", desktopPoolTemplate.getId());
        }
        if (!stringsMatch(originalDesktopPool.getDescription(), desktopPoolTemplate.getDescription(), false)) {
            changeMap.put("desktopDescription", desktopPoolTemplate.getDescription());
        }
        if (!stringsMatch(originalDesktopPool.getDisplayName(), desktopPoolTemplate.getDisplayName(), false)) {
            changeMap.put("desktopDisplayName", desktopPoolTemplate.getDisplayName());
        }
        if (originalDesktopPool.isDisabled() != desktopPoolTemplate.isDisabled()) {
            String enable = String.valueOf(!desktopPoolTemplate.isDisabled());
            changeMap.put("poolEnabled", enable);
        }
        if (!stringsMatch(originalDesktopPool.getResourcePoolPath(), desktopPoolTemplate.getResourcePoolPath(), false)) {
            changeMap.put("resourcePoolPath", desktopPoolTemplate.getResourcePoolPath());
        }
        if (!stringsMatch(originalDesktopPool.getTemplatePath(), desktopPoolTemplate.getTemplatePath(), false)) {
            changeMap.put("templatePath", desktopPoolTemplate.getTemplatePath());
        }
        if (!stringsMatch(originalDesktopPool.getCustomizationSpecName(), desktopPoolTemplate.getCustomizationSpecName(), false)) {
            changeMap.put("customizationSpecName", desktopPoolTemplate.getCustomizationSpecName());
        }
        if (originalDesktopPool.getMinimumCount() != desktopPoolTemplate.getMinimumCount()) {
            changeMap.put("minimumCount", String.valueOf(desktopPoolTemplate.getMinimumCount()));
        }
        if (originalDesktopPool.getMaximumCount() != desktopPoolTemplate.getMaximumCount()) {
            changeMap.put("maximumCount", String.valueOf(desktopPoolTemplate.getMaximumCount()));
        }
        if (originalDesktopPool.getHeadroomCount() != desktopPoolTemplate.getHeadroomCount()) {
            changeMap.put("headroomCount", String.valueOf(desktopPoolTemplate.getHeadroomCount()));
        }
        if (originalDesktopPool.getDeletePolicy() != desktopPoolTemplate.getDeletePolicy()) {
            changeMap.put("deletePolicy", desktopPoolTemplate.getDeletePolicy().toString());
        }
        if (!stringsMatch(originalDesktopPool.getDsnSuffix(), desktopPoolTemplate.getDsnSuffix(), false)) {
            changeMap.put("dsnSuffix", desktopPoolTemplate.getDsnSuffix());
        }
        if (!stringsMatch(originalDesktopPool.getNamePrefix(), desktopPoolTemplate.getNamePrefix(), false)) {
            changeMap.put("namePrefix", desktopPoolTemplate.getNamePrefix());
        }
        if (originalDesktopPool.getPowerPolicy() != desktopPoolTemplate.getPowerPolicy()) {
            changeMap.put("powerPolicy", desktopPoolTemplate.getPowerPolicy().toString());
        }
        if (originalDesktopPool.isProvisionEnabled() != desktopPoolTemplate.isProvisionEnabled()) {
            changeMap.put("provisionEnabled", String.valueOf(desktopPoolTemplate.isProvisionEnabled()));
        }
        if (originalDesktopPool.isProvisionSuspendOnError() != desktopPoolTemplate.isProvisionSuspendOnError()) {
            changeMap.put("provisionSuspendOnError", String.valueOf(desktopPoolTemplate.isProvisionSuspendOnError()));
        }
        if (originalDesktopPool.isUseNativeSnapshot() != desktopPoolTemplate.isUseNativeSnapshot()) {
            changeMap.put("useNativeSnapshot", String.valueOf(desktopPoolTemplate.isUseNativeSnapshot()));
        }
        if (originalDesktopPool.isStartClone() != desktopPoolTemplate.isStartClone()) {
            changeMap.put("startClone", String.valueOf(desktopPoolTemplate.isStartClone()));
        }
        if (originalDesktopPool.isCalculatedValues() != desktopPoolTemplate.isCalculatedValues()) {
            changeMap.put("calculatedPoolValues", String.valueOf(desktopPoolTemplate.isCalculatedValues()));
        }

        if (originalDesktopPool.isMultiSessionAllowed() != desktopPoolTemplate.isMultiSessionAllowed()) {
            changeMap.put("multiSessionAllowed", String.valueOf(desktopPoolTemplate.isMultiSessionAllowed()));
        }
        if (originalDesktopPool.isUserResetAllowed() != desktopPoolTemplate.isUserResetAllowed()) {
            changeMap.put("userResetAllowed", String.valueOf(desktopPoolTemplate.isUserResetAllowed()));
        }
        if (originalDesktopPool.getAutoLogOffTime() != desktopPoolTemplate.getAutoLogOffTime()) {
            changeMap.put("autoLogOffTime", String.valueOf(desktopPoolTemplate.getAutoLogOffTime()));
        }
        if (originalDesktopPool.getPostProvisionState() != desktopPoolTemplate.getPostProvisionState()) {
            changeMap.put("postProvisionState", desktopPoolTemplate.getPostProvisionState().toString());
        }
        if (originalDesktopPool.isAssignOnFirstLogon() != desktopPoolTemplate.isAssignOnFirstLogon()) {
            changeMap.put("assignOnFirstLogon", String.valueOf(desktopPoolTemplate.isAssignOnFirstLogon()));
        }
        if (originalDesktopPool.isCBRCEnable() != desktopPoolTemplate.isCBRCEnable()) {
            // This flag is logged as "1" or "0", not as "true" or "false".
            changeMap.put("CBRCEnable", desktopPoolTemplate.isCBRCEnable() ? "1" : "0");
        }

        // Disk types, refresh interval and blackouts are compared only when the new pool has CBRC
        // on. When CBRC is being turned off, only the flag change above is logged.
        if (desktopPoolTemplate.isCBRCEnable()) {
            // The lists are compared as comma-joined text, so order counts: [a, b] against [b, a]
            // is logged as a change. A null list and an empty list join to null and "", which
            // stringsMatch treats as equal.
            String oldCachedDiskTypes = StringUtils.join(originalDesktopPool.getCBRCCachedDiskTypes(), ',');
            String newCachedDiskTypes = StringUtils.join(desktopPoolTemplate.getCBRCCachedDiskTypes(), ',');
            if (!stringsMatch(oldCachedDiskTypes, newCachedDiskTypes, false)) {
                changeMap.put("CBRCDiskTypes", newCachedDiskTypes);
            }
            if (originalDesktopPool.getCBRCCacheRefreshInterval() != desktopPoolTemplate.getCBRCCacheRefreshInterval()) {
                changeMap.put("CBRCRefreshInterval", String.valueOf(desktopPoolTemplate.getCBRCCacheRefreshInterval()));
            }

            String oldCacheRefreshBlackouts = StringUtils.join(originalDesktopPool.getCBRCCacheRefreshBlackout(), ',');
            String newCacheRefreshBlackouts = StringUtils.join(desktopPoolTemplate.getCBRCCacheRefreshBlackout(), ',');
            if (!stringsMatch(oldCacheRefreshBlackouts, newCacheRefreshBlackouts, false)) {
                changeMap.put("CBRCRefreshBlackouts", newCacheRefreshBlackouts);
            }
        }
        List<?> newnetworkLabelSpecs = desktopPoolTemplate.getNetworkLabelSpecs();
        List<?> oldnetworkLabelSpecs = originalDesktopPool.getNetworkLabelSpecs();
        boolean changed = false;
        // A null list and an empty list of network label specs are treated alike. There is a
        // change if the new list has entries unequal to the old one, or if the new list is empty
        // while the old one has entries. In that second case the logged value is "" when the new
        // list is null.
        if (newnetworkLabelSpecs != null && !newnetworkLabelSpecs.isEmpty()) {
            changed = !newnetworkLabelSpecs.equals(oldnetworkLabelSpecs);
        } else if (oldnetworkLabelSpecs != null && !oldnetworkLabelSpecs.isEmpty()) {
            changed = true;
        }
        if (changed) {
            changeMap.put("NetworkLabelSpecs",
                    newnetworkLabelSpecs == null ? "" : newnetworkLabelSpecs.toString());
        }

        // One ADMIN_DESKTOP_EDITED event is sent per changed key, each carrying desktop info from
        // the template. Nothing is sent when no field changed.
        for (String key : changeMap.keySet()) {
            Event event = eventLogger.create(EventType.ADMIN_DESKTOP_EDITED, context.getUserContext());
            eventLogger.addDesktopInfo(event, desktopTemplate);
            eventLogger.addChangeInfo(event, ChangeType.MODIFY, key, changeMap.get(key));
            eventLogger.send(event);
        }
    }

    /**
     * A symmetric equality that treats null and the empty string as equal.
     */
    private static boolean stringsMatch(String x, String y, boolean caseInsensitive) {
        // For example, (null, "") matches, ("A", "a", true) matches, and ("A", "a", false) does
        // not.
        if (StringUtils.isEmpty(x) && StringUtils.isEmpty(y)) {
            return true;
        }
        return caseInsensitive ? StringUtils.equalsIgnoreCase(x, y) : StringUtils.equals(x, y);
    }

    /**
     * Return latest agent version for a machine with given DN if it is known. If the information is not available at the moment,
     * return the "unknown agent" indication.
     *
     * @param dummyContext the VDI context
     * @param normalisedDn the dn that uniquely identifies a machine via LDAP search filter
     * @return The agent version, followed by the remote experience agent version if that is not blank, if the agent version is not null.
     *         Otherwise the unknown agent indication.
     */
    public String getAgentVersion(VDIContext dummyContext, String normalisedDn) {
        MachineInformation mi;

        // With agent version "v1" and remote experience version "r2" this returns "v1 r2". With a
        // blank remote version it returns "v1". A null agent version falls through to the unknown
        // text even if a remote version exists.
        if ((mi = DesktopTracker.getInstance().getMachineInfoByNormalisedDn(normalisedDn)) != null) {
            String version = mi.getAgentVersion();
            String remoteExpVersion = mi.getRemoteExperienceAgentVersion();
            if (version != null) {
                return StringUtils.isBlank(remoteExpVersion) ? version : version + " " + remoteExpVersion;
            }
        }

        // No version info found
        return com.vmware.vdi.admin.ui.common.Util.getString("UnknownAgent");
    }

    /**
     * Return latest agent version and build number for a machine with given DN if it is known. If the information is not available at the
     * moment, return the "unknown agent" indication.
     *
     * @param dummyContext the VDI context
     * @param normalisedDn the dn that uniquely identifies a machine via LDAP search filter
     * @return The agent version and build number separated by '-' if version is not null. Otherwise the unknown agent indication.
     */
    public String getAgentVersionWithBuild(VDIContext dummyContext, String normalisedDn) {
        MachineInformation mi;

        if (((mi = DesktopTracker.getInstance().getMachineInfoByNormalisedDn(normalisedDn)) != null)
                && (mi.getAgentVersion() != null)) {
            // Returns the version and build joined by '-', for example "v1" and "42" give "v1-42".
            return mi.getAgentVersion() + "-" + mi.getAgentBuild();
        }

        return com.vmware.vdi.admin.ui.common.Util.getString("UnknownAgent");
    }

    public boolean isAgentAvailable(VDIContext dummyContext, String normalisedDn) {
        // The agent counts as available only when the tracker is initialized, the VM is known, the
        // status map exists and the error code is exactly "0". A missing error code counts as
        // unavailable.
        if (DesktopTracker.getInstance().isInitialized() == false) {
            return false;
        }
        VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByNormalisedDn(normalisedDn);
        if (vmInfo == null) {
            return false;
        }
        Map<String, String> agentStatusVals = vmInfo.agentStatusValues;
        if (agentStatusVals == null) {
            return false;
        }
        String errorCode = agentStatusVals.get(VmInformation.AgentAttribute.ERROR_CODE.toString());
        if (!"0".equals(errorCode)) {
            return false;
        }

        return true;
    }

    public void logPMEvent(VDIContext context, EventType eventType, String vmId, String vmName, String poolId, String desktopId) {
        Event event = eventLogger.create(eventType, context.getUserContext());
        event.put(EventAttribute.PROP_MACHINE_ID, vmId);
        event.put(EventAttribute.PROP_MACHINE_NAME, vmName);
        // The pool and desktop ids are optional and are added only when non-null. The machine id
        // and name are always put.
        if (poolId != null) {
            event.put(EventAttribute.PROP_POOL_ID, poolId);
        }
        if (desktopId != null) {
            event.put(EventAttribute.PROP_DESKTOP_ID, desktopId);
        }
        eventLogger.send(event);
    }

    /**
     * Returns true if any pool returned for the id is SVI, and the loop stops at the first match.
     * Any exception, including a failed lookup, gives false.
     */
    public boolean hasSVIPool(VDIContext context, String desktopId)   {
        boolean svi = false;
        try {
            List<DesktopPool> listAdamDesktopPool = getDesktopPoolsByVCUnfiltered(context, desktopId);
            for (DesktopPool adamDesktopPool: listAdamDesktopPool) {
                svi = (svi || adamDesktopPool.isSviPool());
                if(svi==true)break;
            }
        } catch (Exception e) {
            svi = false;
        }
        return svi;
    }

   /**
    * Only a change to the Application session type is checked. It is refused while the desktop
    * still has any user or group entitlement, or a global entitlement.
    */
   private static void validateSessionTypeChange(DesktopPool.SupportedSessionType currentSessionType,String desktopId) {
      // Make sure that there are no user / groups entitlement added if the session type is application
      if (currentSessionType == DesktopPool.SupportedSessionType.Application) {
         DesktopBeanFlexAdapter desktopBeanAdapter = new DesktopBeanFlexAdapter();
         List<?> listUserBean = desktopBeanAdapter.getUserList(desktopId);
         if(!listUserBean.isEmpty()) {
            throw new UnsupportedOperationException(
                  "DeleteDesktopEntitlementsForSupportedSessionTypeApplication");
         }
         DesktopDetailBeanFlexAdapter desktopDetailBeanFlexAdapter = new DesktopDetailBeanFlexAdapter();
         DesktopSummaryView desktopBean = desktopDetailBeanFlexAdapter.getDesktopSummaryView(desktopId);
         if (desktopBean.desktopSummaryData.globalEntitlement != null) {
            throw new UnsupportedOperationException(
                  "CannotChangeSessionTypeToApplicationForGDEDesktops");
         }
      }
   }

   /**
    * An implementation of DesktopCursorResultFilter.
    * 
    * This is used for filtering desktops by 
    * - persistence,
    * - model,
    * - source
    */
   public static class DesktopFilter extends DesktopCursorResultFilter {

       /**
        * The list and sort key are passed unchanged to the base cursor filter.
        */
       public DesktopFilter (List desktopList, String sortBy) {
           super(desktopList, sortBy);
       }

       @Override
       public String getModelString(DeliveryModel model) {
           // Each enum value is turned into the same display string DesktopWrapper produces, so the
           // strings the filter works on match the strings the UI shows.
           return DesktopWrapper.getDesktopDeliveryModelString(model);
       }

       @Override
       public String getPersistenceString(Persistence persistence) {
           return DesktopWrapper.getDesktopPersistenceString(persistence);        
       }

       @Override
       public String getSourceString(DesktopSource source) {
           return DesktopWrapper.getDesktopSourceString(source);
       }
   }

   /**
    * An implementation of PMSessionCursorResultFilter.
    * 
    * This is used for filtering desktops by 
    * - status,
    * - operating system
    */
   public static class PMSessionFilter extends PMSessionCursorResultFilter {

       /**
        * The list and sort key are passed unchanged to the base cursor filter.
        */
       public PMSessionFilter(List pmSessionList, String sortBy) {
           super(pmSessionList, sortBy);
       }

       @Override     
       public String getStatusString(PMSession pmSession) {
           // A new wrapper is built for every call, so the status string is always derived the same
           // way PMSessionWrapper derives it.
           PMSessionWrapper requestWrapper = new PMSessionWrapper(pmSession);
           return requestWrapper.getStatus();
       }

       @Override     
       public String getOSString(PMSession pmSession) {
           // The OS string comes from the session's PM object, not from the session itself.
           PMWrapper requestWrapper = new PMWrapper(pmSession.getPM());
           return requestWrapper.getOs();
       }
   }

   /**
    * An implementation of VMCursorResultFilter.
    * 
    * This is used for filtering desktops by 
    * - status
    */
   public static class VMSessionFilter extends VMCursorResultFilter {

       /**
        * The list and sort key are passed unchanged to the base cursor filter.
        */
       public VMSessionFilter(List vmSessionList, String sortBy) {
           super(vmSessionList, sortBy);
       }

       @Override     
       public String getStatusString(VMwithSessionInfo vmSession) {
           // The status string is the wrapper's state, the same text the UI shows for the VM.
           VMWithSessionInfoWrapper requestWrapper = new VMWithSessionInfoWrapper(vmSession);
           return requestWrapper.getState();
       }
   }

   /**
    * An implementation of WTSSessionCursorResultFilter.
    *
    * This is used for filtering WTS sessions by
    * - OS,
    * - SessionCount,
    * - status
    */
   public static class WTSSessionFilter extends WTSSessionCursorResultFilter {

       /**
        * The list and sort key are passed unchanged to the base cursor filter.
        */
       public WTSSessionFilter(List wtsSessionList, String sortBy) {
           super(wtsSessionList, sortBy);
       }

       @Override
       public String getOSString(WTSSession wtsSession) {
           // Each getter builds a new WTSSessionWrapper, so the OS, status and session-count strings
           // match what WTSSessionWrapper shows.
           WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
           return sessionWrapper.getOs();
       }

       @Override
       public String getStatusString(WTSSession wtsSession) {
           WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
           return sessionWrapper.getStatus();
       }

       @Override
       public String getSessionCountString(WTSSession wtsSession) {
           WTSSessionWrapper sessionWrapper = new WTSSessionWrapper(wtsSession);
           return sessionWrapper.getSessionCountString();
       }
   }
}
