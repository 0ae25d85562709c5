package com.vmware.vdi.admin.be.inventory;

import com.vmware.vdi.adamwrapper.adam.AdamDataDiskManager;
import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamEndpointManager;
import com.vmware.vdi.adamwrapper.adam.AdamFolderManager;
import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMObjectNotFoundException;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.AdamEndpoint;
import com.vmware.vdi.adamwrapper.objects.AdamFolder;
import com.vmware.vdi.adamwrapper.objects.AdamFolder.ContentType;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.SVIRefreshPolicy;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.admin.be.roles.EntityResolver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The administration inventory in the configuration store: pools, desktops, machines, data disks,
 * endpoints and the folders they are filed in. The members here check no folder privilege; the
 * console's callers go through {@link AdminInventoryManager}, which hides what the administrator
 * may not view.
 */
public class AdminInventoryManager_internal {
   private static final AdminInventoryManager_internal instance = new AdminInventoryManager_internal();

   protected final AdamPoolManager pools = AdamPoolManager.getInstance();
   protected final AdamDesktopManager desktops = AdamDesktopManager.getInstance();
   protected final AdamVMManager vms = AdamVMManager.getInstance();
   protected final AdamPMManager pms = AdamPMManager.getInstance();
   protected final AdamDataDiskManager dataDisks = AdamDataDiskManager.getInstance();
   protected final AdamEndpointManager endpoints = AdamEndpointManager.getInstance();
   protected final AdamFolderManager folders = AdamFolderManager.getInstance();
   protected final EntityResolver resolver = EntityResolver.getInstance();

   protected AdminInventoryManager_internal() {
   }

   public static AdminInventoryManager_internal getInstance() {
      return instance;
   }

   // ----- folders -----

   /** The folder named by an admin-folder DN; an object without one is in the root folder. */
   public AdminFolder getFolderByDN(VDIContext ctx, String folderDn) throws ADAMServerException {
      return new AdminFolder(resolver.folderOf(ctx, folderDn));
   }

   /** The folder with the id ("/" is the root), or null. */
   public AdminFolder getFolderById_internal(VDIContext ctx, String folderId) throws ADAMServerException {
      if (folderId == null || folderId.equals(resolver.getRootFolderId(ctx))) {
         return new AdminFolder(resolver.getRootFolder(ctx));
      }
      AdamFolder folder = folders.getById(ctx, folderId);
      return folder == null ? null : new AdminFolder(folder);
   }

   public String getFolderDN_internal(VDIContext ctx, String folderId) {
      return resolver.getFolderDn(ctx, folderId);
   }

   /** The root folder first, then the folders under it. */
   public List<AdminFolder> getAllFolders(VDIContext ctx) throws ADAMServerException {
      List<AdminFolder> result = new ArrayList<AdminFolder>();
      result.add(new AdminFolder(resolver.getRootFolder(ctx)));
      for (AdamFolder folder : resolver.getLocalFolders(ctx).values()) {
         result.add(new AdminFolder(folder));
      }
      return result;
   }

   public void createFolder(VDIContext ctx, String folderId, String description,
         List<ContentType> contentTypes) throws ADAMServerException {
      folders.create(ctx, new AdamFolder(folderId, folders.getDN(ctx, folderId), description, null,
            contentTypes));
   }

   public void removeFolder(VDIContext ctx, String folderId) throws ADAMServerException {
      folders.delete(ctx, folderId);
   }

   /** Files the pool's desktop and the pool in the folder with the id. */
   public void updateDesktopFolder(VDIContext ctx, String desktopId, String folderId)
         throws ADAMServerException {
      String folderDn = resolver.getFolderDn(ctx, folderId);
      desktops.updateFolderDN(ctx, desktopId, folderDn);
      pools.updateFolderDN(ctx, desktopId, folderDn);
   }

   public void updateDataDiskFolder(VDIContext ctx, String dataDiskId, String folderId)
         throws ADAMServerException {
      dataDisks.updateFolderDN(ctx, dataDiskId, resolver.getFolderDn(ctx, folderId));
   }

   public void updateEndpointFolder(VDIContext ctx, String endpointId, String folderId)
         throws ADAMServerException {
      endpoints.setFolderDN(ctx, endpointId, resolver.getFolderDn(ctx, folderId));
   }

