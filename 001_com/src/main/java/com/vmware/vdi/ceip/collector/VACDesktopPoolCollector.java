/*
 * Builds one telemetry record per desktop pool for the "hzn_desktop_pool" table and returns them
 * all from sample(), skipping TS pools. Each record combines fields from the pool object with data
 * from the VC cache, the cached parent VM, the desktop tracker, the pool's desktop entry and its
 * enabled applications. Each private helper wraps one of these lookups and turns a failure into
 * null or an empty list. A lookup that fails for one pool therefore drops only the matching keys
 * instead of aborting the whole sample. The default context is fetched once per sample() and
 * shared by every directory lookup in that run.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.DesktopPool.Image;
import com.vmware.vdi.adamwrapper.objects.ThinAppApplication;
import com.vmware.vdi.adamwrapper.utilities.ThinAppEntitlementProcessor;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * VAC desktop pool collector.
 */
public class VACDesktopPoolCollector implements ICollector {
   /**
    * Logger for this class.
    */
   private static final Logger logger = Logger.getLogger(VACDesktopPoolCollector.class);

   /** VAC table id. */
   public static final String HZN_DESKTOP_POOL_TABLE = "hzn_desktop_pool";

   @Override
   public IRecordList sample() {
      final IRecordList recordList = RecordFactory.getInstance().getRecordList();
      // A null context means the default context could not be obtained, and sample() then returns
      // an empty record list instead of throwing.
      VDIContext context = getDefaultVdiContext();
      if (context != null) {
         for (final DesktopPool pool : listPools(context)) {
            // Skip completely TS pools
            if (pool.isTsPool()) {
               continue;
            }
            // The record is keyed by the pool id after it passes through the hash scrubber, so the
            // raw pool id is not used as the key.
            final IRecord r = RecordFactory.getInstance().getVacRecord(HZN_DESKTOP_POOL_TABLE, (String) ScrubUtil.getHashScrubber().scrub(pool.getId()));
            final Map<String, Object> body = r.getBody();
            // findVc returns null both on a cache miss and when the VC's first run is not
            // complete; either way vc__fk and the guest OS and hardware keys are left out.
            final CachedVC parentVc = findVc(pool);
            if (parentVc != null) {
               body.put("vc__fk", parentVc.getInstanceUuid());
            }
            body.put("pool_type", pool.getDeliveryModel().toString());
            // Persistent pools are reported as "dedicated" and all others as "floating".
            body.put("assignment", pool.isPersistentPool() ? "dedicated" : "floating");
            // Counts the VM DNs currently attached to the pool, not its configured maximum.
            body.put("current_size", pool.getVmDNs().size());
            // Manual pools get none of the provisioning, image, agent version or clone type keys.
            if (!pool.isManualPool()) {
               // Equal bounds mean every machine is created up front: maximum 10 and minimum 10
               // gives "upfront", while maximum 10 and minimum 5 gives "ondemand".
               body.put("provisioning_timing", pool.getMaximumCount() == pool.getMinimumCount() ? "upfront" : "ondemand");
               final Image image = pool.getCurrentImage();
               if (parentVc != null && image != null) {
                  final CachedVirtualMachine parentVirtualMachine = findParentVm(parentVc, image);
                  if (parentVirtualMachine != null) {
                     body.put("guest_os_version", parentVirtualMachine.getConfigGuestFullName());
                     body.put("hardware_version", parentVirtualMachine.getConfigVersion());
                  }
               }
               if (!pool.getVmDNs().isEmpty()) {
                  // The agent version comes from the first VM, in DN order, that the tracker
                  // reports as alive; if no VM is alive or known, the key is omitted.
                  for (final String vmDn : pool.getVmDNs()) {
                     final VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDn);
                     if (vmInfo != null && vmInfo.isAlive()) {
                        body.put("hzn_agent_version", vmInfo.getAgentVersion());
                        break;
                     }
                  }
               }
               body.put("clone_type", pool.getDesktopSource().toString());
            }
            body.put("vsan_enabled", pool.isUseVSAN());

            final List<ThinAppApplication> enabledThinApps = findEnabledThinApps(context, pool);
            // A null list means the lookup failed, so the key is omitted rather than being
            // reported as false; an empty list reports false.
            if (enabledThinApps != null) {
               body.put("thinapp_enabled", !enabledThinApps.isEmpty());
            }
            final Desktop desktop = findDesktop(context, pool);
            if (desktop != null) {
               // A null user list is recorded as zero entitled users or groups.
               List<String> users = desktop.getUserSidDNs();
               body.put("num_entitled_users_or_groups", users == null ? 0 : users.size());
               body.put("default_protocol", desktop.getDefaultProtocol().toString());
            }
            body.put("3d_enabled", pool.isGRIDEnabled());
            body.put("html_access_enabled", pool.isHtmlAccessEnabled());

            // Indicate whether pool uses persistent disks.
            boolean persistentDiskUsed = false;
            // A null spec list and an empty spec list both count as no persistent disks.
            if ( pool.getPersistentDiskSpecs() != null &&
                  !pool.getPersistentDiskSpecs().isEmpty() ) {
               persistentDiskUsed = true;
            }
            body.put("persistent_disk_used", persistentDiskUsed);
            // The record is added only after every key for this pool has been set.
            recordList.add(r);
         }
      }
      return recordList;
   }

   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }

   /**
    * Looks up the pool's desktop entry by pool id; on a directory error it logs and returns null,
    * and sample() then skips the entitlement count and default protocol.
    */
   private Desktop findDesktop(VDIContext context, DesktopPool pool) {
      Desktop desktop = null;
      try {
         desktop = AdamDesktopManager.getInstance().getByPool(context, pool.getId());
      } catch (final ADAMServerException e) {
         logger.error("Failed to get desktop for VAC desktop collector: " + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get desktop for VAC desktop collector: " + e.getMessage(), e);
         }
      }
      return desktop;
   }

   /**
    * Returns the enabled applications found across the pool's VM DNs; an error yields null, which
    * is distinct from an empty list meaning none are enabled.
    */
   private List<ThinAppApplication> findEnabledThinApps(VDIContext context, DesktopPool pool) {
      List<ThinAppApplication> apps = null;
      try {
         apps = ThinAppEntitlementProcessor.getInstance().getAllEnabledApps(context, null, pool.getVmDNs(), true);
      } catch (final ADAMServerException e) {
         logger.error("Failed to get all ThinAppApplication instances for VAC desktop collector:" + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get all ThinAppApplication instances for VAC desktop collector:" + e.getMessage(), e);
         }
      }
      return apps;
   }

   /**
    * Reads the image's parent VM from the cache, using the VC guid and the image's parent VM MOID;
    * a cache miss is logged as an error and returns null.
    */
   private CachedVirtualMachine findParentVm(CachedVC parentVc, Image currentImage) {
      CachedVirtualMachine cachedVm = null;
      try {
         cachedVm = CachedVirtualMachine.get(parentVc.getGuid(), currentImage.getParentVmMOID());
      } catch (final NotInCacheException nice) {
         logger.error("Failed to get parent VM for VAC desktop collector: " + nice.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get parent VM for VAC desktop collector: " + nice.getMessage(), nice);
         }
      }
      return cachedVm;
   }

   /**
    * Returns the VC only after its first cache run has completed, so data from a partly filled
    * cache is not reported; a cache miss is logged only at debug level, unlike the failures in the
    * other helpers.
    */
   private CachedVC findVc(DesktopPool pool) {
      CachedVC parentVc = null;
      try {
         // VC cache is keyed by CN
         parentVc = CachedVC.get(Utility.getCnFromDn(pool.getVcDN()));
         // Check if the first run is complete for the VC
         if (Boolean.TRUE == parentVc.isFirstRunComplete()) {
            return parentVc;
         } else {
            if (logger.isDebugEnabled()) {
               logger.debug("First run not yet complete for VC with DN " + pool.getVcDN());
            }
            return null;
         }
      } catch (final NotInCacheException nice) {
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get VC with DN " + pool.getVcDN());
         }
         return null;
      }
   }

   /**
    * On a directory error this returns an empty list, so sample() produces no records instead of
    * failing.
    */
   private List<DesktopPool> listPools(VDIContext context) {
      List<DesktopPool> pools = null;
      try {
         pools = AdamPoolManager.getInstance().getAll(context);
      } catch (final ADAMServerException e) {
         logger.error("Failed to get pools for VAC desktop collector: " + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get pools for VAC desktop collector: " + e.getMessage(), e);
         }
         pools = new ArrayList<>();
      }
      return pools;
   }

   /**
    * Returns null when the default context cannot be obtained, which makes sample() return an
    * empty list.
    */
   private VDIContext getDefaultVdiContext() {
      VDIContext context = null;
      try {
         context = VDIContext.getDefaultContext();
      } catch (final ADAMServerException e) {
         logger.error("Failed to get default context for VAC desktop collector" + e.getMessage());
         if (logger.isDebugEnabled()) {
            logger.debug("Failed to get default context for VAC desktop collector" + e.getMessage(), e);
         }
      }
      // $TODO Release default context
      return context;
   }
}
