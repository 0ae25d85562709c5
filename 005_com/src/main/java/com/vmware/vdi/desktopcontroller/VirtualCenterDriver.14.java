package com.vmware.vdi.desktopcontroller;

import com.vmware.daas.cloneprep.service.Feature;
import com.vmware.vdi.commonutils.vmnameparser.ExpansionObject;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateException;
import com.vmware.vdi.commonutils.vmnameparser.VmNameTemplateParser;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualDisk;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.Driver;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.pendingoperations.ConfigureVmDigestsPO;
import com.vmware.vdi.pendingoperations.RecomputeVmDigestsPO;
import com.vmware.vdi.vcsupport25.MachineId;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VCUtils;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.CbrcDigestConfigureResult;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcVmdkLockFailure;
import com.vmware.vim25.DeviceNotFound;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.LocalizedMethodFault;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.NotSupportedFaultMsg;
import com.vmware.vim25.RuntimeFaultFaultMsg;

import java.math.BigInteger;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Pattern;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.ldap.LdapContext;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

import org.apache.commons.lang3.StringUtils;

public class VirtualCenterDriver implements Runnable, Driver, IPendingOpsController, IReconfigureNotification {
    static Logger log = Logger.getLogger(VirtualCenterDriver.class);

    /** The GUID of this VC. */
    private String vcGuid;

    /** Indicator as to whether this thread has been cancelled, so it will
     * finish gracefully. */
    private boolean cancelled;

    /** Gate that is set when the VCD has been initialised */
    private final Object initialisedGate = new Object();

    /** Connection to the LDAP directory. */
    private final LdapContextManager ldap = LdapContextManager.getInstance();

    /** Whether guest OS shutdown uses the tools. */
    private boolean guestOsShutdownUseTools = false;

    /** Timeout when waiting for a guest OS to shutdown during brokered
     * (or non-brokering action) */
    private long guestOsShutdownToolsTimeout = 1000 * 60;
    /**
     * 1000*60*2 = 120,000 ms, twice the 60,000 ms tools timeout.
     */
    private long guestOsShutdownAgentTimeout = 1000 * 60 * 2;

    /** The VC's distinguished name. */
    protected String vcDn;

    private String vcUsername;
    private String vcPassword;
    private String vcUrl;

    /** Connection to the VC's webservice. */
    protected ServiceConnection25 serviceConnection25;

    protected PendingOperationSet pendingOperationSet;
    protected long resubmitTime = 0;
    protected List<PendingOperation> requiredOperations = new LinkedList<PendingOperation>();

    private boolean cbrcEnable = false;
    /**
     * 1000*60*120 + 1 = 7,200,001 ms, one millisecond over two hours between re-checks of a VM
     * whose CBRC status is in error.
     */
    public long cbrcOnErrorCheckDelay = 1000*60*120 + 1;

    private BigInteger featureSetVal = Feature.getDefaultFeatureSet();

    private boolean parentsDisabled = false;
    private boolean instantCloneDebugEnabled = false;

