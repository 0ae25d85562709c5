/*
 * Estimates how much disk space a trim inside the guest could free on the hypervisor for a VM with
 * SE sparse disks, and decides whether that estimate reaches the pool's threshold. The estimate
 * compares current guest and hypervisor usage with baselines kept through
 * VmInformation.updateSeSparseInfoInLdap. A baseline that is zero or above the current reading is
 * reset to the current reading, so a baseline always exists before the next estimate.
 * initSeSparseHeuristicInfo writes zero baselines, which forces that reset on the next estimate.
 * After a reclamation, updateSeSparseHeuristicInfo stores fresh usage figures as the new
 * baselines. The nested wrapper reads the scan interval and the per-vCenter enable flag from LDAP,
 * falling back to caller-supplied defaults.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.vcsupport25.SeSparseUtils;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;

import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.log4j.Logger;

/**
 * Holds only static members plus one nested class; the private constructor keeps it from being
 * instantiated.
 */
public class SeSparseSpaceHeuristic {
    private static final Logger log = Logger.getLogger(SeSparseSpaceHeuristic.class);

    /**
     * Relative DN of the shared configuration object from which getSpaceReclamationRefreshPeriod
     * reads the scan interval.
     */
    static final String COMMON_CONFIG_DN = "CN=Common,OU=Global,OU=Properties";

    static final String LDAP_KEY_SCAN_INTERVAL = "pae-SeSparseScanInterval";

    /**
     * Attribute read from the vCenter's own LDAP object, not from COMMON_CONFIG_DN.
     */
    static final String LDAP_KEY_RECLAMATION_ENABLE = "pae-SeSparseReclamationEnable";

    private SeSparseSpaceHeuristic() {
    }

