/*
 * Builds admin-side object views (DesktopPool, VM, PM) from the in-memory tracker records
 * (PoolInformation, VmInformation, UnManagedMachineInformation) by reading each getter into a long
 * positional constructor call. Coded values such as pool type, delete, power, refresh and session
 * policies, VM and PM state and OS version are converted through the singleton Adam*Manager
 * lookups. Only the pool conversion takes the record's read lock, held across every read and
 * released in a finally block. Collections passed on are wrapped as read-only views, and fields
 * the tracker does not hold are filled with null, empty or constant values.
 */
package com.vmware.vdi.admin.be.admindatacache;

import com.vmware.vdi.adamwrapper.adam.AdamPMManager;
import com.vmware.vdi.adamwrapper.adam.AdamPoolManager;
import com.vmware.vdi.adamwrapper.adam.AdamVMManager;
import com.vmware.vdi.adamwrapper.objects.DesktopPool;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.UnManagedMachineInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A class which is responsible for creating admin objects for different
 * object types based on their runtime object. Currently supports
 * <ul>
 * <li>DesktopPool</li>
 * <li>VM</li>
 * <li>PM</li>
 * </ul>
 *
 */
public class AdminObjectCreator {
    /**
     * Used only to log the fatal lock failure in createDesktopPool before it throws.
     */
    private static final Logger logger = Logger.getLogger(AdminObjectCreator.class);
    /**
     * All members are static, so the private constructor stops instances from being made.
     */
    private AdminObjectCreator() {
    }