    protected void validateVMs() {
        // After an unexpected error, the whole pass is retried every 5 seconds until it completes,
        // the driver is cancelled, or the thread is interrupted.
        while (! cancelled) {
            log.info("Validating VMs");
            try {
                Map<String,String> machineIds = allMachineIds();
                DesktopTracker desktopTracker = DesktopTracker.getInstance();
                for (PoolInformation poolInfo : desktopTracker.getPoolsForDriver(this)) {
                    // Pools whose read lock cannot be taken are skipped for this pass, not
                    // retried.
                    if (! poolInfo.lockForRead()) {
                        continue;
                    }
                    try {
                        for (VmInformation vmInfo : poolInfo.getVms()) {
                            if (vmInfo.isBeingCloned()) {
                                continue;
                            }
                            if (vmInfo.isMissing()) {
                                continue;
                            }

                            String moid = vmInfo.getMoid();
                            if (StringUtils.isBlank(moid)) {
                                continue;
                            }

                            if (log.isTraceEnabled()) {
                                log.trace("Validating VM: " + moid + ": " + vmInfo.getVmPath());
                            }

                            String midS = machineIds.get(moid);
                            MachineId mid = (midS == null) ? null : new MachineId(midS);
                            boolean reresolve = false;
                            if (mid == null) {
                                log.warn("VM not found, re-resolving: " + moid + ": " + vmInfo.getVmPath());
                                reresolve = true;
                            } else {
                                String midDn = mid.get("vdi.broker.itemDn");
                                // A machine id whose vdi.broker.itemDn differs from the tracked
                                // item DN, ignoring case, fails validation just as an absent one
                                // does.
                                if (! StringUtils.equalsIgnoreCase(vmInfo.getItemDn(), midDn)) {
                                    log.warn("VM fails validation, re-resolving: " + moid + ": " + vmInfo.getVmPath());
                                    reresolve = true;
                                }
                            }

                            if (reresolve) {
                                try {
                                    reresolveVm(vmInfo);
                                } catch (Exception e) {
                                    // A failure here only marks this VM missing. The pass
                                    // continues with the next VM, and missing VMs are skipped on
                                    // later passes.
                                    log.warn("Failed to reresolve VM, marking as missing: " + moid + ": " +
                                             vmInfo.getVmPath());
                                    vmInfo.setMissing(true);
                                }
                            } else if (log.isTraceEnabled()) {
                                log.trace("VM OK: " + moid + ": " + vmInfo.getVmPath());
                            }
                        }
                    } finally {
                        poolInfo.releaseReadLock();
                    }
                }
                log.info("Finished validating VMs");
                return;
            }
            catch (Exception e) {
                log.error("Unexpected error whilst validating VMs: " + e, e);

                // Wait a bit for potentially transient problems to be resolved.
                try {
                    log.debug("Sleeping before validation retry.");
                    Thread.sleep(5 * 1000);
                } catch (InterruptedException e1) {
                    // Stop validating when interrupted.
                    break;
                }
            }
        }
    }

    /**
     * Converts a VM name prefix pattern into a regular expression
     * used for searching for desktops by computer name.
     */
    public static Pattern getVmPrefixPattern(String vmNamePrefix) {
        VmNameTemplateParser vntp = new VmNameTemplateParser();
        try {
            List<ExpansionObject> l = vntp.parse(vmNamePrefix);
            Iterator<ExpansionObject> eos = l.iterator();
            boolean nFound = false;
            int count = 0;
            int backRef = 0;
            StringBuilder buf = new StringBuilder();
            while (eos.hasNext()) {
                ExpansionObject expObj = eos.next();
                ExpansionObject.ExpansionType eType = expObj.getExpansionType();
                if (eType == ExpansionObject.ExpansionType.Number) {
                    Map<String,String> nvp = expObj.getArguments();
                    boolean isFixed = false;
                    if (nvp != null) {
                        if (nvp != null && nvp.size() > 0) {
                            for (String key : nvp.keySet()) {
                                String value = nvp.get(key);
                                if (key.toLowerCase().equals("fixed")) {
                                    try {
                                        int len = Integer.parseInt(value);
                                        buf.append("(\\d{" + len + "})");
                                        isFixed = true;
                                        // count tracks the capture groups that come before the
                                        // first non-fixed number. A non-numeric fixed value adds
                                        // no group, and the number falls through to the non-fixed
                                        // handling below.
                                        count++;
                                    } catch (NumberFormatException e) {
                                    }
                                }
                            }
                        }
                    }
                    if (!isFixed) {
                        if (nFound) {
                            // A later non-fixed number becomes a back-reference to the first
                            // non-fixed number's group, so every unfixed counter in a name must
                            // carry the same digits. For a fixed width-3 number followed by two
                            // plain numbers, the pattern is "(\d{3})(\d+)(\2)\b".
                            buf.append("(\\" + backRef + ")");
                        } else {
                            buf.append("(\\d+)");
                            nFound = true;
                            // Groups are numbered from 1 in the order they open, and only fixed
                            // groups have been added before this point, so count + 1 is the number
                            // of this (\d+) group.
                            backRef = count + 1;
                        }
                    }
                } else if (eType == ExpansionObject.ExpansionType.String) {
                    Map<String,String> nvp = expObj.getArguments();
                    String value = null;
                    for (String key : nvp.keySet()) {
                        value = nvp.get(key);
                        buf.append(value);
                    }
                }
            }
            // The trailing word boundary makes a match extend to the end of a run of word
            // characters, so "(\d+)" cannot stop partway through the digits.
            buf.append("\\b");
            return Pattern.compile(buf.toString(), Pattern.CASE_INSENSITIVE);
        } catch (VmNameTemplateException e) {
            // An unparseable template yields null instead of a pattern, so callers have to check
            // for it.
            return null;
        }
    }

