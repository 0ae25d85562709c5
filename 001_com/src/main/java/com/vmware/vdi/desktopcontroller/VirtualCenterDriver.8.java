/*
 * Decides whether a VM's video memory, SVGA and page-sharing extraConfig on vCenter must be
 * rewritten to match LDAP values. It also re-propagates pools and re-finds a VM by its inventory
 * path. getUpdatedSVGAExtraConfig adjusts a copy of the LDAP settings for the host and VM hardware
 * versions, then compares it with the cached VM through the two check helpers, and returns the
 * revised map only when something differs. getUpdatedPageShareExtraConfig does the same for the
 * page-sharing salt. The vcGuid field scopes every cache lookup to one vCenter, and rr_shift keeps
 * the pool rotation point between calls.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.logger.NDC;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.VCUtils;
import java.util.HashMap;
import java.util.Map;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver,
      IPendingOpsController, IReconfigureNotification {

   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   /**
    * Identifies the vCenter whose host and VM cache entries are read, so every CachedHostSystem
    * and CachedVirtualMachine lookup here depends on it.
    */
   private String vcGuid = null;

   /**
    * When true, getUpdatedSVGAExtraConfig returns null before looking at anything, so no SVGA
    * update is ever proposed.
    */
   private boolean disableSvgaConfig = false;
   /**
    * When true, getUpdatedPageShareExtraConfig returns null at once.
    */
   private boolean disablePageShareConfig = false;
   /**
    * Gates both the HW11 calculation of vramSize and graphicsMemoryKB and the graphicsMemoryKB
    * comparison, which also need a host of 6.0 or later and a VM version above 10.
    */
   private boolean enableGraphicsMemoryConfig = false;

   /**
    * Checks the SVGA extraConfig settings from LDAP against the VM, adjusted
    * for the host and VM versions.
    *
    * @param cachedLdapExtraConfig
    * @param vmLog
    * @param vm
    * @param targetHostMoid
    * @param isNgvc
    * @returns revised extraConfig map if a bad config was detected, otherwise
    *          null.
    */
   private Map<String, String> getUpdatedSVGAExtraConfig(
         Map<String, String> cachedLdapExtraConfig, String vmLog,
         CachedVirtualMachine vm, String targetHostMoid, boolean isNgvc) {
      if (disableSvgaConfig) {
         if (log.isTraceEnabled()) {
            log.trace("SVGA extraConfig checks explicitly disabled for this VC for "
                  + vmLog);
         }
         return null;
      }

      // With a null or empty LDAP map there is nothing to enforce, so no update is proposed.
      if (cachedLdapExtraConfig == null || cachedLdapExtraConfig.size() == 0) {
         if (log.isTraceEnabled()) {
            log.trace("getUpdatedExtraConfig - no extraConfig defined for "
                  + vmLog);
         }
         return null;
      }

      // Create a copy of the ldap config (as we might modify it) and modify
      // the copy
      Map<String, String> ldapExtraConfig = new HashMap<String, String>(
            cachedLdapExtraConfig);

      // check host version compatibility of 3D setting first.
      // if not compatible, we put the constraints back to ESX 4.x style.
      Boolean is3dEnabledLdap = Boolean
            .parseBoolean(ldapExtraConfig.get("mks.enable3d"));

      // A supplied target host takes precedence over the VM's current host, so the version checks
      // reflect the host the VM is about to run on.
      String hostMoid = targetHostMoid != null ? targetHostMoid : vm
            .getSummaryRuntimeHost();
      boolean hostEarlierThan5_0 = false;
      boolean hostLaterThanOrEqualTo5_1 = false;
      boolean hostLaterThanOrEqualTo6_0 = false;

      String hostVer = "unknown";

      if (hostMoid != null) {
         try {
            CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostMoid);
            hostVer = hostcache.getConfigProductVersion();
            // If the host lookup fails, all three flags stay false: 3D is then not downgraded, and
            // maxVramSize stays at its 128 MB default.
            hostEarlierThan5_0 = VCUtils.compareVersions("5.0", hostVer) == 1;
            hostLaterThanOrEqualTo5_1 = VCUtils.compareVersions("5.1", hostVer) <= 0;
            hostLaterThanOrEqualTo6_0 = VCUtils.compareVersions("6.0", hostVer) <= 0;
         } catch (NotInCacheException e) {
            log.error("Could not find host " + hostMoid + " in cache for VC "
                  + vcGuid + " for " + vmLog);
            if (log.isDebugEnabled()) {
               log.debug("Could not find host " + hostMoid
                     + " in cache for VC " + vcGuid + " for " + vmLog, e);
            }
         } catch (Exception e) {
            log.error("Could not check host version for video settings compatibility for "
                  + vmLog + ". " + e.getMessage());
            if (log.isDebugEnabled()) {
               log.debug("Could not check host version for video settings compatibility for "
                     + vmLog, e);
            }
         }
      } else {
         log.error("Could not check host version for video compatibility, no host MOID cached for "
               + vmLog + " will assume pre 5.0");
      }
      // Only the working copy is changed, so an LDAP request for 3D on a host older than 5.0
      // becomes 3D off with four displays and the fixed resolution limits, while the cached LDAP
      // map stays intact.
      if (is3dEnabledLdap && hostEarlierThan5_0) {
         // put the ESX 4.x style constraints back
         ldapExtraConfig.put("mks.enable3d", "false");
         ldapExtraConfig.put("svga.numDisplays", "4");
         ldapExtraConfig.put("svga.maxWidth", "10240");
         ldapExtraConfig.put("svga.maxHeight", "3200");
         if (log.isTraceEnabled()) {
            log.trace("Ignoring 3D LDAP setting, not supported by " + hostVer
                  + " hosts for " + vmLog);
         }
      }

      String vmVersion = vm.getConfigVersion();
      boolean vmLaterThanV8 ;
      boolean vmLaterThanV10;
      // A blank VM version leaves both flags false, so the VM is treated as version 8 or lower and
      // gets neither the larger cap nor the HW11 handling.
      if (StringUtils.isBlank(vmVersion)) {
         log.error(
               "Could not check VM version for video compatibility, no version cached for "
                     + vmLog + " will assume version " + 8);
         vmLaterThanV8 = false;
         vmLaterThanV10 = false;
      } else {
         vmLaterThanV8 = VCUtils.getVmVersionInt(vmVersion) > 8;
         vmLaterThanV10 = VCUtils.getVmVersionInt(vmVersion) > 10;
      }

      boolean needUpdate = false;

      // Sizes are in KB, as the MB warning in checkVideoConfigRamValueChanged divides by 1024. The
      // default is 131072 (128 MB). Host 6.0 with VM 11 keeps 128 MB through the first branch,
      // while host 5.5 with VM 9 gets 1048576 (1 GB).
      long maxVramSize = 128L * 1024;
      if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10) {
         maxVramSize = 128L * 1024;
      } else if (hostLaterThanOrEqualTo5_1 && vmLaterThanV8) {
         maxVramSize = 1024L * 1024;
      }

      // An explicit LDAP graphicsMemoryKB wins; otherwise both values are derived from the LDAP
      // vramSize and written into the copy.
      if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10 && enableGraphicsMemoryConfig) {
         // Override vramSize and graphicsMemoryKB if overridden by ldap
         if (ldapExtraConfig.containsKey("svga.graphicsMemoryKB")) {
            // Do nothing. User specified value at ldap overrides the
            // automatically
            // calculated svga.vramSize and svga.graphicsMemoryKB
            if (log.isTraceEnabled()) {
               log.trace("Using LDAP value of graphicsMemoryKB for " + vmLog);
            }
         }
         // Else automatically calculate svga.vramSize and svga.graphicsMemoryKB
         else {
            String ldapValue = ldapExtraConfig.get("svga.vramSize");

            // If LDAP setting for vramSize is valid, let's calculate the
            // svga.vramSize and svga.graphicsMemoryKB
            if (StringUtils.isNotEmpty(ldapValue)) {
               try {
                  long ldapRamSize = Long.parseLong(ldapValue);
                  if (log.isTraceEnabled()) {
                     log.trace("Calculating graphicsMemoryKB for " + vmLog);
                  }

                  HW11GraphicsMemoryCalculator calc = new HW11GraphicsMemoryCalculator(
                        ldapRamSize);
                  ldapExtraConfig.put("svga.vramSize",
                        Long.toString(calc.getVramSize()));
                  ldapExtraConfig.put("svga.graphicsMemoryKB",
                        Long.toString(calc.getGraphicsMemoryKB()));

               } catch (NumberFormatException e) {
                  if (log.isDebugEnabled()) {
                     log.debug("Unable to calculate HW11 settings: ldapValue="
                           + ldapValue + " (not a valid number) " + vmLog);
                  }
               }
            }
         }
      }

      // For NGVC the whole LDAP extraConfig is returned without comparing
      // it against the VM's current values.
      if (isNgvc) {
         // The NGVC path returns the adjusted copy even when the VM already matches, and it skips
         // the cap that checkVideoConfigRamValueChanged would write.
         return ldapExtraConfig;
      }

      // CheckVramSetting
      Long svgaVramSize = vm.getSvgaVramSize();
      if (svgaVramSize != null) {
         // The VM value is rounded to a 64 KB boundary, and exponent 6 makes the helper round the
         // LDAP value too, so small differences from rounding do not trigger an update.
         svgaVramSize = GraphicsMemoryUtil.roundTo64KBoundary(svgaVramSize);
         needUpdate = checkVideoConfigRamValueChanged(String
               .valueOf(svgaVramSize), ldapExtraConfig, "svga.vramSize", 6,
               maxVramSize, vmLog);
      }

      // CheckGraphicsMemorySetting
      if (!needUpdate && hostLaterThanOrEqualTo6_0 && vmLaterThanV10
            && enableGraphicsMemoryConfig) {
         Long graphicsMemoryKB = vm.getVideoCardGraphicsMemorySizeInKB();
         if (graphicsMemoryKB != null) {
            graphicsMemoryKB = GraphicsMemoryUtil
                  .roundTo4096KBoundary(graphicsMemoryKB);
            // Checked only when vramSize already matched, with a cap of 2048L * 1024 = 2097152 KB
            // (2 GB).
            needUpdate = checkVideoConfigRamValueChanged(String
                  .valueOf(graphicsMemoryKB), ldapExtraConfig,
                  "svga.graphicsMemoryKB", 12, 2048L * 1024, vmLog);
         }
      }

      // CheckOtherSettings
      if (!needUpdate) {
         // Stops at the first differing monitored key; the order does not matter, since the whole
         // copy is returned either way.
         for (Map.Entry<CachedVirtualMachine.ExtraConfig, String> monitoredConfig : monitoredExtraConfigs
               .entrySet()) {
            needUpdate = checkVideoConfigValueChanged(vm
                  .getExtraConfig(monitoredConfig.getKey()), ldapExtraConfig,
                  monitoredConfig.getValue(), vmLog);
            if (needUpdate) {
               break;
            }
         }
      }

      // The result is the full adjusted LDAP map, not just the keys that changed; null means the
      // VM already matches.
      if (needUpdate) {
         return ldapExtraConfig;
      }
      return null;

   }

   /**
    * Builds a one-entry map holding the page-sharing salt the VM should carry, or null when it
    * already carries it. The pool's TPS salt is used, or the VM's lowercased CN when the pool
    * defines none. A VM with no pool information gets no salt update.
    */
   private Map<String, String> getUpdatedPageShareExtraConfig(
         VmInformation vmInfo, String vmLog, CachedVirtualMachine vm) {

      if (disablePageShareConfig) {
         if (log.isTraceEnabled()) {
            log.trace("Page Sharing extraConfig checks explicitly disabled for this VC for "
                  + vmLog);
         }
         return null;
      }
      PoolInformation pi = vmInfo.getPoolInformation();
      if (pi == null) {
         return null;
      }

      String requiredSalt = pi.getPoolTpsSalt();
      if (requiredSalt == null) {
         requiredSalt = vmInfo.getCn().toLowerCase();
      }
      String actualSalt = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SCHED_MEM_PSHARE_SALT);

      // Null and empty count as equal, so a required "" against a missing VM value gives no
      // update, while "abc" against null does.
      if (!StringUtils.equals(requiredSalt, actualSalt)
            && !(StringUtils.isEmpty(requiredSalt) && StringUtils
                  .isEmpty(actualSalt))) {
         Map<String, String> updatedPageShareExtraConfig = new HashMap<String, String>(
               1);
         updatedPageShareExtraConfig.put("sched.mem.pshare.salt",
               requiredSalt);
         return updatedPageShareExtraConfig;
      }
      return null;
   }

   /**
    * Returns true when the LDAP number, after rounding and capping, differs from the VM's value.
    * When the rounded value is over maxRamSize, it also writes the cap into ldapExtraConfig, so
    * the caller's map is changed as a side effect.
    */
   private boolean checkVideoConfigRamValueChanged(String vcValue,
         Map<String, String> ldapExtraConfig, String ldapKey, int exponent,
         long maxRamSize, String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      // An LDAP value that is absent or empty means LDAP has no opinion on this key, so it never
      // forces an update.
      if (StringUtils.isEmpty(ldapValue)) {
         if (log.isTraceEnabled()) {
            log.trace("Checking extraConfig - value in LDAP is empty for "
                  + ldapKey + " will assume no change needed for " + vmLog);
         }
         return false;
      }
      if (vcValue != null) {
         if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
            return false;
         }
         long ldapRamSize, vcRamSize;
         try {
            ldapRamSize = Long.parseLong(ldapValue);
         } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
               log.debug("Unable to compare settings for " + ldapKey
                     + ": ldapValue=" + ldapValue + " (not a valid number), "
                     + "vcValue=" + vcValue + " for " + vmLog);
            }
            // Non-numeric values on either side count as no change, so bad data never triggers a
            // reconfigure.
            return false;
         }
         try {
            vcRamSize = Long.parseLong(vcValue);
         } catch (NumberFormatException e) {
            if (log.isDebugEnabled()) {
               log.debug("Unable to compare settings for " + ldapKey
                     + ": ldapValue=" + ldapValue + ", "
                     + "vcValue=" + vcValue + " (not a valid number) for "
                     + vmLog);
            }
            return false;
         }
         // Negative LDAP sizes are rejected as no change, before rounding.
         if (ldapRamSize < 0) {
            if (log.isDebugEnabled()) {
               log.debug("LDAP value for " + ldapKey + " is illegal: "
                     + "ldapValue=" + ldapValue + " for " + vmLog);
            }
            return false;
         }

         // Rounds the LDAP value with the same exponent the caller used on the VM side, so both
         // sides are compared on the same boundary.
         ldapRamSize = GraphicsMemoryUtil.roundToBoundary(ldapRamSize,
               exponent);

         if (log.isTraceEnabled()) {
            log.trace("Checking extraConfig (" + ldapKey + ") - " + "vcValue="
                  + vcValue + ", ldapValue=" + ldapValue + ", rounded to "
                  + ldapRamSize + " for " + vmLog);
         }

         // proposed value is bigger than the allowed cap
         if (ldapRamSize > maxRamSize) {
            // make it min of proposed value and cap
            ldapExtraConfig.put(ldapKey, "" + maxRamSize);
            // Example: an LDAP size of 262144 KB against a 131072 KB cap stores "131072" in the
            // map and compares 131072 with the VM value. The warning is logged only when the VM is
            // not already at the cap.
            if (maxRamSize != vcRamSize) {
               log.warn(ldapKey + " cannot be greater than " + maxRamSize / 1024
                     + "MB, was: " + ldapRamSize / 1024 + "MB, "
                     + "value has been capped for " + vmLog);
            }
            // set the compare value likewise
            ldapRamSize = maxRamSize;
         }
         return (ldapRamSize != vcRamSize);
      } else {
         // The VM has no value but LDAP holds a non-blank one, so the setting must be added.
         if (!StringUtils.isBlank(ldapValue)) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value changed - "
                     + "vcValue=null, ldapValue=" + ldapValue + " for " + vmLog);
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Compares plain string settings case-insensitively, so "TRUE" and "true" match. A null LDAP
    * value means no change, while a non-blank LDAP value against a missing VM value means change.
    */
   private boolean checkVideoConfigValueChanged(String vcValue,
         Map<String, String> ldapExtraConfig, String ldapKey, String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      if (vcValue != null) {
         if (ldapValue == null) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value in LDAP is null will assume no change needed, "
                     + "vcValue=" + vcValue + " for " + vmLog);
            }
            return false;
         }
         if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
            return false;
         }
         if (!StringUtils.equalsIgnoreCase(ldapValue, vcValue)) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value changed - " + "vcValue="
                     + vcValue + ", ldapValue=" + ldapValue + " for " + vmLog);
            }
            return true;
         }
      } else {
         if (!StringUtils.isBlank(ldapValue)) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value changed - "
                     + "vcValue=null, ldapValue=" + ldapValue + " for " + vmLog);
            }
            return true;
         }
      }
      return false;
   }

   /**
    * Persists across calls so each re-propagation pass starts at a different pool.
    */
   private int rr_shift = 0;

   private void rePropagateForThisVC() {
      PoolInformation[] pools = DesktopTracker.getInstance()
            .getPoolsForDriver(this).toArray(new PoolInformation[0]);
      if (pools.length == 0) {
         return;
      }
      // We do round-robin pool processing, so all pools get almost equal
      // chance
      rr_shift++;
      // The modulo keeps the offset in range even if the pool count shrinks. With three pools and
      // rr_shift previously 2, this gives 0, so the order is 0, 1, 2; the next call starts at 1.
      rr_shift = rr_shift % pools.length;
      for (int idx = 0; idx < pools.length; idx++) {
         PoolInformation poolInformation = pools[(idx + rr_shift)
               % pools.length];

         // Each pool is handled on its own, so one failing propagate is logged and the loop goes
         // on to the others.
         try {
            NDC.push("RePropagate " + poolInformation.getItemDn());

            poolInformation.propagate(null);
         } catch (Exception e) {
            log.error("Error in Pool rePropagate", e);
         } finally {
            // Popping in finally keeps the NDC stack balanced whether or not propagate throws.
            NDC.pop();
         }
      }
   }

   /**
    * Scans every cached VM of this vCenter for one whose full path equals the recorded path, and
    * stops at the first match. A found VM is rejected if its machine ID names another item DN;
    * otherwise its MOID is written to LDAP and to vmInfo.
    */
   protected boolean reresolveVm(VmInformation vmInfo) throws Exception {
      String vmPath = vmInfo.getVmPath();

      if (log.isDebugEnabled()) {
         log.debug("Reresolving VM: " + vmPath);
      }

      CachedVirtualMachine vm = null;
      for (String moid : CachedVirtualMachine.getMoids(vcGuid)) {
         try {
            vm = CachedVirtualMachine.get(vcGuid, moid);
            if (vmPath.equals(vm.getFullVcPath())) {
               break;
            }
         } catch (NotInCacheException e) {
            // ignore
         }
         // Clearing vm on every non-matching pass means that, after the loop, a non-null vm is
         // always the matched one.
         vm = null;
      }

      // When no cached VM has this path, the VM is reported as gone and false is returned.
      if (vm == null) {
         log.debug("Could not reresolve VM, reporting as missing: " + vmPath);
         vmInfo.onNoLongerFound();
         return false;
      }

      String moid = vm.getMoid();

      MachineId mid = null;

      String ecmi = vm
            .getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
      if (ecmi != null) {
         mid = new MachineId(ecmi);
      }

      boolean configured = false;

      if (mid != null) {
         String dn = mid.get("vdi.broker.itemDn");
         String brokers = mid
               .get("vdi.broker.brokers");

         // A machine ID that carries both an item DN and a broker list marks the VM as already
         // configured, and the DN must then equal this VM's DN. A VM without both keys is
         // accepted.
         if (dn != null && brokers != null) {
            if (!dn.equals(vmInfo.getItemDn())) {
               log.debug("Reresolved VM does not match expected VM: " + vmPath);
               vmInfo.onNoLongerFound();
               return false;
            }
            configured = true;
         }
      }

      if (!configured && log.isDebugEnabled()) {
         log.debug("Reresolved VM is not configured, accepting: " + vmPath);
      }

      log.info("VM reresolved: " + vmPath + ", MOID is now: " + moid);

      // A failed LDAP write is only logged: the in-memory MOID is still updated and true is
      // returned, so the VM stays usable.
      try {
         vmInfo.updateVmMoidInLdap(moid);
      } catch (Exception e) {
         log.warn("Unable to update MOID in LDAP for VM: " + vmPath);
      }
      vmInfo.setMoid(moid);

      return true;
   }

}
