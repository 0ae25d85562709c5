/*
 * Estimates how much SEsparse disk space a VM could reclaim by comparing how far hypervisor-side
 * disk usage has grown against how far guest-reported usage has grown since per-VM baselines kept
 * in LDAP. getSpaceOpportunityHeuristic produces that estimate and re-baselines missing or stale
 * values, and isSpaceReclamationNeeded compares the estimate with the pool threshold.
 * initSeSparseHeuristicInfo and updateSeSparseHeuristicInfo write the stored status and baselines.
 * The nested wrapper reads the global scan interval and the per-VC enable flag from LDAP, falling
 * back to caller-supplied defaults.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.SeSparseUtils;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Contains SEsparse space reclamation heuristic on a VM.
 */
public class SeSparseSpaceHeuristic {

   /**
    * Static-only utility; instances are never created.
    */
   private SeSparseSpaceHeuristic() {
   }

   private static final Logger log = Logger.getLogger(SeSparseSpaceHeuristic.class);

   /**
    * DN of the shared properties entry that getSpaceReclamationRefreshPeriod reads the scan
    * interval from.
    */
   static final String COMMON_CONFIG_DN = "CN=Common,OU=Global,OU=Properties";
   static final String LDAP_KEY_SCAN_INTERVAL = "pae-SeSparseScanInterval";
   static final String LDAP_KEY_RECLAMATION_ENABLE = "pae-SeSparseReclamationEnable";

   /**
    * Returns (current hypervisor usage − hypervisor baseline) − (current guest usage − guest
    * baseline), which is hypervisor growth not matched by guest growth. Example: hypervisor
    * baseline 10 and current 18 give a delta of 8, guest baseline 6 and current 7 give 1, so the
    * result is 7. The result can be negative when the guest grew more than the hypervisor. Throws
    * VmException25 when either usage reads as 0.
    */
   public static long getSpaceOpportunityHeuristic(
         VmInformation vmInfo,
         VmController25 vmController25,
         ServiceConnection25 serviceConnection,
         boolean refreshVMStorage) throws VmException25 {
      boolean isUpdateGuestDiskUsage = false;
      boolean isUpdateHypervisorDiskUsage = false;

      long currGuestDiskUsage = vmController25.getVmGuestDiskSpaceUtilization();
      // A reading of 0 is treated as a failed query, not as an empty disk.
      if (currGuestDiskUsage == 0) {
         throw new VmException25("Failed to query guest disk utilization");
      }
      // 2. Get current hypervisor disk size on VM. The utilization
      // information is calculated from VC. Before VC must refresh its
      // storage
      // data from host in order to calculate utilization properly.
      if (refreshVMStorage) {
         // Force VC to refresh
         serviceConnection.refreshVMStorageInfo(vmController25.getReference());
      }
      long currHypervisorDiskUsage = vmController25.getVmHypervisorDiskSpaceUtilization(null,
                                                                                        null, true);

      if (currHypervisorDiskUsage == 0) {
         log.debug("vm: " + vmInfo.getMoid() + " failed to get hypervisor usage");
         throw new VmException25("Failed to query vm hypervisor disk utilization");
      }

      // 3. Retrieve previous guest/hypervisor usage info from ldap. If
      // baseline is not set, simply use the current value as the
      // baseline.
      long baselineGuestDiskUsage = vmInfo.getBaselineGuestDiskUsage();
      long guestDelta = currGuestDiskUsage - baselineGuestDiskUsage;
      // A missing baseline (0), or usage that has dropped below the baseline, resets the baseline
      // to the current value and zeroes this side's delta for this round. Example: baseline 0 and
      // current 5 give a baseline of 5 and a delta of 0.
      if ((guestDelta < 0) || (baselineGuestDiskUsage == 0)) {
         isUpdateGuestDiskUsage = true;
         if (log.isDebugEnabled()) {
            log.debug("vm: " + vmInfo.getMoid() + " needs guest baseline update.Current:"
                      + currGuestDiskUsage);
         }
         // Use the current guest usage as the new baseline
         baselineGuestDiskUsage = currGuestDiskUsage;
         guestDelta = 0;
      }

      // 3.2 Retrieve the Hypervisor disk baseline from LDAP. If invalid,
      // use current value as new baseline
      long hypervisorBaseline = vmInfo.getBaselineHypervisorDiskUsage();
      long hypervisorDelta = currHypervisorDiskUsage - hypervisorBaseline;
      // Same reset rule as for the guest side. If both sides reset, the estimate comes out as 0.
      if ((hypervisorDelta < 0) || (hypervisorBaseline == 0)) {
         isUpdateHypervisorDiskUsage = true;
         if (log.isDebugEnabled()) {
            log.debug("vm: " + vmInfo.getMoid() + " needs hypervisor baseline update.Baseline:"
                      + hypervisorBaseline + " Current:" + currHypervisorDiskUsage);
         }
         // Use the current hypervisor usage as the new baseline
         hypervisorBaseline = currHypervisorDiskUsage;
         hypervisorDelta = 0;
      }

      // Push the most updated (baselines) to LDAP rightaway
      if (isUpdateHypervisorDiskUsage || isUpdateGuestDiskUsage) {
         // The reset baselines are persisted before the estimate is returned, so they stick even
         // if the caller takes no action. Only the side that was reset is written.
         vmInfo.updateSeSparseInfoInLdap(
               null,  // Do not update reclamation status
               null,  // Do not update reclaimed amount
               isUpdateHypervisorDiskUsage ? Long.valueOf(hypervisorBaseline) : null, // Update hypervisor usage value if needed
               isUpdateGuestDiskUsage ? Long.valueOf(baselineGuestDiskUsage) : null); // Update guest usage value if needed
      }

      long spaceToReclaim = hypervisorDelta - guestDelta;

      if (log.isDebugEnabled()) {
         log.debug("Space reclamation heuristics on VM:" + vmInfo.getMoid()
                   + ":hypervisor space utilization -> curr:" + currHypervisorDiskUsage
                   + " baseline:" + hypervisorBaseline + " delta:" + hypervisorDelta);
         log.debug("Space reclamation heuristics on VM:" + vmInfo.getMoid()
                   + ":guest space utilization -> curr:" + currGuestDiskUsage + " baseline:"
                   + baselineGuestDiskUsage + " delta:" + guestDelta);
         log.debug("VM:" + vmInfo.getMoid() + " Space available to reclaim:" + spaceToReclaim);
      }
      return spaceToReclaim;
   }