    public LdapContext getLdapContext() throws ServiceUnavailableException, NamingException {
        return ldap.getLdapContext();
    }

    @Override
    public PendingOperationSet getPendingOperationSet() {
        return pendingOperationSet;
    }
    
    @Override
    public String getControllerId() {
        // The VC DN identifies this controller, not the GUID.
        return vcDn;
    }

    public String getName() {
        return vcGuid;
    }
    
    public String getShortName() {
        // Returns the same value as getName, the VC GUID.
        return getName();
    }

    @Override
    public void resubmitRequiredOperations() {
        // If the write lock is not obtained, nothing is resubmitted and resubmitTime keeps its old
        // value.
        if (! LockForWrite()) {
            return;
        }
        try {
            log.trace("Resubmitting required operations");

            // Swapping in a fresh list before the loop means anything added to requiredOperations
            // during the loop goes to the new list and is kept for the next round. It is not
            // iterated now.
            final List<PendingOperation> toRetry = requiredOperations;
            requiredOperations = new LinkedList<PendingOperation>();

            for (PendingOperation operation : toRetry) {
                log.debug("Resubmitting a required operation: " + operation);
                PendingOperation.resubmitRequest(operation);
            }
            log.trace("Finished resubmitting required operations");
            resubmitTime  = System.currentTimeMillis();
        } finally {
            ReleaseWriteLock();
        }
    }

    public String getVcDn() {
        return vcDn;
    }
    public String getVcUrl() {
        return vcUrl;
    }
    public String getVcUsername() {
        return vcUsername;
    }
    public String getVcPassword() {
        return vcPassword;
    }

    public boolean isParentsDisabled() {
        return parentsDisabled;
    }
    public boolean getInstantCloneDebugEnabled() {
        return instantCloneDebugEnabled;
    }

    public ServiceConnection25 getServiceConnection25() {
        return serviceConnection25;
    }

    public boolean isCbrcEnabled() {
        return cbrcEnable;
    }

    /**
     * Returns at once if already initialised. Otherwise it blocks until isInitialized() is true
     * and a notify on initialisedGate wakes it. Interrupts are swallowed, so the wait goes on.
     */
    public void waitTillReady() {
        if (isInitialized()) {
            return;
        }
        log.debug("waiting for VCD initialisation...");
        synchronized (initialisedGate) {
            while (!isInitialized()) {
                try {
                    // Re-checking in a loop guards against spurious wakeups.
                    initialisedGate.wait();
                } catch (InterruptedException e) {
                }
            }
        }
    }

    public long getGuestOsShutdownAgentTimeout() {
        return guestOsShutdownAgentTimeout;
    }

    protected long getGuestOsShutdownToolsTimeout() {
        return guestOsShutdownToolsTimeout;
    }

    protected boolean isGuestOsShutdownUsingTools() {
        return guestOsShutdownUseTools;
    }

    /**
     * Blank or unparseable input gives def. Surrounding whitespace is trimmed before parsing.
     */
    private static long getLongValue(String number, String description, long def) {
        if (! StringUtils.isBlank(number)) {
            try {
                return Long.parseLong(number.trim());
            } catch (NumberFormatException e) {
                log.warn("Cannot parse value for " + description + ": " + number);
                return def;
            }
        } else {
            return def;
        }
    }

    /**
     * Return a set of VMs ordered by scheduling priority. This is a TreeSet,
     * so the order should be from low to high.
     *
     * @param vms
     * @return TreeSet.
     */
    private static Set<VmInformation> sortBySchedulingPriority(Set<VmInformation> vms) {
        Set<VmInformation> sortedVms = new TreeSet<VmInformation>(new Comparator<VmInformation>() {

            @Override
            public int compare(VmInformation o1, VmInformation o2) {
                int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
                if (diff != 0) {
                    return diff;
                }

                //same SchedulingPriority return new element as bigger
                return 1;
            }
        });

        sortedVms.addAll(vms);
        return sortedVms;
    }

