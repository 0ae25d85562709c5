package com.vmware.vdi.viewdbchk.command;

import com.vmware.sviservice.SviService;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.viewdbchk.Messages;
import com.vmware.vdi.viewdbchk.ViewDbLog;
import com.vmware.vdi.viewdbchk.desktop.MiniDesktopTracker;
import com.vmware.vdi.viewdbchk.desktop.MiniPoolInformation;
import com.vmware.vdi.viewdbchk.desktop.MiniVCDriver;
import com.vmware.vdi.viewdbchk.desktop.MiniVmInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * Provides common routines for dealing with pools that are shared by
 * several commands.
 */
public class PoolHelper {

    /**
     * Shared by the static helpers and the instances, so all output goes through the same
     * indentation state.
     */
    protected static final ViewDbLog log = ViewDbLog.getInstance();

    private final ViewDbCmd cmd;
    private final MiniPoolInformation poolInfo;
    /**
     * Set only by promptDisablePool and read by promptEnablePool, so the disable prompt must run
     * first. Otherwise the pool counts as enabled before and the enable prompt is always shown.
     */
    private boolean poolWasDisabled = false;

    /**
     * Test that the given machine name matches the configured naming pattern
     * for the pool.
     * @param vmNamePrefix The VM name pattern of the pool itself.
     * @param vmName The machine name to be matched against the pattern.
     * @return True if the machine name matches the naming pattern; otherwise,
     * false.
     */
    public static boolean machineMatchesPoolNamingPattern(
                String vmNamePrefix, String vmName) {

        Pattern vmPrefixPattern = VirtualCenterDriver
                .getVmPrefixPattern(vmNamePrefix);
        Matcher matcher = vmPrefixPattern.matcher(vmName);

        // find() succeeds when the pattern matches any part of vmName, not necessarily the whole
        // name, unless the pattern itself is anchored.
        return matcher.find();
    }

    /**
     * Find the pool information given the desktop name (pool name in our world)
     * and ensure that the machine is associated with the pool, if the machine
     * information is given. The pool must be VC provisioned and, unless it is
     * an on request pool, the machine name must match its naming pattern.
     *
     * @param desktop pool name
     * @param machine machine name
     * @param vmInfo information object for the machine, may be null.
     * @return the pool information, or null if it was not found or a check
     * failed.
     * @throws Exception
     */
    public static MiniPoolInformation findPoolInformation(
            String desktop, String machine, MiniVmInformation vmInfo)
                throws Exception {

        MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
        MiniPoolInformation poolInfo = null;

        log.printMessage(Messages.MsgCheckingDesktopPool, desktop);

        // The indent is restored when this block exits, including on the early returns below.
        try (ViewDbLog.Indent indent = log.indent()) {
            try {
                poolInfo = tracker.getPoolByName(desktop);
                if (poolInfo != null) {
                    // Without machine information the pool membership check is skipped and only
                    // the pool-level checks apply.
                    if (vmInfo != null) {
                        MiniPoolInformation vmPoolInfo =
                                tracker.getPoolInformation(vmInfo.getPoolDn());
                        if (vmPoolInfo == null) {
                            log.printMessage(
                                    Messages.ErrFailedToFindPool,
                                    vmInfo.getPoolDn());
                            return null;
                        }

                        // Both pools are compared by normalized DN, not by object identity.
                        if (!vmPoolInfo.getNormalizedItemDn().
                                equals(poolInfo.getNormalizedItemDn())) {

                            log.printMessage(Messages.ErrMachineNotFromPool,
                                    machine, desktop);
                            return null;
                        }
                    }

                    if (!poolInfo.getPoolType().isVcProvisioned()) {
                        log.printMessage(Messages.ErrOnlyVcProvisionedPoolsSupported,
                                desktop);
                        return null;
                    }

                    //
                    // The naming pattern is not checked for on request pools.
                    //
                    if (!poolInfo.getPoolType().isOnRequest()) {
                        boolean match =  machineMatchesPoolNamingPattern(
                                poolInfo.getVmNamePrefix(), machine);
                        if (!match) {
                            log.printMessage(Messages.ErrMachineDoesNotMatchPoolNamingPattern,
                                    machine, desktop);
                            return null;
                        }
                    }

                    log.LogPoolInfo(poolInfo);
                }
                else {
                    log.printMessage(Messages.ErrFailedToFindPool, desktop);
                }
            }
            catch (Exception ex) {
                // Exceptions are logged and not rethrown. The method then returns null.
                log.printMessage(Messages.ErrException, ex.getLocalizedMessage());
                poolInfo = null;
            }
        }

        return poolInfo;
    }

    /**
     * Package-private; the pool given here is the one the instance prompts for and changes.
     */
    PoolHelper(ViewDbCmd cmd, MiniPoolInformation poolInfo) {
        this.cmd = cmd;
        this.poolInfo = poolInfo;
    }