   /**
    * True only when the pool threshold is positive and the estimate reaches it. A threshold of 0
    * or less therefore disables reclamation. Example: with a threshold of 100, an estimate of 100
    * gives true and 99 gives false.
    */
   public static boolean isSpaceReclamationNeeded(
         VmInformation vmInfo,
         VmController25 vmController25,
         long spaceAvailableToReclaim) {

      PoolInformation poolInfo = vmInfo.getPoolInformation();
      long seSparseThreshold = poolInfo.getSeSparseThreshold();
      boolean spaceReclamationNeeded = false;

      if ((seSparseThreshold > 0) && (spaceAvailableToReclaim >= seSparseThreshold)) {
         spaceReclamationNeeded = true;
         if (log.isDebugEnabled()) {
            log.debug("vm:" + vmInfo.getMoid() + " needs space reclamation."
                      + "Pool threshold:" + seSparseThreshold + " ."
                      + "Space reclaimable:" + spaceAvailableToReclaim + "");
         }
      }
      return spaceReclamationNeeded;
   }

   /**
    * Returns without writing anything for a null vmInfo, a missing VC driver or service
    * connection, or a VM without SEsparse disks. A VmException25 while checking the disks is
    * logged at debug level and swallowed.
    */
   public static void initSeSparseHeuristicInfo(VmInformation vmInfo) {

      if (vmInfo == null) {
         return;
      }

      VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(
                  vmInfo.getPoolInformation().getVmVCDN());

      if (vcDriver == null) {
         return;
      }

      ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();

      if (serviceConnection == null) {
         return;
      }

      try {
         VmController25 vmController25 =
               new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), serviceConnection);

         if (SeSparseUtils.vmHasSeSparseDisks(vmController25) == false) {
            return;
         }

         // Just set reclamation status of newly created VM to CURRENT
         // and reset the baselines.
         vmInfo.updateSeSparseInfoInLdap(VmInformation.SeSparseReclamationStatus.CURRENT,
                                         null, 0L, 0L);