    /**
     * Calculate an estimation of the amount of disk space that can be
     * reclaimed on the hypervisor after trimming the disks on the guest OS.
     *
     * @param vmInfo
     * @param vmController25
     * @return the space available to reclaim
     * @throws VmException25
     */
    public static long getSpaceOpportunityHeuristic(VmInformation vmInfo, VmController25 vmController25, ServiceConnection25 serviceConnection, boolean refreshVMStorage)
            throws VmException25 {
        long currGuestDiskUsage;
        long currHypervisorDiskUsage;

        // Get the current disk utilization in guest
        currGuestDiskUsage = vmController25.getVmGuestDiskSpaceUtilization();
        // Zero counts as a failed query, not as a real usage figure; throwing here stops the
        // method before any baseline is written.
        if (currGuestDiskUsage == 0) {
            throw new VmException25("Failed to query guest disk utilization");
        }

        // Refresh vm storage info if specified
        if (refreshVMStorage) {
            // This runs only when the caller asks for it, and always before the hypervisor query,
            // so that query comes after the refresh.
            serviceConnection.refreshVMStorageInfo(vmController25.getReference());
        }

        // Get the current disk utilization on hypervisor
        currHypervisorDiskUsage = vmController25.getVmHypervisorDiskSpaceUtilization(null, null, true);
        // As with the guest reading, zero is treated as a failure, and no baseline is touched.
        if (currHypervisorDiskUsage == 0L) {
            log.debug("vm: " + vmInfo.getMoid() + " failed to get hypervisor usage");
            throw new VmException25("Failed to query vm hypervisor disk utilization");
        }

        // Get the baseline tracked data and compare with queried data
        boolean isUpdateHypervisorDiskUsage = false;
        boolean isUpdateGuestDiskUsage = false;

        // Guest disk usage
        long baselineGuestDiskUsage = vmInfo.getBaselineGuestDiskUsage();

        // The delta is growth since the baseline. For example, a baseline of 40 GB and a current
        // reading of 45 GB give a guestDelta of 5 GB.
        long guestDelta = currGuestDiskUsage - baselineGuestDiskUsage;
        // A shrink (current 38 GB against a 40 GB baseline) or a missing baseline (0) makes the
        // current reading the new baseline and counts no growth, so a negative delta never reaches
        // the estimate.
        if ((guestDelta < 0) || (baselineGuestDiskUsage == 0)) {
            isUpdateGuestDiskUsage = true;

            if (log.isDebugEnabled()) {
                log.debug("vm: " + vmInfo.getMoid() + " needs guest baseline update.Current:" + currGuestDiskUsage);
            }
            baselineGuestDiskUsage = currGuestDiskUsage;
            guestDelta = 0;
        }

        // Hypervisor disk usage
        long baselineHypervisorDiskUsage = vmInfo.getBaselineHypervisorDiskUsage();

        long hypervisorDelta = currHypervisorDiskUsage - baselineHypervisorDiskUsage;
        // This applies the same reset rule as the guest side: a negative delta or a zero baseline
        // moves the baseline to the current reading and sets the delta to 0.
        if ((hypervisorDelta < 0) || (baselineHypervisorDiskUsage == 0)) {
            isUpdateHypervisorDiskUsage = true;

            if (log.isDebugEnabled()) {
                log.debug("vm: " + vmInfo.getMoid() + " needs hypervisor baseline update." + "Baseline:"
                        + baselineHypervisorDiskUsage + " Current:" + currHypervisorDiskUsage);
            }
            baselineHypervisorDiskUsage = currHypervisorDiskUsage;
            hypervisorDelta = 0;
        }

        // Only the baselines that were reset are written. The other baseline slot, the status and
        // the reclaimed amount are passed as null.
        if (isUpdateHypervisorDiskUsage || isUpdateGuestDiskUsage) {
            vmInfo.updateSeSparseInfoInLdap(null, null,
                    isUpdateHypervisorDiskUsage ? Long.valueOf(baselineHypervisorDiskUsage) : null,
                    isUpdateGuestDiskUsage ? Long.valueOf(baselineGuestDiskUsage) : null);
        }

        // Hypervisor growth beyond the guest's own growth is taken as reclaimable. For example,
        // hypervisor +8 GB and guest +5 GB give 3 GB. Guest +5 GB and hypervisor +3 GB give -2 GB,
        // which fails any positive threshold in isSpaceReclamationNeeded.
        long spaceToReclaim = hypervisorDelta - guestDelta;
        if (log.isDebugEnabled()) {
            log.debug("Space reclamation heuristics on VM:" + vmInfo.getMoid() + ":" +
                    "hypervisor space utilization -> curr:" + currHypervisorDiskUsage +
                    " baseline:" + baselineHypervisorDiskUsage +
                    " delta:" + hypervisorDelta);
            log.debug("Space reclamation heuristics on VM:" + vmInfo.getMoid() + ":" +
                    "guest space utilization -> curr:" + currGuestDiskUsage +
                    " baseline:" + baselineGuestDiskUsage +
                    " delta:" + guestDelta);
            log.debug("VM:" + vmInfo.getMoid() + " Space available to reclaim:" + spaceToReclaim);
        }

        return spaceToReclaim;
    }

    /**
     * Determines whether space reclamation is needed by using the amount
     * of space available to reclaim and the given threshold of the pool.
     * NOTE: If the threshold is 0, we will not reclaim space.
     *
     * @param vmInfo
     * @param vmController25
     * @param spaceAvailableToReclaim
     * @return true if space reclamation should be performed
     */
    public static boolean isSpaceReclamationNeeded(VmInformation vmInfo, VmController25 vmController25,
            long spaceAvailableToReclaim) {
        PoolInformation poolInfo = vmInfo.getPoolInformation();
        long threshold = poolInfo.getSeSparseThreshold();

        // Check heuristic. If space available is greater or equal than threshold, space needs to be reclaimed.
        boolean spaceReclamationNeeded = false;
        // A threshold of zero or below disables reclamation whatever the estimate is. With a
        // threshold of 2 GB, an estimate of 2 GB or 3 GB returns true and 1 GB returns false.
        if ((threshold > 0) && (spaceAvailableToReclaim >= threshold)) {
            spaceReclamationNeeded = true;

            if (log.isDebugEnabled()) {
                log.debug("vm:" + vmInfo.getMoid() + " needs space reclamation." + "Pool threshold:" + threshold
                        + " .Space reclaimable:" + spaceAvailableToReclaim);
            }
        }
        return spaceReclamationNeeded;
    }