    /**
     *
     * @param poolInfo
     * @return DesktopPool object created from PoolInformation object using in
     *         memory cache.
     */
    public static DesktopPool createDesktopPool(final PoolInformation poolInfo) {
        // Make a blocking lock call. Do not want to return partial information of the pool.
        if (!poolInfo.lockForRead()) {
            // The lock was not acquired, so nothing below runs and no pool is returned.
            logger.fatal("Unable to acquire read lock on pool - " + poolInfo.getNormalizedItemDn());
            // Thrown before the try block, so the finally never releases a lock that was not
            // taken.
            throw new IllegalStateException("Unable to acquire read lock on pool - " + poolInfo.getNormalizedItemDn());
        }
        // Every read of poolInfo happens inside this try, so the read lock is released whether the
        // build returns or throws.
        try {
            /*
             * Individual pool types are mapped to their manual counterparts.
             */
            DesktopPool.Type typeCode = AdamPoolManager.getInstance().getPoolType(Integer.toString(poolInfo.getPoolType().getCode()));
            // For example, a record whose code maps to IndividualVC is reported as Manual, and
            // IndividualUnmanaged as ManualUnmanagedNonPersistent; every other type passes through
            // unchanged.
            if (typeCode == DesktopPool.Type.IndividualVC) {
                typeCode = DesktopPool.Type.Manual;
            } else if (typeCode == DesktopPool.Type.IndividualUnmanaged) {
                typeCode = DesktopPool.Type.ManualUnmanagedNonPersistent;
            }

            /*
             * Collect all the network labels, sorted.
             */
            final List resourcePoolCapacityList = new ArrayList<>();
            // Each map value is a list of network labels; the keys are ignored, and a null map
            // leaves the list empty rather than null.
            final Map hostDCToHostLabelsMap = poolInfo.getNetworkLabelAssigner().getNetworkLabelSpecs();
            if (hostDCToHostLabelsMap != null) {
                // Raw types: each value is cast to List, so a value of another type fails here
                // with a ClassCastException.
                for (final List networkLabels : (Collection<List>) hostDCToHostLabelsMap.values()) {
                    resourcePoolCapacityList.addAll(networkLabels);
                    // The list is sorted again after each value's labels are added, so it ends
                    // sorted across all values; the elements must be mutually Comparable or sort
                    // throws.
                    Collections.sort(resourcePoolCapacityList);
                }
            }
            // Requires a non-null DN, since isEmpty is called on it next.
            String vmVCDN = poolInfo.getVmVCDN();

            // An empty vCenter DN is passed on as null.
            if (vmVCDN.isEmpty()) {
                // So the pool carries null, not an empty string, when no vCenter DN is set.
                vmVCDN = null;
            }

            // Arguments are positional and must stay in the exact order of the DesktopPool
            // constructor; a shifted argument of the same type compiles silently.
            // TransparentPageSharingScope is matched by enum name, so a tracker scope with no
            // same-named constant throws IllegalArgumentException. The unmodifiable wrappers are
            // views, not copies, so later changes to the tracker's lists and maps stay visible
            // after the lock is released.
            DesktopPool pool = new DesktopPool(poolInfo.getCn(), poolInfo.getDescription(),
                    poolInfo.getDisplayName(), poolInfo.isDisabled(),
                    typeCode, unmodifiableList(poolInfo.getMemberDns()),
                    poolInfo.getMultiSessionAllowed(), poolInfo
                            .getUserResetAllowed(), poolInfo
                            .getAutoLogOffTime(), vmVCDN, poolInfo
                            .getVmMinimumCount(), poolInfo.getVmMaximumCount(),
                    poolInfo.getVmHeadroomCount(), AdamPoolManager.getInstance()
                            .getDeletePolicy(poolInfo.getVmDeletePolicy()),
                    poolInfo.getVmDnsSuffix(), poolInfo.getVmNamePrefix(),
                    poolInfo.getVmTemplateName(), poolInfo.getVmFolder(),
                    poolInfo.getVmResourcePool(), unmodifiableList(poolInfo.getVmDatastores()),
                    poolInfo.getVmSDRSCluster(), poolInfo.getVmTemplateCustomizationSpec(),
                    AdamPoolManager.getInstance().getPowerPolicy(poolInfo.getVmPowerPolicy()),
                    poolInfo.isProvisioningEnabled(), poolInfo.getVmProvError(),
                    poolInfo.getVmProvErrorTime(), poolInfo.isProvisioningSuspendedOnErrorEnabled(), poolInfo.isAddVirtualTPM(),
                    poolInfo.isStartClonedVMs(), poolInfo.getVmPoolCalculatedValues(), poolInfo.getSviVmParentVM(),
                    poolInfo.getSviVmSnapshot(), poolInfo.getSviVmSnapshotMOID(), poolInfo.getSviVmDeploymentGroup(),
                    null /* the tracker keeps no persistent disk specs */, AdamPoolManager.getInstance().getSviRefreshPolicy(poolInfo.getSviVmRefreshPolicy()),
                    unmodifiableList(poolInfo.getSviDatastoreSpecs()), new ArrayList<String>() /* nor deployment groups in use */,
                    unmodifiableMap(poolInfo.getServerPoolFlagsMap()), poolInfo.getAdminFolderDN(),
                    null, AdamPoolManager.getInstance().getVmState(poolInfo.getPostProvisionState()),
                    poolInfo.isAssignAtFirstLogonAllowed(), unmodifiableMap(poolInfo.getExtraConfig()), poolInfo.isGRIDEnabled(),
                    false, poolInfo.isVaaiEnabled(), poolInfo.isCbrcEnabled(), poolInfo.getCbrcCacheRefreshInterval(),
                    unmodifiableList(poolInfo.getRawBlackouts()), unmodifiableList(poolInfo.getCbrcCachedDiskTypesAsList()), poolInfo.isSeSparseFormatEnabled(),
                    poolInfo.getSeSparseThreshold(), poolInfo.getSviRollingRefitMinReadyVM(), resourcePoolCapacityList, poolInfo.isUseVSAN(),
                    poolInfo.getMirageOverrideURL(), poolInfo.getMirageServerURL(), DesktopPool.TransparentPageSharingScope.valueOf(poolInfo.getTpsScope().name()), poolInfo.getContainerPathRDN(),
                    "", "", poolInfo.getCurrentImage(), poolInfo.getPendingImage(), poolInfo.getNgvcOperation(), null,
                    poolInfo.isHtmlAccessEnabled(), poolInfo.isVmNameReuseAllowed(),
                    poolInfo.isCollaborationEnabled(), poolInfo.getProvisionScheme(), null, poolInfo.getPrimingComputerAccount(),
                    poolInfo.getPendingImageError(),
                    AdamPoolManager.getInstance().getSupportedSessionType(String.valueOf(poolInfo.getSupportedSessionType())),
                    poolInfo.getEmptySessionTimeout(), poolInfo.getEmptySessionLogoff(),
                    poolInfo.getDefaultProtocol(), poolInfo.isAllowOverrideProtocol(), poolInfo.isCloudManaged(), null, null);
            // Set after construction but still under the read lock, so it reflects the same
            // snapshot as the constructor arguments.
            pool.setAllowMultipleAssignments(poolInfo.isAllowMultipleAssignments());
            return pool;
        } finally {
            // Runs on both the normal return and any exception thrown while building the pool.
            poolInfo.releaseReadLock();
        }
    }

    /**
     * Null passes through as null so optional tracker fields stay absent; otherwise a read-only
     * view over the same list is returned.
     */
    private static List unmodifiableList(List list) {
        return list == null ? list : Collections.unmodifiableList(list);
    }

    /**
     * Same null pass-through as unmodifiableList, for maps.
     */
    private static Map unmodifiableMap(Map map) {
        return map == null ? map : Collections.unmodifiableMap(map);
    }

