package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.commonutils.GraphicsMemoryUtil;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vim25.ArrayOfCbrcDigestConfigureResult;
import com.vmware.vim25.ArrayOfCbrcDigestRecomputeResult;
import com.vmware.vim25.ArrayOfGuestDiskInfo;
import com.vmware.vim25.ArrayOfManagedObjectReference;
import com.vmware.vim25.ArrayOfVirtualDevice;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExDiskLayout;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.ArrayOfVirtualMachineFileLayoutExSnapshotLayout;
import com.vmware.vim25.ArrayOfVirtualMachineSnapshotTree;
import com.vmware.vim25.CbrcDeviceSpec;
import com.vmware.vim25.CbrcDigestConfigureResult;
import com.vmware.vim25.CbrcDigestInfoResult;
import com.vmware.vim25.CbrcDigestRecomputeResult;
import com.vmware.vim25.CustomizationFixedName;
import com.vmware.vim25.CustomizationIdentification;
import com.vmware.vim25.CustomizationIdentitySettings;
import com.vmware.vim25.CustomizationSpec;
import com.vmware.vim25.CustomizationSpecItem;
import com.vmware.vim25.CustomizationSysprep;
import com.vmware.vim25.CustomizationUserData;
import com.vmware.vim25.DistributedVirtualSwitchPortConnection;
import com.vmware.vim25.DynamicProperty;
import com.vmware.vim25.GuestDiskInfo;
import com.vmware.vim25.InsufficientGraphicsResourcesFault;
import com.vmware.vim25.InvalidArgument;
import com.vmware.vim25.InvalidPowerState;
import com.vmware.vim25.InvalidProperty;
import com.vmware.vim25.InvalidRequest;
import com.vmware.vim25.InvalidState;
import com.vmware.vim25.ManagedObjectNotFound;
import com.vmware.vim25.ManagedObjectReference;
import com.vmware.vim25.MethodFault;
import com.vmware.vim25.NoActiveHostInCluster;
import com.vmware.vim25.NotSupported;
import com.vmware.vim25.ObjectContent;
import com.vmware.vim25.ObjectSpec;
import com.vmware.vim25.ObjectUpdate;
import com.vmware.vim25.OptionValue;
import com.vmware.vim25.PropertyChange;
import com.vmware.vim25.PropertyFilterSpec;
import com.vmware.vim25.PropertySpec;
import com.vmware.vim25.SelectionSpec;
import com.vmware.vim25.SystemError;
import com.vmware.vim25.TaskInProgress;
import com.vmware.vim25.TaskInfoState;
import com.vmware.vim25.ToolsUnavailable;
import com.vmware.vim25.TraversalSpec;
import com.vmware.vim25.VimFault;
import com.vmware.vim25.VirtualDevice;
import com.vmware.vim25.VirtualDeviceBackingInfo;
import com.vmware.vim25.VirtualDeviceConfigSpec;
import com.vmware.vim25.VirtualDeviceConfigSpecOperation;
import com.vmware.vim25.VirtualDeviceFileBackingInfo;
import com.vmware.vim25.VirtualDisk;
import com.vmware.vim25.VirtualDiskFlatVer2BackingInfo;
import com.vmware.vim25.VirtualEthernetCard;
import com.vmware.vim25.VirtualEthernetCardDistributedVirtualPortBackingInfo;
import com.vmware.vim25.VirtualEthernetCardNetworkBackingInfo;
import com.vmware.vim25.VirtualMachineCloneSpec;
import com.vmware.vim25.VirtualMachineConfigInfo;
import com.vmware.vim25.VirtualMachineConfigSpec;
import com.vmware.vim25.VirtualMachineDefinedProfileSpec;
import com.vmware.vim25.VirtualMachineEmptyProfileSpec;
import com.vmware.vim25.VirtualMachineFileLayoutDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskLayout;
import com.vmware.vim25.VirtualMachineFileLayoutExDiskUnit;
import com.vmware.vim25.VirtualMachineFileLayoutExFileInfo;
import com.vmware.vim25.VirtualMachineFileLayoutExSnapshotLayout;
import com.vmware.vim25.VirtualMachinePowerState;
import com.vmware.vim25.VirtualMachineProfileSpec;
import com.vmware.vim25.VirtualMachineRelocateSpec;
import com.vmware.vim25.VirtualMachineRelocateSpecDiskLocator;
import com.vmware.vim25.VirtualMachineSnapshotTree;
import com.vmware.vim25.VirtualMachineToolsRunningStatus;
import com.vmware.vim25.VirtualMachineVideoCard;
import com.vmware.vim25.VmConfigFault;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Controls one VM through a ServiceConnection25: power changes with retries, snapshots, cloning,
 * customization, and disk, video and network reconfiguration. The cached powerState is refreshed
 * only by isVmBusy or an ObjectUpdate passed to doVmStateUpdate. The retry settings are static and
 * shared by every instance.
 */
public class VmController25 {
    private static final Logger log = Logger.getLogger(VmController25.class);
    private static boolean initialized = false;
    private final String vmPath;
    private final String moid;
    private ManagedObjectReference vmRef;
    private String powerState;

    /**
     * The enum constant's text, compared with the value of guest.toolsRunningStatus.
     */
    static final String GUEST_TOOLS_RUNNING = VirtualMachineToolsRunningStatus.guestToolsRunning.toString();

    public static final String NVP_CS_VM_MAX_POWER_ON_RETRY_COUNT = "cs-vmmaxpoweronretrycount";
    public static final String NVP_CS_VM_POWER_ON_RETRY_INTERVAL = "cs-vmpoweronretryinterval";
    public static final String NVP_CS_VM_MAX_POWER_OFF_RETRY_COUNT = "cs-vmmaxpoweroffretrycount";
    public static final String NVP_CS_VM_POWER_OFF_RETRY_INTERVAL = "cs-vmpoweroffretryinterval";

    /**
     * Power-on: up to 8 attempts, 5 seconds apart. Power-off: up to 16 retries after the first
     * failure, 10 seconds apart. The volatile fields hold the current values, which all
     * controllers share.
     */
    private final static int DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT = 8;
    private static volatile int vmMaxPowerOnRetryCount = DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT;
    private final static int DEFAULT_VM_POWER_ON_RETRY_INTERVAL = 5;
    private static volatile int vmPowerOnRetryInterval = DEFAULT_VM_POWER_ON_RETRY_INTERVAL;
    private final static int DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT = 16;
    private static volatile int vmMaxPowerOffRetryCount = DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT;
    private final static int DEFAULT_VM_POWER_OFF_RETRY_INTERVAL = 10;
    private static volatile int vmPowerOffRetryInterval = DEFAULT_VM_POWER_OFF_RETRY_INTERVAL;

    private final ServiceConnection25 serviceConnection;

    private void initializeParameters() {
        if (!initialized) {
            initialized = true;
        }
    }

    /**
     * The canonical constructor.
     * 
     * @param vmPath The VM's inventory path.
     * @param moid The VMs's moid
     * @param serviceConnection The serviceConnection manages the connection to the VC host.
     */
    public VmController25(final String moid, final String vmPath, final ServiceConnection25 serviceConnection)
            throws VmException25 {
        this.vmPath = vmPath;
        this.moid = moid;
        this.serviceConnection = serviceConnection;
        init();
    }

    /**
     * @param vmPath The VM's inventory path.
     * @param serviceConnection The serviceConnection manages the connection to the VC host.
     */
    public VmController25(final String vmPath, final ServiceConnection25 serviceConnection)
            throws VmException25 {
        this.vmPath = vmPath;
        this.moid = null;
        this.serviceConnection = serviceConnection;
        init();
    }

    /**
     * A VmController without a VM path or moid.
     * 
     * @param serviceConnection The serviceConnection manages the connection to the VC host.
     */
    public VmController25(final ServiceConnection25 serviceConnection) {
        // vmRef and vmPath stay null here, so only methods that use neither work on this instance.
        this.vmPath = null;
        this.moid = null;
        this.serviceConnection = serviceConnection;
    }

    public ManagedObjectReference getReference() {
        return vmRef;
    }

    public String getVmPath() {
        return vmPath;
    }

    /**
     * Resolves vmRef and fails with NotFound instead of leaving it null. A given moid is taken to
     * be a VirtualMachine and only probed by reading its name; without a moid, the VM is looked up
     * by inventory path.
     */
    private void init() throws VmException25 {
        initializeParameters();

        String source = null;
        if (moid != null) {
            source = moid;
            ManagedObjectReference moRef = new ManagedObjectReference();
            moRef.set_value(moid);
            moRef.setType("VirtualMachine");
            TaggedManagedObjectReference taggedMoRef = new TaggedManagedObjectReference(moRef);
            taggedMoRef.setInventoryPath(vmPath);
            vmRef = taggedMoRef;
            try {
                validateManagedObject(vmRef);
            }
            catch (ManagedObjectNotFound e) {
                vmRef = null;
            }
        }
        else {
            source = vmPath;
            vmRef = serviceConnection.findManagedObject(vmPath);
        }

        if (vmRef == null) {
            throw new VmException25.NotFound("VM not found: " + source);
        }
    }

    /**
     * Reading the name serves as an existence check. ManagedObjectNotFound propagates to init,
     * while InvalidProperty is only logged and the object counts as found.
     */
    private void validateManagedObject(final ManagedObjectReference vmRef) throws ManagedObjectNotFound,
            VmException25 {
        if (vmRef == null) {
            throw new ManagedObjectNotFound();
        }

        try {
            serviceConnection.getProperty(vmRef, "name");
        }
        catch (InvalidProperty e) {
            log.warn("Could not request name of VM: " + vmRef.toString() + ": " + e, e);
        }
    }

    /**
     * Suspend the VM, no matter what state it is in, as long as it is not busy.
     * 
     * @throws VmException25
     */
    public void suspend() throws VmException25 {
        doStartStop(false, "suspended", null);
    }

    /**
     * Power off the VM, no matter what state it is in, as long as it is not busy.
     * 
     * @param wait Do not return until the shutdown is complete.
     * @throws VmException25
     */
    public void powerOff(final boolean wait) throws VmException25 {
        doStartStop(wait, "poweredOff", null);
    }

    /**
     * If VM is suspended, resume it. If VM is on (suspended or not), return true (OK to shutdown)
     * otherwise return false (no need to shutdown.
     * 
     * @throws VmException25
     */
    public boolean prepareForGracefulShutdown() {
        // Also returns true when the power state could not be read, since neither check then
        // matches. A failed busy check or resume returns false.
        try {
            // must wait
            isVmBusy(true);

            if (isInState("poweredOff")) {
                return false;
            }

            if (isInState("suspended")) {
                log.debug("VM is suspended, will resume than shutdown");
                startVm(true);
            }
            return true;
        }
        catch (VmException25 e) {
            // nothing to do
        }
        return false;
    }

    /**
     * Wait for the VM to get in poweredOff state
     * 
     * @param timeout Time to wait, in milliseconds
     * @throws InterruptedException
     * @throws VmException25
     */
    private boolean waitForShutdown(final long timeout) throws InterruptedException, VmException25 {
        // Polls every 5 seconds, sleeping before each check, while i * 5000 is below timeout. A
        // timeout of 60000 gives 12 polls and 60 seconds. A timeout of 1 still gives one poll
        // after 5 seconds. Zero or less returns false at once without any check.
        final long polling_interval = 5000L;
        if (log.isTraceEnabled()) {
            log.trace("waitForShutdown - wait for " + timeout + " milliseconds, poll interval " + polling_interval);
        }
        for (int i = 0; (i * polling_interval) < timeout; i++) {
            Thread.sleep(polling_interval);
            // this must wait, so VM is in poweredOff state when returning
            isVmBusy(true);
            if (isInState("poweredOff")) {
                log.debug("waitForShutdown completed");
                return true;
            }
            log.trace("waitForShutdown poll, VM not powered off yet");
        }
        log.debug("waitForShutdown timed out");
        return false;
    }

    /**
     * Shut down the guest through the VM tools, unless the VM is suspended. Return true if the VM
     * is turned off after this call. False otherwise.
     */
    public boolean shutdownGuest(final long timeout) throws InterruptedException {
        // True only when the VM ends up off, either already or within timeout. A suspended VM
        // returns false without any guest shutdown request. Other failures are logged and give
        // false, but an interrupt propagates.
        try {
            // must wait
            isVmBusy(true);

            if (isInState("poweredOff")) {
                log.debug("shutdownGuest: VM is already powered off");
                return true;
            }

            if (isInState("suspended")) {
                log.debug("shutdownGuest: VM is suspended, abort");
                return false;
            }

            serviceConnection.shutdownGuest(vmRef);
            return waitForShutdown(timeout);
        }
        catch (InterruptedException e) {
            throw e;
        }
        catch (Exception e) {
            log.debug("Failed to complete graceful shutdown", e);
        }
        return false;
    }

    /**
     * Shutdown method that will attempt a graceful shutdown when a grace time is provided. It will
     * cause caller to wait when grace period is used.
     * 
     * @param gracePeriod How long to wait for the VM to shutdown gracefully, before stopping it; in
     *            milliseconds
     * @param tryVmTools Use vm tools to shutdown, if available.
     * @throws VmException25
     */
    public void shutdown(final long gracePeriod, final boolean tryVmTools) throws VmException25 {
        // Always waits for the power-off task and never suspends.
        shutdown(gracePeriod, tryVmTools, true, false);
    }

    private void shutdown(final long gracePeriod, final boolean tryVmTools, final boolean wait, final boolean suspend)
            throws VmException25 {
        // The graceful path runs only for a positive grace period; zero or less goes straight to
        // the hard power-off below. Any failure here except an interrupt falls through to that
        // power-off, while an interrupt aborts the whole shutdown.
        if (gracePeriod > 0) {
            try {
                // must wait
                isVmBusy(true);

                if (isInState("poweredOff")) {
                    return;
                }

                boolean resumed = false;
                // A suspended guest cannot run a guest shutdown, so it is resumed first. Once it
                // has been resumed, the guest shutdown is requested even when tryVmTools is false.
                if (isInState("suspended")) {
                    log.debug("VM is suspended, will resume then shutdown");
                    startVm(true);
                    resumed = true;
                }

                if (tryVmTools || resumed) {
                    serviceConnection.shutdownGuest(vmRef);
                }

                // If the guest did not stop in time, or no guest shutdown was requested, the loop
                // below forces the power-off.
                if (waitForShutdown(gracePeriod)) {
                    log.trace("VM has stopped within grace period");
                    return;
                }
            }
            catch (InterruptedException e) {
                String msg = "Interrupted waiting for VM to shutdown";
                log.debug(msg, e);
                throw new VmException25(msg);
            }
            catch (Exception e) {
                log.debug("Failed to complete graceful shutdown", e);
            }
            log.debug("Graceful shutdown didn't work, powering off");
        }

        // Retry while InvalidState, InvalidArgument, TaskInProgress, SystemError or VmConfigFault
        // is thrown and the VM is not yet powered off.
        int i = 0;
        // Each pass makes one power-off or standby attempt. Only the five fault types below lead
        // to a pause and a recheck. With the defaults of 16 retries and a 10 second interval, that
        // is at most 17 attempts and 170 seconds of sleeping before the last exception is
        // rethrown. The count and interval are reread on every pass, so a configuration update
        // applies to a loop already running.
        while (true) {
            try {
                doShutdown(wait, suspend);
            }
            catch (VmException25 e) {
                if ((e.getCause() instanceof InvalidState) || (e.getCause() instanceof InvalidArgument)
                        || (e.getCause() instanceof TaskInProgress) || (e.getCause() instanceof SystemError)
                        || (e.getCause() instanceof VmConfigFault)) {

                    try {
                        if (log.isDebugEnabled()) {
                            log.debug("Sleeping before checking power state again, for "
                                    + vmPowerOffRetryInterval + "secs.");
                        }
                        Thread.sleep(vmPowerOffRetryInterval * 1000);
                    }
                    catch (InterruptedException e1) {
                        String msg = "Interrupted waiting for power state to update";
                        log.debug(msg, e);
                        throw new VmException25(msg);
                    }

                    // must wait - this is a retry on an error
                    isVmBusy(true);

                    // The failed call may still have taken effect, or the VM was powered off while
                    // we slept; either way the goal is met and the error is dropped.
                    if (isInState("poweredOff")) {
                        break;
                    }

                    // i counts the retries already made, so the exception is rethrown on the
                    // failure that follows the vmMaxPowerOffRetryCount-th retry.
                    if (i >= vmMaxPowerOffRetryCount) {
                        log.warn("Reached max retries for powering off VM " + vmPath + ". Giving up.");
                        throw e;
                    }
                    else {
                        if (log.isDebugEnabled()) {
                            log.debug("Retrying power-off VM " + vmPath + " (state = "
                                    + powerState.toString() + ") after " + e.getCause().getClass().getName()
                                    + " failure (" + e.getMessage() + ") on previous " + (i + 1) + " attempts.");
                        }
                        ++i;
                        continue;
                    }
                }
                // Any other failure is forgiven only if the VM is already powered off; otherwise
                // it propagates without a retry.
                isVmBusy(true); // wait
                if (!isInState("poweredOff")) {
                    throw e;
                }
            }
            break;
        }
        log.debug("VM is now powered off.");
    }