    /**
     * Returns silently when vmInfo is null, when no vCenter driver or connection exists, or when
     * the VM has no SE sparse disks. A VmException25 is logged at debug level and swallowed, so
     * the caller never learns of a failure.
     */
    public static void initSeSparseHeuristicInfo(VmInformation vmInfo) {
        if (vmInfo == null) {
            return;
        }

        VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmInfo.getPoolInformation().getVmVCDN());
        if (vcDriver == null) {
            return;
        }
        ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
        if (serviceConnection == null) {
            return;
        }

        boolean vmHasSeSparseDisks = false;
        try {
            VmController25 vmController25 = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), serviceConnection);
            vmHasSeSparseDisks = SeSparseUtils.vmHasSeSparseDisks(vmController25);
            if (!vmHasSeSparseDisks) {
                return;
            }
            // Sets the status to CURRENT with null reclaimed amount and zero baselines. The next
            // getSpaceOpportunityHeuristic call then resets both baselines to the usage it reads.
            vmInfo.updateSeSparseInfoInLdap(VmInformation.SeSparseReclamationStatus.CURRENT, null, 0L, 0L);
            if (log.isDebugEnabled()) {
                log.debug("Initialize Space heuristic for VM:" + vmInfo.getMoid());
            }
        } catch (VmException25 e) {
            if (log.isDebugEnabled()) {
                log.debug("Failed to initialize space heuristic info for vm:" + vmInfo.getMoid() + ":" + e);
            }
        }
    }

    /**
     * Updates se sparse heuristic info for the given vm. Does nothing
     * if the vm has no se sparse disks.
     *
     * @param vmInfo
     * @param newStatus
     * @param reclaimedAmount amount of space reclaimed.
     * @param adjustBaselineAmount the amount by which baseline must be adjusted.
     * @throws VmException25
     */
    public static void updateSeSparseHeuristicInfo(VmInformation vmInfo, VmInformation.SeSparseReclamationStatus newStatus,
            Long reclaimedAmount, Long adjustBaselineAmount) throws VmException25 {
        // Get SC from vmInfo pool
        VirtualCenterDriver vcDriver = PoolManager.GetPoolManager().GetVirtualCenterDriver(vmInfo.getPoolInformation().getVmVCDN());
        // Unlike initSeSparseHeuristicInfo, this method does not null-check the driver or
        // connection before use.
        ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
        VmController25 vmController25 = new VmController25(vmInfo.getMoid(), vmInfo.getVmPath(), serviceConnection);

        // Only update SE Sparse stats for VM with SE Sparse disks
        if (!SeSparseUtils.vmHasSeSparseDisks(vmController25)) {
            return;
        }

        // Get guest usage.
        long guestDiskUsage = vmController25.getVmGuestDiskSpaceUtilization();
        // A zero guest reading is a failure here too; throwing before any write leaves the stored
        // baselines as they were.
        if (guestDiskUsage == 0) {
            throw new VmException25("Failed to query guest disk utilization");
        }

        // The storage refresh is unconditional here, whereas getSpaceOpportunityHeuristic
        // refreshes only when refreshVMStorage is true.
        serviceConnection.refreshVMStorageInfo(vmController25.getReference());

        // Get hypervisor usage.
        long hypervisorDiskUsage = vmController25.getVmHypervisorDiskSpaceUtilization(null, null, true);
        if (hypervisorDiskUsage == 0L) {
            throw new VmException25("Failed to query vm hypervisor disk utilization");
        }

        // Reduce the hypervisor disk usage by the given adjustment, if any.
        if (adjustBaselineAmount != null) {
            // For example, a reading of 50 GB with an adjustment of 4 GB stores a hypervisor
            // baseline of 46 GB. Later growth is then measured from that lower figure.
            hypervisorDiskUsage -= adjustBaselineAmount;
            log.debug("Hypervisor disk usage for VM: " + vmInfo.getMoid() + " adjusted by " + adjustBaselineAmount
                    + " to " + hypervisorDiskUsage);
        }

        // Persist hypervisor usage, guest usage and space reclamation result in Ldap.
        vmInfo.updateSeSparseInfoInLdap(newStatus, reclaimedAmount, hypervisorDiskUsage, guestDiskUsage);

        if (log.isDebugEnabled()) {
            log.debug("Update Space heuristic for VM:" + vmInfo.getMoid() + ":" + "reclamation status:" + newStatus
                    + " reclaimed amount:" + reclaimedAmount + " hypervisor disk usage:" + hypervisorDiskUsage
                    + " guest disk usage:" + guestDiskUsage);
        }
    }

    /**
     * Each instance uses the LdapContextManager singleton. Because getAttributes is protected, a
     * subclass can override the directory lookup that both config readers go through.
     */
    public static class SeSparseLDAPWrapper {
        private final LdapContextManager lcm = LdapContextManager.getInstance();

        /**
         * Borrows a context for each call and closes it in the finally block on every path. A
         * missing object maps to error code 2110 and any other naming failure to 2105;
         * isVCSESparseReclamationEnable relies on that split.
         */
        protected Attributes getAttributes(String name, String[] attrIds) throws ADAMServerException {
            DirContext ctx = null;

            try {
                ctx = lcm.getLdapContext();
                return ctx.getAttributes(name, attrIds);
            } catch (NameNotFoundException e) {
                log.debug("Retrieve LDAP object failed: ", e);
                throw new ADAMServerException(2110, e.getMessage(), e);
            } catch (NamingException e) {
                log.debug("Retrieve LDAP object attribute failed: ", e);
                throw new ADAMServerException(2105, e.getMessage(), e);
            } finally {
                Util.closeContext(ctx, false);
            }
        }

        /**
         * Returns defaultValue unless the attribute exists and its first value parses as an int.
         * Lookup errors and non-numeric text such as "abc" both leave the default in place.
         */
        public int getSpaceReclamationRefreshPeriod(int defaultValue) {
            int refreshPeriod = defaultValue;

            try {
                String[] attrIds = {LDAP_KEY_SCAN_INTERVAL};
                Attributes attrs = getAttributes(COMMON_CONFIG_DN, attrIds);
                if (attrs != null) {
                    Attribute attribute = attrs.get(LDAP_KEY_SCAN_INTERVAL);
                    if (attribute != null) {
                        Object obj = attribute.get();
                        if (obj != null) {
                            try {
                                refreshPeriod = Integer.parseInt(obj.toString());
                            } catch (NumberFormatException ex) {
                            }
                        }
                    }
                }
            } catch (ADAMServerException | NamingException e) {
                // Ignore
            }

            return refreshPeriod;
        }

        public boolean isVCSESparseReclamationEnable(String vcDn, boolean defaultValue) throws NameNotFoundException {
            // The full DN is turned into an RDN relative to the manager's base DN, because
            // getAttributes looks names up relative to that base.
            String vcRdn = Util.dnToRdn(vcDn, lcm.getBaseDN());
            boolean seSparseReclamationEnable = defaultValue;

            try {
                String[] attrIds = {LDAP_KEY_RECLAMATION_ENABLE};
                Attributes attrs = getAttributes(vcRdn, attrIds);
                if (attrs != null) {
                    seSparseReclamationEnable = Util.parseBooleanAttr(attrs, vcRdn, LDAP_KEY_RECLAMATION_ENABLE, seSparseReclamationEnable);
                }
            } catch (ADAMServerException e) {
                // Only a missing vCenter object (code 2110) reaches the caller, as a
                // NameNotFoundException. Any other LDAP failure falls through and returns the
                // default.
                if (e.getErrorCode() == 2110) {
                    // VC vcDN is not found
                    throw new NameNotFoundException("vcDn: " + vcDn + " is not found");
                }
            }

            return seSparseReclamationEnable;
        }

        public int getSpaceReclamationInterval(int defaultValue) {
            // Returns the default value that was passed in.
            int seSparseSpaceReclamationInterval = defaultValue;
            return seSparseSpaceReclamationInterval;
        }

        public void releaseLDAPContext() {
            if (lcm != null) {
                lcm.release();
            }
        }
    }
}
