package com.vmware.vdi.desktoptracker;

import EDU.oswego.cs.dl.util.concurrent.ReadWriteLock;
import EDU.oswego.cs.dl.util.concurrent.ReentrantWriterPreferenceReadWriteLock;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.NetworkLabelSpec;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.loadbalancing.ILoadBalancingPolicy;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.commons.collections.map.CompositeMap;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class PoolInformation extends InformationBase {

    private static final Logger log = Logger.getLogger(PoolInformation.class);

    /**
     * Reentrant lock with writer preference. addVm and addMachine hold the write lock while
     * calling setMachineForUser, which takes it again; a non-reentrant lock would deadlock there.
     * Waiting writers are served before new readers.
     */
    private final ReadWriteLock updateLock = new ReentrantWriterPreferenceReadWriteLock();

    private final Map<String, VmInformation> memberVms =
            Collections.synchronizedMap(new HashMap<String, VmInformation>());
    private final Set<VmInformation> sortedVms =
            Collections.synchronizedSortedSet(new TreeSet<VmInformation>(new VMInfoComparator()));
    private final Map<String, MachineInformation> memberMachines =
            Collections.synchronizedMap(new HashMap<String, MachineInformation>());
    // Combined view over both plain machines and VMs
    private final Map<String, MachineInformation> allMembers = Collections
            .synchronizedMap(new CompositeMap(new Map[] { memberMachines, memberVms }));
    /**
     * Holds at most one machine per user SID. A later assignment for the same SID replaces the
     * earlier one.
     */
    private final Map<String, MachineInformation> sidMachineMap = Collections
            .synchronizedMap(new HashMap<String, MachineInformation>());
    private final ErrorState errorState = new ErrorState();

    private boolean consistent = false;
    private PoolType poolType = PoolType.FREE_UNMANAGED_TYPE;
    private Map<String, String> extraConfig = new HashMap<>();
    private int vcGraphicsType = 0;
    private boolean holdCustomization = false;

    private String vmFolder = null;
    private int vmMinimumCount = 0;
    private int vmMaximumCount = 0;
    private int vmHeadroomCount = 0;
    private String vmPowerPolicy = "";
    private String vmDeletePolicy = "";
    private String vmTemplateName = "";
    private String controllerDN = "";
    private String vmCreatedDate = "";
    private String vmTemplateCustomizationSpec = "";
    private String vmTemplateUpdatePolicy = "";
    private String vmNamePrefix = "";
    private String vmResourcePool = "";
    private List<String> vmDatastores = new ArrayList<>();
    private String vmReferralTemplate = "";
    private int vmDisconnectTimeout = 0;
    private int vmGracePeriod = 120;
    private boolean startClonedVMs = true;
    private boolean provisioningEnabled = true;
    private boolean provisioningSuspendedOnError = true;
    private boolean assignOnFirstLogon = true;
    private Set<String> rawBlackouts;
    private final NetworkLabelAssigner netLabelAssigner = new NetworkLabelAssigner();

    private final String denormalizedPoolDN;

    @Override
    public org.dom4j.Element getStateXml() {

        org.dom4j.Element rootElement = super.getStateXml();

        // Reuses the base element and renames it, so the base fields come first.
        rootElement.setName("PoolInformation");

        addTextElement(rootElement, "poolType", poolType.getCode());
        addTextElement(rootElement, "consistent", consistent);
        addTextElement(rootElement, "vmFolder", vmFolder);
        addTextElement(rootElement, "vmMaximumCount", vmMaximumCount);
        addTextElement(rootElement, "vmMinimumCount", vmMinimumCount);
        addTextElement(rootElement, "vmHeadroomCount", vmHeadroomCount);
        addTextElement(rootElement, "vmPowerPolicy", vmPowerPolicy);
        addTextElement(rootElement, "vmDeletePolicy", vmDeletePolicy);

        addTextElement(rootElement, "vmTemplateName", vmTemplateName);
        addTextElement(rootElement, "controllerDN", controllerDN);

        addTextElement(rootElement, "vmCreatedDate", vmCreatedDate);
        addTextElement(rootElement, "vmTemplateCustomizationSpec", vmTemplateCustomizationSpec);
        addTextElement(rootElement, "vmTemplateUpdatePolicy", vmTemplateUpdatePolicy);
        addTextElement(rootElement, "vmNamePrefix", vmNamePrefix);
        addTextElement(rootElement, "vmResourcePool", vmResourcePool);
        org.dom4j.Element vmDatastoreElement = DocumentHelper.createElement("vmDatastores");
        for (String s : vmDatastores) {
            addTextElement(vmDatastoreElement, "vmDatastore", s);
        }
        rootElement.add(vmDatastoreElement);
        addTextElement(rootElement, "vmReferralTemplate", vmReferralTemplate);
        addTextElement(rootElement, "vmDisconnectTimeout", vmDisconnectTimeout);
        addTextElement(rootElement, "vmGracePeriod", vmGracePeriod);
        addTextElement(rootElement, "startClonedVMs", startClonedVMs);
        addTextElement(rootElement, "provisioningEnabled", provisioningEnabled);
        addTextElement(rootElement, "provisioningSuspendedOnError", provisioningSuspendedOnError);
        addTextElement(rootElement, "holdCustomization", holdCustomization);
        org.dom4j.Element extraConfigElement = DocumentHelper.createElement("extraConfig");
        for (Map.Entry<String, String> entry : extraConfig.entrySet()) {
            org.dom4j.Element configItem = DocumentHelper.createElement("configItem");
            addTextElement(configItem, "key", entry.getKey());
            addTextElement(configItem, "value", entry.getValue());
            extraConfigElement.add(configItem);
        }
        rootElement.add(extraConfigElement);
        addTextElement(rootElement, "vcGraphicsType", vcGraphicsType);

        org.dom4j.Element networkLabelsElement = DocumentHelper.createElement("networkLabelSpecs");
        Map<String, List<NetworkLabelSpec>> netLabelSpecs = netLabelAssigner.getNetworkLabelSpecs();
        // A null spec map still yields an empty networkLabelSpecs element.
        if (netLabelSpecs != null) {
            for (List<NetworkLabelSpec> specList : netLabelSpecs.values()) {
                addTextElement(networkLabelsElement, "nicSpecList", specList.toString());
            }
        }
        rootElement.add(networkLabelsElement);

        rootElement.add(errorState.getStateXML());

        // add stats from buildStats()
        {
            // A failure while building stats does not fail the whole document; it is recorded as a
            // "problem" element instead.
            try {
                PoolStats stats = buildStats();
                for (Map.Entry<String, Integer> entry : stats.toMap().entrySet()) {
                    addTextElement(rootElement, entry.getKey(), entry.getValue());
                }
            } catch (Exception e) {
                addTextElement(rootElement, "problem", "Exception while populating PoolStats - " + e);
            }
        }
        return rootElement;
    }

    public PoolInformation(DesktopTracker desktopTracker, String poolDn) {
        // No denormalized DN is kept for pools built this way.
        this(desktopTracker, poolDn, null);
    }

    public PoolInformation(DesktopTracker desktopTracker, String poolDn, String denormalizedPoolDN) {
        super(desktopTracker, poolDn);
        this.denormalizedPoolDN = denormalizedPoolDN;
    }

    /**
     * Returns false when acquire fails, for example when the thread is interrupted. Callers must
     * release only after a true result.
     */
    public boolean lockForRead() {
        try {
            updateLock.readLock().acquire();
            return true;
        } catch (Exception e) {
            log.debug("Unable to lock for read: " + getStringID(), e);
            return false;
        }
    }

    public boolean lockForWrite() {
        try {
            updateLock.writeLock().acquire();
            return true;
        } catch (Exception e) {
            log.debug("Unable to lock for write: " + getStringID(), e);
            return false;
        }
    }

    /**
     * Call only after a successful lockForRead; releasing a lock that is not held is not guarded
     * here.
     */
    public void releaseReadLock() {
        updateLock.readLock().release();
    }

    public void releaseWriteLock() {
        updateLock.writeLock().release();
    }

    public List<String> getRawBlackouts() {
        // Always returns a new list, empty when no blackouts are set, so callers may modify it.
        return null == rawBlackouts ? new ArrayList<String>() : new ArrayList<>(rawBlackouts);
    }

    public Driver getDriver() {
        // AWS-provisioned pools are driven through the controller DN; all others use the VC DN.
        if (isAwsProvisioned()) {
            return PoolManager.GetPoolManager().GetAmazonWorkspaceDriver(getControllerDN());
        }

        return PoolManager.GetPoolManager().GetVirtualCenterDriver(getVmVCDN());
    }

    public Set<VmInformation> getVms() {
        // A copy in comparator order; LinkedHashSet keeps that order for the caller.
        return new LinkedHashSet<VmInformation>(sortedVms);
    }

    public Set<String> getVmNames() {
        Set<String> vmNames = new HashSet<String>();

        for (VmInformation vm : memberVms.values()) {
            if (!StringUtils.isBlank(vm.getName())) {
                vmNames.add(vm.getName());
            }
        }
        return vmNames;
    }

    public List<String> getVmMoids() {
        // VMs with a blank MOID are left out, so the list may be shorter than the VM count.
        return memberVms.values().stream().filter(vm -> !StringUtils.isBlank(vm.getMoid())).map(VmInformation::getMoid)
                .collect(Collectors.toList());
    }

    public Set<MachineInformation> getMachines() {
        // A snapshot copy; later membership changes do not show in it.
        return new HashSet<MachineInformation>(allMembers.values());
    }

    public int getMachineCount() {
        return allMembers.size();
    }

    /**
     * Returns number of VMs based on their VM state.
     * 
     * @param vmState
     * @return
     */
    public int getVmCountByState(VmInformation.VmState vmState) {

        // A null state matches nothing and counts as zero.
        if (vmState == null) {
            return 0;
        }

        Collection<VmInformation> vmsInPool = memberVms.values();
        Iterator<VmInformation> it = vmsInPool.iterator();

        VmInformation vm;
        int count = 0;

        while (it.hasNext()) {
            vm = it.next();
            if (vm.getState() == vmState) {
                count++;
            }
        }

        return count;
    }

    /**
     * Returns number of VMs based on the provided image. This will return the number of VMs on both current and
     * pending snapshots.
     * 
     * @param image
     * @return
     */
    public int getVmCountByImage(DesktopPool.Image image) {
        Collection<VmInformation> vmsInPool = memberVms.values();
        Iterator<VmInformation> it = vmsInPool.iterator();

        VmInformation vm;
        int count = 0;

        // We need to check both "current" and "pending" versions of the snapshotMOID
        try {
            while (it.hasNext()) {
                vm = it.next();
                // && binds tighter than ||, so this reads as (pending matches) or (current
                // matches). A VM on both snapshots is counted once.
                if (vm.getSviVmPendingSnapshotMOID() != null
                        && vm.getSviVmPendingSnapshotMOID().equals(image.getParentVMSnapshotMOID())
                        || vm.getSviVmSnapshotMOID().equals(image.getParentVMSnapshotMOID())) {
                    count++;
                }
            }
        } catch (Exception e) {
            log.warn("Unable to retrieve VMs for Image {} with snapshot moid {} in the pool {}. {}",
                    new Object[] { image.getParentVMPath(), image.getParentVMSnapshotMOID(), this.getName(),
                            e.getMessage() });
        }

        return count;
    }

    /**
     * Get all the VMs whose current image matches the provided type of image.
     * 
     * @param imageType
     * @return
     */
    public Set<VmInformation> getVmsOnImage(VM.ImageType imageType) {
        Set<VmInformation> vmsOnImage = new HashSet<VmInformation>();

        for (VmInformation vmInfo : memberVms.values()) {
            try {
                // Wont work on the imageType=BOTH, when both images are used in pool. Current image should still have a
                // value.
                if (vmInfo.getSviVmCurrentImage() == imageType.getType()) {
                    vmsOnImage.add(vmInfo);
                }
            } catch (Exception e) {
                log.warn("Unable to retrieve VM {} for Image {} in the pool {}. {}",
                        new Object[] { vmInfo.getName(), imageType.toString(), this.getName(), e.getMessage() });
            }
        }

        return vmsOnImage;
    }

    /**
     * @param normalisedVmDn
     *            VM item DN in normalised form
     * @return matching VmInformation
     */
    public VmInformation getVmByNormalisedDn(String normalisedVmDn) {
        // Keys are normalised item DNs; a null DN matches no VM.
        if (normalisedVmDn == null) {
            return null;
        }

        return memberVms.get(normalisedVmDn);
    }

    public VmInformation getVm(String vmDn) {
        if (vmDn == null) {
            return null;
        }

        // Normalises first so that differently formatted forms of the same DN find the same VM.
        return getVmByNormalisedDn(Util.normaliseDN(vmDn));
    }

    public String getName() {
        return getCn();
    }

    private String displayDNs(Collection<MachineInformation> c) {
        StringBuilder sb = new StringBuilder();
        for (MachineInformation mi : c) {
            // Separator goes only between entries: three machines give "a;b;c".
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(mi.getNormalizedItemDn());
        }
        return sb.toString();
    }

    /**
     * Check to see what machines might be assigned to the user. For persistent pools only the machine already
     * assigned to the user is returned, if any; otherwise the DNs of all member machines are returned.
     * 
     * @param userSid
     * @return a non-null set of assigned machine DNs
     */
    public Set<String> getAssignedMachinesForUser(String userSid) {
        Set<String> returnSet = new HashSet<String>();

        // Persistent pools expose at most the user's own machine. All other pool types expose the
        // DN of every member, VMs and plain machines alike.
        if (this.poolType != null && this.poolType.isPersistent()) {
            MachineInformation machineInfo = sidMachineMap.get(userSid);

            if (machineInfo != null) {
                returnSet.add(machineInfo.getItemDn());
            }
        } else {
            for (String dn : allMembers.keySet()) {
                returnSet.add(dn);
            }

        }

        if (log.isDebugEnabled()) {
            log.debug("getAssignedMachinesForUser, userSid=" + userSid + ", returnSet=" + returnSet + ", cn="
                    + getCn());
        }
        return returnSet;
    }

    /**
     * Get machine information for sessions that have already been assigned and, if required, those that could take an
     * unassigned session.
     * 
     * @param userSid
     *            user SID
     * @param powerOn
     *            power on a machine if needed and available
     * @param ignorePowerState
     *            return the assigned machine regardless of its readiness and power state
     * @return a non-null set of machine information
     */
    public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState) {
        return getMachinesForUser(userSid, powerOn, ignorePowerState, null, true, null);
    }

    /**
     * Get machine information for sessions that have already been assigned and, if required, those that could take an
     * unassigned session.
     * 
     * @param userSid
     * @param powerOn
     * @param ignorePowerState
     * @param timings
     * @param includeUnassignedIfPersistent
     *            false if automatic assignment is not allowed (a calling code may want to avoid assignment in some
     *            cases)
     * @param loadBalancingPolicy
     * @return a non-null set of machine information
     */
    public Set<MachineInformation> getMachinesForUser(String userSid, boolean powerOn, boolean ignorePowerState,
            TimingProfiler timings, boolean includeUnassignedIfPersistent,
            ILoadBalancingPolicy loadBalancingPolicy) {
        Set<MachineInformation> returnSet = new HashSet<MachineInformation>();
        // A user who already has a machine gets only that machine, in any pool type. If it is
        // unavailable the result is empty, and no other member is offered.
        MachineInformation machineInfo = sidMachineMap.get(userSid);
        if (machineInfo != null) {
            if (ignorePowerState || machineInfo.isReadyAndPoweredOn(powerOn, timings)) {
                returnSet.add(machineInfo);
            } else if (log.isDebugEnabled()) {
                log.debug("assigned machine " + machineInfo.getItemDn() + " is currently unavailable");
            }
            if (log.isDebugEnabled()) {
                log.debug("getMachinesForUser machineInfo != null, userSid=" + userSid + ", returnSet="
                        + displayDNs(returnSet) + ", cn=" + getCn());
            }
            return returnSet;
        }

        if (log.isDebugEnabled()) {
            log.debug("getMachinesForUser machineInfo == null, userSid=" + userSid + ", cn=" + getCn());
        }

        // A persistent pool with no assignment for this user offers nothing when the pool needs
        // manual assignment or the caller forbids automatic assignment.
        if (poolType.isPersistent()) {
            // Only persistent pools require assignment, and automatic assignment is only done if allowed
            String msg = null;
            if (!assignOnFirstLogon) {
                msg = "(the pool requires manual assignment)";
            } else if (!includeUnassignedIfPersistent) {
                msg = "(automatic assignment disabled by caller)";
            }
            if (msg != null) {
                log.debug("The user has not been assigned to a VM {}", new Object[] { msg });
                return returnSet;
            }
        }

        // The user has no assigned machine, look for one that will take them
        for (MachineInformation pos : allMembers.values()) {
            // Every member with a known state is fed to the policy, including members that are not
            // returned.
            if (loadBalancingPolicy != null) {
                if (pos.getCurrentState() != null) {
                    loadBalancingPolicy.addLoadForMachine(pos);
                }
            }

            if (pos.couldHaveUnassignedSession()) {
                returnSet.add(pos);
            }
        }

        // If we've found no takers, see if we should power up an available machine
        if (returnSet.isEmpty() && powerOn && poolType.isVcManaged() && !poolType.isVcProvisioned()) {
            // Map iteration order is unspecified, so which idle VM is chosen is arbitrary. The
            // break limits this to one power-on per call.
            for (VmInformation pos : memberVms.values()) {
                if (!pos.isPoweredOn()
                        && pos.isReady()
                        && !pos.isInTransition()
                        && !pos.isAssigned()) {
                    addStartVMTimingsToLaunchTimings(pos.getCn(), timings);
                    returnSet.add(pos);
                    this.handlePowerOnAction(pos);
                    break;
                }
            }
        }

        return returnSet;
    }

    // -----------------------------------------------------------------------------------------
    // Methods related to responding to events
    // -----------------------------------------------------------------------------------------

    public boolean onVmNameChange(final VmInformation theVm, final String newName) {
        // Returns false without renaming when the VM is not a member of this pool.
        if (!memberVms.containsKey(theVm.getItemDn())) {
            return false;
        }
        // The rename runs on its own thread, so true only means the VM is a member and the rename
        // has started. The name may still be the old one when this method returns.
        Thread thisThread =
                new Thread("PoolInformationSetVmName-" + theVm.getItemDn()) {
                    @Override
                    public void run() {
                        String oldName = theVm.getName();
                        if (!lockForWrite()) {
                            log.fatal("Unable to acquire write lock in onVmNameChange - " + theVm.getItemDn());
                            return;
                        }
                        try {
                            // The sorted set finds elements through its comparator. If the
                            // comparator reads the name, renaming in place would leave the VM
                            // unfindable, so it is removed first and re-added after the change.
                            sortedVms.remove(theVm);
                            theVm.setMachineName(newName);
                            sortedVms.add(theVm);
                        } finally {
                            releaseWriteLock();
                        }
                        if (log.isDebugEnabled()) {
                            log.debug("Changed name of VM from " + oldName + " to " + newName);
                        }
                    }
                };
        thisThread.start();
        return true;
    }

    public void addVm(VmInformation theVm) {
        // If the lock cannot be taken, the VM is not added and only a fatal log line records it.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on addVm - " + getItemDn());
            return;
        }
        try {
            // Adding a VM that is already a member, by equals, changes nothing, including its
            // assignments.
            if (!memberVms.containsValue(theVm)) {
                memberVms.put(theVm.getItemDn(), theVm);

                boolean addedFlag = sortedVms.add(theVm);
                if (log.isDebugEnabled()) {
                    log.debug("Added member " + theVm.getStringID() + " to " + getStringID() + " with status="
                            + addedFlag);
                }

                // The back-reference to the pool is set before any user mapping is recorded.
                theVm.setPoolInformation(this);
                if (theVm.isAssigned()) {
                    // With multiple assignments every owner SID maps to this machine; otherwise
                    // only the single owner SID does.
                    if (isAllowMultipleAssignments()) {
                        setMachineForUsers(theVm);
                    } else {
                        setMachineForUser(theVm, theVm.getOwnerSid());
                    }
                }
                onMembershipChange(theVm, true);
            }
        } finally {
            releaseWriteLock();
        }
    }

    protected void addMachine(MachineInformation theMachine) {
        // Same locking and duplicate rules as addVm, but plain machines are not placed in the
        // sorted VM set.
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on addMachine - " + getItemDn());
            return;
        }
        try {
            if (!memberMachines.containsValue(theMachine)) {
                if (log.isDebugEnabled()) {
                    log.debug("Added member " + theMachine.getStringID() + " to " + getStringID());
                }
                memberMachines.put(theMachine.getItemDn(), theMachine);
                theMachine.setPoolInformation(this);
                if (theMachine.isAssigned()) {
                    if (isAllowMultipleAssignments()) {
                        setMachineForUsers(theMachine);
                    } else {
                        setMachineForUser(theMachine, theMachine.getOwnerSid());
                    }
                }
                onMembershipChange(theMachine, true);
            }
        } finally {
            releaseWriteLock();
        }
    }

    public void setMachineForUsers(MachineInformation theMachine) {
        // A machine with no owner list records no mapping.
        if (theMachine.getOwnerSids() != null) {
            for (String ownerSid : theMachine.getOwnerSids()) {
                setMachineForUser(theMachine, ownerSid);
            }
        }
    }

    public void setMachineForUser(MachineInformation theMachine, String userSid) {
        if (!lockForWrite()) {
            log.fatal("Unable to acquire write lock on set VM for user - " + getItemDn());
            return;
        }
        try {
            if (log.isDebugEnabled()) {
                log.debug("setMachineForUser before, userSid=" + userSid + ", cn=" + getCn() + ", containsKey="
                        + sidMachineMap.containsKey(userSid) + ", theMachine.getItemDn()="
                        + (theMachine == null ? "" : theMachine.getItemDn()));
            }
            if (sidMachineMap.containsKey(userSid)) {
                sidMachineMap.remove(userSid);
            }
            // theMachine may be null, as the logging allows. A null entry reads back as no
            // assignment in getMachinesForUser.
            sidMachineMap.put(userSid, theMachine);
            if (log.isDebugEnabled()) {
                log.debug("setMachineForUser after, userSid=" + userSid + ", cn=" + getCn() + ", containsKey="
                        + sidMachineMap.containsKey(userSid) + ", theMachine.getItemDn()="
                        + (theMachine == null ? "" : theMachine.getItemDn()));
            }
        } finally {
            releaseWriteLock();
        }
    }

}