   public void clearPmFolder(VDIContext ctx, String pmId, String folderDn) throws ADAMServerException {
      pms.clearFolder(ctx, pmId, folderDn);
   }

   // ----- pools and desktops -----

   public List getPoolsByVc_internal(VDIContext ctx, String vcId) throws ADAMServerException {
      return pools.getByVC(ctx, vcId);
   }

   public List getAllPools(VDIContext ctx) throws ADAMServerException {
      return pools.getAll(ctx);
   }

   public List getAllDesktops(VDIContext ctx) throws ADAMServerException {
      return desktops.getAll(ctx);
   }

   public DesktopPool getPool(VDIContext ctx, String poolId) throws ADAMServerException {
      return pools.getById(ctx, poolId);
   }

   public String getPoolDN(VDIContext ctx, String poolId) {
      return pools.getDN(ctx, poolId);
   }

   public Desktop getDesktop(VDIContext ctx, String desktopIdOrDn) throws ADAMServerException {
      return isDn(desktopIdOrDn) ? desktops.getByDN(ctx, desktopIdOrDn)
            : desktops.getById(ctx, desktopIdOrDn);
   }

   public Desktop getDesktopForPool(VDIContext ctx, String poolId) throws ADAMServerException {
      return desktops.getByPool(ctx, poolId);
   }

   public DesktopPool getPoolForDesktop(VDIContext ctx, String desktopIdOrDn) throws ADAMServerException {
      Desktop desktop = getDesktop(ctx, desktopIdOrDn);
      if (desktop == null || desktop.getPoolDN() == null) {
         return null;
      }
      return pools.getByDN(ctx, desktop.getPoolDN());
   }

   public DesktopPool getPoolForDesktop(VDIContext ctx, Desktop desktop) throws ADAMServerException {
      return desktop == null || desktop.getPoolDN() == null ? null
            : pools.getByDN(ctx, desktop.getPoolDN());
   }

   public DesktopPool getPoolForVm(VDIContext ctx, String vmId) throws ADAMServerException {
      return pools.getByMachineId(ctx, vmId);
   }

   public DesktopPool getPoolForPm(VDIContext ctx, String pmId) throws ADAMServerException {
      return pools.getByMachineId(ctx, pmId);
   }

   public DesktopPool getPoolForPrefixName(VDIContext ctx, String prefix) throws ADAMServerException {
      return pools.getByPrefixName(ctx, prefix);
   }

   public void createPool(VDIContext ctx, DesktopPool pool) throws ADAMServerException {
      pools.create(ctx, pool);
   }

   public void createDestkop(VDIContext ctx, Desktop desktop) throws ADAMServerException {
      desktops.create(ctx, desktop);
   }

   public void removePool(VDIContext ctx, String poolId) throws ADAMServerException {
      pools.delete(ctx, poolId);
   }

   public void removeDesktop(VDIContext ctx, String desktopId) throws ADAMServerException {
      desktops.delete(ctx, desktopId);
   }

   public void updateDesktopDeletionFlag(VDIContext ctx, String desktopId, int markedForDelete)
         throws ADAMServerException {
      desktops.updateDesktopDeletionFlag(ctx, desktopId, markedForDelete);
   }

   public void updateDesktopEnableFlag(VDIContext ctx, String desktopId, boolean enabled)
         throws ADAMServerException {
      desktops.enableDesktop(ctx, desktopId, enabled);
   }

   public void updatePoolEanbleFlag(VDIContext ctx, String poolId, boolean enabled)
         throws ADAMServerException {
      pools.enablePool(ctx, poolId, enabled);
   }

   public void updatePoolProvisionFlag(VDIContext ctx, String poolId, boolean enabled)
         throws ADAMServerException {
      pools.enableProvision(ctx, poolId, enabled);
   }

   public void updatePoolSuspendProvisionOnError(VDIContext ctx, String poolId, boolean enabled)
         throws ADAMServerException {
      pools.enableSuspendProvisionOnError(ctx, poolId, enabled);
   }

   /** Replaces the desktop's entitled principals (member attribute values). */
   public void updateDesktopEntitlements(VDIContext ctx, String desktopId, List<String> members)
         throws ADAMServerException {
      desktops.setPrincipals(ctx, desktopId, members);
   }

