/*
 * Produces one telemetry record for each desktop pool that is not a TS pool, covering pool type,
 * assignment, size, provisioning, image, agent, entitlement and feature settings. sample() reads
 * the pool list through CollectorUtil. For each pool it pulls extra data from three sources
 * through private helpers: the cached vCenter entry for the pool, the cached parent VM of its
 * current image, and the desktop directory entry. Each helper turns a lookup failure into null, so
 * a missing source drops only the fields that depend on it, not the whole record.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.adamwrapper.adam.AdamDesktopManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.Desktop;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.ceip.util.CollectorUtil;
import com.vmware.vdi.commonutils.Version;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

public class VACDesktopPoolCollector implements ICollector {
   private static final Logger log = Logger.getLogger(VACDesktopPoolCollector.class);
   /**
    * Table name given to every record built here; each record is keyed by the hashed pool ID
    * rather than the raw one.
    */
   public static final String HZN_DESKTOP_POOL_TABLE = "hzn_desktop_pool";


   @Override
   public Frequency getFrequency() {
      return Frequency.LOW;
   }


   @Override
   public IRecordList sample() {
      IRecordList records = RecordFactory.getInstance().getRecordList();
      final VDIContext vdiContext = CollectorUtil.getVDIContext();
      if (vdiContext == null) {
         return records;
      }
      List<DesktopPool> pools = CollectorUtil.getPools(vdiContext);
      for (DesktopPool pool : pools) {
         if (pool.isTsPool()) {
            continue;
         }
         // The record key is the pool ID after it passes through the hash scrubber, not the raw
         // ID.
         IRecord record = RecordFactory.getInstance().getVacRecord(HZN_DESKTOP_POOL_TABLE,
               (String) ScrubUtil.getHashScrubber().scrub(pool.getId()));
         Map<String, Object> body = record.getBody();
         // Resolved once and reused: it supplies vc__fk here and is required below for the parent
         // VM lookup; it is null when the VC is not cached or its first run is not complete.
         CachedVC cachedVC = getVcForPool(pool);
         if (cachedVC != null) {
            body.put("vc__fk", cachedVC.getInstanceUuid());
         }
         body.put("pool_type", pool.getDeliveryModel().toString());
         // Persistent pools report dedicated assignment, all others floating.
         body.put("assignment", pool.isPersistentPool() ? "dedicated" : "floating");
         // Size is the number of VM DNs currently attached to the pool, not a configured limit.
         body.put("current_size", pool.getVmDNs().size());

         // Provisioning timing, image, agent and clone fields are filled only for non-manual
         // pools; manual pools never carry these keys.
         if (!pool.isManualPool()) {
            String provisioningTiming;
            // Equal bounds mean all machines are created ahead of use: maximum 10 and minimum 10
            // give upfront, while maximum 10 and minimum 2 give ondemand.
            if (pool.getMaximumCount() == pool.getMinimumCount()) {
               provisioningTiming = "upfront";
            } else {
               provisioningTiming = "ondemand";
            }
            body.put("provisioning_timing", provisioningTiming);

            DesktopPool.Image currentImage = pool.getCurrentImage();
            // Both the VC and an image are needed for the parent VM lookup; if either is missing,
            // or the VM is not in the cache, the guest OS and hardware version fields are left
            // out.
            if (cachedVC != null && currentImage != null) {
               CachedVirtualMachine cachedVM = getParentVirtualMachine(cachedVC, currentImage);
               if (cachedVM != null) {
                  body.put("guest_os_version", cachedVM.getConfigGuestFullName());
                  body.put("hardware_version", cachedVM.getConfigVersion());
               }
            }

            if (!pool.getVmDNs().isEmpty()) {
               for (String vmDN : pool.getVmDNs()) {
                  VmInformation vmInfo = DesktopTracker.getInstance().getVmInfoByDn(vmDN);

                  // Only the first VM that the desktop tracker knows and reports alive supplies
                  // the agent version; the loop stops there, and if no VM qualifies the key is
                  // absent.
                  if (vmInfo != null && vmInfo.isAlive()) {
                     body.put("hzn_agent_version", vmInfo.getAgentVersion());
                     break;
                  }
               }
            }
            body.put("clone_type", pool.getDesktopSource().toString());
         }

         body.put("vsan_enabled", pool.isUseVSAN());
         // A directory read failure yields null here, which drops the entitlement count and
         // default protocol from the record.
         Desktop desktop = getDesktopByPool(vdiContext, pool);
         if (desktop != null) {
            List<String> entitlements = desktop.getUserSidDNs();
            // A null entitlement list counts as zero rather than leaving the field out.
            body.put("num_entitled_users_or_groups", entitlements == null ? 0 : entitlements.size());
            body.put("default_protocol", desktop.getDefaultProtocol().toString());
         }

         body.put("3d_enabled", pool.isGRIDEnabled());
         body.put("html_access_enabled", pool.isHtmlAccessEnabled());

         // True only when the spec list exists and has at least one entry; a null list and an
         // empty list both report false.
         boolean persistentDiskUsed = pool.getPersistentDiskSpecs() != null && !pool.getPersistentDiskSpecs().isEmpty();
         body.put("persistent_disk_used", persistentDiskUsed);
         body.put("prod_ver", Version.getVersion());

         records.add(record);
      }

      return records;
   }


   /**
    * Looks up the desktop entry for the pool by pool ID. ADAM errors are logged, with the stack
    * trace only at debug level, and become a null result.
    */
   private Desktop getDesktopByPool(VDIContext vdiContext, DesktopPool pool) {
      Desktop desktop;
      try {
         desktop = AdamDesktopManager.getInstance().getByPool(vdiContext, pool.getId());
      } catch (ADAMServerException e) {
         desktop = null;
         log.error("Failed to get desktop for VAC desktop collector: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to get desktop for VAC desktop collector: " + e.getMessage(), e);
         }
      }

      return desktop;
   }


   /**
    * Finds the image's parent VM in the VM cache using the VC GUID and the image's parent VM MOID;
    * a cache miss is logged and returns null.
    */
   private CachedVirtualMachine getParentVirtualMachine(CachedVC cachedVC, DesktopPool.Image currentImage) {
      CachedVirtualMachine cachedVM;
      try {
         cachedVM = CachedVirtualMachine.get(cachedVC.getGuid(), currentImage.getParentVmMOID());
      } catch (NotInCacheException e) {
         cachedVM = null;
         log.error("Failed to get parent VM for VAC desktop collector: " + e.getMessage());
         if (log.isDebugEnabled()) {
            log.debug("Failed to get parent VM for VAC desktop collector: " + e.getMessage(), e);
         }
      }

      return cachedVM;
   }


   /**
    * Resolves the VC from the CN of the pool's VC DN. The VC is returned only once its first run
    * is complete. A VC still on its first run, or one absent from the cache, is logged at debug
    * level and yields null.
    */
   private CachedVC getVcForPool(DesktopPool pool) {
      CachedVC cachedVC;
      try {
         cachedVC = CachedVC.get(Utility.getCnFromDn(pool.getVcDN()));
         if (Boolean.TRUE == cachedVC.isFirstRunComplete()) {
            // Ignore the VCs that haven't populated their cache yet
            return cachedVC;
         }
         if (log.isDebugEnabled()) {
            log.debug("First run not yet complete for VC with DN " + pool.getVcDN());
         }
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to get VC with DN " + pool.getVcDN());
         }
      }
      return null;
   }

}