         if (log.isDebugEnabled()) {
            log.debug("Initialize Space heuristic for VM:" + vmInfo.getMoid());
         }
      } catch (VmException25 e) {
         if (log.isDebugEnabled()) {
            log.debug("Failed to initialize space heuristic info for vm:" + vmInfo.getMoid()
                      + ":" + e);
         }
      }
   }

   /**
    * Re-reads guest usage and, after always forcing a VC storage refresh, hypervisor usage. It
    * stores both as the new baselines together with the given status and reclaimed amount. Throws
    * VmException25 if either reading is 0. Writes nothing when the VM has no SEsparse disks.
    */
   public static void updateSeSparseHeuristicInfo(VmInformation vmInfo,
                                                  VmInformation.SeSparseReclamationStatus newStatus,
                                                  Long reclaimedAmount,
                                                  Long adjustBaselineAmount) throws VmException25 {

      VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(
                  vmInfo.getPoolInformation().getVmVCDN());

      ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();

      VmController25 vmController25 =
            new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), serviceConnection);

      if (SeSparseUtils.vmHasSeSparseDisks(vmController25) == false) {
         return; // Do nothing as VM has no SEsparse disks
      }

      long guestDiskUsage = vmController25.getVmGuestDiskSpaceUtilization();
      if (guestDiskUsage == 0) {
         throw new VmException25("Failed to query guest disk utilization");
      }
      serviceConnection.refreshVMStorageInfo(vmController25.getReference());
      long hypervisorDiskUsage = vmController25.getVmHypervisorDiskSpaceUtilization(null,
                                                                                    null, true);
      if (hypervisorDiskUsage == 0) {
         throw new VmException25("Failed to query vm hypervisor disk utilization");
      }
      // Storing a baseline lowered by this amount makes that amount reappear as hypervisor growth
      // in the next estimate. Example: usage 50 and adjust 5 store 45. If usage stays at 50 and
      // the guest is unchanged, the next estimate is 5.
      if (adjustBaselineAmount != null) {
         // Lower the stored hypervisor baseline by the given amount
         hypervisorDiskUsage -= adjustBaselineAmount;

         if (log.isDebugEnabled()) {
            log.debug("Hypervisor disk usage for VM: " + vmInfo.getMoid() +
                  " adjusted by " + adjustBaselineAmount + " to " + hypervisorDiskUsage);
         }
      }

      vmInfo.updateSeSparseInfoInLdap(newStatus, reclaimedAmount, hypervisorDiskUsage,
                                      guestDiskUsage);

      if (log.isDebugEnabled()) {
         log.debug("Update Space heuristic for VM:" + vmInfo.getMoid()
                   + ":reclamation status:" + newStatus + " reclaimed amount:"
                   + reclaimedAmount + " hypervisor disk usage:" + hypervisorDiskUsage
                   + " guest disk usage:" + guestDiskUsage);
      }
   }

   /***** Internal helper *****/

   public static class SeSparseLDAPWrapper {
      /**
       * Pool manager shared by every lookup this wrapper makes.
       */
      private final LdapContextManager lcm =
            LdapContextManager.getInstance();

      /**
       * Reads the requested attributes through a pooled context. A missing entry becomes
       * ADAMServerException code 2110 and any other naming failure becomes code 2105. The finally
       * block passes the context to Util.closeContext on every path, including when getLdapContext
       * failed and ctx is still null.
       */
      protected Attributes getAttributes(String name, String[] attrIDs) throws ADAMServerException {
         DirContext ctx = null;
         try {
            ctx = lcm.getLdapContext();
            return ctx.getAttributes(name, attrIDs);
         }
         catch (NameNotFoundException e) {
            log.debug("Retrieve LDAP object failed: ", e);
            // 2110: matching LDAP object not found
            throw new ADAMServerException(2110, e.getMessage(), e);
         }
         catch (NamingException e) {
            log.debug("Retrieve LDAP object attribute failed: ", e);
            throw new ADAMServerException(2105, e.getMessage(), e);
         }
         finally {
            Util.closeContext(ctx, false);
         }
      }

      /**
       * Returns defaultValue when the entry, attribute or value is absent, when the value is not
       * an integer (for example "abc"), or when the LDAP read fails.
       */
      public int getSpaceReclamationRefreshPeriod(int defaultValue) {
         int refreshPeriod = defaultValue;
         try {
            String[] attrIDs = new String[1];
            attrIDs[0] = LDAP_KEY_SCAN_INTERVAL;
            Attributes attrs = getAttributes(COMMON_CONFIG_DN, attrIDs);
            if (attrs != null) {
               Attribute attribute = attrs.get(LDAP_KEY_SCAN_INTERVAL);
               if (attribute != null) {
                  Object obj = attribute.get();
                  if (obj != null) {
                     try {
                        // No range check is applied, so zero or negative stored values are
                        // returned as they are.
                        refreshPeriod = Integer.parseInt(obj.toString());
                     }
                     catch (NumberFormatException e) {
                        // Ignore
                     }
                  }
               }
            }
         }
         catch (ADAMServerException | NamingException e) {
            // Left empty, accept the default value
         }
         return refreshPeriod;
      }

      /**
       * The VC DN is made relative to the base DN before lookup. Only a missing VC entry (code
       * 2110) escapes, as NameNotFoundException. Any other LDAP failure yields defaultValue.
       */
      public boolean isVCSESparseReclamationEnable(String vcDn, boolean defaultValue)
            throws NameNotFoundException {
         String vcRdn = Util.dnToRdn(vcDn, lcm.getBaseDN());
         boolean seSparseReclamationEnable = defaultValue;
         try {
            String[] attrIDs = new String[1];
            attrIDs[0] = LDAP_KEY_RECLAMATION_ENABLE;
            Attributes attrs = getAttributes(vcRdn, attrIDs);
            if (attrs != null) {
               // The current value is passed as the parse default, so an absent or unparsable
               // attribute keeps defaultValue.
               seSparseReclamationEnable =
                     Util.parseBooleanAttr(attrs, vcRdn, LDAP_KEY_RECLAMATION_ENABLE,
                                           seSparseReclamationEnable);
            }
         }
         catch (ADAMServerException e) {
            if (e.getErrorCode() == 2110) {
               throw new NameNotFoundException("vcDn: " + vcDn + " is not found");
            }
         }
         return seSparseReclamationEnable;
      }

      // Not configurable; always returns the default value.
      public int getSpaceReclamationInterval(int defaultValue) {
         return defaultValue;
      }
   }
}