   public void appendDesktopEntitlements(VDIContext ctx, String desktopId, List<String> members)
         throws ADAMServerException {
      desktops.addPrincipals(ctx, desktopId, members);
   }

   public void removeDesktopEntitlements(VDIContext ctx, String desktopId, List<String> members)
         throws ADAMServerException {
      desktops.removePrincipals(ctx, desktopId, members);
   }

   public List getDesktopsForEntitlement(VDIContext ctx, String principalSid) throws ADAMServerException {
      return desktops.getByPrincipal(ctx, principalSid);
   }

   public void updateTerminalServicePool(VDIContext ctx, String poolId, String displayName,
         String description, boolean enabled, int maxSessions) throws ADAMServerException {
      pools.updateTSPool(ctx, poolId, description, displayName, !enabled, maxSessions);
   }

   public void updateIndiviaulPool(VDIContext ctx, String poolId, String displayName,
         String description, boolean enabled, int maxSessions, DesktopPool.PowerPolicy powerPolicy,
         boolean allowReset, java.util.Map<String, String> multiMonSetting) throws ADAMServerException {
      pools.updateIndividualPool(ctx, poolId, description, displayName, !enabled, maxSessions,
            powerPolicy, allowReset, multiMonSetting);
   }

   /** Rewrites the desktop's settings; the arguments follow the configuration store's order. */
   public void updateDesktop(VDIContext ctx, String desktopId, String displayName, String description,
         boolean enabled, Desktop.Protocols defaultProtocol, boolean appblastAccess,
         boolean allowProtocolOverride, Desktop.FlashQuality flashQuality,
         Desktop.FlashThrottling flashThrottling, List tags, String categoryFolderName,
         List shortcutCreationLocations) throws ADAMServerException {
      desktops.updateDesktop(ctx, desktopId, description, displayName, !enabled, defaultProtocol,
            appblastAccess, allowProtocolOverride, flashQuality, flashThrottling, tags,
            categoryFolderName, shortcutCreationLocations);
   }

   /** Rewrites a manual pool; the arguments follow the configuration store's order. */
   public void updateManualPool(VDIContext ctx, String poolId, String displayName, String description,
         boolean enabled, int autoLogOffTime, DesktopPool.PowerPolicy powerPolicy,
         boolean userResetAllowed, boolean allowMultipleSession, boolean assignOnFirstLogon,
         Map multiMonSetting, boolean enableGRID, boolean cbrcEnable,
         int cbrcCacheRefreshIntervalInMin, List cbrcCacheRefreshBlackouts, List cbrcCachedDiskTypes,
         boolean mirageOverrideServerURL, String mirageServerURL,
         DesktopPool.TransparentPageSharingScope transparentPageSharingScope, boolean htmlAccessEnabled,
         boolean collaborationEnabled, DesktopPool.SupportedSessionType supportedSessionType,
         int emptySessionTimeout, boolean logoffAfterEmptySessionTimeout) throws ADAMServerException {
      pools.updateManualPool(ctx, poolId, description, displayName, !enabled, autoLogOffTime,
            powerPolicy, userResetAllowed, allowMultipleSession, assignOnFirstLogon, multiMonSetting,
            enableGRID, cbrcEnable, cbrcCacheRefreshIntervalInMin, cbrcCacheRefreshBlackouts,
            cbrcCachedDiskTypes, mirageOverrideServerURL, mirageServerURL, transparentPageSharingScope,
            htmlAccessEnabled, collaborationEnabled, supportedSessionType, emptySessionTimeout,
            logoffAfterEmptySessionTimeout);
   }

