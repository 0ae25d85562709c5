package com.vmware.vdi.rest.monitor.service;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.desktopcontroller.SPBMUtils;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.external.model.DatastoreEnums;
import com.vmware.vdi.rest.external.model.DatastoreInfo;
import com.vmware.vdi.rest.external.service.DatastoreService;
import com.vmware.vdi.rest.external.util.VirtualCenterUtil;
import com.vmware.vdi.rest.inventory.model.DesktopPoolEnums;
import com.vmware.vdi.rest.inventory.util.InventoryUtil;
import com.vmware.vdi.rest.monitor.model.DesktopPoolOrFarmDatastoreUsageInfo;
import com.vmware.vdi.vcwrapper.VcCachingManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reports how much of one datastore each automated desktop pool or automated farm uses. Every call
 * rescans all pools in the desktop tracker.
 */
@Service
public class DatastoreMonitorService {

   private static final Logger LOGGER = Logger.getLogger(DatastoreMonitorService.class);

   private final PermissionHelper permissionHelper;
   private final VDIContext vdiContext;
   private final DatastoreService datastoreService;

   @Autowired
   public DatastoreMonitorService(PermissionHelper permissionHelper,
                                  VDIContext vdiContext,
                                  DatastoreService datastoreService) {
      this.permissionHelper = permissionHelper;
      this.vdiContext = vdiContext;
      this.datastoreService = datastoreService;
   }

   /**
    * Get the desktop pool and farm datastore usage metrics of the given data store
    * <p>
    * This implementation iterates the pools and farms from desktop tracker and filter only
    * the automated pools and farms having VMs on the selected data store. So this performs
    * the full scan for every call.
    *
    * @param vcenterId virtual center id
    * @param datastoreId datastore id
    * @param hostOrClusterId host or cluster id
    * @return usage info of each matching desktop pool or farm
    */
   public List<DesktopPoolOrFarmDatastoreUsageInfo> listDesktopPoolOrFarmDatastoreUsageInfo(String vcenterId,
                                                                                             String datastoreId,
                                                                                             String hostOrClusterId) {

      // This check runs before any tracker or vCenter access. Holding any one of the three
      // privileges is enough.
      permissionHelper.enforceAtLeastOnePrivilege(
            "monitor.datastore.read.permission.error",
            null,
            null,
            List.of(AdminPrivilege.POOL_VIEW,
                  AdminPrivilege.GLOBAL_CONFIG_VIEW,
                  AdminPrivilege.VC_CONFIG_VIEW));

      // The pool set is read before the datastore lookup. A failed lookup therefore still costs
      // one full tracker read.
      final Set<PoolInformation> pools = DesktopTracker.getInstance().getAllPools();

      try {
         final List<DatastoreInfo> datastoreInfos = datastoreService.listDatastoresByHostOrCluster(vcenterId, hostOrClusterId, false);
         final String vcCn = VirtualCenterUtil.getCnFromVcGuid(vdiContext, vcenterId);
         // The datastore has to be among those listed for the given host or cluster, matched
         // exactly by id. If it is not, the call fails as not found even when the datastore exists
         // elsewhere. Its path is the key that pool datastore lists are compared against.
         final String datastorePath =
               datastoreInfos.stream().filter(ds -> ds.getId().equals(datastoreId))
                     .findFirst()
                     .orElseThrow(() -> new EntityNotFoundException("external.datastore.find.error", null, datastoreId)).getPath();
         return pools.stream()
               .filter(poolInformation -> validatePoolsForUsageMetrics(datastorePath, poolInformation))
               .map(poolInfo -> populateUsageInfo(datastoreId, vcCn, datastorePath, poolInfo))
               .collect(Collectors.toList());
      } catch (ADAMServerException e) {
         // An ADAM failure while resolving the vCenter is reported to the caller as vCenter not
         // found.
         LOGGER.debug("Unable to prepare Virtual Center Information.", e);
         throw new EntityNotFoundException("external.virtual-center.find.error", null, vcenterId, e);
      } catch (UnexpectedServerException e) {
         // Rewrapped so the caller receives the monitor-specific message key.
         throw new UnexpectedServerException("monitor.datastore-usage-metrics.read.unexpected.error", null, e);
      }
   }

