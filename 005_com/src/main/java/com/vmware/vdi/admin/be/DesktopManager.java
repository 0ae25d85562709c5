package com.vmware.vdi.admin.be;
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
   public List getDesktops(final VDIContext context) {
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
   public List getPoolsWithPrivilege(final VDIContext context, ArrayList privileges) {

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
      final VDIContext context, int pageStart, int pageSize, DesktopCursorResultFilter filter) {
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
   public Desktop getDesktopById(final VDIContext context, final String id) {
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
   public Desktop getDesktopByPool(final VDIContext context, final String poolId) {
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
   public List getDesktopsByPrincipal(final VDIContext context, final String logonName) {
      return inventoryManager.getDesktopsForEntitlement(context, logonName);
   }

   /**
    * Get all desktops associated with a tag.
    *
    * @param context a VDIContext.
    * @param tag the tag as string
    * @return A List<DesktopModel> of all desktops entitled to the tag.
    */
   public List getDesktopsByTag(final VDIContext context, final String tag) {
       // This lookup goes straight to AdamDesktopManager instead of through the inventory manager.
       return AdamDesktopManager.getInstance().getDesktopsByTag(context, tag);
   }

   /**
    * Get all desktop pools.
    *
    * @param context a VDIContext.
    * @return A List<DesktopPool> of all desktop pools.
    */
   public List getDesktopPools(final VDIContext context) {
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
   public DesktopPool getDesktopPoolById(final VDIContext context, final String poolId) {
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
   public DesktopPool getDesktopPoolByDesktop(final VDIContext context, final String desktopId) {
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
   public DesktopPool getDesktopPoolByDesktop(final VDIContext context, final Desktop desktop) {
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
    public List getDesktopPoolsByVC(final VDIContext context, final String vcId) {
        return inventoryManager.getPoolsForVc(context, vcId);
    }

    /**
     * Get the desktop pools for the given VC without filtering the pools using the specified context.
     *
     * @param context a VDIContext.
     * @param vcId for a vc.
     * @return a List<DesktopPool> contains all pools belong to the vc.
     */
    public List getDesktopPoolsByVCUnfiltered(final VDIContext context, final String vcId) {
        return inventoryManager.getPoolsForVcUnfiltered(context, vcId);
    }

   /**
    * Get the desktop pool for a given virtual machine.
    *
    * @param context a VDIContext.
    * @param vmId is the id of a virtual machine.
    * @return the desktop pool if found. null, on the other hand.
    */
   public DesktopPool getDesktopPoolByVM(final VDIContext context, final String vmId) {
      return inventoryManager.getPoolForVm(context, vmId);
   }

   /**
    * Get the desktop pool for a given Physical machine.
    *
    * @param context a VDIContext.
    * @param pmId is the id of a physical machine.
    * @return the desktop pool if found. null, on the other hand.
    */
   public DesktopPool getDesktopPoolByPM(final VDIContext context, final String pmId) {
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
         final String vcName, final List<String> datastoreIds,
         final boolean separateDiskDataStores, final int nonPersistentDisposableDisks,
         final boolean nonPersistentDiscardDisks, final Persistence persistence,
         final RemoteUeSetting remoteSetting, final String folderId, final List<OnRequestVmUserInfo> userInfoList,
         final boolean enableVSOCK, final MultiMonSetting multiMonitorSetting,
         final boolean allowUsersToChooseProtocol, final boolean isEnabledForAlternatePool, final int spaceReclamationThresholdGB,
         final List<String> hostOrClusterMobIds, List<String> adfsServers, boolean bolLaunchCmdReAuth, String timeout,
         TransparentPageSharingScope transparentPageSharingScope, String settingsName,
         final List<String> providerTags, final SupportedSessionType sessionType, int disconnectedSessionTimeout,
         boolean collaborationEnabled) {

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
            final boolean instantCloneEngineDomainAccount) {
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
                    vmDisplayNameList, settingsName, false, providerTags, false);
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
            assignOnRequestVmUsers(context, pool.getId(), userInfoList, vmState);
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
   
}
