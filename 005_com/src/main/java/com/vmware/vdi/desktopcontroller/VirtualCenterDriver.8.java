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

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification{
   static Logger log = Logger.getLogger(VirtualCenterDriver.class);

   private String vcGuid = null;

   private boolean disableSvgaConfig = false;
   private boolean disablePageShareConfig = false;
   private boolean enableGraphicsMemoryConfig = false;

   /**
    * Get extra config settings for NGVC
    */
   public Map<String, String> getSVGAExtraConfigForNgvc(String masterVmMoid, PoolInformation poolInfo, String targetHostMoid) {
      Map<String, String> updatedExtraConfig = new HashMap<String, String>();
      String vmLog;
      StringBuilder sb = new StringBuilder("Pool [");
      sb.append("name:").append(poolInfo.getName());
      sb.append(']');
      vmLog = sb.toString();
      CachedVirtualMachine vm;
      try {
         vm = CachedVirtualMachine.get(vcGuid, masterVmMoid);
      } catch (NotInCacheException e) {
         if (log.isDebugEnabled()) {
            log.debug("VC reports that VM no longer exists: " + vmLog);
         }
         // An empty map, not null, is returned when the master VM is gone. Otherwise the result
         // can still be null when checks are disabled or LDAP has no extraConfig.
         return updatedExtraConfig;
      }
      return getUpdatedSVGAExtraConfig(poolInfo.getExtraConfig(), vmLog, vm, targetHostMoid, true);
   }

   /**
    * Returns null when no update is needed. Otherwise it returns a copy of the LDAP extraConfig,
    * possibly adjusted, to be applied as a whole.
    */
   private Map<String, String> getUpdatedSVGAExtraConfig(Map<String, String> cachedLdapExtraConfig, String vmLog, CachedVirtualMachine vm,
         String targetHostMoid, boolean isNgvc) {
      if (disableSvgaConfig) {
         if (log.isTraceEnabled()) {
            log.trace("SVGA extraConfig checks explicitly disabled for this VC for " + vmLog);
         }
         return null;
      } else {
         if ((cachedLdapExtraConfig == null) || (cachedLdapExtraConfig.size() == 0)) {
            if (log.isTraceEnabled()) {
               log.trace("getUpdatedExtraConfig - no extraConfig defined for " + vmLog);
            }
            return null;
         } else {
            boolean needUpdate = false;

            // Working on a copy keeps the caller's cached map unchanged by the adjustments below.
            Map<String, String> ldapExtraConfig = new HashMap<String, String>(cachedLdapExtraConfig);

            // A missing key parses as false, so 3D is treated as off.
            Boolean is3dEnabledLdap = Boolean.parseBoolean(ldapExtraConfig.get("mks.enable3d"));

            /* Find out the host version */
            String hostMoid = targetHostMoid != null ? targetHostMoid : vm.getSummaryRuntimeHost();
            boolean hostEarlierThan5_0 = false;
            boolean hostLaterThanOrEqualTo5_1 = false;
            boolean hostLaterThanOrEqualTo6_0 = false;
            boolean hostLaterThanOrEqualTo7_0 = false;
            String hostVer = "unknown";
            // All host flags stay false when the host cannot be read, so no host-gated setting or
            // larger vram cap applies.
            if (hostMoid != null) {
               try {
                  CachedHostSystem hostcache = CachedHostSystem.get(vcGuid, hostMoid);
                  hostVer = hostcache.getConfigProductVersion();
                  hostEarlierThan5_0 = VCUtils.compareVersions("5.0", hostVer) == 1;
                  hostLaterThanOrEqualTo5_1 = VCUtils.compareVersions("5.1", hostVer) <= 0;
                  hostLaterThanOrEqualTo6_0 = VCUtils.compareVersions("6.0", hostVer) <= 0;
                  hostLaterThanOrEqualTo7_0 = VCUtils.compareVersions("7.0", hostVer) <= 0;
               } catch (NotInCacheException e) {
                  log.error("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog);
                  if (log.isDebugEnabled()) {
                     log.debug("Could not find host " + hostMoid + " in cache for VC " + vcGuid + " for " + vmLog, e);
                  }
               } catch (Exception e) {
                  log.error("Could not check host version for video settings compatibility for " + vmLog + ". " + e.getMessage());
                  if (log.isDebugEnabled()) {
                     log.debug("Could not check host version for video settings compatibility for " + vmLog, e);
                  }
               }
            } else {
               log.error("Could not check host version for video compatibility, no host MOID cached for " + vmLog
                     + " will assume pre 5.0");
            }

            // On pre-5.0 hosts 3D is forced off and fixed display limits are written in its place.
            if (is3dEnabledLdap && hostEarlierThan5_0) {
               ldapExtraConfig.put("mks.enable3d", "false");
               ldapExtraConfig.put("svga.numDisplays", "4");
               ldapExtraConfig.put("svga.maxWidth", "10240");
               ldapExtraConfig.put("svga.maxHeight", "3200");
               if (log.isTraceEnabled()) {
                  log.trace("Ignoring 3D LDAP setting, not supported by " + hostVer + " hosts for " + vmLog);
               }
            }

            /*
             * Find out the version of the VM.
             */
            String vmVersion = vm.getConfigVersion();
            boolean vmLaterThanV16 = false;
            boolean vmLaterThanV8, vmLaterThanV10;
            // A blank version leaves every VM flag false, so only the default cap and no HW11
            // handling apply.
            if (StringUtils.isBlank(vmVersion)) {
               log.error("Could not check VM version for video compatibility, no version cached for " + vmLog
                     + " will assume version 8");
               vmLaterThanV8 = false;
               vmLaterThanV10 = false;
            } else {
               vmLaterThanV8 = VCUtils.getVmVersionInt(vmVersion) > 8;
               vmLaterThanV10 = VCUtils.getVmVersionInt(vmVersion) > 10;
               vmLaterThanV16 = VCUtils.getVmVersionInt(vmVersion) > 16;
            }

            /* Check vram size (compare vm vs ldap settings) */
            long maxVramSize = 128 * 1024;
            if (hostLaterThanOrEqualTo7_0 && vmLaterThanV16) {
               maxVramSize = 256 * 1024; // Only HW16 and host 7.0+ support 256MB
            } else if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10) {
               maxVramSize = 128 * 1024; // only HW11 and host 6.0+ support 128MB
            } else if (hostLaterThanOrEqualTo5_1 && vmLaterThanV8){
               maxVramSize = 1024 * 1024; // Only HW9 and host 5.1+ support 1GB
            }

            // handle the newer method of configuring graphics memory
            if (hostLaterThanOrEqualTo6_0 && vmLaterThanV10 && enableGraphicsMemoryConfig) {
               if (ldapExtraConfig.containsKey("svga.graphicsMemoryKB")) {
                  if (log.isTraceEnabled()) {
                     log.trace("Using LDAP value of graphicsMemoryKB for " + vmLog);
                  }
               } else {
                  // calculate memory based on vramSize value
                  String ldapValue = ldapExtraConfig.get("svga.vramSize");
                  if (StringUtils.isNotEmpty(ldapValue)) {
                     try {
                        long ldapRamSize = Long.parseLong(ldapValue);

                        if (log.isTraceEnabled()) {
                           log.trace("Calculating graphicsMemoryKB for " + vmLog);
                        }
                        HW11GraphicsMemoryCalculator calc = new HW11GraphicsMemoryCalculator(ldapRamSize, 
                           hostLaterThanOrEqualTo7_0 ? (256L * 1024) : (128L * 1024));

                        ldapExtraConfig.put("svga.vramSize", Long.toString(calc.getVramSize()));
                        ldapExtraConfig.put("svga.graphicsMemoryKB", Long.toString(calc.getGraphicsMemoryKB()));
                     } catch (NumberFormatException e) {
                        if (log.isDebugEnabled()) {
                           log.debug("Unable to calculate HW11 settings: ldapValue=" + ldapValue
                                 + " (not a valid number) " + vmLog);
                        }
                     }
                  }
               }
            }

            // if we got here, NGVC code calls us, and we got here because of a
            // cachedLdapExtraConfig is not null and cachedLdapExtraConfig.size() != 0
            // so we can just return it to caller.
            if (isNgvc) {
               return ldapExtraConfig;
            }

            // handle the older legacy method
            Long svgaVramSize = vm.getSvgaVramSize();
            if (svgaVramSize != null) {
               // The VM side is rounded to the same 64KB step as the LDAP side, so both are
               // compared at the same granularity.
               svgaVramSize = GraphicsMemoryUtil.roundTo64KBoundary(svgaVramSize);
               needUpdate = checkVideoConfigRamValueChanged(String.valueOf(svgaVramSize), ldapExtraConfig,
                     "svga.vramSize", 6, maxVramSize, vmLog);
            }

            // handle graphicsMemory for HW11
            if (!needUpdate && hostLaterThanOrEqualTo6_0 && vmLaterThanV10 && enableGraphicsMemoryConfig) {
               Long graphicsMemoryKB = vm.getVideoCardGraphicsMemorySizeInKB();
               if (graphicsMemoryKB != null) {
                  graphicsMemoryKB = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKB);
                  needUpdate = checkVideoConfigRamValueChanged(String.valueOf(graphicsMemoryKB), ldapExtraConfig,
                        "svga.graphicsMemoryKB", 12, (long) 2 * 1024 * 1024, vmLog);
               }
            }
            /* Generic check for the other hardcoded monitored extraConfigs */
            if (!needUpdate) {
               // Each entry pairs a VM extraConfig key with the LDAP key it is compared against.
               for (Map.Entry<CachedVirtualMachine.ExtraConfig, String> monitoredConfig : monitoredExtraConfigs
                     .entrySet()) {
                  needUpdate = checkVideoConfigValueChanged(vm.getExtraConfig(monitoredConfig.getKey()),
                        ldapExtraConfig, monitoredConfig.getValue(), vmLog);
                  if (needUpdate) {
                     break;
                  }
               }
            }

            if (!needUpdate) {
               return null;
            }

            return ldapExtraConfig;
         }
      }
   }

   @SuppressWarnings("unused")
   private Map<String, String> getUpdatedPageShareExtraConfig(final VmInformation vmInfo, final String vmLog, final CachedVirtualMachine vm) {
      if (disablePageShareConfig) {
         if (log.isTraceEnabled()) {
            log.trace("Page Sharing extraConfig checks explicitly disabled for this VC for " + vmLog);
         }
         return null;
      }

      PoolInformation pi = vmInfo.getPoolInformation();
      // Null means no decision yet, not that the salt matches.
      if (pi == null) {
         /* Not ready to handle this VM yet - we still learning about it. */
         return null;
      }

      String requiredSalt = pi.getPoolTpsSalt();
      // Without a pool salt, the lowercased CN is the required salt, so it is unique per machine.
      if (requiredSalt == null) {
         requiredSalt = vmInfo.getCn().toLowerCase();
      }
      String actualSalt = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.SCHED_MEM_PSHARE_SALT);

      /*
       * If both are empty strings or nulls it's ok, but otherwise they
       * must match
       */
      if (!StringUtils.equals(requiredSalt, actualSalt)
            && (!StringUtils.isEmpty(requiredSalt) || !StringUtils.isEmpty(actualSalt))) {
         Map<String, String> updatedPageShareExtraConfig;
         updatedPageShareExtraConfig = new HashMap<String, String>(1);
         updatedPageShareExtraConfig.put("sched.mem.pshare.salt", requiredSalt);
         return updatedPageShareExtraConfig;
      }

      return null;
   }

   /**
    * The svga.vramSize value must be a multiplier of 64KB. The svga.graphicsMemoryKB value
    * must be a multiplier of 4096KB.
    */
   private boolean checkVideoConfigRamValueChanged(String vcValue, Map<String, String> ldapExtraConfig, String ldapKey,
         int roundToBinEx, long maxRamSize, String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      if (StringUtils.isEmpty(ldapValue)) {
         if (log.isTraceEnabled()) {
            log.trace("Checking extraConfig - value in LDAP is empty for " + ldapKey + " will assume no change needed for "
                  + vmLog);
         }
         return false;
      } else {
         // The VM value is null-checked before parsing. A null VM value with a non-blank LDAP
         // value counts as a change.
         if (vcValue != null) {
            if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
               return false;
            }
            long ldapRamSize;
            try {
               ldapRamSize = Long.parseLong(ldapValue);
            } catch (NumberFormatException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to compare settings for " + ldapKey + ": ldapValue=" + ldapValue
                        + " (not a valid number), vcValue=" + vcValue + " for " + vmLog);
               }
               return false;
            }

            long vcRamSize;
            try {
               vcRamSize = Long.parseLong(vcValue);
            } catch (NumberFormatException e) {
               if (log.isDebugEnabled()) {
                  log.debug("Unable to compare settings for " + ldapKey + ": ldapValue=" + ldapValue + ", vcValue="
                        + vcValue + " (not a valid number) for " + vmLog);
               }
               return false;
            }

            if (ldapRamSize < 0) {
               if (log.isDebugEnabled()) {
                  log.debug("LDAP value for " + ldapKey + " is illegal: ldapValue=" + ldapValue + " for " + vmLog);
               }
               return false;
            }
            
            // make sure it uses the resolution supported by vCenter Server
            ldapRamSize = GraphicsMemoryUtil.roundToBoundary(ldapRamSize, roundToBinEx);
            
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig (" + ldapKey + ") - vcValue=" + vcValue + ", ldapValue=" + ldapValue
                     + ", rounded to " + ldapRamSize + " for " + vmLog);
            }
            if (ldapRamSize > maxRamSize) {
               //Trying to set more RAM than certain hardware versions & host versions support.
               ldapExtraConfig.put(ldapKey, "" + maxRamSize);
               // The warning is skipped when the VM already sits at the cap, so a capped VM does
               // not warn on every check. For example, with a cap of 131072, LDAP 262144 and VM
               // 131072, LDAP is rewritten to "131072", nothing is logged and the method returns
               // false.
               if (maxRamSize != vcRamSize) {//show the error message only if the VM ram amount couldn't be brought to max.
                  log.warn(ldapKey + " cannot be greater than " + (maxRamSize / 1024) + "MB, was: "
                        + (ldapRamSize / 1024) + "MB, value has been capped for " + vmLog);
               }
               ldapRamSize = maxRamSize;
            }
            return (ldapRamSize == vcRamSize) ? false : true;
         } else {
            if (!StringUtils.isBlank(ldapValue)) {
               if (log.isTraceEnabled()) {
                  log.trace("Checking extraConfig - value changed - vcValue=null, ldapValue=" + ldapValue + " for "
                        + vmLog);
               }
               return true;
            } else {
               return false;
            }
         }
      }
   }

   /**
    * A null LDAP value never forces a change. A null VM value with a non-blank LDAP value does.
    */
   private boolean checkVideoConfigValueChanged(String vcValue, Map<String, String> ldapExtraConfig, String ldapKey,
         String vmLog) {
      String ldapValue = ldapExtraConfig.get(ldapKey);
      if (vcValue != null) {
         if (ldapValue == null) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value in LDAP is null will assume no change needed, vcValue=" + vcValue
                     + " for " + vmLog);
            }
            return false;
         } else {
            if (StringUtils.isBlank(ldapValue) && StringUtils.isBlank(vcValue)) {
               return false;
            } else if (!StringUtils.equalsIgnoreCase(ldapValue, vcValue)) {
               if (log.isTraceEnabled()) {
                  log.trace("Checking extraConfig - value changed - vcValue=" + vcValue + ", ldapValue=" + ldapValue
                        + " for " + vmLog);
               }
               return true;
            } else {
               return false;
            }
         }
      } else {
         if (!StringUtils.isBlank(ldapValue)) {
            if (log.isTraceEnabled()) {
               log.trace("Checking extraConfig - value changed - vcValue=null, ldapValue=" + ldapValue + " for " + vmLog);
            }
            return true;
         } else {
            return false;
         }
      }
   }

   /*
    * Offset of the first pool propagated by rePropagateForThisVC(), advanced on
    * every call so the pools are handled in round robin order.
    */
   private int rr_shift = 0;

   private void rePropagateForThisVC() {
      PoolInformation[] pools = DesktopTracker.getInstance().getPoolsForDriver(this).toArray(new PoolInformation[0]);
      if (pools.length == 0)
         return;
      /* Do round robin order */
      rr_shift++;
      rr_shift %= pools.length;
      for (int idx = 0; idx < pools.length; idx++) {
         PoolInformation poolInformation = pools[(idx + rr_shift) % pools.length];
         // One pool failing to propagate is logged and does not stop the rest. The finally keeps
         // the NDC stack balanced.
         try {
            NDC.push("RePropagate " + poolInformation.getItemDn());
            poolInformation.propagate(null);
         } catch (Exception e) {
            log.error("Error in Pool rePropagate", e);
         } finally {
            NDC.pop();
         }

      }
   }
   
   /** 
    * Given a VM that was not resolved on the appropriate VC, try again based
    * on whatever information is held in the VmInformation.
    * @return true if the VM was found and accepted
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
            // no longer in the cache, try the next one
         }
         // The reset runs on every pass that did not break, including after a cache miss. So vm
         // stays non-null only for a path match, and an empty MOID list leaves it null.
         vm = null;
      }
      if (vm == null) {
         // Ok VM not found yet, so give up
         log.debug("Could not reresolve VM, reporting as missing: " + vmPath);
         vmInfo.onNoLongerFound();
         return false;
      }
      String moid = vm.getMoid();
      /*
       * Validate that we can accept this VM. It either has to be not configured
       * with us (in which case we should only claim it because of an explicit config)
       * or has to match through the vdi.broker... :
       */
      MachineId mid = null;
      String ecmi = vm.getExtraConfig(CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
      if (ecmi != null) {
         mid = new MachineId(ecmi);
      }
      boolean configured = false;
      if (mid != null) {
         String dn = mid.get("vdi.broker.itemDn");
         String brokers = mid.get("vdi.broker.brokers");
         // Both keys must be present to count as configured. A machine id with only one of them is
         // accepted like an unconfigured VM.
         if (dn != null && brokers != null) {
            //Configured!
            if (!dn.equals(vmInfo.getItemDn())) {
               /* Configured for a different VM */
               log.debug("Reresolved VM does not match expected VM: " + vmPath);               
               vmInfo.onNoLongerFound();
               return false;
            }
            configured = true;
         }
      }
      if (!configured) {
         //Scary but ok!
         if (log.isDebugEnabled()) {
            log.debug("Reresolved VM is not configured, accepting: " + vmPath);
         }
      }
      //OK good, update MOID in LDAP.
      log.info("VM reresolved: " + vmPath + ", MOID is now: " + moid);
      // A failed LDAP write is only logged. The in-memory MOID is still updated and the VM is
      // still accepted.
      try {
         vmInfo.updateVmMoidInLdap(moid);
      } catch (Exception e) {
         log.warn("Unable to update MOID in LDAP for VM: " + vmPath);
      }
      vmInfo.setMoid(moid);
      return true;
   }
}