    /**
     * One attempt, with no retry. standby asks the guest to suspend; otherwise a power-off task is
     * started. Each handled fault becomes the cause of a VmException25, which is what the retry
     * loop in shutdown inspects. No task is kept on the standby path, so wait applies only to the
     * power-off.
     */
    private void doShutdown(final boolean wait, final boolean suspend) throws VmException25 {
        ManagedObjectReference task = null;
        if (suspend) {
            try {
                serviceConnection.standbyGuest(vmRef);
            }
            catch (TaskInProgress e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
            catch (InvalidState e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
            catch (ToolsUnavailable e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
        }
        else {
            try {
                task = serviceConnection.powerOffVM_Task(vmRef);
            }
            catch (TaskInProgress e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
            catch (InvalidState e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
            catch (InvalidArgument e) {
                log.error(e.getLocalizedMessage());
                throw new VmException25(e.getLocalizedMessage(), e);
            }
        }

        if (wait && task != null) {
            serviceConnection.waitForTask(task);
        }
    }

    /**
     * Compares against the cached state only and does not query the server. While powerState is
     * still null every check returns false, so a VM whose state was never read counts as neither
     * on, off nor suspended.
     */
    private boolean isInState(final String stateStr) {
        return StringUtils.equals(stateStr, powerState);
    }

    /**
     * Start the VM, resuming it if it was suspended (as per start it if it was suspended); if VM is
     * busy (tasks in progress) run the task anyways, the call back will happen later.
     * 
     * @param wait Do not return until the VM has been started.
     * @param alternativeHostMoids List of alternative host MOIDs in the same cluster the VM can be
     *            registered on/powered on
     */
    public void start(final boolean wait, final List<String> alternativeHostMoids) throws VmException25 {
        doStartStop(wait, "poweredOn", alternativeHostMoids);
    }

    /**
     * Start the VM, resuming it if it was suspended (as per start it if it was suspended); if VM is
     * busy (tasks in progress) run the task anyways, the call back will happen later.
     * 
     * @param wait Do not return until the VM has been started.
     */
    public void start(final boolean wait) throws VmException25 {
        doStartStop(wait, "poweredOn", null);
    }

    /**
     * Reset the VM. Wait for the VM to be reset in poweredOn state. If VM is suspended, start it
     * than reset it (as per reset from the time VM has been started). If VM is powered off do
     * nothing.
     * 
     * @param wait Do not return until the VM job is complete
     * @throws VmException25
     */
    public void reset(final boolean wait) throws VmException25 {
        // must wait
        boolean wasBusy = isVmBusy(true);
        if (log.isTraceEnabled()) {
            log.trace("VM was busy=" + wasBusy);
        }

        // Decided from the state refreshed just above. A suspended VM is resumed, always waiting,
        // before the reset. A powered-off VM or an unread state is left as it is.
        if (isInState("poweredOn")) {
            log.trace("VM is powered on, performing reset.");
            resetVm(wait);
        }
        else if (isInState("suspended")) {
            log.trace("VM is suspended, will start then perform reset.");
            startVm(true);
            resetVm(wait);
        }
        else if (isInState("poweredOff")) {
            log.trace("VM is powered off, no reset will be performed.");
        }
    }

    private void resetVm(final boolean wait) throws VmException25 {
        try {
            ManagedObjectReference taskRef = serviceConnection.resetVM_Task(vmRef);
            if (wait) {
                serviceConnection.waitForTask(taskRef);
            }
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Invokes FSR (fast suspend and resume). Wait for the VM to be FSR in poweredOn state. If VM is
     * suspended, start it. If VM is powered off, do nothing.
     * 
     * @param wait Do not return until the VM job is complete
     * @throws VmException25
     */
    public void invokeFSR(final boolean wait) throws VmException25 {
        // must wait
        boolean wasBusy = isVmBusy(true);
        if (log.isTraceEnabled()) {
            log.trace("VM was busy=" + wasBusy);
        }

        if (isInState("poweredOn")) {
            log.trace("VM is powered on, performing Fast Suspend-Resume.");
            invokeFSRVm(wait);
        }
        else if (isInState("suspended")) {
            log.trace("VM is suspended, will start the VM. No need to perform Fast Suspend-Resume.");
            startVm(true);
        }
        else if (isInState("poweredOff")) {
            log.trace("VM is powered off, no Fast Suspend-Resume will be performed.");
        }
    }

    private void invokeFSRVm(final boolean wait) throws VmException25 {
        try {
            ManagedObjectReference taskRef = serviceConnection.invokeFSR_Task(vmRef);
            if (wait) {
                serviceConnection.waitForTask(taskRef);
            }
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Power off & destroy the VM.
     * 
     * @param wait Do not return until VM is destroyed
     * @throws VmException25
     */
    public void destroyVm(final boolean wait) throws VmException25 {
        try {
            // The power-off always waits, so destroy starts only after it has completed. A
            // VmException25 from the power-off propagates as is; only a VimFault is rewrapped,
            // without its cause.
            powerOff(true);
            ManagedObjectReference taskRef = serviceConnection.destroy_Task(vmRef);
            if (wait) {
                serviceConnection.waitForTask(taskRef);
            }
        }
        catch (VimFault e) {
            log.error(e.getLocalizedMessage());
            throw new VmException25(e.getLocalizedMessage());
        }
    }

    /**
     * Power off the VM, and once power off complete, unregister it.
     * 
     * @throws VmException25
     */
    public void powerOffAndUnregisterVm() throws VmException25 {
        try {
            powerOff(true);
            serviceConnection.unregisterVM(vmRef);
        }
        catch (VimFault e) {
            log.error(e.getLocalizedMessage());
            throw new VmException25(e.getLocalizedMessage());
        }
    }

    /**
     * Set a VM property indicating its ID. This should only be applied to newly configured VMs.
     * 
     * @param machineId
     * @throws VmException25
     */
    public void setMachineId(final String machineId) throws VmException25 {
        setExtraConfigValue("machine.id", machineId);
    }

    /**
     * Set a VM property to enable Screen DMA and its ID.
     * 
     * @param machineId
     * @throws VmException25
     */
    public void setMachineIdWithScreenDMA(final String machineId) throws VmException25 {
        // Both keys go through one setExtraConfig call, so one reconfigure task applies them
        // together.
        Map<String, String> values = new HashMap<String, String>(1);

        values.put("machine.id", machineId);
        values.put("svga.enableScreenDMA", "TRUE");
        setExtraConfig(values, null);
    }

    /**
     * Set a VM property to enable back the Screen DMA.
     * 
     * @throws VmException25
     */
    public void setScreenDMA() throws VmException25 {
        setExtraConfigValue("svga.enableScreenDMA", "TRUE");
    }
    
    /**
     * Gets the device spec of a NIC with the given name
     * 
     * @param nicName
     * @return
     * @throws VmException25 on error.
     */
    public VirtualDeviceConfigSpec getNetworkDeviceConfigSpec(final String nicName, final String networkName)
            throws VmException25 {
        // Builds, but does not apply, an edit spec that gives the NIC labelled nicName a backing
        // on the network named networkName. The NIC object from getNics is changed in place. A
        // distributed port group gets a port connection by portgroup key and switch UUID, and a
        // standard network gets a network backing. Any other network type throws.
        VirtualEthernetCard nic = null;
        ManagedObjectReference network = null;

        // Look up our NIC in our list of NICs. We connect the unbacked NIC to the matching networkName.
        List<VirtualEthernetCard> nics = getNics();
        for (VirtualEthernetCard curNic : nics) {
            String curNicName = getNicName(curNic);
            // The first NIC whose label matches wins; a NIC with no readable label is skipped.
            if (curNicName != null && curNicName.equals(nicName)) {
                nic = curNic;
                break;
            }
        }

        if (nic == null) {
            throw new VmException25("Could not find a network adapter with name " + nicName);
        }

        // This is the backing we'll give our unbacked NIC.
        network = this.getNetworkFromLabelName(networkName);
        if (network == null) {
            throw new VmException25("Could not find a network label with name " + networkName);
        }

        String type = network.getType();
        if ("DistributedVirtualPortgroup".equals(type)) {
            String portgroupKey;
            try {
                portgroupKey = (String)serviceConnection.getProperty(network, "key");
            }
            catch (Exception e) {
                throw new VmException25("Could not get network key from " + networkName);
            }

            String switchUuid;
            try {
                ManagedObjectReference dvSwitch = (ManagedObjectReference)serviceConnection.getProperty(network, "config.distributedVirtualSwitch");
                switchUuid = (String)serviceConnection.getProperty(dvSwitch, "uuid");
            }
            catch (Exception e) {
                throw new VmException25("Could not get distributed virtual switch from " + networkName);
            }

            DistributedVirtualSwitchPortConnection dvsPortConn = new DistributedVirtualSwitchPortConnection();
            dvsPortConn.setPortgroupKey(portgroupKey);
            dvsPortConn.setSwitchUuid(switchUuid);

            VirtualEthernetCardDistributedVirtualPortBackingInfo backing = new VirtualEthernetCardDistributedVirtualPortBackingInfo();
            backing.setPort(dvsPortConn);

            nic.setBacking(backing);
        }
        else if ("Network".equals(type)) {
            VirtualEthernetCardNetworkBackingInfo backing = new VirtualEthernetCardNetworkBackingInfo();
            backing.setNetwork(network);
            backing.setDeviceName(networkName);

            nic.setBacking(backing);
        }
        else {
            throw new VmException25("Could not determine network type of " + networkName + ", found " + type);
        }

        VirtualDeviceConfigSpec devSpec = new VirtualDeviceConfigSpec();
        devSpec.setOperation(VirtualDeviceConfigSpecOperation.edit);
        devSpec.setDevice(nic);

        if (log.isDebugEnabled()) {
            log.debug("Successfully created a device config spec for network label " + networkName + " on NIC " + nicName + " for VM moid " + vmRef.get_value());
        }

        return devSpec;
    }

    /**
     * Gets the updated video card device element config spec.
     * 
     * @param videoRamSizeInKB
     * @param graphicsMemorySizeInKB
     * @return
     * @throws VmException25
     */
    private List<VirtualDeviceConfigSpec> getVideoCardDeviceConfigSpecs(final Long videoRamSizeInKB,
            final Long graphicsMemorySizeInKB)
            throws VmException25 {
        List<VirtualDeviceConfigSpec> specs = new ArrayList<VirtualDeviceConfigSpec>();
        try {
            Object o = serviceConnection.getProperty(vmRef, "config.hardware.device");

            // Without a device list no edits are made, so the requested sizes are not applied and
            // no error is raised.
            if (o == null || !(o instanceof ArrayOfVirtualDevice)) {
                return specs;
            }

            ArrayOfVirtualDevice deviceArray = (ArrayOfVirtualDevice)o;
            VirtualDevice[] devices = deviceArray.getVirtualDevice();

            if (devices == null) {
                return specs;
            }

            // Since there should be probably just one we'll browse the entire array.
            for (VirtualDevice device : devices) {
                if (device == null || !(device instanceof VirtualMachineVideoCard)) {
                    continue;
                }

                // A fresh card that carries only the key of the existing device and the requested
                // sizes. A size that is null is not set in the edit, and auto-detect is switched
                // off in every edit.
                VirtualMachineVideoCard newCard = new VirtualMachineVideoCard();
                newCard.setUseAutoDetect(false);
                newCard.setKey(device.getKey());
                if (videoRamSizeInKB != null) {
                    newCard.setVideoRamSizeInKB(videoRamSizeInKB);
                }
                if (graphicsMemorySizeInKB != null) {
                    newCard.setGraphicsMemorySizeInKB(graphicsMemorySizeInKB);
                }

                VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
                spec.setOperation(VirtualDeviceConfigSpecOperation.edit);
                spec.setDevice(newCard);
                specs.add(spec);
            }

            return specs;
        }
        catch (Exception e) {
            throw new VmException25("Unable to get video devices for VM with moid: " + vmRef.get_value());
        }
    }

    /**
     * Reconfigs a VM with the given VirtualDeviceConfigSpecs
     * 
     * @param specs the list of VirtualDeviceConfigSpec to reconfigure
     * @throws VmException25
     */
    private void reconfigureVirtualDeviceChange(final List<VirtualDeviceConfigSpec> specs) throws VmException25 {
        // A null or empty list starts no task.
        if (specs == null || specs.isEmpty()) {
            return;
        }

        VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
        try {
            vmConfigSpec.setDeviceChange(specs.toArray(new VirtualDeviceConfigSpec[specs.size()]));
            ManagedObjectReference taskRef = serviceConnection.reconfigVM_Task(vmRef, vmConfigSpec);
            serviceConnection.waitForTask(taskRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, null);
            throw vme;
        }
    }

    /**
     * Set a VM ExtraConfig value.
     * 
     * @param values
     * @param assignedLabels - maps nic names to network labels
     * @throws VmException25
     */
    public void setExtraConfig(Map<String, String> values, Map<String, String> assignedLabels)
            throws VmException25 {
        // Runs two separate reconfigure tasks in order and waits on each: first the extraConfig
        // options, then the device edits for the video card and the NICs. The first task is
        // already applied when the second part fails, for example on an unknown NIC or network
        // label. The extraConfig task runs even when every key was a video memory key, with an
        // empty option array.
        Long vramSizeValue = null;
        Long graphicsMemoryKBValue = null;

        if (null != values && values.size() > 0) {
            try {
                VirtualMachineConfigSpec vmConfigSpec = new VirtualMachineConfigSpec();
                List<OptionValue> optionValues = new ArrayList<OptionValue>(values.size());

                for (String key : values.keySet()) {
                    String value = values.get(key);
                    // svga.vramSize and svga.graphicsMemoryKB, in any letter case, never go into
                    // extraConfig; they become edits of the video card device. A null value for
                    // either key is dropped with no effect.
                    if ("svga.vramSize".equalsIgnoreCase(key)) {
                        if (value != null) {
                            try {
                                vramSizeValue = Long.parseLong(value);
                            }
                            catch (Exception e) {
                                throw new VmException25("The value provided for svga.vramSize must be a long");
                            }

                            // Checked before rounding and before any task starts, so a negative or
                            // non-numeric value leaves the VM untouched.
                            if (vramSizeValue < 0) {
                                throw new VmException25("svga.vramSize cannot be negative, was: " + vramSizeValue);
                            }

                            vramSizeValue = GraphicsMemoryUtil.roundTo64KBoundary(vramSizeValue);
                        }
                    }
                    else if ("svga.graphicsMemoryKB".equalsIgnoreCase(key)) {
                        if (value != null) {
                            try {
                                graphicsMemoryKBValue = Long.parseLong(value);
                            }
                            catch (Exception e) {
                                throw new VmException25("The value provided for svga.graphicsMemoryKB must be a long");
                            }

                            if (graphicsMemoryKBValue < 0) {
                                throw new VmException25(
                                        "svga.graphicsMemoryKB cannot be negative, was: " + graphicsMemoryKBValue);
                            }

                            graphicsMemoryKBValue = GraphicsMemoryUtil.roundTo4096KBoundary(graphicsMemoryKBValue);
                        }
                    }
                    else {
                        OptionValue machineIdValue = new OptionValue();
                        machineIdValue.setKey(key);
                        if (value == null) {
                            value = "";
                        }
                        machineIdValue.setValue(value);
                        optionValues.add(machineIdValue);
                    }
                }

                vmConfigSpec.setExtraConfig(optionValues.toArray(new OptionValue[optionValues.size()]));
                ManagedObjectReference taskRef = serviceConnection.reconfigVM_Task(vmRef, vmConfigSpec);
                serviceConnection.waitForTask(taskRef);
            }
            catch (MethodFault e) {
                VmException25 vme = VmException25.fromFault(null, e, null);
                throw vme;
            }
        }

        // Device edits are collected only when a video size was parsed or a label map was given.
        // An empty label map with no sizes yields an empty list, which
        // reconfigureVirtualDeviceChange skips.
        if (vramSizeValue != null || graphicsMemoryKBValue != null || assignedLabels != null) {
            List<VirtualDeviceConfigSpec> configSpecs = new ArrayList<VirtualDeviceConfigSpec>();

            if (vramSizeValue != null || graphicsMemoryKBValue != null) {
                configSpecs.addAll(getVideoCardDeviceConfigSpecs(vramSizeValue, graphicsMemoryKBValue));
            }

            // Each lookup throws when the NIC or the network is missing, so one bad entry prevents
            // all device edits, the video card ones included.
            if (assignedLabels != null && !assignedLabels.isEmpty()) {
                for (String nic : assignedLabels.keySet()) {
                    VirtualDeviceConfigSpec spec = getNetworkDeviceConfigSpec(nic, assignedLabels.get(nic));
                    if (spec != null) {
                        configSpecs.add(spec);
                    }
                }
            }

            reconfigureVirtualDeviceChange(configSpecs);
        }
    }

    /**
     * Set a VM ExtraConfig value.
     * 
     * @param key
     * @param val
     * @throws VmException25
     */
    private void setExtraConfigValue(final String key, final String val) throws VmException25 {
        Map<String, String> values = new HashMap<String, String>(1);
        values.put(key, val);
        setExtraConfig(values, null);
    }

    /**
     * Returns the disk device with the given key in a snapshot.
     * 
     * @param diskKey
     * @param snapshotID the ID of the snapshot filename to read
     * @return A virtualDisk
     * @throws VmException25
     * @throws Exception if there's an invalid argument
     */
    public VirtualDisk getSnapshotDiskDevice(int diskKey, String snapshotID)
            throws VmException25, Exception {
            // Reads the device from the snapshot's own configuration, not the VM's current one. A
            // null ID throws a plain Exception. An unreadable or non-disk device returns null,
            // because getProperty(mob, prop) turns read failures into null.
            if (snapshotID == null) {
                throw new java.lang.Exception("snapshotID must not be null.");
            }

            ManagedObjectReference snapshotMo = findSnapshotById(snapshotID);
            if (snapshotMo == null) {
                throw new VmException25("Unable to find snapshot managedObject with ID: " + snapshotID);
            }
            String moid = snapshotMo.get_value();
            if (StringUtils.isEmpty(moid)) {
                throw new VmException25("Found snapshot managedObject with ID: " + snapshotID
                        + " but it is missing MOID.");
            }

            Object obj = getProperty(snapshotMo, "config.hardware.device[" + diskKey + "]");
            if (obj != null && obj instanceof VirtualDisk) {
                VirtualDisk disk = (VirtualDisk)obj;
                return disk;
            }

            return null;
    }

    /**
     * Returns null for a backing that is not file based.
     */
    public static String getFileBacking(final VirtualDisk disk) {
        VirtualDeviceBackingInfo bi = disk.getBacking();
        if (bi != null && bi instanceof VirtualDeviceFileBackingInfo) {
            return ((VirtualDeviceFileBackingInfo)bi).getFileName();
        }
        return null;
    }

    /**
     * Returns the current disk filename
     * 
     * @param diskDeviceKey the key of the disk device to read
     * @return A filename
     * @throws VmException25 getting the name of a VirtualDisk
     */
    private String getCurrentDiskFile(final int diskDeviceKey) throws VmException25 {
        VirtualDisk disk = getCurrentDiskDevice(diskDeviceKey);
        if (disk == null) {
            return null;
        }
        return getFileBacking(disk);
    }

    /**
     * Returns null when the key has no device or the device is not a disk; both cases are logged
     * at debug level.
     */
    public VirtualDisk getCurrentDiskDevice(int diskKey) throws VmException25 {
        Object obj = getProperty("config.hardware.device[" + diskKey + "]");
        if (obj == null) {
            log.debug("No VirtualDisk found for disk key: " + diskKey);
        }
        else {
            if (obj instanceof VirtualDisk)
                return (VirtualDisk)obj;
            log.debug("Property: config.hardware.device[" + diskKey + "] returns an object of type: "
                    + obj.getClass().getName());
        }
        return null;
    }

    /**
     * Given a datastore path in the form of: [<Datastore_name>] path_name return <Datastore_name>
     * and path_name as the two elements in the array.
     * 
     * @throws VmException25
     */
    private String[] splitDatastorePath(final String datastorePath) throws VmException25 {
        // Example: "[ds1] vms/desk1/desk1.vmdk" gives {"ds1", "vms/desk1/desk1.vmdk"}. The name
        // ends at the first ']', must be non-blank and must not contain '/'. The remainder after
        // the ']' is trimmed and must not be empty.
        if (datastorePath == null || datastorePath.charAt(0) != '[') {
            throw (new VmException25("String " + datastorePath + " is not "
                    + "a valid datastore path."));
        }

        int index = datastorePath.indexOf("]");
        if (index == -1) {
            throw (new VmException25("String " + datastorePath + " is not " + "a valid datastore path."));
        }

        String dsName = datastorePath.substring(1, index);
        // Datastore names should not contain these chars.
        // If present then there is a likely chance we're not
        // solely received a datastore name.
        if (dsName == null || dsName.trim().equals("") || dsName.indexOf("/") != -1) {
            throw (new VmException25("String " + datastorePath + " is not " + "a valid datastore path."));
        }

        // dsName.length() + 2 skips the '[' and the ']', so the path starts right after index.
        String path = datastorePath.substring(dsName.length() + 2).trim();
        if (path == null || path.length() == 0) {
            throw (new VmException25("String " + datastorePath + " is not " + "a valid datastore path."));
        }

        String[] results = new String[2];
        results[0] = dsName;
        results[1] = path;
        return results;
    }

    /**
     * Gets the datastore name for the given disk device key.
     * 
     * @param diskDeviceKey
     * @return
     * @throws VmException25
     */
    public String getDatastoreNameForDisk(final int diskDeviceKey) throws VmException25 {

        // Example: a disk backed by "[ds1] desk1/desk1.vmdk" gives "ds1".
        String dsPath = getCurrentDiskFile(diskDeviceKey);
        if (dsPath == null) {
            throw (new VmException25("Could not get current disk file for "
                    + "disk with key " + diskDeviceKey));
        }

        String[] parts = splitDatastorePath(dsPath);
        if (parts[0] == null) {
            throw (new VmException25("Could not parse datastore name for "
                    + "datastore path " + dsPath));
        }

        return parts[0];
    }

    /**
     * Get an array of virtual devices (disks, NICs, etc.) attached to the VM.
     * 
     * @return
     * @throws VmException25
     */
    private VirtualDevice[] getVirtualDevices() throws VmException25 {
        // Returns null when the property is unset; any type other than a device array throws.
        Object obj = getProperty("config.hardware.device");
        if (obj != null && obj instanceof ArrayOfVirtualDevice) {
            VirtualDevice[] devices = ((ArrayOfVirtualDevice)obj).getVirtualDevice();
            return devices;
        }
        if (obj == null)
            return null;

        throw new VmException25(
                "Unexpected type returned when retrieving VirtualDevice Properties.  Return type: "
                        + obj.getClass().getName());
    }

    /**
     * Files of one disk in a snapshot. key is the disk device key, and disks holds one file name
     * per chain unit.
     */
    public static class DiskLayoutExProperties {
        public int key;
        // may contain null entries for files that were not found
        public List<String> disks;
    }

    /**
     * One snapshot as read from layoutEx: its reference, the full name of its data file, and its
     * disk chains. The snapshot ID used by findSnapshotById and resolveSnapshotId is the part of
     * snapshotConfigFile after the last '/'.
     */
    public static class SnapshotLayoutExProperties {
        public ManagedObjectReference snapshotMoref;
        public String snapshotConfigFile; // aka, the snapshot ID
        public List<DiskLayoutExProperties> diskLayoutProperties;
    }

    /**
     * Get the layoutEx.snapshot properties.
     * 
     * @return A List<SnapshotLayoutExProperties>.
     * @throws VmException25
     */
    private List<SnapshotLayoutExProperties> getSnapshotLayoutExProperties() throws VmException25 {
        // One entry per snapshot in layoutEx.snapshot. Each snapshot's data file must be of type
        // snapshotData, each snapshot must list at least one disk, and each disk a non-empty
        // chain; any breach throws. Only the first file key of each chain unit is recorded, in
        // chain order. A key with no file entry is recorded as null.
        List<SnapshotLayoutExProperties> snapshotLayoutProperties = new ArrayList<SnapshotLayoutExProperties>();

        // Get the snapshot properties
        Object obj = getProperty("layoutEx.snapshot");

        if (obj instanceof ArrayOfVirtualMachineFileLayoutExSnapshotLayout) {
            // Get list of snapshots (if they exist)
            ArrayOfVirtualMachineFileLayoutExSnapshotLayout arrObj = (ArrayOfVirtualMachineFileLayoutExSnapshotLayout)obj;

            VirtualMachineFileLayoutExSnapshotLayout[] arr = arrObj
                    .getVirtualMachineFileLayoutExSnapshotLayout();
            if (arr == null)
                throw new VmException25("Found empty layoutex.snapshot properties");

            // Get the list of layout ex.File components.
            VirtualMachineFileLayoutExFileInfo[] fileInfoArr = getFileLayoutEx();

            for (VirtualMachineFileLayoutExSnapshotLayout layoutEx : arr) {
                SnapshotLayoutExProperties snapshotProperties = new SnapshotLayoutExProperties();
                snapshotLayoutProperties.add(snapshotProperties);

                snapshotProperties.snapshotMoref = layoutEx.getKey();

                // Get the index to the FileInfo with the snapshot file
                // it is a vmsn file
                int vmsnFileIndex = layoutEx.getDataKey();
                VirtualMachineFileLayoutExFileInfo fileInfo = getFileInfoWithKey(fileInfoArr, vmsnFileIndex);
                if (!StringUtils.equals(fileInfo.getType(), "snapshotData")) {
                    throw new VmException25("layoutEx.file[" + vmsnFileIndex + "] is not the right type.  "
                            + "Expecting a type of snapshotData");
                }

                // Snapshot config file name
                snapshotProperties.snapshotConfigFile = fileInfo.getName();

                // There's a chain of disks for each snapshot.
                VirtualMachineFileLayoutExDiskLayout[] diskList = layoutEx.getDisk();
                if (diskList == null || diskList.length == 0) {
                    throw new VmException25("No disk associated with layoutEx.snapshot: " + layoutEx.getKey().get_value());
                }

                List<DiskLayoutExProperties> diskLayoutProperties = new ArrayList<DiskLayoutExProperties>();
                snapshotProperties.diskLayoutProperties = diskLayoutProperties;

                for (VirtualMachineFileLayoutExDiskLayout disk : diskList) {
                    DiskLayoutExProperties diskProperties = new DiskLayoutExProperties();
                    diskLayoutProperties.add(diskProperties);

                    List<String> fileArray = new ArrayList<String>();
                    diskProperties.disks = fileArray;
                    diskProperties.key = disk.getKey();

                    // Get the chain of disk components that make up the disk
                    VirtualMachineFileLayoutExDiskUnit[] diskUnitArr = disk.getChain();
                    if (diskUnitArr == null || diskUnitArr.length == 0) {
                        throw new VmException25("Disk chain for disk " + disk.getKey()
                                + " is missing for layoutEx.snapshot: " + layoutEx.getKey().get_value());
                    }

                    // Each component is a file. Add it to the fileArray
                    for (VirtualMachineFileLayoutExDiskUnit diskUnit : diskUnitArr) {
                        int fileInfoKey = diskUnit.getFileKey(0);
                        fileArray.add(getDiskNameWithKey(fileInfoArr, fileInfoKey));
                    }
                }
            }
        }
        else if (obj != null) {
            throw new VmException25("Unexpected type returned from snapshot layoutex properties: "
                    + obj.getClass().getName());
        }
        return snapshotLayoutProperties;
    }

    /**
     * A mapping of all the disks to their disk space occupied by the VM.
     * 
     * @param currentDisksOnly whether to count usage for only the current disks of the VM or
     *            historical snapshot incremental disks as well
     * @return disks usage as mapping between disk keys and used disk space ammount in bytes
     * @throws VmException25
     */
    public Map<Integer, Long> getVmHypervisorDisksSpaceAmount(boolean currentDisksOnly)
            throws VmException25 {
        // Sums the sizes of all files in each disk's chain, keyed by disk device key. Example: a
        // chain of three units whose files total 10 GB, 1 GB and 0.5 GB gives 11.5 GB. With
        // currentDisksOnly it gives 0.5 GB, because only the last unit of the chain is counted.
        Map<Integer, Long> disksUsage = new HashMap<Integer, Long>();

        // Get the list of file layout ex components in order to compile an accurate
        // list of disks.
        VirtualMachineFileLayoutExFileInfo[] fileInfoArr = getFileLayoutEx();

        if (fileInfoArr == null) {
            log.debug("File Layout Ex not found.");
            throw new VmException25("File Layout Ex not found.");
        }

        Object obj = getProperty("layoutEx.disk");
        if (!(obj instanceof ArrayOfVirtualMachineFileLayoutExDiskLayout)) {
            throw new VmException25("Found empty layoutex.disk properties");
        }

        ArrayOfVirtualMachineFileLayoutExDiskLayout arrObj = (ArrayOfVirtualMachineFileLayoutExDiskLayout)obj;
        VirtualMachineFileLayoutExDiskLayout[] diskList = arrObj
                .getVirtualMachineFileLayoutExDiskLayout();

        // Iterate through the disk chain and get the total of all the disks
        for (VirtualMachineFileLayoutExDiskLayout disk : diskList) {
            // Get the chain of disk components that make up the disk
            VirtualMachineFileLayoutExDiskUnit[] diskUnitArr = disk.getChain();

            if (diskUnitArr == null || diskUnitArr.length == 0) {
                throw new VmException25("Disk chain for disk " + disk.getKey() + " is missing");
            }

            long vmDiskUtilization = 0;

            int i = currentDisksOnly ? diskUnitArr.length - 1 : 0;

            // Each component is made of files. Add up their sizes
            for (; i < diskUnitArr.length; i++) {
                VirtualMachineFileLayoutExDiskUnit diskUnit = diskUnitArr[i];
                int[] fileKeys = diskUnit.getFileKey();
                for (int fileInfoKey : fileKeys) {
                    VirtualMachineFileLayoutExFileInfo fileInfo = getFileInfoWithKey(
                            fileInfoArr, fileInfoKey);

                    if (fileInfo == null) {
                        if (log.isDebugEnabled()) {
                            log.debug("Disk with key " + fileInfoKey
                                    + " not found.");
                        }

                        // A file key missing from layoutEx.file fails the whole call instead of
                        // undercounting.
                        throw new VmException25("File key: " + fileInfoKey + " for disk "
                                + disk.getKey() + " is missing");
                    }

                    vmDiskUtilization += fileInfo.getSize();
                }
            }
            disksUsage.put(disk.getKey(), vmDiskUtilization);
        }

        return disksUsage;
    }

    /**
     * Calculates the space used by the VM on the hypervisor. The hypervisor considers the disk(s)
     * used space on the host system ( view the host datastore) in the datacenter.
     * 
     * @param specificDiskKeysOnly list of disk keys to just take into account for usage calculation
     *            (all of the VMs disks are taken into account if null)
     * @param diskKeysToIgnore count all of the disks except the disks specified in this list (all
     *            VM disks are counted in if null)
     * @param currentDisksOnly whether to count usage for only the current disks of the VM or
     *            historical snapshot incremental disks as well
     * @return the VMs disks usage as sum of the disk sizes in bytes
     * @throws VmException25
     */
    public long getVmHypervisorDiskSpaceUtilization(List<Integer> specificDiskKeysOnly,
            List<Integer> diskKeysToIgnore,
            boolean currentDisksOnly)
            throws VmException25 {
        // A disk is counted only if it is not in diskKeysToIgnore and, when specificDiskKeysOnly
        // is given, is in it; the ignore list wins. Example: usage {2000: 5, 2001: 7} with
        // specific [2000, 2001] and ignore [2001] gives 5. An empty specific list counts nothing,
        // unlike null.
        long vmDiskUtilization = 0;
        // get data about disks from the hypervisor
        Map<Integer, Long> disksUsage = getVmHypervisorDisksSpaceAmount(currentDisksOnly);

        for (Map.Entry<Integer, Long> entry : disksUsage.entrySet()) {
            if ((diskKeysToIgnore == null || !diskKeysToIgnore.contains(entry.getKey()))
                    && (specificDiskKeysOnly == null || specificDiskKeysOnly.contains(entry.getKey()))) {
                vmDiskUtilization += entry.getValue();
            }
        }

        return vmDiskUtilization;
    }

    /**
     * Calcualtes the space used by the guest OS on all the guest OS attached disk drives.
     * Unfortunately this requires at least one VMWare Tools running on the gues OS.
     * 
     * @throws VmException25
     */
    public long getVmGuestDiskSpaceUtilization() throws VmException25 {
        // Used space per guest volume is capacity minus free space, summed over all volumes.
        // Throws when the guest disk list is unavailable.
        long guestDiskUtilization = 0;

        GuestDiskInfo[] guestDiskInfoArr = getGuestDiskInfo();
        for (GuestDiskInfo diskInfo : guestDiskInfoArr) {
            guestDiskUtilization += diskInfo.getCapacity() - diskInfo.getFreeSpace();
        }

        return guestDiskUtilization;
    }

    /**
     * Retrieves tools running status from vCenter and compares the status to guestToolsRunning.
     * 
     * @see com.vmware.vim25.VirtualMachineToolsRunningStatus
     */
    private boolean isVmToolsRunningOnGuest() {
        boolean isToolsRunning = false;

        try {
            Object toolsRunningStatus = getProperty("guest.toolsRunningStatus");
            // The status must come back as a String with exactly this text. Any other type, or a
            // failed read, counts as not running.
            if (GUEST_TOOLS_RUNNING.equals(toolsRunningStatus)) {
                isToolsRunning = true;
            }
        }
        catch (VmException25 e) {
            log.error("Failed to query toolsRunningStatus for vm:" + moid + ":" + e);
        }

        return isToolsRunning;
    }

    /**
     * Given a snapshot ID, returns true if this is the current snapshot associated with the VM.
     */
    public boolean isCurrentSnapshot(String snapshotID) {
        // Compares the MOID of the snapshot found by ID with that of snapshot.currentSnapshot.
        // Every failure, a VM with no current snapshot included, gives false instead of an
        // exception.
        if (StringUtils.isBlank(snapshotID)) {
            log.error("No snapshot ID provided.");
            return false;
        }

        ManagedObjectReference snapshotMo = findSnapshotById(snapshotID);
        if (snapshotMo == null) {
            log.error("Snapshot with ID: " + snapshotID + " not found.");
            return false;
        }

        Object obj = null;

        try {
            obj = getProperty("snapshot.currentSnapshot");
        }
        catch (VmException25 e) {
            log.error(e);
        }

        if (obj == null) {
            log.error("Could not find current snapshot.");
            return false;
        }

        ManagedObjectReference currSnapshotMo = (ManagedObjectReference)obj;
        if (currSnapshotMo.get_value().equals(snapshotMo.get_value())) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Gets the property for this VM.
     * 
     * @param property
     * @return
     * @throws VmException25
     */
    private Object getProperty(final String property) throws VmException25 {
        // Any failure becomes a VmException25 that keeps only the original message. The cause is
        // not attached, so callers cannot tell fault types apart.
        try {
            return serviceConnection.getProperty(vmRef, property);
        }
        catch (Exception e) {
            throw new VmException25(e.getMessage());
        }
    }

    /**
     * Gets a property for a managed object. You must supply the MOID and type.
     * 
     * @param mob
     * @param prop
     * @return
     */
    private Object getProperty(final ManagedObjectReference mob, final String prop) {
        // Returns null both for an unset property and for a failed read; callers cannot tell these
        // apart.
        try {
            return serviceConnection.getProperty(mob, prop);
        }
        catch (InvalidProperty e) {
            // Not returning the message because client can
            // determine property with null value.
            return null;
        }
        catch (VmException25 e) {
            return null;
        }
        catch (ManagedObjectNotFound e) {
            return null;
        }
    }

    /**
     * Gets the property for this VM.
     * 
     * @param properties
     * @return
     * @throws VmException25
     */
    public Object[] getProperties(final String[] properties) throws VmException25 {
        // As with getProperty, only the message of a failure is kept.
        try {
            return serviceConnection.getProperties(vmRef, properties);
        }
        catch (Exception e) {
            throw new VmException25(e.getMessage());
        }
    }

    /**
     * Extract file short name from the given file path
     * 
     * @param inputFile input file
     * @param fileSep file separator used to extract file short name
     * @return file short name extracted from the input file path
     */
    private static String extractFileShortName(final String inputFile, String fileSep) {
        // Returns the text after the last separator, or the whole string when there is none:
        // "a/b/c.vmsn" gives "c.vmsn", and "c.vmsn" stays "c.vmsn". An empty input gives null, and
        // an empty separator becomes "/".
        if (StringUtils.isEmpty(inputFile)) {
            log.debug("Cannot extract file short names as input file array is empty");
            return null;
        }
        if (StringUtils.isEmpty(fileSep)) {
            log.debug("File separator is not specified. Use '/' instead.");
            fileSep = "/";
        }

        int lastPathSepInd = inputFile.lastIndexOf(fileSep);
        return inputFile.substring(lastPathSepInd + 1);
    }

    /**
     * Resolve the snapshot ID from the snapshot managedObject. Snapshot ID is the snapshot file name
     * of the vmsn file.
     * 
     * @param snapshotMoRef managedObjectReference of the snapshot
     * @return the ID of the snapshot. Return null if this snapshot does not exist.
     */
    public String resolveSnapshotId(ManagedObjectReference snapshotMoRef) throws VmException25 {
        // The reverse of findSnapshotById: it maps a snapshot reference to the short name of its
        // data file. Throws for a null reference or a VM without snapshot layout. Returns null
        // when the reference is not among this VM's snapshots. Unlike findSnapshotById, it does
        // not trim the name.
        if (snapshotMoRef == null) {
            throw new VmException25("Fail to find Snapshot Id for VM MOID: " + vmRef.get_value()
                    + ". Must specify snapshot ManagedObject.");
        }

        if (log.isTraceEnabled()) {
            log.trace("Snapshot's MOID: " + snapshotMoRef.get_value());
        }

        // Get the snapshot properties
        List<SnapshotLayoutExProperties> snapshotLayoutProperties = getSnapshotLayoutExProperties();
        if (snapshotLayoutProperties == null || snapshotLayoutProperties.isEmpty()) {
            throw new VmException25("Unable to get Id for snapshot moid: " + snapshotMoRef.get_value()
                    + " because snapshot layout property is missing. ");
        }

        for (SnapshotLayoutExProperties snapshot : snapshotLayoutProperties) {
            // Snapshot config file name
            if (snapshotMoRef.get_value().equals(snapshot.snapshotMoref.get_value())) {
                String snapshotShortName = extractFileShortName(snapshot.snapshotConfigFile, "/");
                if (StringUtils.isEmpty(snapshotShortName)) {
                    throw (new VmException25("Unable to find vmsn file from layout "
                            + "property for snapshot moid: " + snapshotMoRef.get_value()));
                }

                // Found snapshot
                return snapshotShortName;
            }
        }

        // Cannot find snapshot for this VM. Log warning
        log.warn("Unable to find vmsn file from layout property for snapshot moid: " + snapshotMoRef.get_value());
        return null;
    }

    /**
     * Gets the host that this VM runs on.
     * 
     * @return
     * @throws VmException25
     */
    private ManagedObjectReference getRuntimeHost() throws VmException25 {
        Object host = getProperty("runtime.host");
        if (host != null && host instanceof ManagedObjectReference) {
            return (ManagedObjectReference)host;
        }
        else {
            throw new VmException25("Could not get runtime host for VM " + vmRef);
        }
    }

    /**
     * Gets the snapshot object by it's snapshot ID.
     * 
     * @param snapshotID The snapshot ID of the snapshot you're looking for
     * @return ManagedObjectReference for the snapshot
     */
    public ManagedObjectReference findSnapshotById(String snapshotID) {
        // Never throws: a blank ID, a layout read error, a VM without snapshots and no match all
        // return null. Matching is exact and case-sensitive after trimming both sides. Example: a
        // data file named "[ds1] desk1/desk1-Snapshot3.vmsn" has the ID "desk1-Snapshot3.vmsn".
        if (StringUtils.isEmpty(snapshotID)) {
            return null;
        }

        // trim space before use
        snapshotID = snapshotID.trim();
        List<SnapshotLayoutExProperties> snapshotLayoutProperties = null;

        try {
            snapshotLayoutProperties = getSnapshotLayoutExProperties();
        }
        catch (VmException25 e) {
            log.error("Error getting snapshot layout properties", e);
            return null;
        }
        if (snapshotLayoutProperties == null || snapshotLayoutProperties.isEmpty()) {
            log.warn("Unable to find snapshot: " + snapshotID
                    + " for VM MOID: " + vmRef.get_value()
                    + " as snapshot layout property is missing. ");
            return null;
        }

        for (SnapshotLayoutExProperties snapshot : snapshotLayoutProperties) {
            // Extract snapshot name
            String snapshotShortName = extractFileShortName(snapshot.snapshotConfigFile, "/");
            if (StringUtils.isEmpty(snapshotShortName)) {
                continue;
            }

            snapshotShortName = snapshotShortName.trim();
            if (snapshotID.equals(snapshotShortName)) {
                // Found snapshot
                return snapshot.snapshotMoref;
            }
        }

        // Cannot find snapshot for this VM
        log.info("Cannot find snapshot: " + snapshotID
                + " for VM MOID: " + vmRef.get_value());
        return null;
    }

    /**
     * Takes a snapshot of the running VM.
     * 
     * @param name Name of the snapshot.
     * @param description Description of the snapshot.
     * @param memory Yes if this is a snapshot including memory. No if not.
     * @param quiesce Yes if this is a snapshot including quiesce. No if not.
     * @return The MOID of the snapshot
     * @throws VmException25 if unable to take a snapshot of the running VM.
     */
    public String takeSnapshotByMoid(final String name, final String description, final boolean memory, final boolean quiesce)
            throws VmException25 {
        // Blocks until the snapshot task ends. The task result must be the new snapshot's
        // reference, whose MOID is returned.
        try {
            ManagedObjectReference taskRef = serviceConnection.createSnapshot_Task(vmRef, name, description, memory, quiesce);
            Object result = serviceConnection.waitForTask(taskRef);
            if (log.isDebugEnabled()) {
                log.debug("Take snapshot task completed without errors for new VM: " + name);
            }
            if (result == null || !(result instanceof ManagedObjectReference)) {
                log.error("Take snapshot completed but no MOID returned");
                throw new VmException25("Take snapshot completed but no MOID returned");
            }

            ManagedObjectReference snapshot = (ManagedObjectReference)result;
            if (log.isDebugEnabled()) {
                log.debug("Snapshot's MOID: " + snapshot.get_value());
            }

            return snapshot.get_value();

        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Reverts a virtual machine into a snapshot state.
     * 
     * @param snapshotMOID MOID of the snapshot to revert to
     * @throws VmException25
     */
    public void revertToSnapshotByMoid(String snapshotMOID, boolean wait) throws VmException25 {
        // Up to 16 attempts with a 5 second pause after each retryable failure, the last included,
        // so up to 80 seconds of sleeping. A VmException25 whose cause is an InvalidState goes
        // through the same filter as a directly thrown fault. Any other VmException25 is rethrown
        // at once.
        MethodFault problem = null;
        ManagedObjectReference snapshotRef = new ManagedObjectReference();
        snapshotRef.set_value(snapshotMOID);
        snapshotRef.setType("VirtualMachineSnapshot");

        // Retry while the revert fails with an InvalidState that is not an
        // InvalidPowerState or NoActiveHostInCluster.
        for (int i = 0; i < 16; i++) {
            // Cleared on each pass, so problem is non-null whenever the loop ends without
            // returning.
            problem = null;
            try {
                ManagedObjectReference taskRef = serviceConnection.revertToSnapshot_Task(snapshotRef, null);
                if (wait) {
                    serviceConnection.waitForTask(taskRef);
                }
                return;
            }
            catch (MethodFault e) {
                problem = e;
            }
            catch (VmException25 e) {
                if (e.getCause() instanceof InvalidState) {
                    problem = (InvalidState)e.getCause();
                }
                else {
                    throw e; // throw all other vmExceptions
                }
            }

            // Since problem is non-null control only reaches here from the catch clause (see
            // above).
            if ((problem instanceof InvalidState) && !(problem instanceof InvalidPowerState)
                    && !(problem instanceof NoActiveHostInCluster)) {
                if (log.isDebugEnabled()) {
                    log.debug("InvalidState on revertToSnapshot_Task. Retry after 5 seconds.");
                }
                try {
                    // An interrupt during the pause is swallowed, and the next attempt follows at
                    // once.
                    Thread.sleep(5000);
                }
                catch (Exception e) {
                }
            }
            else {
                // if any other error is found bail out of the loop and
                // fall outside to the throw statement
                break;
            }
        }

        if (problem != null) {
            VmException25 e = VmException25.fromFault(null, problem, problem.getLocalizedMessage());
            log.error(problem.getLocalizedMessage());
            throw e;
        }
    }

    /**
     * Deletes a snapshot file from storage.
     * 
     * @param snapshotMOID MOID of the snapshot to delete
     * @throws VmException25
     */
    public void deleteSnapshotByMoid(String snapshotMOID, boolean removeChildren, boolean wait)
            throws VmException25 {
        try {
            // Built from the MOID alone, with no lookup. removeChildren is passed through to the
            // removal task.
            ManagedObjectReference snapshotRef = new ManagedObjectReference();
            snapshotRef.set_value(snapshotMOID);
            snapshotRef.setType("VirtualMachineSnapshot");
            ManagedObjectReference taskRef = serviceConnection.removeSnapshot_Task(snapshotRef,
                    removeChildren);
            if (wait) {
                serviceConnection.waitForTask(taskRef);
            }
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Create a clone of this VM
     * 
     * @param name name of the clone
     * @param folderPath inventory path of the folder in which to put the new VM
     * @param resourcePoolPath inventory path of the resource pool onto which to put the new VM
     * @param customizationName customization spec to customize the new VM
     * @return Task Reference
     * @throws VmException25 When unable to clone the VM
     */
    public ManagedObjectReference cloneVm(final String name,
        final String folderPath,
        final String resourcePoolPath,
        final String customizationName,
        final String dataStorePath,
        final String vmHomeProfileId,
        final String diskProfileId,
        final boolean isThinProvisioned)
        throws VmException25 {
        // Starts the clone and returns the task once it has started; waitForCloneTaskToFinish
        // gives the new VM's MOID. The clone is left powered off and is not a template.
        ManagedObjectReference resourcesRef = serviceConnection.findManagedObject(resourcePoolPath);

        ManagedObjectReference folderRef = serviceConnection.findManagedObject(folderPath);

        // A datastore that cannot be found is not an error. The relocate spec then has no
        // datastore, and the disk locators get none either.
        ManagedObjectReference dataStoreRef = null;
        if (dataStorePath != null && dataStorePath.length() > 0) {
            try {
                dataStoreRef = findDatastoreByPath(dataStorePath);
            }
            catch (VmException25 e) {
                dataStoreRef = null;
            }
        }

        // Only the resource pool and the folder are required, even though the message also names
        // the datastore.
        if (resourcesRef == null || folderRef == null) {
            throw new VmException25(
                "Can not clone VM. Invalid folder or resource pool or datastore specified.");
        }

        try {
            VirtualMachineCloneSpec cloneSpec = new VirtualMachineCloneSpec();

            // we don't always require customization
            if (StringUtils.isNotBlank(customizationName)) {
                CustomizationSpecItem specItem = null;
                String errMsg = null;
                try {
                    specItem = serviceConnection.getCustomizationSpec(customizationName);
                }
                catch (Exception e) {
                    errMsg = "Can not clone VM, unable to read customization spec: " + e.getMessage();
                }
                // this guarantees value for "specItem" variable at this point
                if (specItem == null) {
                    if (errMsg == null) {
                        errMsg = "Can not clone VM, unable to read customization spec.";
                    }
                    log.error(errMsg);
                    throw new VmConfigException25(errMsg);
                }

                CustomizationSpec spec = specItem.getSpec();
                cloneSpec.setCustomization(spec);
            }

            cloneSpec.setPowerOn(false);
            cloneSpec.setTemplate(false);

            VirtualMachineRelocateSpec relocateSpec = new VirtualMachineRelocateSpec();
            relocateSpec.setPool(resourcesRef);
            if (dataStoreRef != null)
                relocateSpec.setDatastore(dataStoreRef);

            if (vmHomeProfileId != null) {
                VirtualMachineDefinedProfileSpec vmHomeSpec = new VirtualMachineDefinedProfileSpec();
                vmHomeSpec.setProfileId(vmHomeProfileId);
                VirtualMachineProfileSpec[] vmHomeProfileSpec = {vmHomeSpec};
                relocateSpec.setProfile(vmHomeProfileSpec);
            }

            // With a disk profile, every disk of this VM gets its own locator carrying that
            // profile.
            if (diskProfileId != null) {
                VirtualMachineRelocateSpecDiskLocator[] diskRelocatorSpecs = getVirtualDiskRelocatorSpecs(diskProfileId, dataStoreRef, isThinProvisioned);
                relocateSpec.setDisk(diskRelocatorSpecs);
            }

            cloneSpec.setLocation(relocateSpec);

            log.debug("Starting clone for new VM: " + name);
            ManagedObjectReference taskRef = serviceConnection.cloneVM_Task(vmRef,
                    folderRef, name, cloneSpec);

            try {
                serviceConnection.waitForCloneToStart(taskRef);
            }
            catch (VmException25 ignore) {
                log.debug("Failed to monitor the clone task. Reason:" + ignore.getMessage());
            }

            return taskRef;
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, null);
            log.error("Problem cloning VM: " + vme.getMessage());
            throw vme;
        }
    }

    /**
     * Sysprep a VM with the given the customizationName and the computerName. For a newly
     * resynced VM the tools version is prepared first. The VM is set to join the workgroup
     * rather than a domain.
     *
     * @param  customizationName customization spec to sysprep the VM
     * @param  computerName the NetBIOS computer name.
     * @param  isNewlyResynced true if the VM being sysprepped is a newly resynced VM.
     * @throws VmException25 When unable to customize the VM
     *
     */
    public void customizeVm(
        final String customizationName,
        final String computerName,
        final boolean isNewlyResynced)
        throws VmException25 {
        // Does nothing for a blank customization name. The spec read from the server is changed in
        // memory before use: a fixed computer name, the workgroup WORKGROUP, and no domain. For a
        // newly resynced VM, prepareToolsVersion may first power the VM on and shut it down again.
        String errMsgPrefix;

        // create CustomizationSpec
        if (StringUtils.isNotBlank(customizationName)) {
            // retrieve the VM to be sysprep'ed
            ManagedObjectReference vmRef = serviceConnection.findManagedObject(vmPath);
            if (isNewlyResynced) {
                // ensure VMTools are present in the guest before running the customization spec
                prepareToolsVersion(vmRef);
            }

            // perform customization spec
            errMsgPrefix = "Fail to sysprep linked clone (" + vmPath + "): ";

            CustomizationSpecItem specItem = null;
            String errMsg = null;
            try {
                specItem = serviceConnection.getCustomizationSpec(customizationName);
            }
            catch (Exception e) {
                errMsg = errMsgPrefix + "unable to read customization spec: " + e.getMessage();
            }
            if (specItem == null) {
                if (errMsg == null) {
                    errMsg = errMsgPrefix + "unable to read customization spec.";
                }
                log.error(errMsg);
                throw new VmConfigException25(errMsg);
            }

            CustomizationSpec spec = specItem.getSpec();
            CustomizationSysprep sysprep = null;

            try {
                CustomizationIdentitySettings idset = spec.getIdentity();
                sysprep = (CustomizationSysprep)idset;
                CustomizationUserData userData = sysprep.getUserData();
                CustomizationFixedName fixedName = new CustomizationFixedName();
                fixedName.setName(computerName);
                userData.setComputerName(fixedName);

                // ensure that our sysprep'ed custom VM does not join the domain
                CustomizationIdentification identification = sysprep.getIdentification();
                identification.setJoinWorkgroup("WORKGROUP");
                identification.setJoinDomain(null);

            }
            catch (Exception e) {
                log.error("Failed to fqdn'ize the domain admin id for sysprep");
                throw new VmConfigException25(errMsgPrefix
                        + "customization spec lacks a sysprep identity with identification.");
            }

            ManagedObjectReference taskId = null;
            try {
                // this runs the specified customization spec inside the guest.
                taskId = serviceConnection.customizeVM_Task(vmRef, spec);
                log.info("started sysprep on linked clone " + vmPath);
            }
            catch (TaskInProgress e) {
                VmException25 vme = VmException25.fromFault(null, e, null);
                log.error(errMsgPrefix + vme.getMessage());
                throw vme;
            }
            catch (InvalidState e) {
                VmException25 vme = VmException25.fromFault(null, e, null);
                log.error(errMsgPrefix + vme.getMessage());
                throw vme;
            }

            if (taskId != null) {
                serviceConnection.waitForTask(taskId);
            }
            log.info("completed sysprep on linked clone " + vmPath);
        }
    }

    /**
     * Wait for the 'clone' task to finish.
     * 
     * @param taskRef - the task reference
     * @param name - name of the new VM
     * @return the MOID of the cloned VM
     * @throws VmException25 When unable to clone the VM
     */
    public String waitForCloneTaskToFinish(ManagedObjectReference taskRef, String name)
        throws VmException25 {
        // The same result check as takeSnapshotByMoid: the task result must be the new VM's
        // reference.
        try {
            Object result = serviceConnection.waitForTask(taskRef);
            if (log.isDebugEnabled()) {
                log.debug("clone task completed without errors, for new VM: " + name);
            }
            if (result == null || !(result instanceof ManagedObjectReference)) {
                log.error("Clone completed but no MOID returned");
                throw new VmException25("Clone completed but no MOID returned");
            }
            ManagedObjectReference clonedVm = (ManagedObjectReference)result;
            if (log.isDebugEnabled()) {
                log.debug("Cloned VM's MOID: " + clonedVm.get_value());
            }
            return clonedVm.get_value();

        }
        catch (VmException25 e) {
            log.error("Problem monitoring clone operation for VM: " + e.getMessage());
            throw e;
        }
    }

    /**
     * datastorePath is an inventory path. Everything before the last '/' is the parent object and
     * the rest is the datastore name, so "/dc1/ds1" gives parent "/dc1" and name "ds1". The
     * datastores are listed through the parent's "datastore" property and matched exactly on
     * info.name. Returns the first match; every other outcome throws with the last message set, a
     * path without '/' included.
     */
    public ManagedObjectReference findDatastoreByPath(final String datastorePath)
            throws VmException25 {
        if (log.isDebugEnabled()) {
            log.debug("in findDatastoreByPath(), path: " + datastorePath);
        }

        Exception problem = null;
        String msg = "No datastores found";

        if (StringUtils.isNotBlank(datastorePath)) {
            // divide path into parent folder path and datastore name
            int index = datastorePath.lastIndexOf('/');
            if (index > -1) {
                String parentPath = datastorePath.substring(0, index);
                String datastoreName = datastorePath.substring(index + 1);

                if (StringUtils.isNotBlank(parentPath) && StringUtils.isNotBlank(datastoreName)) {
                    ManagedObjectReference parentRef = serviceConnection.findManagedObject(parentPath);
                    if (parentRef != null) {
                        String parentType = parentRef.getType();
                        if (log.isTraceEnabled()) {
                            log.trace("parent path: " + parentPath + ", type: " + parentType);
                            log.trace("datastore name: " + datastoreName);
                        }

                        PropertySpec pspec = new PropertySpec();
                        pspec.setType("Datastore");
                        pspec.setAll(Boolean.FALSE);
                        pspec.setPathSet(new String[] {"info.name"});

                        // Get all the datastores. We'll look for a matching name.
                        ObjectSpec ospec = new ObjectSpec();
                        ospec.setObj(parentRef);
                        // Skips the parent itself; only the objects reached through the traversal
                        // are returned.
                        ospec.setSkip(Boolean.TRUE);

                        TraversalSpec tspec = new TraversalSpec();
                        tspec.setType(parentType);
                        tspec.setPath("datastore");

                        ospec.setSelectSet(new SelectionSpec[] {tspec});

                        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
                        pfSpec.setPropSet(new PropertySpec[] {pspec});
                        pfSpec.setObjectSet(new ObjectSpec[] {ospec});

                        PropertyFilterSpec[] pfSpecs = new PropertyFilterSpec[] {pfSpec};
                        ObjectContent[] objectContents = null;

                        try {
                            objectContents = serviceConnection.retrieveProperties(pfSpecs);
                            if (objectContents != null) {
                                for (ObjectContent objectContent : objectContents) {
                                    if (objectContent != null) {
                                        DynamicProperty[] dynamicProperties = objectContent.getPropSet();
                                        if ((dynamicProperties != null) && (dynamicProperties.length == 1)) {
                                            DynamicProperty dynamicProperty = dynamicProperties[0];
                                            if (dynamicProperty != null) {
                                                if (log.isTraceEnabled()) {
                                                    log.trace("property: " + dynamicProperty.getName() + "="
                                                            + dynamicProperty.getVal());
                                                }
                                                if (("info.name".equals(dynamicProperty.getName())) && (datastoreName.equals(dynamicProperty.getVal()))) {
                                                    return objectContent.getObj();
                                                }
                                            }
                                        }
                                        else {
                                            // A malformed entry only changes the final message;
                                            // the search goes on with the next entry.
                                            msg = "Unexpected properties returned from datastore search";
                                        }
                                    }
                                }
                            }
                            else {
                                msg = "No datastores found";
                            }
                        } catch (InvalidProperty e) {
                            msg = "Invalid property while fetching datastore names";
                            problem = e;
                        } catch (ManagedObjectNotFound e) {
                            msg = "Managed Object not found while fetching datastore names";
                            problem = e;
                        }
                    }
                    else {
                        msg = "Invalid parent path for datastore: " + parentPath;
                    }
                }
            }
        }

        log.error(msg, problem);
        throw new VmException25(msg);
    }

    /**
     * Helper routine to start of stop a VM.
     * 
     * @param requiredState
     * @param alternativeHostMoids
     * 
     * @throws VmException25
     */
    private void doStartStop(final boolean wait, final String requiredState, final List<String> alternativeHostMoids)
            throws VmException25 {
        // Waits for running tasks and refreshes the power state first, then acts on the
        // difference. For poweredOff, a suspended VM is resumed and then powered off hard with
        // grace period 0, and a VM in any other state is left alone. For suspended, only a
        // powered-on VM is accepted.
        boolean wasBusy = isVmBusy(true);
        if (log.isDebugEnabled()) {
            log.debug("VM was busy=" + wasBusy);
        }

        if (isInState(requiredState)) {
            log.debug("VM is in required state: " + requiredState);
        }
        else if ("poweredOn".equals(requiredState)) {
            log.debug("VM requires powering on/resuming, will start");
            startVm(true, alternativeHostMoids);
        }
        else if ("poweredOff".equals(requiredState)) {
            if (isInState("suspended")) {
                log.debug("VM is suspended, will start then stop");
                startVm(true);
                // wait applies only to the power-off task; the resume always waits.
                shutdown(0, false, wait, false);
            }
            else if (isInState("poweredOn")) {
                log.debug("VM is powered on, will stop");
                shutdown(0, false, wait, false);
            }
        }
        else if ("suspended".equals(requiredState)) {
            if (!isInState("poweredOn")) {
                // The fault always reports poweredOff as the existing state, whichever state the
                // check actually rejected.
                InvalidPowerState invalidPowerState = new InvalidPowerState();
                invalidPowerState.setRequestedState(VirtualMachinePowerState.suspended);
                invalidPowerState.setExistingState(VirtualMachinePowerState.poweredOff);
                throw new VmException25("Can not suspend in power state: " + powerState, invalidPowerState);
            }
            else {
                log.debug("VM requires suspending");
                shutdown(0, false, wait, true);
            }
        }
    }

    /**
     * A value that is not a VirtualMachinePowerState, null included, leaves the cached state
     * unchanged.
     */
    private void setPowerState(final Object _powerState) {
        if (log.isDebugEnabled()) {
            log.debug("Power State: " + _powerState);
        }

        if (_powerState instanceof VirtualMachinePowerState) {
            powerState = ((VirtualMachinePowerState)_powerState).toString();
        }
    }

    /**
     * Return true if the VM is currently busy - i.e. has tasks on its managed object. If the wait
     * parameter is true, this call returns only when the VM is available, it is not busy.
     * <p/>
     * Note that getting the power state is done together with the running tasks.
     * 
     * @param wait Wait for the VM to be returned to service
     * @return boolean true if the VM was busy
     */
    private boolean isVmBusy(final boolean wait) throws VmException25 {
        // Returns true when at least one task on the VM is queued or running. With wait set, it
        // blocks until those tasks finish. The same query also carries runtime.powerState, so this
        // call is what refreshes powerState. Every isInState check in this class reads the value
        // left by the last call here, which is why each one is preceded by isVmBusy(true). On
        // InvalidProperty or ManagedObjectNotFound the error is only logged, and the result is
        // false when no task list was built.
        List<ManagedObjectReference> runningTasks = null;

        // Get the running tasks on the VM
        ObjectSpec virtualMachineObjectSpec = new ObjectSpec();
        virtualMachineObjectSpec.setObj(vmRef);
        virtualMachineObjectSpec.setSkip(Boolean.FALSE);
        virtualMachineObjectSpec.setSelectSet(new SelectionSpec[] {Constants25.VM_TASK_TRAVERSAL});

        PropertyFilterSpec pfSpec = new PropertyFilterSpec();
        pfSpec.setObjectSet(new ObjectSpec[] {virtualMachineObjectSpec});
        pfSpec.setPropSet(new PropertySpec[] {Constants25.RUNNING_TASK_PROP_SPEC, Constants25.VM_STATE_SPEC});

        ObjectContent[] objects;
        try {
            objects = serviceConnection.retrieveProperties(new PropertyFilterSpec[] {pfSpec});

            // One slot fewer than the result, since one entry is expected to be the VM itself. An
            // entry of any other type leaves a null slot, which processRunningTask skips.
            ObjectContent[] tasks = new ObjectContent[objects.length - 1];

            int j = 0;
            for (int i = 0; i < objects.length; i++) {
                ObjectContent content = objects[i];
                if ("VirtualMachine".equals(content.getObj().getType())) {
                    doVmStateUpdate(content);
                }
                else if ("Task".equals(content.getObj().getType())) {
                    tasks[j++] = content;
                }
            }

            // Process the running tasks on the VM
            runningTasks = processRunningTasks(tasks, this);

            // runningTasks is null rather than empty when nothing is running, so a VM with no
            // active task never reaches waitForTasks.
            if ((runningTasks != null) && wait) {
                serviceConnection.waitForTasks(runningTasks, this);
            }
        }
        catch (InvalidProperty e) {
            log.error("Invalid Property, error: " + e);
        }
        catch (ManagedObjectNotFound e) {
            log.error("Managed Object not found", e);
        }

        return (runningTasks != null);

    }

    /**
     * A result carrying more properties than VM_STATE_SPEC asks for is rejected whole, and nothing
     * is updated.
     */
    private void doVmStateUpdate(final ObjectContent content) {
        DynamicProperty[] properties = content.getPropSet();
        if (properties.length <= Constants25.VM_STATE_SPEC.getPathSet().length) {
            for (int k = 0; k < properties.length; k++) {
                DynamicProperty property = properties[k];
                doVmStateUpdate(property.getName(), property.getVal());
            }
        }
        else {
            log.error("Received content for " + properties.length + " properties, expecting at most "
                    + Constants25.VM_STATE_SPEC.getPathSet().length);
        }
    }

    /**
     * Applies a property-collector update to the cached state, under the same limit on the number
     * of changed properties.
     */
    protected void doVmStateUpdate(final ObjectUpdate update) {
        PropertyChange[] changes = update.getChangeSet();
        if (changes != null) {
            if (changes.length <= Constants25.VM_STATE_SPEC.getPathSet().length) {
                for (int k = 0; k < changes.length; k++) {
                    doVmStateUpdate(changes[k].getName(), changes[k].getVal());
                }
            }
            else {
                log.error("Received changes for " + changes.length + " properties, expecting at most "
                        + Constants25.VM_STATE_SPEC.getPathSet().length);
            }
        }
    }

    /**
     * Only runtime.powerState changes the cached state; other property names are ignored.
     */
    private void doVmStateUpdate(final String name, final Object value) {
        if ("runtime.powerState".equals(name)) {
            setPowerState(value);
        }
    }

    /**
     * Static, so no controller or lookup is needed; the reference is built from the MOID alone.
     */
    public static Map<String, String> getConfigurationInfoByMoid(final String moid, final String[] configurationItems,
            ServiceConnection25 serviceConnection)
            throws VmException25 {
        ManagedObjectReference vmRef = new ManagedObjectReference();

        vmRef = new ManagedObjectReference();
        vmRef.set_value(moid);
        vmRef.setType("VirtualMachine");

        return getConfigurationInfo(vmRef, configurationItems, serviceConnection);
    }

    /**
     * Returns every extraConfig option of the VM as strings, keyed by option key. An empty map
     * means a null reference, a result other than exactly one object, or a logged lookup error.
     */
    private static Map<String, String> getConfigurationInfo(final ManagedObjectReference vmRef, final String[] configurationItems,
            ServiceConnection25 serviceConnection)
            throws VmException25 {
        Map<String, String> results = new HashMap<String, String>();
        if (vmRef == null) {
            return results;
        }

        ObjectSpec objectSpec = new ObjectSpec();
        objectSpec.setObj(vmRef);
        objectSpec.setSkip(Boolean.FALSE);

        PropertySpec vmPS = new PropertySpec();
        vmPS.setType("VirtualMachine");
        vmPS.setAll(Boolean.FALSE);
        vmPS.setPathSet(new String[] {"config"});

        PropertyFilterSpec pFS = new PropertyFilterSpec();
        pFS.setObjectSet(new ObjectSpec[] {objectSpec});
        pFS.setPropSet(new PropertySpec[] {vmPS});

        ObjectContent[] objectContents;
        try {
            objectContents = serviceConnection.retrieveProperties(new PropertyFilterSpec[] {pFS});

            if (objectContents == null) {
                log.debug("Null response on configuration query for " + vmRef.toString());
                return results;
            }

            if (objectContents.length != 1) {
                log.debug("Unable to query configuration for " + vmRef.toString());
                return results;
            }

            ObjectContent managedObj = objectContents[0];
            ManagedObjectReference ref = managedObj.getObj();
            if ("VirtualMachine".equals(ref.getType())) {
                DynamicProperty[] properties = managedObj.getPropSet();

                for (int j = 0; (properties != null) && (j < properties.length); j++) {
                    DynamicProperty property = properties[j];
                    // Search for our named property in the list
                    if (property.getName().equals("config")) {
                        VirtualMachineConfigInfo config = (VirtualMachineConfigInfo)property.getVal();
                        OptionValue[] options = config.getExtraConfig();
                        for (int k = 0; k < options.length; k++) {
                            results.put(options[k].getKey(), options[k].getValue().toString());
                        }
                    }
                }
            }
        }
        catch (InvalidProperty e) {
            log.error("Invalid Property, error: " + e);
        }
        catch (ManagedObjectNotFound e) {
            log.error("Managed Object not found", e);
        }

        return results;
    }

    /**
     * Returns the corresponding vmdk file key, used by evdatix for disk operations
     * 
     * @param diskDescName name of vmdk
     * @return the keyed id for the vmdk
     */
    public int getDiskKeyByFilename(String diskDescName)
            throws VmException25, ManagedObjectNotFound, InvalidProperty {
        return getDiskKeyByFilenameSearch(diskDescName, false);
    }

    /**
     * Returns the corresponding vmdk file key, used by evdatix for disk operations, searching for a
     * partial file name. This should only be used if the full name of the file is unknown (possibly
     * due to bad data).
     * 
     * @param fileName partial name of vmdk
     * @return the keyed id for the vmdk
     */
    public int getDiskKeyByPartialFilename(String fileName)
            throws VmException25, ManagedObjectNotFound, InvalidProperty {
        return getDiskKeyByFilenameSearch(fileName, true);
    }

    /**
     * Returns the corresponding vmdk file key, used by evdatix for disk operations
     * 
     * @param diskDescName name of vmdk
     * @return the keyed id for the vmdk
     */
    private int getDiskKeyByFilenameSearch(String diskDescName, boolean partialSearch)
            throws VmException25, ManagedObjectNotFound, InvalidProperty {
        // Searches layout.disk in order and returns the key of the first disk that has a matching
        // file, or -1 when none does. Each file is checked for an exact match and then, in partial
        // mode, for a suffix match. A suffix hit in an earlier disk therefore wins over an exact
        // match in a later one. Example: "disk1.vmdk" also matches "[ds1] vm/olddisk1.vmdk".
        Object[] objArray =
                serviceConnection.getProperties(this.getReference(), new String[] {"layout.disk"});

        for (Object layoutObj : objArray) {
            VirtualMachineFileLayoutDiskLayout[] layoutArray =
                    ((ArrayOfVirtualMachineFileLayoutDiskLayout)layoutObj).getVirtualMachineFileLayoutDiskLayout();

            for (VirtualMachineFileLayoutDiskLayout layout : layoutArray) {
                for (String fileName : layout.getDiskFile()) {
                    if (fileName.equals(diskDescName)) {
                        return layout.getKey();
                    }
                    else if (partialSearch) {
                        // Need to be careful about using this search. If there are 2
                        // identical file names in separate locations this can create
                        // the wrong link.
                        if (fileName.endsWith(diskDescName)) {
                            return layout.getKey();
                        }
                    }
                }
            }
        }

        // Used only for the debug message below, which lists the first file of each disk.
        String diskFiles = "";
        for (Object layoutObj : objArray) {
            VirtualMachineFileLayoutDiskLayout[] layoutArray =
                    ((ArrayOfVirtualMachineFileLayoutDiskLayout)layoutObj).getVirtualMachineFileLayoutDiskLayout();

            for (VirtualMachineFileLayoutDiskLayout layout : layoutArray) {
                diskFiles += "\n\t" + layout.getDiskFile(0);
            }
        }

        log.debug("The file name '" + diskDescName + "' does not match with any disk file in the list { " + diskFiles
                + " }");
        return -1;
    }

    /**
     * Retrieve the vmPath to the datacenter of a VM
     * 
     * @return datacenter path, formatted for the VI API invocations.
     * @throws VmException25 if failed to find datacenter for VM
     */
    public String findDatacenterPath() throws VmException25 {
        // cannot search for a matching / starting at zero, because that
        // is the inventory folder (e.g. "Datacenters")
        int i = 1;
        // Tries each prefix that ends before a '/', shortest first. For "/dc1/vm/pool/desk1" the
        // candidates are "/dc1", "/dc1/vm" and "/dc1/vm/pool"; the full path itself is never
        // tried. The first prefix that resolves to a Datacenter wins.
        while (true) {
            i = vmPath.indexOf('/', i);
            if (i == -1) {
                String msg = "Failed to find datacenter for VM: " + vmPath;
                log.error(msg);
                throw new VmException25(msg);
            }

            String dcPath = vmPath.substring(0, i);
            ManagedObjectReference ref = serviceConnection.findManagedObject(dcPath);

            if (ref.getType().equals("Datacenter")) {
                return dcPath;
            }

            // Steps past the '/' just found so the next indexOf finds the following one.
            i++;
        }
    }

    private static List<ManagedObjectReference> processRunningTasks(final ObjectContent[] tasks,
            final VmController25 vm) {
        List<ManagedObjectReference> runningTasks = null;
        if (tasks != null) {
            for (int i = 0; i < tasks.length; i++) {
                ObjectContent task = tasks[i];
                runningTasks = processRunningTask(runningTasks, task);
            }
        }

        return runningTasks;
    }

    /**
     * A task counts as running when info.state is queued or running. The list is created on the
     * first running task, so null means none. A property set of the wrong size is logged, and that
     * task is not counted.
     */
    private static List<ManagedObjectReference> processRunningTask(
            List<ManagedObjectReference> runningTasks,
            final ObjectContent task) {
        if ((task != null) && (task.getObj() != null) && "Task".equals(task.getObj().getType())) {

            DynamicProperty[] properties = task.getPropSet();

            if (properties.length == Constants25.RUNNING_TASK_PROPS.length) {
                boolean running = false;
                for (int j = 0; j < properties.length; j++) {
                    DynamicProperty property = properties[j];
                    if ("info.state".equals(property.getName())) {
                        Object propVal = property.getVal();
                        if (propVal != null) {
                            TaskInfoState taskState = (TaskInfoState)propVal;
                            if ((taskState == TaskInfoState.queued) || (taskState == TaskInfoState.running)) {
                                running = true;
                            }
                        }
                    }
                    else {
                        log.error("Unexpected property: " + property.getName());
                    }
                }

                if (running) {
                    if (runningTasks == null) {
                        runningTasks = new LinkedList<ManagedObjectReference>();
                    }
                    runningTasks.add(task.getObj());
                }
            }
            else {
                log.error("Didn't receive expected number of properties");
            }
        }

        return runningTasks;
    }

    /**
     * Method to start a VM. The method does not verify if VM is currently busy.
     */
    private void startVm(final boolean wait) throws VmException25 {
        startVm(wait, null);
    }

    /**
     * Power-on with at most vmMaxPowerOnRetryCount attempts, 8 by default. A MethodFault thrown
     * directly is converted and rethrown at once; the branches below handle faults that arrive
     * wrapped in VmException25. The method also returns normally when the cause is
     * InvalidPowerState, so callers cannot assume the VM is on afterwards.
     */
    private void startVm(final boolean wait, List<String> alternativeHostMoids) throws VmException25 {
        ManagedObjectReference hostRef = null;
        VmException25 vmEx = new VmException25("Failed to start VM");
        // Retry the power-on; when alternative hosts are given, a graphics resource
        // failure is retried on the next alternative host.
        boolean tryAlternativeHost = false;
        Queue<String> alternativeHostQueue = new LinkedList<String>();

        // With a host list, tryAlternativeHost starts true, so even the first attempt goes to the
        // head of the queue instead of the server's own placement. An empty list therefore throws
        // the initial "Failed to start VM" without any power-on attempt.
        if (alternativeHostMoids != null) {
            tryAlternativeHost = true;
            alternativeHostQueue.addAll(alternativeHostMoids);
        }

        int retryCount = 0;
        // The limit is reread on every pass, so a configuration update applies to a loop already
        // running.
        while (retryCount < vmMaxPowerOnRetryCount) {
            if (tryAlternativeHost) {
                if (alternativeHostQueue.isEmpty()) {
                    log.error("Retried power on operation of vm " + vmPath
                            + " failed. No alternative hosts are available to retry on.");
                    throw vmEx;
                }
                else {
                    String hostMoid = alternativeHostQueue.remove();
                    hostRef = new ManagedObjectReference();
                    hostRef.set_value(hostMoid);
                    hostRef.setType("HostSystem");
                    // hostRef stays set for the following retries; only another graphics fault
                    // moves on to the next host.
                    tryAlternativeHost = false;
                }
            }

            try {
                // do the power on, task may not complete
                ManagedObjectReference taskRef = serviceConnection.powerOnVM_Task(vmRef, hostRef);
                if (wait) {
                    serviceConnection.waitForTask(taskRef);
                }
                break;
            }
            catch (MethodFault e) {
                VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
                log.error(e.getLocalizedMessage());
                throw vme;
            }
            catch (VmException25 e) {
                vmEx = e; // save the exception and the reason it occurred
                if (log.isDebugEnabled()) {
                    String host = hostRef != null ? hostRef.get_value() : "(default)";
                    String type = e.getCause() != null ? e.getCause().getClass().getName() : e.getClass().getName();
                    log.debug("Power-on operation for vm " + vmPath +
                             " on host " + host + " returned " +
                             type + " with message: " + e.getMessage()
                            + ". Attempt " + (retryCount + 1) + " of " + vmMaxPowerOnRetryCount);
                }
                if (e.getCause() instanceof InvalidPowerState) {
                    // VM was not found in the expected power state; stop without retrying.
                    break;
                } // GRID-based allocation issue, retry on another host if given
                else if (e.getCause() instanceof InsufficientGraphicsResourcesFault) {
                    // Without a host list there is nowhere else to try, so the fault is rethrown
                    // on its first occurrence.
                    if (alternativeHostMoids == null) {
                        throw e;
                    }
                    if (log.isDebugEnabled()) {
                        log.debug("Retrying start operation on another host, assuming this is "
                                + "a GRID-based resource allocation issue.");
                    }
                    tryAlternativeHost = true;
                } // no cause - check PowerState once
                else if (e.getCause() == null) {
                    isVmBusy(true);
                    if (isInState("poweredOn")) {
                        break;
                    }
                    else {
                        // bail out since no cause to check for
                        throw e;
                    }
                } // else - all other errors are retryable...
                else {
                    try {
                        if (log.isDebugEnabled()) {
                            log.debug("Sleeping before checking power state again, for "
                                    + vmPowerOnRetryInterval + "secs.");
                        }
                        // The interval is in seconds. With the defaults, 8 retryable failures mean
                        // 8 sleeps of 5 seconds, 40 seconds in all, before giving up.
                        Thread.sleep(vmPowerOnRetryInterval * 1000);
                    }
                    catch (InterruptedException e1) {
                        String msg = "Interrupted waiting for power state to update";
                        log.debug(msg, e);
                        throw new VmException25(msg);
                    }

                    // must wait
                    isVmBusy(true);

                    // The VM may be on despite the reported error; then no further attempt is
                    // made.
                    if (isInState("poweredOn")) {
                        break;
                    }

                    if (log.isDebugEnabled()) {
                        log.debug("Retry power-on for VM " + vmPath + " (state = " + powerState + ")");
                    }
                }
            }
            retryCount++;
        }

        // Every break leaves retryCount below the limit, so this is reached only when all attempts
        // failed, and vmEx then holds the last failure.
        if (retryCount >= vmMaxPowerOnRetryCount) {
            log.warn("Reached max retries for powering on VM " + vmPath + ". Giving up.");
            throw vmEx;
        }
    }

    /**
     * Returns a list of virtual disks of this VM.
     * 
     * @throws VmException25 Unable to get virtual disk property for this VM.
     */
    public ArrayList<VirtualDisk> getVirtualDisks() throws VmException25 {
        ArrayList<VirtualDisk> disks = new ArrayList<VirtualDisk>();
        VirtualDevice[] devices = getVirtualDevices();

        if (devices == null) {
            log.error("Could not get the list of virtual devices.");
            return disks;
        }

        for (int i = 0; i < devices.length; i++) {
            VirtualDevice dev = devices[i];
            if (dev instanceof VirtualDisk) {
                disks.add((VirtualDisk)dev);
            }
        }

        return disks;
    }

    /**
     * Moves a vmdk file from one datastore to another
     * 
     * @param src the vmdk path of the file to move (datastore keyword must be first ([storage1]
     *            /path/to/file)
     * @param dest the vmdk path of the file's destination (datastore keyword must be first
     *            ([storage1] /path/to/file)
     */
    public void moveVirtualDisk(String src, String dest)
            throws VmException25 {
        // Source and destination are both resolved in the datacenter found from vmPath. The call
        // blocks until the task ends.
        try {
            // Blocking move
            ManagedObjectReference dcRef = findDatacenterRef();
            ManagedObjectReference taskRef = serviceConnection.moveVirtualDisk_Task(src, dcRef, dest, dcRef);
            serviceConnection.waitForTask(taskRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Create s copy of a vmdk file
     * 
     * @param src the vmdk path of the file to copy (datastore keyword must be first ([storage1]
     *            /path/to/file)
     * @param dest the vmdk path of the file's destination (datastore keyword must be first
     *            ([storage1] /path/to/file)
     */
    public void copyVirtualDisk(String src, String dest)
            throws VmException25 {
        try {
            // Blocking copy
            ManagedObjectReference dcRef = findDatacenterRef();
            ManagedObjectReference taskRef = serviceConnection.copyVirtualDisk_Task(src, dcRef, dest, dcRef);
            serviceConnection.waitForTask(taskRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Deletes a vmdk file from a datastore
     * 
     * @param diskPath the vmdk path of the file
     */
    public void deleteVirtualdisk(String diskPath)
            throws VmException25 {
        try {
            // Blocking delete
            ManagedObjectReference dcRef = findDatacenterRef();
            ManagedObjectReference taskRef = serviceConnection.deleteVirtualDisk_Task(diskPath, dcRef);
            serviceConnection.waitForTask(taskRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Deletes a directory from a datastore
     * 
     * @param dirPath the datastore path of the directory
     */
    public void deleteDirectory(String dirPath)
            throws VmException25 {
        try {
            // Blocking delete
            ManagedObjectReference dcRef = findDatacenterRef();
            ManagedObjectReference taskRef = serviceConnection.deleteDirectory(dirPath, dcRef);
            serviceConnection.waitForTask(taskRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    /**
     * Create a directory in a datastore
     * 
     * @param dirPath the datastore path of the directory
     */
    public void makeDirectory(String dirPath)
            throws VmException25 {
        try {
            ManagedObjectReference dcRef = findDatacenterRef();
            serviceConnection.makeDirectory(dirPath, dcRef);
        }
        catch (MethodFault e) {
            VmException25 vme = VmException25.fromFault(null, e, e.getLocalizedMessage());
            log.error(e.getLocalizedMessage());
            throw vme;
        }
    }

    private ManagedObjectReference findDatacenterRef()
            throws VmException25 {
        return findDatacenterRef(vmPath, serviceConnection);
    }

    /**
     * Retrieve the ManagedObjectReference to the datacenter of a VM. Static version of the
     * method.
     * 
     * @param vmPath The logical path to a VM.
     * @return ManagedObjectReference a ManagedObjectReference to a Datacenter.
     * @throws VmException25 If failed to find datacenter for VM.
     */
    public static ManagedObjectReference findDatacenterRef(final String vmPath, ServiceConnection25 serviceConnection)
        throws VmException25 {
        // cannot search for a matching / starting at zero, because that
        // is the inventory folder (e.g. "Datacenters")
        int i = 1;
        // The same walk as findDatacenterPath, returning the reference instead of the path.
        while (true) {
            i = vmPath.indexOf('/', i);
            if (i == -1) {
                String msg = "Failed to find datacenter for VM: " + vmPath;
                log.error(msg);
                throw new VmException25(msg);
            }

            String headString = vmPath.substring(0, i);

            ManagedObjectReference ref = serviceConnection.findManagedObject(headString);

            if (ref.getType().equals("Datacenter")) {
                return ref;
            }

            i++;
        }
    }

    /**
     * Get the name of a nic (guaranteed to exists for nics retrieved by this library). Returns null
     * for missing names.
     */
    public String getNicName(VirtualEthernetCard nic) {
        String nicName = null;

        if (nic == null) {
            return null;
        }

        try {
            nicName = nic.getDeviceInfo().getLabel();
        }
        catch (Exception e) {
            log.error("Unable to get name of nic with key: " + nic.getKey(), e);
        }

        return nicName;
    }

    /**
     * Get the names of all nics. Returns an empty list if nothing is found.
     */
    public List<String> getNicNames() {
        List<String> nicNames = new ArrayList<String>();

        List<VirtualEthernetCard> nics = getNics();
        for (VirtualEthernetCard nic : nics) {
            String nicName = getNicName(nic);
            if (nicName != null) {
                nicNames.add(nicName);
            }
        }

        return nicNames;
    }

    /**
     * Get the List of nics on this VM. Returns an empty list if nothing is found.
     */
    public List<VirtualEthernetCard> getNics() {
        List<VirtualEthernetCard> nics = new ArrayList<VirtualEthernetCard>();

        try {
            // Any failure, a missing device array included, is logged and gives an empty list,
            // which looks the same as a VM without NICs.
            VirtualDevice[] allDevices = getVirtualDevices();
            for (VirtualDevice nextDevice : allDevices) {
                if (nextDevice instanceof VirtualEthernetCard) {
                    nics.add((VirtualEthernetCard)nextDevice);
                }
            }
        }
        catch (Exception e) {
            log.error("Unable to list PCI devices for VM with moid: " + vmRef.get_value(), e);
        }

        return nics;
    }

    /**
     * Get the MOR of the network that corresponds with the given name. Returns null for a missing
     * network.
     */
    public ManagedObjectReference getNetworkFromLabelName(String labelName) {
        // Only the networks of the parent of the VM's current host are searched, and the first
        // exact, case-sensitive name match is returned. Any failure on the way is logged and gives
        // null, the same as no match.
        ManagedObjectReference network = null;

        // Look up the networks of the compute resource the VM's host belongs to.
        try {
            ManagedObjectReference hostMOR = getRuntimeHost();

            Object computeResourceMORObj = serviceConnection.getProperty(hostMOR, "parent");
            if (!(computeResourceMORObj instanceof ManagedObjectReference)) {
                throw new VmException25("Could not get cluster for host moid " + hostMOR.get_value());
            }

            ManagedObjectReference computeResourceMOR = (ManagedObjectReference)computeResourceMORObj;
            Object networkMORArrayObj = serviceConnection.getProperty(computeResourceMOR, "network");
            if (!(networkMORArrayObj instanceof ArrayOfManagedObjectReference)) {
                throw new VmException25("Could not get networks for compute resource moid "
                        + computeResourceMOR.get_value());
            }

            ArrayOfManagedObjectReference arrOfNetworkMORs = (ArrayOfManagedObjectReference)networkMORArrayObj;
            ManagedObjectReference[] networkMORArray = arrOfNetworkMORs.getManagedObjectReference();
            if (networkMORArray != null) {
                for (ManagedObjectReference curNetworkMOR : networkMORArray) {
                    Object curNetworkNameObj = serviceConnection.getProperty(curNetworkMOR, "name");
                    // A network whose name cannot be read ends the whole search, not just that
                    // entry.
                    if (!(curNetworkNameObj instanceof String)) {
                        throw new VmException25("Could not get the network name for network moid "
                                + curNetworkMOR.get_value());
                    }

                    String curNetworkName = (String)curNetworkNameObj;
                    if (curNetworkName.equals(labelName)) {
                        network = curNetworkMOR;
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            log.error("Could not read networks on cluster: " + e.getMessage());
        }

        return network;
    }

    /**
     * Given a snapshot MOID, returns the VirtualMachineSnapshotTree object associated with the
     * snapshot.
     * 
     * @throws VmException25
     */
    private VirtualMachineSnapshotTree getVirtualMachineSnapshotTreeByMoid(String snapshotMoid)
            throws VmException25 {
        // Breadth-first search over the snapshot tree, roots first. Never returns null: a blank
        // MOID, a VM without snapshots and no match all throw.
        VirtualMachineSnapshotTree snapTree = null;

        if (snapshotMoid == null) {
            log.debug("snapshot moid is null");
            throw new VmException25("null snapshot moid passed");
        }

        if (StringUtils.isEmpty(snapshotMoid)) {
            log.debug("snapshot moid is empty");
            throw new VmException25("empty snapshot moid passed");
        }

        Object o = null;
        List<VirtualMachineSnapshotTree> list = new LinkedList<VirtualMachineSnapshotTree>();
        o = getProperty("snapshot.rootSnapshotList");

        if (o == null) {
            throw new VmException25("The vm has no snapshots.");
        }

        if (!(o instanceof ArrayOfVirtualMachineSnapshotTree)) {
            throw new VmException25("Could not retrieve snapshot tree.");
        }

        // Loop through snapshot tree and find the snapshot managedObject
        ArrayOfVirtualMachineSnapshotTree arrOfSnapTree = (ArrayOfVirtualMachineSnapshotTree)o;
        list.addAll(Arrays.asList(arrOfSnapTree.getVirtualMachineSnapshotTree()));

        while (!list.isEmpty()) {
            snapTree = list.remove(0);
            ManagedObjectReference snapshotRef = snapTree.getSnapshot();
            if (snapshotRef.get_value().equals(snapshotMoid)) {
                // Found the snapshot with the given moid.
                return snapTree;
            }
            if (snapTree.getChildSnapshotList() != null) {
                list.addAll(Arrays.asList(snapTree.getChildSnapshotList()));
            }
        }

        // snapshot moid was not found
        throw new VmException25("Snapshot not found.");
    }

    /**
     * Given a snapshot MOID, determines if that snapshot has any child snapshots
     * 
     * @throws VmException25
     */
    public boolean doesSnapshotHaveChildSnapshot(String snapshotMoid) throws VmException25 {
        VirtualMachineSnapshotTree snapTree = null;

        snapTree = getVirtualMachineSnapshotTreeByMoid(snapshotMoid);

        if (snapTree != null) {

            // Any non-null child list counts as having children.
            if (snapTree.getChildSnapshotList() != null)
                return true;
            else
                return false;
        }
        else {
            // snapshot moid was not found
            throw new VmException25("Snapshot not found.");
        }
    }

    /**
     * Given a a Virtual machine MOR returns the version of the tools installed (from the
     * ExtraConfig variable of the VM)
     * 
     * @param vmRef is a MOR to the VM.
     * @return the tools version, or 0 if the version could not be determined
     */
    private int getToolsVersion(ManagedObjectReference vmRef) {

        // 0 also stands for unknown: a failed read, a missing option and a non-numeric value all
        // give 0. prepareToolsVersion treats any value of 0 or less as missing.
        OptionValue option = null;

        try {
            option = (OptionValue)serviceConnection.getProperty(vmRef,
                "config.extraConfig[\"vmware.tools.internalversion\"]");
        }
        catch (Exception e) {
            log.error("Failed to retrieve tools' version of "
                    + vmPath + " : " + e.getClass().getName());
            return 0;
        }

        if (option == null) {
            log.error("Failed to retrieve tools' version of "
                    + vmPath + " : OptionValue is null");
            return 0;
        }

        // convert string to an integer
        String ver = (String)option.getValue();
        log.debug("Tools version of " + vmPath + " is " + ver);

        try
        {
            return Integer.parseInt(ver);
        }
        catch (NumberFormatException nfe) {
            log.error("Encountered an invalid tools number: " + ver);
            return 0;
        }
    }

    /**
     * Makes sure a tools version can be read, cheapest step first. It reads the version, then
     * reloads the VM and reads it again. Failing both, it powers the VM on and polls up to 60
     * times, 10 seconds apart (10 minutes). It then waits up to another 10 minutes for the tools
     * to run, and shuts down with a 60 second grace period using the tools. On that last path the
     * VM ends up off even when no version appeared; the failure is only logged.
     */
    private void prepareToolsVersion(ManagedObjectReference vmRef) throws VmException25 {
        int ver = getToolsVersion(vmRef);

        if (ver > 0) {
            log.debug("Tools version is " + ver);
            return;
        }

        // Reload the VM and try to read the tools version again
        serviceConnection.reload(vmRef);
        ver = getToolsVersion(vmRef);

        if (ver > 0) {
            log.debug("Tools version is " + ver);
            return;
        }

        // Power on the VM and poll for the tools version
        startVm(true);

        int i = 0;
        while (i < 60) {
            ver = getToolsVersion(vmRef);
            if (ver > 0) {
                break;
            }
            log.debug("Tools version is " + ver);
            try {
                Thread.sleep(10 * 1000); // 10 seconds
                i++;
            }
            catch (InterruptedException e) {
                String msg = "Interrupted while getting tools version for " + vmPath;
                if (log.isDebugEnabled()) {
                    log.debug(msg, e);
                }
                throw new VmException25(msg);
            }
        }
        if (ver > 0) {
            log.debug("Tools version is " + ver);
        }
        else {
            log.error("Failed to prepare customization. Tools version is " + ver);
        }

        // Wait for the vm tools to be running within the guest.
        if (log.isDebugEnabled()) {
            log.debug("Check that tools are running on " + vmPath);
        }
        int toolsRunningWaitCount = 0;
        while (toolsRunningWaitCount < 60) {
            if (!isVmToolsRunningOnGuest()) {
                try {
                    Thread.sleep(10 * 1000); // 10 seconds
                    toolsRunningWaitCount++;
                }
                catch (InterruptedException e) {
                    String msg = "Interrupted while waiting for tools to start for " + vmPath;
                    if (log.isDebugEnabled()) {
                        log.debug(msg, e);
                    }
                    throw new VmException25(msg);
                }
            }
            else {
                if (log.isDebugEnabled()) {
                    log.debug("Tools running now on " + vmPath);
                }
                break;
            }
        }

        // Returns the VM to powered off; if the guest has not stopped after 60 seconds, it is
        // powered off hard.
        shutdown(60 * 1000, true, true, false);
    }

    /**
     * Throws when layoutEx.file is missing or of another type. The inner array can still be null,
     * which getVmHypervisorDisksSpaceAmount checks.
     */
    public VirtualMachineFileLayoutExFileInfo[] getFileLayoutEx() throws VmException25 {
        Object fileObj = getProperty("layoutEx.file");
        ArrayOfVirtualMachineFileLayoutExFileInfo file = null;
        VirtualMachineFileLayoutExFileInfo[] arrFile = null;
        if (fileObj instanceof ArrayOfVirtualMachineFileLayoutExFileInfo) {
            file = (ArrayOfVirtualMachineFileLayoutExFileInfo)fileObj;
            arrFile = file.getVirtualMachineFileLayoutExFileInfo();
        }
        else {
            throw new VmException25("File Layout not found");
        }

        return arrFile;
    }

    /**
     * Linear search by file key. Returns null for a null array, a negative key or no match.
     */
    private VirtualMachineFileLayoutExFileInfo getFileInfoWithKey(
            VirtualMachineFileLayoutExFileInfo[] arrFile, int key) {
        if (arrFile == null || key < 0)
            return null;

        for (int i = 0; i < arrFile.length; i++) {
            VirtualMachineFileLayoutExFileInfo file = arrFile[i];
            if (file.getKey() == key) {
                return file;
            }
        }

        log.debug("Disk with key " + key + " not found.");
        return null;
    }

    private String getDiskNameWithKey(VirtualMachineFileLayoutExFileInfo[] arrFile,
            int key) {
        VirtualMachineFileLayoutExFileInfo fileInfo = getFileInfoWithKey(arrFile, key);
        if (fileInfo == null) {
            log.debug("Disk with key " + key + " not found.");
            return null;
        }

        return fileInfo.getName();
    }

    public GuestDiskInfo[] getGuestDiskInfo() throws VmException25 {
        Object diskObj = getProperty("guest.disk");
        if (!(diskObj instanceof ArrayOfGuestDiskInfo)) {
            throw new VmException25("Guest disk info not found");
        }

        ArrayOfGuestDiskInfo diskInfoArr = (ArrayOfGuestDiskInfo)diskObj;
        GuestDiskInfo[] guestDiskInfoArr = diskInfoArr.getGuestDiskInfo();
        if (guestDiskInfoArr == null) {
            throw new VmException25("Guest disk info not found");
        }

        return guestDiskInfoArr;
    }

    /**
     * One spec per disk key, all for this VM, in the given order. The number of results must equal
     * the number of keys, or this throws.
     */
    public CbrcDigestConfigureResult[] configureDigests(int[] diskKeys, boolean enable)
            throws NotSupported, VmException25, InvalidRequest {
        CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
        ManagedObjectReference task = serviceConnection.configureDigest_Task(cbrcDeviceSpecs, enable, Boolean.TRUE);
        ArrayOfCbrcDigestConfigureResult configureResultArray = (ArrayOfCbrcDigestConfigureResult)serviceConnection.waitForTask(task);
        CbrcDigestConfigureResult[] configureResults = configureResultArray.getCbrcDigestConfigureResult();

        // expect one result per disk key
        if (configureResults.length == diskKeys.length) {
            return configureResults;
        }
        throw new VmException25("Unexpected number of CbrcDigestConfigureResults");
    }

    public CbrcDigestRecomputeResult[] recomputeDigests(int[] diskKeys) throws NotSupported,
            VmException25, InvalidRequest {
        CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
        ManagedObjectReference task = serviceConnection.recomputeDigest_Task(cbrcDeviceSpecs, false);
        ArrayOfCbrcDigestRecomputeResult recomputeResultArray = (ArrayOfCbrcDigestRecomputeResult)serviceConnection.waitForTask(task);
        CbrcDigestRecomputeResult[] recomputeResults = recomputeResultArray.getCbrcDigestRecomputeResult();

        if (recomputeResults.length == diskKeys.length) {
            return recomputeResults;
        }
        throw new VmException25("Unexpected number of CbrcDigestRecomputeResults");
    }

    /**
     * @param diskKeys
     * @return
     * @throws NotSupported
     * @throws VmException25
     * @throws InvalidRequest
     */
    public CbrcDigestInfoResult[] queryDigestInfo(int[] diskKeys) throws NotSupported, VmException25,
            InvalidRequest {
        CbrcDeviceSpec[] cbrcDeviceSpecs = cbrcDeviceSpecs(diskKeys);
        CbrcDigestInfoResult[] results = serviceConnection.queryDigestInfo(cbrcDeviceSpecs);

        if (results.length == diskKeys.length) {
            return results;
        }
        throw new VmException25("Unexpected number of CbrcDigestInfoResult");
    }

    private CbrcDeviceSpec[] cbrcDeviceSpecs(int[] diskKeys) {
        CbrcDeviceSpec[] cbrcDeviceSpecs = new CbrcDeviceSpec[diskKeys.length];
        for (int i = 0; i < cbrcDeviceSpecs.length; i++) {
            CbrcDeviceSpec cbrcDeviceSpec = new CbrcDeviceSpec();
            cbrcDeviceSpec.setVm(vmRef);
            cbrcDeviceSpec.setDeviceKey(diskKeys[i]);
            cbrcDeviceSpecs[i] = cbrcDeviceSpec;
        }
        return cbrcDeviceSpecs;
    }

    /**
     * One locator per virtual disk, all sharing the same profile array. Thin provisioning replaces
     * the backing with a flat ver2 backing in persistent mode.
     */
    private VirtualMachineRelocateSpecDiskLocator[] getVirtualDiskRelocatorSpecs(
            final String diskProfileId,
            final ManagedObjectReference datastoreRef,
            final boolean isThinProvisioned)
        throws VmException25
    {
        List<VirtualMachineRelocateSpecDiskLocator> diskSpecs = new ArrayList<VirtualMachineRelocateSpecDiskLocator>();
        VirtualMachineDefinedProfileSpec profileSpec = new VirtualMachineDefinedProfileSpec();
        profileSpec.setProfileId(diskProfileId);
        VirtualMachineProfileSpec[] profile = {profileSpec};

        List<VirtualDisk> disks = getVirtualDisks();
        for (VirtualDisk disk : disks) {
            VirtualMachineRelocateSpecDiskLocator relocateDiskSpec = new VirtualMachineRelocateSpecDiskLocator();
            if (datastoreRef != null) {
                relocateDiskSpec.setDatastore(datastoreRef);
            }
            relocateDiskSpec.setDiskId(disk.getKey());
            relocateDiskSpec.setProfile(profile);
            if (isThinProvisioned) {
                //configure for thin clone
                VirtualDiskFlatVer2BackingInfo backingInfo = new VirtualDiskFlatVer2BackingInfo();
                backingInfo.setThinProvisioned(true);
                backingInfo.setDiskMode("persistent");
                backingInfo.setFileName("");
                relocateDiskSpec.setDiskBackingInfo(backingInfo);
            }
            diskSpecs.add(relocateDiskSpec);
        }

        VirtualMachineRelocateSpecDiskLocator[] relocatorSpecs = new VirtualMachineRelocateSpecDiskLocator[diskSpecs.size()];
        diskSpecs.toArray(relocatorSpecs);
        return relocatorSpecs;
    }

    /**
     * Applies the given storage policy to the given disks of the vm, when the connection
     * supports VSAN.
     * 
     * @param disks - the collection of disks of a VM.
     * @param diskProfileId - VC assigned identifier of the disk profile.
     * @throws VmException25
     */
    public void applyProfileToDisks(final List<VirtualDisk> disks, final String diskProfileId) throws VmException25 {
        // Does nothing on a connection without VSAN support. A null profile ID clears the policy
        // of the given disks, and an empty disk list starts no task.
        if (serviceConnection.supportsVSAN()) {
            List<VirtualDeviceConfigSpec> devSpecs = getVirtualDiskSpecs(disks, diskProfileId);
            reconfigureVirtualDeviceChange(devSpecs);
        }
    }

    private List<VirtualDeviceConfigSpec> getVirtualDiskSpecs(
            final List<VirtualDisk> disks,
            final String diskProfileId)
    {
        List<VirtualDeviceConfigSpec> diskSpecs = new ArrayList<VirtualDeviceConfigSpec>();

        // An empty or null disk list gives no specs, which reconfigureVirtualDeviceChange turns
        // into no task.
        if (disks == null || disks.size() == 0) {
            return diskSpecs;
        }

        VirtualMachineProfileSpec profileSpec;
        if (diskProfileId != null) {
            profileSpec = new VirtualMachineDefinedProfileSpec();
            ((VirtualMachineDefinedProfileSpec) profileSpec).setProfileId(diskProfileId);
        }
        else {
            // The 'Empty' profile spec clears the disk policy.
            profileSpec = new VirtualMachineEmptyProfileSpec();
        }
        VirtualMachineProfileSpec[] profile = {profileSpec};

        for (final VirtualDisk disk : disks) {
            final VirtualDeviceConfigSpec spec = new VirtualDeviceConfigSpec();
            spec.setDevice(disk);
            spec.setOperation(VirtualDeviceConfigSpecOperation.edit);
            spec.setProfile(profile);
            diskSpecs.add(spec);
        }

        return diskSpecs;
    }

    /**
     * Update the power on/off retry parameters, when a new configuration is received
     *
     * @param nvps new configuration
     */
    public static void readConfiguration(Map<String, String> nvps) {

        // Each value is read with its default passed to Util.getIntNVP. updateRetryAttributes then
        // keeps the current value for anything that is zero or negative.
        final int powerOnRetryCount = Util.getIntNVP(nvps, NVP_CS_VM_MAX_POWER_ON_RETRY_COUNT, DEFAULT_VM_MAX_POWER_ON_RETRY_COUNT);
        final int powerOnRetryInterval = Util.getIntNVP(nvps, NVP_CS_VM_POWER_ON_RETRY_INTERVAL, DEFAULT_VM_POWER_ON_RETRY_INTERVAL);
        final int powerOffRetryCount = Util.getIntNVP(nvps, NVP_CS_VM_MAX_POWER_OFF_RETRY_COUNT, DEFAULT_VM_MAX_POWER_OFF_RETRY_COUNT);
        final int powerOffRetryInterval = Util.getIntNVP(nvps, NVP_CS_VM_POWER_OFF_RETRY_INTERVAL, DEFAULT_VM_POWER_OFF_RETRY_INTERVAL);

        updateRetryAttributes(powerOnRetryCount, powerOnRetryInterval, powerOffRetryCount, powerOffRetryInterval);
    }

    private static void updateRetryAttributes(int powerOnRetryCount, int powerOnRetryInterval, int powerOffRetryCount, int powerOffRetryInterval) {
        boolean updated = false;

        // A non-positive value keeps the previous setting, not the default. A count of 0 would
        // otherwise make startVm give up without trying.
        if (powerOnRetryCount > 0 && powerOnRetryCount != vmMaxPowerOnRetryCount) {
            vmMaxPowerOnRetryCount = powerOnRetryCount;
            updated = true;
        }

        if (powerOnRetryInterval > 0 && powerOnRetryInterval != vmPowerOnRetryInterval) {
            vmPowerOnRetryInterval = powerOnRetryInterval;
            updated = true;
        }

        if (powerOffRetryCount > 0 && powerOffRetryCount != vmMaxPowerOffRetryCount) {
            vmMaxPowerOffRetryCount = powerOffRetryCount;
            updated = true;
        }

        if (powerOffRetryInterval > 0 && powerOffRetryInterval != vmPowerOffRetryInterval) {
            vmPowerOffRetryInterval = powerOffRetryInterval;
            updated = true;
        }

        if (log.isDebugEnabled() && updated) {
            log.debug("Got configuration update, new values: vmMaxPowerOnRetryCount=" + vmMaxPowerOnRetryCount
                    + ", vmPowerOnRetryInterval=" + vmPowerOnRetryInterval + ", vmMaxPowerOffRetryCount="
                    + vmMaxPowerOffRetryCount + ", vmPowerOffRetryInterval=" + vmPowerOffRetryInterval);
        }
    }
}