    /**
     * Return a Set of VMs sorted by Scheduling Priority first and then by the
     * number of existing Sessions. This is a TreeSet, so the order should be
     * from low to high.
     *
     * @param vms
     * @return TreeSet.
     */
    private static Set<VmInformation> sortBySchedulingPriorityAndSessions(Set<VmInformation> vms) {
        Set<VmInformation> sortedVms = new TreeSet<VmInformation>(new Comparator<VmInformation>() {

            @Override
            public int compare(VmInformation o1, VmInformation o2) {
                int diff = o1.getSchedulingPriority() - o2.getSchedulingPriority();
                if(diff != 0) {
                    return diff;
                }

                int totalSession1 = o1.getBrokeredSessions();
                int totalSession2 = o2.getBrokeredSessions();
                diff = totalSession1 - totalSession2;

                if(diff != 0) {
                    return diff;
                }

                // As above, never returning 0 keeps ties in the set, at the cost of lookups by
                // equality. The order is lowest priority value first, then fewest brokered
                // sessions.
                return 1;
            }
        });
        sortedVms.addAll(vms);
        return sortedVms;
    }

    /**
     * Perform initialisation of CBRC digest status for the VM.
     *
     * @param vmInfo The VmInformation to check
     * @param poolInfo The PoolInformation to check against
     */
    public void initCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo) {
        if (!Feature.CBRC.isSupported(this.featureSetVal)) {
            return;
        }
        if (vmInfo == null || poolInfo == null) {
            return;
        }
        if (! serviceConnection25.supportsCBRC()) {
            return;
        }
        // The status is reset and force is set, so the error delay and the already-configured
        // short-cuts are bypassed and configuration runs synchronously.
        vmInfo.resetCbrcStatus();
        checkCbrcDigestsConfiguration(vmInfo, poolInfo, false, true);
    }

    /**
     * Perform checks of CBRC configuration for the VM.
     * This will configure CBRC for the VM if its digests are not configured, or recompute them if they are not up-to-date.
     *
     * @param vmInfo The VmInformation to check
     * @param poolInfo The PoolInformation to check against
     * @param queryItem The VcVmQuery to act upon
     */
    private void checkCbrcDigests(VmInformation vmInfo, PoolInformation poolInfo, VcVmQuery queryItem) {
        if (!Feature.CBRC.isSupported(this.featureSetVal)) {
            return;
        }
        if (vmInfo == null || poolInfo == null) {
            return;
        }
        if (! serviceConnection25.supportsCBRC()) {
            return;
        }
        // VMs in transition are left alone until a later check.
        if (vmInfo.isInTransition()) {
            return;
        }

        // Configuration takes precedence. A recompute is only considered when nothing needed
        // configuring.
        if (checkCbrcDigestsConfiguration(vmInfo, poolInfo, true, false)) {
            // Action taken, but do not do any more
            return;
        }

        if (cbrcIsRefreshRequired(vmInfo, poolInfo, queryItem)) {
            RecomputeVmDigestsPO.start(this, poolInfo, vmInfo);
        }
    }

    /**
     * This field is static, so the once-a-day grey warning is shared by every driver instance
     * instead of being kept per VC.
     */
    private static long cbrcLastGreyWarningTime = 0;
    /**
     * Checks to see if we have exceeded the acceptable time interval for CBRC digest re-computation.
     * No recompute is requested for a VM whose status is grey.
     */
    private static boolean cbrcIsRefreshRequired(VmInformation vmInfo, PoolInformation poolInfo,
            VcVmQuery queryItem) {

        boolean required = cbrcAreDigestsOutOfDate(vmInfo, poolInfo);
        // A grey VM returns false even though its digests stay out of date, so it is re-checked
        // and skipped again on every later call while it stays grey.
        if (required && queryItem != null && queryItem.overallStatus == CachedVirtualMachine.Status.GREY) {
            // Digests need a refresh, but operation will fail for grey VM
            // Log it once a day just to let user know
            long now = System.currentTimeMillis();
            // 1000*60*60*24 = 86,400,000 ms, which still fits in an int.
            if (now - cbrcLastGreyWarningTime > 1000 * 60 * 60 * 24) {
                cbrcLastGreyWarningTime = now;
                log.warn("CBRC digests for one or more VMs are out-of-date, but recompute will not be attempted given current VM status: "
                        + queryItem.overallStatus);
            }
            if (log.isDebugEnabled()) {
                log.debug("CBRC digests for VM " + vmInfo.getVmPath()
                        + " are out-of-date, but recompute will not be attempted given current VM status: "
                        + queryItem.overallStatus);
            }
            return false;
        }
        return required;
    }

    /**
     * Checks if digests are considered out-of-date.
     */
    private static boolean cbrcAreDigestsOutOfDate(VmInformation vmInfo, PoolInformation poolInfo) {
        // Short-cut if we already know
        if (vmInfo.getCbrcStatus()==VmInformation.CBRC_STATUS.OUTOFDATE){
            return true;
        }
        // Only a CURRENT status is compared against the refresh interval.
        if(vmInfo.getCbrcStatus()!=VmInformation.CBRC_STATUS.CURRENT){
            return false;
        }
        // The time interval we wait before we (re)calculate the digests is defined on a per pool basis.
        long intervalMs = ((long)poolInfo.getCbrcCacheRefreshInterval()) * 60 * 1000;
        Date lastRefresh = vmInfo.getCbrcCacheRefreshLastTime();
        long nextRefresh = 0;
        // With no recorded refresh time, nextRefresh stays 0, so a CURRENT VM is reported out of
        // date at once.
        if (lastRefresh != null) {
            nextRefresh = lastRefresh.getTime() + intervalMs;
        }
        if (System.currentTimeMillis() > nextRefresh) {
            // Persisting OUTOFDATE lets later calls take the short-cut above without comparing
            // times again.
            vmInfo.updateCbrcStatusInLdap(VmInformation.CBRC_STATUS.OUTOFDATE, null);
            return true;
        }
        return false;
    }

    /**
     * Perform checks of CBRC digests for the VM.
     * Initiates configuration of CBRC digests for VM if required
     * Ignores those within a powered on state.
     *
     * @return true if some action was taken and caller should not process any more of the CBRC code.
     */
    private boolean checkCbrcDigestsConfiguration(VmInformation vmInfo, PoolInformation poolInfo, boolean async,
            boolean force) {

        // Short-cut it if in an error state
        if (VmInformation.CBRC_STATUS.ERROR == vmInfo.getCbrcStatus() && !force) {
            // Apply a delay until a re-check is attempted.
            long sinceError = System.currentTimeMillis() - vmInfo.getCbrcTimeOfError();
            // Returning true tells the caller to skip all further CBRC work for this VM until the
            // delay has passed. force bypasses this delay.
            if (sinceError < cbrcOnErrorCheckDelay) {
                if (log.isTraceEnabled()) {
                    log.trace("Not checking CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's in error. " +
                            "Delay until next check: " + (cbrcOnErrorCheckDelay - sinceError) + " ms.");
                }
                return true;
            }
        }

        // The map is empty when the VM is no longer in the cache, and it omits disks that are no
        // longer in the cache.
        Map<Integer,String> diskMap = getAllDiskKeys(vmInfo);
        Set<Integer> allDiskKeys = diskMap.keySet();

        // Make sure that the target configuration represents a valid state (pool enabled/disabled and driver)
        if (! poolInfo.isCbrcEnabled() || ! cbrcEnable) {
            // Reduce the CBRC disk target to nothing
            if (vmInfo.isCbrcDisabled() && !force) {
                return true;
            }

            // For safety, we only attempt configuration of digests when VM is off.
            if (vmInfo.isPoweredOn()) {
                if (log.isTraceEnabled()) {
                    log.trace("Unable to disable CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's powered on.");
                }
                return true;
            }

            Set<Integer> disksEnabled = null;
            // Disabling targets every disk the cache knows about, with nothing to enable.
            Set<Integer> disksDisabled = allDiskKeys;

            // async hands the work to a pending operation; otherwise configureDigests runs on this
            // thread.
            if (async) {
                ConfigureVmDigestsPO.start
                    (this, poolInfo, vmInfo, disksEnabled, disksDisabled);
            } else {
                configureDigests(vmInfo, disksEnabled, disksDisabled);
            }
            return true;
        }
        else {
            Set<Integer> disksDisabled = null;
            Set<Integer> disksEnabled = allDiskKeys;

            // Enable CBRC for all disks (unless already configured)
            if (! force && disksEnabled.equals(vmInfo.getCbrcCachedDisks())) {
                // false is the only outcome that lets the caller go on to the refresh check.
                return false;
            }

            // For safety, we only attempt configuration of digests when VM is off.
            if (vmInfo.isPoweredOn()) {
                if (log.isTraceEnabled()) {
                    log.trace("Unable to configure CBRC digests for VM " + vmInfo.getVmPath()+
                            " while it's powered on.");
                }
                return true;
            }

            if (async) {
                ConfigureVmDigestsPO.start
                    (this, poolInfo, vmInfo, disksEnabled, disksDisabled);
            } else {
                configureDigests(vmInfo, disksEnabled, disksDisabled);
            }
            return true;
        }
    }

    /**
     * Returns a map of all virtual disk keys of the virtual machine to their file names.
     * Disks or VMs no longer in the cache are left out.
     */
    private Map<Integer,String> getAllDiskKeys(VmInformation vmInfo) {
        Map<Integer,String> diskKeys = new HashMap<Integer,String>();
        try {
            CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, vmInfo.getMoid());
            List<String> vdIds = vm.getVirtualDiskIds();

            if (vdIds != null) {
                for(String vdId : vdIds) {
                    try {
                        CachedVirtualDisk vd = CachedVirtualDisk.get(vcGuid, vdId);
                        diskKeys.put(vd.getKey(), vd.getFileName());
                    } catch (NotInCacheException e) {
                        if (log.isDebugEnabled()) {
                            log.debug("getAllDiskKeys: VCCache reports that VirtualDisk no longer exists: " + vdId);
                        }
                    }
                }
            }
            else {
                if (log.isDebugEnabled()) {
                    log.debug("Recieved 'null' Virtual Disk IDs for VM: " + vm.getMoid());
                }
            }
            return diskKeys;
        } catch (NotInCacheException e) {
            if (log.isDebugEnabled()) {
                log.debug("getAllDiskKeys: VCCache reports that VM no longer exists: " + vmInfo.getMoid());
            }
            return diskKeys;
        }
    }

    /**
     * One instance collects results from both the enable and the disable passes of
     * configureDigests, so error and incomplete reflect both passes.
     */
    private static class CbrcResult {
        private boolean error = false;
        private boolean incomplete = false;
        private Set<Integer> actualDisksEnabled;
        private Set<Integer> actualDisksDisabled;
    }

    /**
     * Configure the CBRC disk digests for a VM.
     * Handles errors, specifically those that may occur if the VM is in
     * a state (powered on) that is not configurable. It just logs that non-fatal
     * errors have occurred for the attempted disks.
     * Does not attempt recovery on fatal exceptions.
     */
    public void configureDigests(VmInformation vmInfo, Set<Integer> targetDisksEnabled, Set<Integer> targetDisksDisabled) {
        String vmPath = vmInfo.getVmPath();
        String moid = vmInfo.getMoid();

        PoolInformation poolInfo = vmInfo.getPoolInformation();
        String pool = (poolInfo==null)?"unknown":poolInfo.getName();

        if (log.isDebugEnabled()) {
            log.debug("Pool " + pool
                    + "::Configuring VM CBRC disk digests " + vmPath + ", to enable=" + targetDisksEnabled
                    + ", to disable=" + targetDisksDisabled);
        }

        try {
            VmController25 vm = new VmController25(moid, vmPath, getServiceConnection());
            CbrcResult overallResult = new CbrcResult();
            // Null or empty target sets make no VC call. The enable pass always runs before the
            // disable pass.
            if (targetDisksEnabled!=null && !targetDisksEnabled.isEmpty()) {
                List<CbrcDigestConfigureResult> results = vm.configureDigests(VCUtils.toIntArray(targetDisksEnabled), true);
                cbrcProcessResults(pool, vm, results, true, overallResult);
            }
            if (targetDisksDisabled!=null && !targetDisksDisabled.isEmpty()) {
                List<CbrcDigestConfigureResult> results = vm.configureDigests(VCUtils.toIntArray(targetDisksDisabled), false);
                cbrcProcessResults(pool, vm, results, false, overallResult);
            }
            // LDAP is updated with the targets and the actual results even when error or
            // incomplete is set.
            vmInfo.updateCbrcStatusInLdap(targetDisksEnabled, targetDisksDisabled,
                    overallResult.actualDisksEnabled, overallResult.actualDisksDisabled,
                    overallResult.error, overallResult.incomplete);

        } catch (Exception e) {
            // Any exception skips the LDAP update, leaving the stored CBRC status unchanged. Only
            // the message is logged, not the stack trace.
            log.error("Problem configuring CBRC digests for VM " + vmPath + ": " + e);
        }
    }

    private static void cbrcProcessResults(String pool, VmController25 vm,
            List<CbrcDigestConfigureResult> results, boolean enable, CbrcResult overallResult)
            throws NotSupportedFaultMsg, VmException25, RuntimeFaultFaultMsg {

        for(CbrcDigestConfigureResult result : results) {
            LocalizedMethodFault lmf = result.getFault();
            // -1 marks a result without a spec. It is still used for logging and for the digest
            // query below.
            int diskKey = -1;
            if (result.getSpec()!=null){
                // Guard against a missing spec.
                diskKey = result.getSpec().getDeviceKey();
            }


            if (lmf == null) {
                if (log.isDebugEnabled()) {
                    log.debug("Pool " + pool
                            + "::Successfully configured CBRC digest for VM:" + vm.getVmPath()
                            + ", disk:" + diskKey);
                }
                cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                continue;
            }

            // Some fault occurred, handle it by type.
            MethodFault mf = lmf.getFault();
            // A VM in an invalid power state is only logged; it sets neither error nor incomplete.
            if (mf instanceof InvalidPowerState) {
                // VM is on, it failed, but there's nothing we can do

                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
            } else
            if (mf instanceof CbrcVmdkLockFailure) {
                // Disk is locked, it failed, but there's nothing we can do
                log.debug("Pool " + pool
                        + "::Currently unable to configure CBRC digest for VM:" + vm.getVmPath()
                        + ", disk:" + diskKey
                        + " - " + mf.getClass().getSimpleName()
                        + "(" + lmf.getLocalizedMessage() + ")");
                // A locked disk counts as incomplete, not as an error.
                overallResult.incomplete = true;
            } else
            if (mf instanceof InvalidState) {
                // This might be a case where the disk is in the state we're attempting to achieve
                // In this case, just do a digest query to see where the state stands.
                List<CbrcDigestInfoResult> infoResults = vm.queryDigestInfo(new int[]{diskKey});
                // Only the first result is read, since the query asks about a single disk.
                CbrcDigestInfoResult infoResult = infoResults.get(0);

                // When enabling, a query without a fault is taken as the disk already being in the
                // wanted state. When disabling, a query fault is taken that way instead.
                if (enable && infoResult.getFault()==null) {
                    cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + pool
                                + "::Already enabled while configuring CBRC digest for VM:" + vm.getVmPath()
                                + ", disk:" + diskKey
                                + " - " + mf.getClass().getSimpleName()
                                + "(" + lmf.getLocalizedMessage() + ")");
                    }
                }
                else if (!enable && infoResult.getFault()!=null) {
                    cbrcOnSuccessfulConfigure(diskKey, enable, overallResult);
                    if (log.isDebugEnabled()) {
                        log.debug("Pool " + pool
                                + "::Already disabled while configuring CBRC digest for VM:" + vm.getVmPath()
                                + ", disk:" + diskKey
                                + " - " + mf.getClass().getSimpleName()
                                + "(" + lmf.getLocalizedMessage() + ")");
                    }
                }
                else {
                    // It really does seem to be in an invalid state (i.e. we cannot achieve state we want).

                    cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
                    // The wanted state could not be confirmed, so this counts as an error.
                    overallResult.error = true;
                }
            } else
            if (mf instanceof NotSupported) {
                // The CBRC feature is not supported by the host

                log.warn("Pool " + pool
                        + "::Host does not support CBRC digests, VM:" + vm.getVmPath());
                // A host without CBRC support marks the whole result as an error.
                overallResult.error = true;
            } else
            if (mf instanceof DeviceNotFound) {
                // Maybe there are no disks...
                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
            } else {
                // Not certain what error occurred here so log it
                cbrcLogProblemConfiguring(pool, vm.getVmPath(), lmf, diskKey);
                overallResult.error = true;
            }
        }
    }

}