   /**
    * Rewrites an automated pool; the arguments follow the configuration store's order. The caller
    * gives no session log-off time: the pool keeps its own.
    */
   public void updateAutoPool(VDIContext ctx, String poolId, String displayName, String description,
         boolean enabled, String resourcePoolPath, String templatePath, List datastorePaths,
         String vmSDRSClusterPath, String customizationSpecName, int minimumCount, int maximumCount,
         int headroomCount, DesktopPool.DeletePolicy deletePolicy, String dsnSuffix, String namePrefix,
         DesktopPool.PowerPolicy powerPolicy, boolean provEnabled, boolean provSuspendOnError,
         boolean addVirtualTPM, boolean startClone, boolean calculatedValues,
         boolean multiSessionAllowed, boolean userResetAllowed, String sviParentVM,
         String sviParentSnapshot, String sviParentSnapshotMoid, String sviDeploymentGroupId,
         List sviPersistentDiskSpecs, SVIRefreshPolicy sviRefreshPolicy, List sviDatastoreSpecs,
         boolean reuseVMNameAllowed, List deploymentGroupsInUse, Map poolFlags,
         VM.VmState postProvisionState, boolean assignOnFirstLogon, Map multiMonSetting,
         boolean enableGRID, boolean useNativeSnapshot, boolean cbrcEnable,
         int cbrcCacheRefreshIntervalInMin, List cbrcCacheRefreshBlackouts, List cbrcCachedDiskTypes,
         boolean useSeSparseFormat, long seSparseThreshold, int minReadyVmsForRefit, List netLabelSpecs,
         boolean useVSAN, boolean mirageOverrideServerURL, String mirageServerURL,
         DesktopPool.TransparentPageSharingScope transparentPageSharingScope, boolean htmlAccessEnabled,
         boolean collaborationEnabled, DesktopPool.SupportedSessionType supportedSessionType,
         int emptySessionTimeout, boolean logoffAfterEmptySessionTimeout) throws ADAMServerException {
      DesktopPool current = pools.getById(ctx, poolId);
      if (current == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, poolId);
      }
      pools.updateAutoPool(ctx, poolId, description, displayName, !enabled, resourcePoolPath,
            templatePath, datastorePaths, vmSDRSClusterPath, customizationSpecName, minimumCount,
            maximumCount, headroomCount, deletePolicy, dsnSuffix, namePrefix, powerPolicy, provEnabled,
            provSuspendOnError, addVirtualTPM, startClone, calculatedValues, multiSessionAllowed,
            userResetAllowed, current.getAutoLogOffTime(), sviParentVM, sviParentSnapshot,
            sviParentSnapshotMoid, sviDeploymentGroupId, sviPersistentDiskSpecs, sviRefreshPolicy,
            sviDatastoreSpecs, reuseVMNameAllowed, deploymentGroupsInUse, poolFlags, postProvisionState,
            assignOnFirstLogon, multiMonSetting, enableGRID, useNativeSnapshot, cbrcEnable,
            cbrcCacheRefreshIntervalInMin, cbrcCacheRefreshBlackouts, cbrcCachedDiskTypes,
            useSeSparseFormat, seSparseThreshold, minReadyVmsForRefit, netLabelSpecs, useVSAN,
            mirageOverrideServerURL, mirageServerURL, transparentPageSharingScope, htmlAccessEnabled,
            collaborationEnabled, supportedSessionType, emptySessionTimeout,
            logoffAfterEmptySessionTimeout);
   }

   // ----- machines -----

   public List getAllVms(VDIContext ctx) throws ADAMServerException {
      return vms.getAll(ctx);
   }

   public VM getVm(VDIContext ctx, String vmIdOrDn) throws ADAMServerException {
      return isDn(vmIdOrDn) ? vms.getByDN(ctx, vmIdOrDn) : vms.getById(ctx, vmIdOrDn);
   }

   public String getVmDN(VDIContext ctx, String vmId) {
      return vms.getDN(ctx, vmId);
   }

   public List getVmsByName_internal(VDIContext ctx, String name) throws ADAMServerException {
      return vms.getByName(ctx, name);
   }

   public List getPoolVmsAssignedToUser_internal(VDIContext ctx, String userSid, String poolId)
         throws ADAMServerException {
      return vms.getPoolVMsAssignedToUser(ctx, userSid, poolId);
   }

   public List getVmsForPoolUnfiltered(VDIContext ctx, String poolId) throws ADAMServerException {
      return vms.getByPoolId(ctx, poolId);
   }

   /** The VMs of the desktop's pool; the desktop is named by its DN or id. */
   public List getVmsForDesktop(VDIContext ctx, String desktopIdOrDn) throws ADAMServerException {
      DesktopPool pool = getPoolForDesktop(ctx, desktopIdOrDn);
      return pool == null ? new ArrayList() : vms.getByPoolId(ctx, pool.getId());
   }

   public List getAllVmsWithOfflineUser(VDIContext ctx) throws ADAMServerException {
      return vms.getAllVmsWithOfflineUser(ctx);
   }

   public void createVm(VDIContext ctx, VM vm) throws ADAMServerException {
      vms.create(ctx, vm);
   }

   public void removeVm(VDIContext ctx, String vmId) throws ADAMServerException {
      vms.delete(ctx, vmId);
   }

   public List getAllPms(VDIContext ctx) throws ADAMServerException {
      return pms.getAll(ctx);
   }

   public PM getPm(VDIContext ctx, String pmId) throws ADAMServerException {
      return pms.getById(ctx, pmId);
   }

   public String getPmDN(VDIContext ctx, String pmId) {
      return pms.getDN(ctx, pmId);
   }

   public List getPmsForIds(VDIContext ctx, List<String> pmIds) throws ADAMServerException {
      return pms.getByIdList(ctx, pmIds);
   }

   public List getPmsForPool(VDIContext ctx, String poolId) throws ADAMServerException {
      return pms.getByPoolId(ctx, poolId);
   }

   public List getPmsForServerUsageUnfiltered(VDIContext ctx, boolean excludeInUse)
         throws ADAMServerException {
      return pms.getAllServerPms(ctx, excludeInUse);
   }

   public List getPmsForDesktopUsageUnfiltered(VDIContext ctx, boolean excludeInUse)
         throws ADAMServerException {
      return pms.getAllDesktopPms(ctx, excludeInUse);
   }

   public void removePm(VDIContext ctx, String pmId) throws ADAMServerException {
      pms.delete(ctx, pmId);
   }

   public void updatePmSidString(VDIContext ctx, String pmId, String sid) throws ADAMServerException {
      pms.updateSidString(ctx, pmId, sid);
   }

   public void removePoolMember(VDIContext ctx, String poolId, String machineId)
         throws ADAMServerException {
      pools.removeMemberMachine(ctx, poolId, machineId);
   }

   public void appendPoolMembers(VDIContext ctx, String poolId, List<String> machineIds)
         throws ADAMServerException {
      pools.appendMemberMachines(ctx, poolId, machineIds);
   }

   public void updatePoolMembers(VDIContext ctx, String poolId, List<String> machineIds)
         throws ADAMServerException {
      pools.replaceMemberMachines(ctx, poolId, machineIds);
   }

   // ----- data disks and endpoints -----

   public List getAllDataDisks(VDIContext ctx) throws ADAMServerException {
      return dataDisks.getAll(ctx);
   }

   public DataDisk getDataDisk(VDIContext ctx, String dataDiskId) throws ADAMServerException {
      return dataDisks.getById(ctx, dataDiskId);
   }

   public List getDataDisksForVM(VDIContext ctx, String vmId) throws ADAMServerException {
      return dataDisks.getByVMId(ctx, vmId);
   }

   public List getDataDisksForUserSID(VDIContext ctx, String userSid) throws ADAMServerException {
      return dataDisks.getByUserSid(ctx, userSid);
   }

   /** The data disks of the pool's VMs. */
   public List getDataDisksForPool(VDIContext ctx, String poolId) throws ADAMServerException {
      List result = new ArrayList();
      for (VM vm : vms.getByPoolId(ctx, poolId)) {
         result.addAll(dataDisks.getByVMId(ctx, vm.getId()));
      }
      return result;
   }

   public List getAllEndpoints(VDIContext ctx) throws ADAMServerException {
      return endpoints.getAll(ctx);
   }

   /** The endpoints of the machines of the pool with the DN. */
   public List getEndpointsByPoolDN(VDIContext ctx, String poolDn) throws ADAMServerException {
      List<AdamEndpoint> result = new ArrayList<AdamEndpoint>();
      DesktopPool pool = pools.getByDN(ctx, poolDn);
      if (pool == null) {
         throw new ADAMObjectNotFoundException(DesktopPool.class, poolDn);
      }
      for (VM vm : vms.getByPoolId(ctx, pool.getId())) {
         if (vm.getOfflineEndpointDN() != null) {
            AdamEndpoint endpoint = endpoints.getByDN(ctx, vm.getOfflineEndpointDN());
            if (endpoint != null) {
               result.add(endpoint);
            }
         }
      }
      return result;
   }

   protected static boolean isDn(String idOrDn) {
      return idOrDn != null && idOrDn.indexOf('=') > 0 && idOrDn.indexOf(',') > 0;
   }
}