    /**
     *
     * @param vmInfo
     * @return VM object created from VmInformation using in memory cache.
     */
    public static VM createVm(final VmInformation vmInfo) {

        // Unlike createDesktopPool, no lock is taken, so fields are read one by one from the live
        // record. getState() must be non-null because its toString() is passed to the state
        // lookup. The two image numbers are fixed at 0, and list and map fields are wrapped as
        // read-only views.
        return new VM(vmInfo.getCn(),
                vmInfo.getDescription(),
                vmInfo.getName(),
                vmInfo.isDisabledByAdmin(),
                vmInfo.getIpHostNumber(),
                vmInfo.getVmPath(),
                vmInfo.getMoid(), vmInfo.getOwnerSid(),
                AdamVMManager.getInstance().getVmState(vmInfo.getState().toString()),
                vmInfo.getVmCloneError(),
                vmInfo.getVmCloneErrorTime(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                vmInfo.localSviDeploymentGroup(), // SviDeploymentGroupCN
                vmInfo.localSviCloneId(), // SviCloneId
                vmInfo.localSviParentVm(), // SviParentVM
                vmInfo.localSviSnapshot(), // SviSnapshotId
                vmInfo.localSviSnapshotMoid(), // SviSnapshotMoid
                0, // SviCurrentImage: the tracker keeps no image numbers
                vmInfo.localSviPendingParentVm(), // SviPendingParentVm
                vmInfo.localSviPendingSnapshot(), // SviPendingSnapshot
                vmInfo.localSviPendingSnapshotMoid(),   // SviPendingSnapshotMoid
                0, // SviPendingImage
                vmInfo.localSviPendingDeploymentGroup(),    // SviPendingDeploymentGroup
                vmInfo.localSviPendingOperation(),    // SviPendingOperation
                vmInfo.localSviPendingOperationPolicy(),    // SviPendingOperationPolicy
                vmInfo.localSviPendingAutoRefreshPolicy(),    // SviAutoRefreshPolicy
                vmInfo.localSviPendingRefitQueuedToRunSoon(),    // SviPendingRefitQueuedToRunSoon
                vmInfo.localSviOperationId(),    // SviOperationId
                vmInfo.localSviOperationStartTime(),    // SviOperationStartTime
                vmInfo.localSviOperationSchedule(),    // SviOperationSchedule
                vmInfo.localSviOperationStatus(),    // SviOperationStatus
                vmInfo.localSviOperationLastError(), //SviOperationLastError
                vmInfo.localSviOperationLastErrorTime(), //SviOperationLastErrorTime
                vmInfo.localSviOperationProgress(),    // SviOperationProgress
                vmInfo.localSviLastRefreshTime(), // SviLastRefreshTime
                vmInfo.localSviOperationFlags(), // SviFlags
                vmInfo.getAdminFolderDn(), null, // adminFolderDN
                unmodifiableList(vmInfo.localDataDiskDn()), unmodifiableList(vmInfo.localMemberDnOf()),
                unmodifiableList(vmInfo.getAppsEntitled()), unmodifiableList(vmInfo.getAppsPendingInstallDNs()),
                unmodifiableList(vmInfo.getAppsPendingUninstallDNs()), unmodifiableList(vmInfo.getAppsInstalledDNs()),
                unmodifiableList(vmInfo.getAppsInErrorState()), unmodifiableList(vmInfo.getAppsInUninstalledErrorState()),
                unmodifiableMap(vmInfo.getAppInstallTypes()), unmodifiableMap(vmInfo.getAppOperationErrorDetails()),
                vmInfo.getVmInitialSnapshotMoid(), null,
                false, null, unmodifiableList(vmInfo.getCbrcCachedDiskTypes()),
                vmInfo.getLastSpaceReclamationTime(), vmInfo.getLastSpaceReclamationAmount(),
                unmodifiableMap(vmInfo.getNetworkLabelsByNic()), vmInfo.getMaximumSessions(),
                vmInfo.localSviCurrentIMStreamDN(), vmInfo.localSviCurrentIMTagDN(),
                vmInfo.localSviPendingIMStreamDN(), vmInfo.localSviPendingIMTagDN());
    }

    /**
     * Create a PM (physical machine) object using in memory cache based on the UnManagedMachineInformation
     * @param machineInfo
     * @return the created PM object.
     */
    public static PM createPm(final UnManagedMachineInformation machineInfo) {
        // OS version and PM state codes are converted through AdamPMManager; the other fields are
        // copied directly from the record, and the last argument is always false.
        return new PM(machineInfo.getCn(),
                machineInfo.getDescription(),
                machineInfo.getName(),
                machineInfo.getIpHostNumber(),
                null /* the tracker keeps no MAC address */,
                null /* nor subnet broadcast address */,
                AdamPMManager.getInstance().getOsVersion(machineInfo.getOsVersion()),
                machineInfo.getOwnerSid(),
                AdamPMManager.getInstance().getPmState(machineInfo.getPmState()),
                machineInfo.getServerPoolDn(),
                machineInfo.getAdminFolderDn(),
                false);
    }
}