   private DesktopPoolOrFarmDatastoreUsageInfo populateUsageInfo(String datastoreId,
                                                                 String vcCn,
                                                                 String datastorePath,
                                                                 PoolInformation poolInfo) {
      DesktopPoolOrFarmDatastoreUsageInfo usageInfo = new DesktopPoolOrFarmDatastoreUsageInfo();
      // The denormalized CN is preferred, with the plain CN as fallback.
      usageInfo.setName(poolInfo.getDenormalizedCN().orElseGet(poolInfo::getCn));
      // Exactly one id is set: the farm id for automated farms, otherwise the desktop pool id.
      if(poolInfo.isAutomatedFarm()) {
         usageInfo.setFarmId(poolInfo.getServerGroupObjectGUID());
      } else {
         usageInfo.setDesktopPoolId(poolInfo.getDesktopPoolObjectGUID());
      }

      // Automated farms are always reported as instant clone, whatever their pool type says.
      if (poolInfo.isAutomatedFarm() || poolInfo.getPoolType().isNgvcProvisioned()) {
         usageInfo.setSource(DatastoreEnums.Source.INSTANT_CLONE);
      } else {
         usageInfo.setSource(DatastoreEnums.Source.FULL_CLONE);
      }

      usageInfo.setUserAssignment(poolInfo.getPoolType().isPersistent() ?
                                     DatastoreEnums.UserAssignment.DEDICATED : DatastoreEnums.UserAssignment.FLOATING);

      final List<String> datastorePaths = Collections.unmodifiableList(poolInfo.getVmDatastores());
      // This list is set only when the pool spans more than one datastore; otherwise it stays
      // unset rather than empty. Example: the pool uses [ds1, ds2] and ds1 is selected, giving
      // [ds2]. Only the first occurrence of the selected path is removed.
      if (datastorePaths.size() > 1) {
         List<String> otherDatastores = new ArrayList<>(datastorePaths);
         otherDatastores.remove(datastorePath);
         usageInfo.setOtherDatastoreNames(otherDatastores);
      }
      usageInfo.setUsedSpaceInGb(getCurrentPoolDiskSize(poolInfo, vcCn, datastoreId));
      return usageInfo;
   }

   /**
    * Manual pools and farms are excluded, as are pools with no VM on this datastore path. Of the
    * rest, only automated desktop pools and automated RDS farms pass.
    */
   private static boolean validatePoolsForUsageMetrics(String datastorePath,
                                                       PoolInformation poolInfo) {
      if (poolInfo.isManualPool() || poolInfo.isManualFarm()) {
         return false;
      }

      if (!poolInfo.getVmDatastores().contains(datastorePath)) {
         return false;
      }

      final DesktopPoolEnums.DesktopPoolType poolType = InventoryUtil.getDesktopPoolType(poolInfo.getPoolType());
      return DesktopPoolEnums.DesktopPoolType.AUTOMATED == poolType ||
             (DesktopPoolEnums.DesktopPoolType.RDS == poolType && poolInfo.isAutomatedFarm());
   }

   /**
    * Gets the current size of Pool VM Disk Files in the specific datastore.
    * <p>
    * Enumerate all VM's belonging to the pool, obtain the virtual disks of each VM
    * located on the datastore and add the capacity of all these disks into total size.
    * On vSAN datastores the capacity is multiplied by the data protection factor.
    * </p>
    *
    * @param pool pool whose VMs are examined
    * @param vcGuid virtual center used for the cache lookup
    * @param datastoreId datastore id
    * @return total size in GB
    */
   private long getCurrentPoolDiskSize(PoolInformation pool, String vcGuid,
                                       String datastoreId) {
      // vSAN is detected from the cached summary type, ignoring case. The pool driver is fetched
      // only for vSAN, because only the protection-factor lookup uses it.
      boolean useVsan = false;
      VirtualCenterDriver vcDriver = null;
      final VcCachingManager vccache = VcCachingManager.getInstance(vcGuid);
      final CachedDatastore dscache = vccache.getDatastore(datastoreId);
      if (DatastoreEnums.DatastoreFileSystemType.VSAN.name()
            .equalsIgnoreCase(dscache.getSummaryType())) {
         useVsan = true;
         vcDriver = (VirtualCenterDriver) pool.getDriver();
      }

      Set<VmInformation> vmInfos = new HashSet<>();
      // If the read lock is not obtained, the VM set stays empty and the reported size is 0.
      if (pool.lockForRead()) {
         try {
            vmInfos = pool.getVms();
         } finally {
            pool.releaseReadLock();
         }
      }

      // Effectively final copies, so the lambda below can read them.
      final boolean finalUseVsan = useVsan;
      final VirtualCenterDriver finalVcDriver = vcDriver;

      // The KB total is divided by 1024 * 1024 using integer division, which truncates. Example:
      // 1,572,864 KB (1.5 GB) is reported as 1.
      final long sizeInKB = vmInfos.stream()
            .map(vm -> vccache.getVirtualMachine(vm.getMoid()))
            // Skip VMs missing from the cache
            .filter(Objects::nonNull)
            // Sum the capacities of the virtual disks
            .map(CachedVirtualMachine::getVirtualDiskIds)
            .filter(Objects::nonNull)
            .flatMap(Collection::stream)
            .map(vccache::getVirtualDisk)
            // Skip disks missing from the cache
            .filter(Objects::nonNull)
            // Keep only the disks located on this datastore
            .filter(virtualDisk -> dscache.getMoid().equalsIgnoreCase(virtualDisk.getDatastoreMoid()))
            .map(virtualDisk -> {
               // On a non-vSAN datastore the factor stays 1, and capacity is counted once.
               int vsanFactor = 1;
               if (finalUseVsan) {
                  vsanFactor = SPBMUtils.getVsanDataProtectionFactor(
                        finalVcDriver, virtualDisk.getVmMoid(), virtualDisk.getKey());
               }

               // On vSAN the capacity is scaled by the disk's protection factor. Example: a factor
               // of 2 on a 10 GB disk adds 20 GB.
               return virtualDisk.getCapacityInKB() * vsanFactor;
            })
            .reduce(0L, Long::sum);
      // KB to GB
      return sizeInKB / (1024 * 1024);
   }
}