    /**
     * Prompt the user whether to remove the machine, unless forced, and
     * remove it if confirmed.
     * @param desktop desktop name
     * @param machine machine name
     * @return true if the machine removal was performed; otherwise, false.
     * @throws Exception
     */
    public boolean promptRemoveMachine(
            String desktop, String machine)
            throws Exception {

        boolean removeMachine;

        if (cmd.optValueForce) {
            removeMachine = true;
        }
        else {
            removeMachine = log.confirmAction(
                    "com.vmware.vdi.viewdbchk.MessageBundle",
                    Messages.PromptRemoveMachine,
                    Messages.ActionYes,
                    machine);
        }

        if (removeMachine) {
            // Removal runs only when forced or confirmed. The result reports that decision, not
            // the outcome, since removeSingleMachine always returns 0.
            removeSingleMachine(desktop, machine);
        }

        return removeMachine;
    }

    /**
     * Prompts only when provisioning is off or a provisioning error is recorded.
     * enableProvisioning is also called with false when the user declines.
     */
    public void promptEnableProvisioning() throws Exception {
        if (!poolInfo.isProvisioningEnabled() ||
                !StringUtils.isBlank(poolInfo.getProvisioningError())) {
            boolean enable;
            if (cmd.optValueForce) {
                enable = true;
            }
            else {
                enable = log.confirmAction(
                    "com.vmware.vdi.viewdbchk.MessageBundle",
                    Messages.PromptEnableProvisioning,
                    Messages.ActionYes,
                    poolInfo.getName());
            }
            poolInfo.enableProvisioning(enable);
        }
    }

    /**
     * Prompt the user whether re-enable the desktop pool after performing an
     * operation on it.
     * @param modified if the pool was modified; the prompt is then shown even
     * when the pool was already disabled before.
     * @throws Exception
     */
    public void promptEnablePool(boolean modified) throws Exception {
        // A pool that was already disabled before the operation is left alone unless it was
        // modified. Declining keeps it disabled by passing true to disableDesktopAndPool.
        if (!poolWasDisabled || modified) {
            boolean enable;
            if (cmd.optValueForce) {
                enable = true;
            }
            else {
                enable = log.confirmAction(
                    "com.vmware.vdi.viewdbchk.MessageBundle",
                    Messages.PromptEnableDesktopPool,
                    Messages.ActionYes,
                    poolInfo.getName());
            }
            poolInfo.disableDesktopAndPool(!enable);
        }
    }

    /**
     * Prompt the user whether to disable the desktop pool and if so do it.
     * @return true if the prompt was accepted and the operation continues.
     * @throws Exception
     */
    public boolean promptDisablePool() throws Exception {
        // Starts true so that a pool that is already disabled lets the operation continue without
        // a prompt.
        boolean disable = true;

        // Records the state before any change, for promptEnablePool.
        poolWasDisabled = poolInfo.isDisabled();
        if (!poolWasDisabled) {
            if (cmd.optValueForce) {
                disable = true;
            }
            else {
                disable = log.confirmAction(
                    "com.vmware.vdi.viewdbchk.MessageBundle",
                    Messages.PromptDisableDesktopPool,
                    Messages.ActionYes,
                    poolInfo.getName());
            }
            if (disable) {
                poolInfo.disableDesktopAndPool(true);
            }
        }

        return disable;
    }

    /**
     * Removes the machine with the specified name from the specified desktop.
     * @param desktop name of the desktop
     * @param machine name of the machine
     * @return always 0.
     * @throws Exception
     */
    public int removeSingleMachine(String desktop, String machine)
        throws Exception {

        MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
        MiniVmInformation vmInfo = tracker.getMachineInfoByName(machine);
        // Stays true, so the by-name fallback below runs, when the LDAP data is missing or
        // incomplete, the pool is not found, or an SVI clone id is absent. It also stays true when
        // removeMachine reports that it is still needed.
        boolean fDeleteByName = true;

        if (vmInfo == null) {
            log.printMessage(Messages.MsgLDAPDataNotFound, machine);
        }
        else if (StringUtils.isEmpty(vmInfo.getPoolDn()) ||
                StringUtils.isEmpty(vmInfo.getMoid()) ||
                StringUtils.isEmpty(vmInfo.getVmPath())) {

            log.printMessage(Messages.MsgLDAPDataIncomplete, machine);
        }
        else {
            // This local shadows the field. The pool is found through the machine's own pool DN,
            // not through the desktop name given.
            MiniPoolInformation poolInfo = tracker.getPoolInformation(vmInfo.getPoolDn());
            if (poolInfo == null) {
                log.printMessage(Messages.ErrFailedToFindPool, desktop);
            }
            else if (poolInfo.getPoolType().isSviProvisioned() &&
                    vmInfo.getSviCloneId() == null) {
                log.printMessage(Messages.MsgLDAPDataIncomplete, machine);
            }
            else {
                MachineHelper helper = new MachineHelper(cmd, poolInfo, vmInfo);
                fDeleteByName = helper.removeMachine();
            }
        }

        if (fDeleteByName) {
            // The fallback looks the pool up by the desktop name passed in, which may differ from
            // the machine's recorded pool.
            MiniPoolInformation poolInfo = tracker.getPoolByName(desktop);

            log.printMessage(Messages.MsgRemovingByName);

            if (poolInfo == null) {
                log.printMessage(Messages.ErrFailedToFindPool, desktop);
            }
            else {
                // No separator is added, so the folder value must already end with one. For
                // example, "/DC/vm/Pool/" and "vm-01" give "/DC/vm/Pool/vm-01".
                String vmPath = poolInfo.getVmFolder() + machine;

                // vmInfo may be null here when no LDAP data was found.
                MachineHelper helper = new MachineHelper(cmd, poolInfo, vmInfo);
                helper.removeMachineByName(vmPath, machine);
            }
        }

        return 0;
    }

