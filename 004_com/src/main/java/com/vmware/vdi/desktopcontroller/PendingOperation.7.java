/*
 * Builds the clone creation spec for a new linked-clone VM of a pool. It picks the system and
 * user-data datastores, resolves the folder, resource pool and replica datastore managed-object
 * ids, and fills in the disk specs. For pools flagged to use VSAN, the datastore comes from the
 * pool's single configured entry and the storage profile ids come from SPBM profiles created on
 * demand. For other pools, a cached or live datastore selector runs while the driver's clone lock
 * is held. When cloning with a UDD, the cached compute resource and the VM's first data disk
 * decide whether selection is narrowed to that disk's datastore.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.SviService.CloneCreationSpec;
import com.vmware.SviService.ExistingPersistentDiskSpec;
import com.vmware.SviService.NewPersistentDiskSpec;
import com.vmware.SviService.VcTarget;
import com.vmware.vdi.adamwrapper.objects.DataDisk;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedResourcePool;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.desktoptracker.VmInformation;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.SVIDatastoreSelector25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.DatastoreHostMount;
import com.vmware.vim25.ManagedObjectReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.axis.types.UnsignedInt;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Callers set the public fields describing the VM to create, its pool and the VC driver before
 * getCloneCreationSpec runs.
 */
public class PendingOperation implements Runnable {
    protected static final Logger log = Logger.getLogger(PendingOperation.class);
    private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);
    public String vmPath;
    public PoolInformation poolInfo;
    public VmInformation vmInfo;
    protected VirtualCenterDriver myVcDriver;
    /**
     * When true, getCloneCreationSpec looks up the datastore of the VM's first data disk and, if
     * isLocalDatastore reports true, offers only that datastore to selection; it starts false.
     */
    private boolean cloningWithUDD = false;
    /**
     * The local variables named selector inside getCloneCreationSpec shadow this field, so the
     * method never reads or writes it.
     */
    public DatastoreSelector25 selector;
    /**
     * Passed as the SE sparse grain size, 4 KB, whenever SE sparse is enabled globally, even if
     * the pool itself does not enable the format.
     */
    private static final UnsignedInt SESPARSE_GRAIN_SIZE_KB = new UnsignedInt(4L);

    /**
     * Returns a filled spec or throws; any missing datastore, folder, resource pool or SPBM
     * profile aborts with an exception rather than returning a partial spec.
     */
    private CloneCreationSpec getCloneCreationSpec() throws Exception {
        CloneCreationSpec cloneSpec;
        // Ensure VirtualCenterDriver, PoolInformation, VmInformation set and
        // get corresponding info from VC
        if (myVcDriver == null || vmInfo == null || poolInfo == null) {
            throw new UnsupportedOperationException(
                    "getCloneCreationSpec() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
        }
        // Used throughout to turn datastore paths into managed object references whose values
        // become the moids in the spec.
        VmController25 vm = new VmController25(myVcDriver.serviceConnection25);

        cloneSpec = new CloneCreationSpec();
        // Stays false unless the UDD branch below finds a cluster host that does not mount the UDD
        // datastore; only then is the candidate list cut down to that datastore.
        boolean isLocalDS = false;

        String uddDSPath = null;

        if (cloningWithUDD) {
            CachedComputeResource cachedCR = getCachedComputeResource();
            uddDSPath = getAttachedUDDDatastorePath(cachedCR);
            isLocalDS = isLocalDatastore(cachedCR, uddDSPath, vm);
        }

        // Only the cached selector receives the parent VM moid; the live selector does not take
        // it.
        String parentVMMoid = vmInfo.getSviVmParentVMMOID(myVcDriver);
        boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();
        boolean globalSeSparseEnabled = myVcDriver.GetPoolManager().isSeSparseGlobalEnabled();
        String selectedSystemDatastore = null;
        String selectedDataDiskDatastore = null;
        Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
        // Persistence decides which VSAN policy types are created and whether clone disks use
        // OS_DISK or OS_DISK_FLOATING.
        boolean isPersistent = poolInfo.getPoolType().isPersistent();
        boolean isUddOnVvol = false;

        if (poolInfo.isUseVSAN() == true) {
            // Profiles are created through the PBM client, so without it no profile ids can be
            // filled in later.
            if (myVcDriver.pbmClient == null) {
                throw new PBMException("PBM Subsystem couldn't be initialized.");
            }

            // create spbm profiles for the current vm, if they don't already exist
            List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance().getViewPolicyTypesForLC(isPersistent);
            long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
            // The resulting map is keyed by policy type; getProfileID later throws if a type the
            // spec needs is absent.
            profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes, DesktopTracker.getInstance()
                    .getClusterGuid());
            if (profilingLog.isDebugEnabled()) {
                profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@LinkedCloneCreation", "VmPath", vmPath,
                        TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
            }

            // use the single VSAN datastore of the pool
            if (poolInfo.getSviDatastores() == null) {
                throw new PBMException("Missing VSAN datastore for pool");
            }
            // A list with more than one entry is accepted only if isListOfSameDatastorePaths
            // returns true; otherwise the pool is rejected.
            if (poolInfo.getSviDatastores().size() != 1) {
                if (!isListOfSameDatastorePaths(poolInfo.getSviDatastores())) {
                    throw new PBMException("Only one VSAN datastore can be selected for a pool");
                }
            }

            // In the VSAN case one datastore serves both system and user-data disks, so the
            // equality test further down passes null instead of a path for the data disks.
            selectedDataDiskDatastore = selectedSystemDatastore = poolInfo.getSviDatastores().get(0).getPath();

        } else {

            HashMap<SVIDatastore.DiskType, String> dsMap = null;
            long beforeLock = TimeUtil.getElapsedTimeMillis();
            // Serializes datastore selection among operations sharing this driver; the unlock sits
            // in finally so that a selector exception never leaves the lock held.
            myVcDriver.cloneLock.lock();
            try {
                if (profilingLog.isDebugEnabled()) {
                    profilingLog.debug(ProfilingLog.message("AcquireCloneLock@CloneCreation", "VmPath", vmPath,
                            TimeUtil.getElapsedTimeMillis() - beforeLock));
                }
                long beforeDSselection = TimeUtil.getElapsedTimeMillis();
                List<SVIDatastore> sviDSList = null;
                // The UDD path is matched case-insensitively; if no pool datastore matches,
                // sviDSList stays null and is handed to the selector as it is.
                if (isLocalDS) { // only the one which has uddDS path
                    for (SVIDatastore sviDS : poolInfo.getSviDatastores()) {
                        if (StringUtils.equalsIgnoreCase(uddDSPath, sviDS.getPath())) {
                            sviDSList = Arrays.asList(sviDS);
                            break;
                        }
                    }
                } else {
                    sviDSList = poolInfo.getSviDatastores();
                }

                log.debug("Pool " + poolInfo.getName() + ":: Finding best datastores: " + sviDSList);

                // The pool setting chooses between selection from cached VC data and selection
                // through queries on the live service connection; both use the pool's selection
                // algorithm.
                if (useCached) {
                    // cached datastore selection
                    DatastoreSelectorCached25 selector = new DatastoreSelectorCached25(sviDSList, null, poolInfo.getName(),
                            myVcDriver.getName(), parentVMMoid, null);
                    selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
                    dsMap = selector.selectDatastoresForSviClone(false, null, poolInfo.isAutomatedLinkedCloneFarm());
                } else {
                    // datastore selection through the VC connection
                    SVIDatastoreSelector25 selector = new SVIDatastoreSelector25(sviDSList, poolInfo.getName(),
                            myVcDriver.serviceConnection25, vm);
                    selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
                    dsMap = selector.selectDatastoresForSviClone(false, poolInfo.isAutomatedLinkedCloneFarm());
                }

                long afterDSselection = TimeUtil.getElapsedTimeMillis();
                if (profilingLog.isDebugEnabled()) {
                    profilingLog.debug(ProfilingLog.message("SelectingProvisioningDatastore@CloneCreation", "VmPath", vmPath, afterDSselection
                            - beforeDSselection));
                }
            } finally {
                myVcDriver.cloneLock.unlock();
            }

            // Either entry may be null when no datastore qualified; the check below rejects that
            // case.
            selectedSystemDatastore = dsMap.get(SVIDatastore.DiskType.OS);

            selectedDataDiskDatastore = dsMap.get(SVIDatastore.DiskType.UserData);

        }

        // A farm needs only a system datastore, while any other pool needs both; for example, a
        // non-farm pool with OS=ds1 and UserData=null fails here.
        String datastoreMoId;
        // Check if there was an available datastore
        if (selectedSystemDatastore == null || (!poolInfo.isAutomatedLinkedCloneFarm() && selectedDataDiskDatastore == null)) {
            log.error((poolInfo.isAutomatedLinkedCloneFarm() ? "Automated Farm " : "Pool ") + poolInfo.getName()
                    + ":: Failed to get available datastore");
            throw new VmException25("Failed to get available datastore");
        } else {
            if (poolInfo.isAutomatedLinkedCloneFarm()) {
                log.info("Automated Farm " + poolInfo.getName() + ":: Datastore selected for new clone:  "
                        + selectedSystemDatastore + " (system disks) ");
            } else {
                log.info("Pool " + poolInfo.getName() + ":: Datastore(s) selected for new clone:  " + selectedSystemDatastore
                        + " (system disks) " + "and " + selectedDataDiskDatastore + "(user data disk)");
            }
            datastoreMoId = vm.findDatastoreByPath(selectedSystemDatastore).get_value();
        }

        // no user data disk datastore for automated linked clone farm pools
        String uddDatastoreMoId = poolInfo.isAutomatedLinkedCloneFarm() ? null
                : vm.findDatastoreByPath(selectedDataDiskDatastore).get_value();
        // Get folder's and resourcePool's MoIds, needed for VcTarget settings
        ManagedObjectReference folderMO = myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmFolder());
        // Folder and resource pool are looked up by the names stored on the pool; a missing object
        // aborts before any spec field is set.
        if (folderMO == null) {
            throw new VmException25("VM folder '" + poolInfo.getVmFolder() + "' not found");
        }
        String folderMoId = folderMO.get_value();
        ManagedObjectReference resourcePoolMO = myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmResourcePool());
        if (resourcePoolMO == null) {
            throw new VmException25("Resource pool '" + poolInfo.getVmResourcePool() + "' not found");
        }
        String resourcePoolMoId = resourcePoolMO.get_value();

        // Fill great chunks of the Vc Vm Creation spec
        VcTarget vcTarget = new VcTarget();
        // The clone is placed on the selected system datastore, inside the pool's folder and
        // resource pool.
        vcTarget.setDatastoreMoId(datastoreMoId);
        vcTarget.setFolderMoId(folderMoId);
        vcTarget.setResourcePoolMoId(resourcePoolMoId);
        cloneSpec.setVcLocation(vcTarget);
        cloneSpec.setVmName(vmInfo.getName());
        cloneSpec.setGuestComputerName(vmInfo.getName());
        // The CBRC replica is requested only when CBRC is on for the pool and its cached disk
        // types include OS.
        cloneSpec.setEnableReplicaForCBRC(poolInfo.isCbrcEnabled()
                && poolInfo.getCbrcCachedDiskTypes().contains(PoolInformation.CBRC_DISK_TYPE.OS));
        cloneSpec.setUseNativeSnapshot(poolInfo.isVaaiEnabled());
        // SE sparse disk format is used only if the feature is enabled at
        // global level
        if (globalSeSparseEnabled) {
            // The pool's SE sparse flag takes effect only under the global switch; otherwise the
            // format is left unset and the skip is logged.
            cloneSpec.setUseSeSparseDiskFormat(poolInfo.isSeSparseFormatEnabled());
            cloneSpec.setSeSparseDiskGrainSize(SESPARSE_GRAIN_SIZE_KB);
        } else {
            if (log.isDebugEnabled()) {
                log.debug("VM:" + vmInfo.getMoid() + " SE sparse feature disabled at global level: format ignored");
            }
        }

        // Add VSAN policy parameters to clone spec
        if (poolInfo.isUseVSAN()) {
            // VM home and replica config share one policy; the clone and
            // replica disks get their own.
            String vmHomeProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
            // Each getProfileID call throws if the profile map lacks the requested type, so every
            // profile listed here must have been created above.
            cloneSpec.setCloneConfigProfileId(vmHomeProfileId);
            cloneSpec.setReplicaConfigProfileId(vmHomeProfileId);
            cloneSpec.setCloneDiskProfileId(getProfileID(profileMap, (isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                    : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING)));
            cloneSpec.setReplicaDiskProfileId(getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK));
        }

        // Runs after the native snapshot and SE sparse settings so it can override them for a
        // system datastore on VVOL.
        if (VmInformation.isVMOnVVOLDatastore(myVcDriver, datastoreMoId)) {
            // force native snapshot and no SE sparse for VVOL
            cloneSpec.setUseNativeSnapshot(true);
            cloneSpec.setUseSeSparseDiskFormat(false);
        }

        // isUddOnVvol is evaluated whenever a UDD datastore is given, also when it is the system
        // datastore.
        if (uddDatastoreMoId != null) {
            // Only non-farm pools have a uddDatastoreMoId, so farms always keep isUddOnVvol false.
            isUddOnVvol = VmInformation.isVMOnVVOLDatastore(myVcDriver, uddDatastoreMoId);
        }

        // The replica goes to the system datastore unless the pool names its own replica datastore
        // path.
        String replicaDatastoreMoId = datastoreMoId;
        String replicaDatastore = poolInfo.getSviReplicaDatastore();
        if (replicaDatastore != null) {
            replicaDatastoreMoId = vm.findDatastoreByPath(replicaDatastore).get_value();
        }
        cloneSpec.setReplicationDatastoreMoId(replicaDatastoreMoId);

        if (!poolInfo.isAutomatedLinkedCloneFarm()) {

            // Assemble new disk specs from the pool
            NewPersistentDiskSpec[] disks = null;
            // When both disk kinds share a datastore, getPersistentDiskSpecs receives null instead
            // of a data datastore path.
            if (selectedDataDiskDatastore.equals(selectedSystemDatastore)) {
                disks = getPersistentDiskSpecs(poolInfo.getItemDn(), null, isUddOnVvol);
            } else {
                disks = getPersistentDiskSpecs(poolInfo.getItemDn(), selectedDataDiskDatastore, isUddOnVvol);
            }

            DataDisk udd = null;
            // Only the first PRIMARY data disk is used; if there is none, udd stays null and no
            // existing disk spec is added.
            List<DataDisk> udds = vmInfo.getAdamDataDisks();
            if (udds != null && !udds.isEmpty()) {
                // in case of multiple pds, search for primary disk
                for (DataDisk uddi : udds) {
                    if (uddi.getDiskType() == DataDisk.DataDiskType.PRIMARY) {
                        udd = uddi;
                        break;
                    }
                }
            }

            // Add VSAN policy IDs for new clone
            // disks(disposable,persistent)
            String disposableSpbmProfileId = null;
            String uddSpbmProfileId = null;

            if (poolInfo.isUseVSAN()) {
                disposableSpbmProfileId = getProfileID(profileMap, (isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                        : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING));
                uddSpbmProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK);
            }

            // Set UDD as ExistingPersistentDiskSpec, if any
            if (udd != null) {
                // Reuse the mount point of the 'UserProfile' disk spec, if any
                String mountPoint = null;
                int idx = -1;
                if (disks != null) {
                    // Stops at the first new disk spec whose first usage is UserProfile, keeping
                    // its mount point for the existing disk.
                    for (int i = 0; idx == -1 && i < disks.length; i++) {
                        String[] usage = disks[i].getUsage();

                        if (usage != null && usage[0].equalsIgnoreCase("UserProfile")) {
                            mountPoint = disks[i].getMountPoint();
                            idx = i;
                        }
                    }
                }
                // Drops that new spec so the existing disk takes its place; for example, three
                // specs with UserProfile at index 1 become two specs (old 0 and 2), and a single
                // spec becomes null.
                if (idx != -1) { // Remove UserProfile disk
                    if (disks != null && disks.length > 1) {
                        NewPersistentDiskSpec[] newDisks = new NewPersistentDiskSpec[disks.length - 1];
                        int j = 0;
                        for (int i = 0; i < disks.length; i++) {
                            if (i != idx) {
                                newDisks[j] = disks[i];
                                j++;
                            }
                        }

                        disks = newDisks;
                    } else {
                        disks = null;
                    }
                }

                // Create and setup existing persistent profile disk spec
                ExistingPersistentDiskSpec diskSpec = new ExistingPersistentDiskSpec();
                diskSpec.setUsage(new String[] { "UserProfile" });
                // With no UserProfile spec to copy from, the mount point is "*".
                if (mountPoint == null) {
                    diskSpec.setMountPoint("*");
                } else {
                    diskSpec.setMountPoint(mountPoint);
                }
                diskSpec.setDiskDsPath(udd.getDatastorePath());

                // calculate VSAN profile Id for existing persistent disk
                if (uddSpbmProfileId != null) {
                    diskSpec.setProfileId(uddSpbmProfileId);
                }

                // The spec carries exactly one existing disk, the primary data disk found above.
                cloneSpec.setExistingDiskSpec(new ExistingPersistentDiskSpec[] { diskSpec });
            }

            // Set all disks as NewPersistentPDiskSpecs
            if (disks == null || disks.length == 0) {
                return cloneSpec;
            }
            {
                String msg = "User disk spec for VM " + vmInfo.getName() + ": ";
                for (NewPersistentDiskSpec disk : disks) {
                    String[] diskUsage = disk.getUsage();
                    String diskName = disk.getDiskName();

                    // Disposable disks always get a generated name built from the VM name and the
                    // CN of the VM's DN, plus the disposable profile; all other disks get the
                    // persistent-disk profile.
                    if (diskUsage[0].equals("SystemDisposable")) {
                        diskName = vmInfo.getName() + "-vdm-disposable-" + Utility.getCnFromDn(vmInfo.getItemDn());

                        // calculate VSAN profile Id for disposable
                        // disk
                        if (disposableSpbmProfileId != null) {
                            disk.setProfileId(disposableSpbmProfileId);
                        }
                    } else {
                        // calculate VSAN profile Id for persitent disk
                        if (uddSpbmProfileId != null) {
                            disk.setProfileId(uddSpbmProfileId);
                        }
                    }
                    // Unnamed non-disposable disks are named from the VM name, mount point and CN;
                    // for example, VM "vm1", mount point "D" and CN "x" give
                    // "vm1-vdm-user-disk-D-x".
                    if (diskName == null) {
                        diskName = vmInfo.getName() + "-vdm-user-disk-" + disk.getMountPoint() + "-"
                                + Utility.getCnFromDn(vmInfo.getItemDn());
                    }
                    disk.setDiskName(diskName);

                    // The message is built for every disk even when debug logging is off; only the
                    // final log call honours the level.
                    msg += "{DiskName=" + diskName + ";DiskSize=" + disk.getDiskSize() + ";UseSparse=" + disk.isUseSparse()
                            + ";MountPoint=" + disk.getMountPoint();
                    if (disk.getDatastorePath() != null) {
                        msg += ";DataStorePath=" + disk.getDatastorePath();
                    }
                    String[] usage = disk.getUsage();
                    // Usage values are joined with "|"; for example, {"A","B"} appends
                    // ";Usage=A|B", and a null array appends nothing.
                    for (int k = 0; usage != null && k < usage.length; k++) {
                        if (k == 0) {
                            msg += ";Usage=";
                        } else {
                            msg += "|";
                        }
                        msg += usage[k];
                    }
                    msg += "}";
                }
                cloneSpec.setNewDiskSpec(disks);
                log.debug(msg);
            }
        }

        return cloneSpec;
    }

    /**
     * A null map means no profiles were enumerated, for example when the VSAN branch did not run,
     * so it throws instead of returning null; otherwise it returns the profile's unique id.
     */
    protected static String getProfileID(Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap,
            VsanPolicyUtil.ViewPolicyTypes policyType)
            throws PBMException {
        if (profileMap == null) {
            throw new PBMException("Couldn't create storage profiles for a vSan enabled pool");
        }
        Profile spbmProfile = profileMap.get(policyType);
        if (spbmProfile == null) {
            throw new PBMException("SPBM profile for " + policyType + " not found.");
        }
        return spbmProfile.getProfileId().getUniqueId();
    }

    /**
     * Maps the pool's resource pool to its owning compute resource through the VC cache; a cache
     * miss becomes a VmException25 asking the caller to retry later.
     */
    private CachedComputeResource getCachedComputeResource() throws VmException25 {
        ManagedObjectReference resourcePoolMO = myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmResourcePool());
        if (resourcePoolMO == null) {
            throw new VmException25("Resource pool '" + poolInfo.getVmResourcePool() + "' not found");
        }
        try {
            CachedResourcePool cachedRp = CachedResourcePool.get(myVcDriver.getName(), resourcePoolMO.get_value());
            String ownerMoid = cachedRp.getOwnerMoid();
            CachedComputeResource cachedCR = CachedComputeResource.get(myVcDriver.getName(), ownerMoid);
            return cachedCR;
        } catch (NotInCacheException e) {
            throw new VmException25("Resource pool or cluster information currently unavailable.'" + poolInfo.getVmResourcePool()
                    + "' Please retry in some time.");
        }
    }

    /**
     * Only the first data disk is consulted, and the path is the compute resource's full VC path,
     * "/" and the disk's datastore name; for example, "/dc/host/cl1" and "ds2" give
     * "/dc/host/cl1/ds2".
     */
    private String getAttachedUDDDatastorePath(CachedComputeResource cachedCR) throws Exception {
        List<DataDisk> disks = vmInfo.getAdamDataDisks();
        if(disks == null || disks.size() == 0 || disks.get(0) == null) {
            throw new VmException25("Persistent Disk information unavailable");
        }
        DataDisk disk = disks.get(0);
        StringBuilder uddDSPath = new StringBuilder();
        uddDSPath.append(cachedCR.getFullVcPath());
        uddDSPath.append("/");
        uddDSPath.append(disk.getDataStore());
        return uddDSPath.toString();
    }

    /**
     * Returns true as soon as one cluster host is missing from the datastore's host mounts, and
     * false when every cluster host mounts it; for example, with cluster hosts h1 and h2 and a
     * mount only on h1, it returns true.
     */
    private boolean isLocalDatastore(CachedComputeResource cachedCR, String uddDSPath, VmController25 vm) throws VmException25 {
        ManagedObjectReference uddDataStoreMoRef = vm.findDatastoreByPath(uddDSPath);
        List<DatastoreHostMount> dsHostMounts = myVcDriver.serviceConnection25.getDatastoreHostMounts(uddDataStoreMoRef);
        // A null mount list is treated as the datastore being reachable from no host, and the
        // clone is aborted.
        if (dsHostMounts == null) {
            throw new VmException25("Persistent Disk Datastore '" + uddDSPath + "' not accessible to any host");
        }
        // Host moids are gathered into a set so each cluster host check is a single lookup.
        Set<String> datastoreHosts = new HashSet<String>();
        for (DatastoreHostMount dsHostMount : dsHostMounts) {
            ManagedObjectReference hostMor = dsHostMount.getKey();
            datastoreHosts.add(hostMor.get_value());
        }
        List<String> clusterHosts = cachedCR.getHostMoids();
        for (String clusterHost : clusterHosts) {
            if (!datastoreHosts.contains(clusterHost)) { // a cluster host not in datastoreHosts
                return true;
            }
        }
        return false;
    }

}