    /**
     * Get dataset describing which machines for which pools are missing or
     * have error statuses.
     * @return map from pool DN to the machines in error for that pool
     * @throws Exception
     */
    public static HashMap<String, List<MiniVmInformation>> getErrorMachines()
            throws Exception {

        // Machines whose pool cannot be found are logged and left out of the map.
        MiniDesktopTracker tracker = MiniDesktopTracker.getInstance();
        HashMap<String, List<MiniVmInformation>> errorMachineMap = new HashMap<>();
        int machineErrors = 0;

        log.printMessage(Messages.MsgCheckingForMachineErrors);

        try (ViewDbLog.Indent indent = log.indent()) {
            try {
                List<MiniVmInformation> machineList = tracker.getAllMachines();

                for (MiniVmInformation vmInfo : machineList) {
                    String poolDn = vmInfo.getPoolDn();

                    MiniPoolInformation poolInfo = tracker.getPoolInformation(poolDn);
                    if (poolInfo == null) {
                        log.printMessage(Messages.ErrFailedToFindPool, poolDn);
                    }
                    else {
                        boolean missing = false;

                        MiniVCDriver vcDriver = poolInfo.getDriver();
                        // The moid set is fetched again for every machine, even for machines of
                        // the same pool.
                        Set<String> moids = vcDriver.getAllVmMoids();

                        VM.VmState state = vmInfo.getVmState();

                        // A machine without a moid is never counted as missing; only its state can
                        // put it in the map.
                        if (StringUtils.isNotEmpty(vmInfo.getMoid())) {
                            missing = !moids.contains(vmInfo.getMoid());
                        }

                        if (missing ||
                                state == VM.VmState.CLONINGERROR ||
                                state == VM.VmState.ERROR) {

                            List<MiniVmInformation> poolErrorVms =
                                    errorMachineMap.get(poolDn);

                            // Lists are created lazily, so only pools with at least one machine in
                            // error get a key.
                            if (poolErrorVms == null) {
                                poolErrorVms = new ArrayList<>();
                                errorMachineMap.put(poolDn, poolErrorVms);
                            }

                            // Records whether the machine is in the map because it is missing or
                            // only because of its state.
                            vmInfo.setMissing(missing);
                            poolErrorVms.add(vmInfo);
                            machineErrors++;
                        }
                    }
                }
                // Reports the number of machines in error and the number of pools affected.
                log.printMessage(Messages.MsgMachineErrorCount,
                        machineErrors, errorMachineMap.size());
            }
            catch (Exception ex) {
                log.printMessage(Messages.ErrException, ex.getLocalizedMessage());
            }
        }
        // After an exception the map holds only the machines collected before it.
        return errorMachineMap;
    }

    /**
     * Check if the pool has connectivity: SVI provisioned pools need a working
     * SVI service, and all pools need a service connection to the vCenter.
     * @return true if a working connection was found; otherwise, false.
     */
    public boolean checkConnectivity() {
        // Checks SVI service first for SVI pools. The service connection is checked only when that
        // passed, and any exception yields false.
        boolean ok = true;
        MiniVCDriver vcDriver = poolInfo.getDriver();

        log.printMessage(Messages.MsgCheckingConnectivity);

        try (ViewDbLog.Indent indent = log.indent()) {
            try {
                if (poolInfo.getPoolType().isSviProvisioned()) {
                    SviService sviService = vcDriver.getSviService();
                    if (sviService == null) {
                        ok = false;
                    }
                }

                if (ok) {
                    ServiceConnection25 serviceConnection = vcDriver.getServiceConnection();
                    if (serviceConnection == null) {
                        ok = false;
                    }
                }
            }
            catch (Exception ex) {
                log.printMessage(Messages.ErrException, ex.getLocalizedMessage());
                ok = false;
            }
        }

        return ok;
    }
}
