/*
 * Builds the linked-clone creation spec (a CloneCreationSpec from the sviservice package) for a
 * pending VM operation. getCloneCreationSpec picks the system-disk and user-data-disk datastores,
 * either from the pool's single vSAN datastore or through a datastore selector run under the
 * driver's clone lock. It then resolves folder, resource pool and replica datastore IDs into a
 * VcTarget and adds CBRC, native snapshot, SE sparse and vSAN profile settings. For pools that are
 * not automated farms it also attaches new persistent disk specs and the VM's existing primary
 * user data disk; helpers supply SPBM profile IDs, the cached compute resource and the attached
 * disk's datastore path.
 */
package com.vmware.vdi.desktopcontroller;
import com.vmware.sviservice.ArrayOfExistingPersistentDiskSpec;
import com.vmware.sviservice.ArrayOfNewPersistentDiskSpec;
import com.vmware.sviservice.CloneCreationSpec;
import com.vmware.sviservice.ExistingPersistentDiskSpec;
import com.vmware.sviservice.NewPersistentDiskSpec;
import com.vmware.sviservice.VcTarget;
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
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport.vim.binding.pbm.profile.Profile;
import com.vmware.vdi.vcsupport25.DatastoreSelector25;
import com.vmware.vdi.vcsupport25.DatastoreSelectorCached25;
import com.vmware.vdi.vcsupport25.SVIDatastore;
import com.vmware.vdi.vcsupport25.SVIDatastoreSelector25;
import com.vmware.vdi.vcsupport25.VmController25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vdi.vlsivc.vsansupport.PBMException;
import com.vmware.vim25.ManagedObjectReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Holds the state of one operation on a VM; the clone spec builder reads the public vmPath,
 * poolInfo and vmInfo fields and the protected driver, so callers must fill them in first.
 */
public class PendingOperation implements Runnable {
   protected static final Logger log = Logger.getLogger(PendingOperation.class);

   /**
    * Separate logger for timing records; each timing message is built only when its debug level is
    * enabled.
    */
   private static final Logger profilingLog = ProfilingLog.getLogger(PendingOperation.class);

   /** The VM path this operation works on */
   public String vmPath;
   /** Pool information regarding the pool the VM belongs to */
   public PoolInformation poolInfo;
   /** Object representing this VM in ADAM */
   public VmInformation vmInfo;

   /** Needed to generate a clone creation spec. */
   protected VirtualCenterDriver myVcDriver;

   /** Whether linked clone creation requires allocation of a user data disk */
   private boolean cloningWithUDD = false;

   /**
    * The locals named selector inside getCloneCreationSpec shadow this field, so the datastore
    * selection there does not assign it.
    */
   public DatastoreSelector25 selector;

   /**
    * Passed as the SE sparse grain size only when SE sparse is enabled globally; the pool's own
    * flag then decides whether the format is used.
    */
   private static final Long SESPARSE_GRAIN_SIZE_KB = new Long(4);  // 4KB grain size for SE sparse

   /**
    * Returns a clone creation specification.
    *
    * @return The {@link CloneCreationSpec}
    * @throws Exception
    *            If a clone creation specification cannot be obtained
    */
   private CloneCreationSpec getCloneCreationSpec() throws Exception {
      // Precondition: all three of the driver, VM info and pool info must be set, or no spec can
      // be built.
      if(myVcDriver == null || vmInfo == null || poolInfo == null) {
         throw new UnsupportedOperationException(
            "getCloneCreationSpec() is only supported for POps with a VCDriver, PoolInfo and VMInfo");
      }

      final VmController25 vm = new VmController25(myVcDriver.serviceConnection25);

      CloneCreationSpec cloneSpec = new CloneCreationSpec();
      // isLocalDS and uddDSPath stay false and null unless cloning with a user data disk, in which
      // case they can narrow the datastore candidates further down.
      boolean isLocalDS = false;
      String uddDSPath = null;

      // Resolves the compute resource that owns the pool's resource pool, then builds the attached
      // user data disk's datastore path under it, so isLocalDatastore can test that path.
      if (cloningWithUDD) {
         CachedComputeResource cachedCR = getCachedComputeResource();
         uddDSPath = getAttachedUDDDatastorePath(cachedCR);
         isLocalDS = isLocalDatastore(cachedCR, uddDSPath, vm);
      }

      // The parent VM MOID is passed only to the cached datastore selector.
      String parentVMMoid = vmInfo.getSviVmParentVMMOID(myVcDriver);
      boolean useCached = myVcDriver.GetPoolManager().isCachedDSSelection();
      boolean globalSeSparseEnabled = myVcDriver.GetPoolManager().isSeSparseGlobalEnabled();
      Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap = null;
      // Persistence picks between the OS_DISK and OS_DISK_FLOATING policies later on, both for the
      // clone disk and for the disposable disk.
      final boolean isPersistent = poolInfo.getPoolType().isPersistent();
      boolean isUddOnVvol = false;

      String selectedSystemDatastore = null;
      String selectedDataDiskDatastore = null;

      // On vSAN the storage profiles must exist before any disk spec is built, and both disks go
      // to the one pool datastore instead of being chosen by a selector.
      if (poolInfo.isUseVSAN()) {
         if (myVcDriver.pbmClient == null) {
            throw new PBMException("PBM Subsystem couldn't be initialized.");
         }

         // enumerate VSAN policy for this VM clone
         final List<VsanPolicyUtil.ViewPolicyTypes> policyTypes = VsanPolicyUtil.getInstance()
            .getViewPolicyTypesForLC(isPersistent);

         // Wall time for enumerating and creating SPBM profiles is measured here and logged to the
         // profiling logger with the VM path.
         long beforeProfileEnumCreate = TimeUtil.getElapsedTimeMillis();
         profileMap = SPBMUtils.enumerateAndCreateProfiles(myVcDriver, policyTypes,
            DesktopTracker.getInstance().getClusterGuid());
         if (profilingLog.isDebugEnabled()) {
            profilingLog.debug(ProfilingLog.message("CreateEnumerateSPBMProfiles@LinkedCloneCreation",
               "VmPath", vmPath, TimeUtil.getElapsedTimeMillis() - beforeProfileEnumCreate));
         }
         if (poolInfo.getSviDatastores() == null) {
            throw new PBMException("Missing VSAN datastore for pool");
         }
         // More than one entry is accepted only when isListOfSameDatastorePaths reports them as
         // the same datastore, so taking the first entry picks the same datastore in every
         // accepted case.
         if ((poolInfo.getSviDatastores().size() != 1)
            && !isListOfSameDatastorePaths(poolInfo.getSviDatastores())) {
            throw new PBMException("Only one VSAN datastore can be selected for a pool");
         }

         selectedSystemDatastore = poolInfo.getSviDatastores().get(0).getPath();
         // The data disk shares the system datastore on vSAN.
         selectedDataDiskDatastore = selectedSystemDatastore;
      } else {
         // determine which datastore we can use to create this clone
         Map<SVIDatastore.DiskType, String> dsMap = null;
         // The time spent waiting for the driver's clone lock is logged separately from the time
         // spent in datastore selection.
         final long beforeLock = TimeUtil.getElapsedTimeMillis();
         // The lock covers only candidate narrowing and datastore selection; the unlock sits in
         // finally so a selector exception cannot leave the lock held.
         myVcDriver.cloneLock.lock();
         try {
            if (profilingLog.isDebugEnabled()) {
               profilingLog.debug(ProfilingLog.message("AcquireCloneLock@CloneCreation", "VmPath",
                  vmPath, TimeUtil.getElapsedTimeMillis() - beforeLock));
            }
            long beforeDSselection = TimeUtil.getElapsedTimeMillis();
            List<SVIDatastore> sviDSList = null;

            // If UDD in LC is enabled and linked clone has been set up to use a local datastore for
            // UDD,
            // ensure that system disk is allocated on the same datastore.
            if (isLocalDS) {
               // With a local UDD datastore, the candidates shrink to the first pool datastore
               // whose path matches the UDD path ignoring case, so the system disk lands beside
               // the UDD; with no match, sviDSList stays null.
               List<SVIDatastore> sviDatastoreList = poolInfo.getSviDatastores();
               for (SVIDatastore sviDS : sviDatastoreList) {
                  if (StringUtils.equalsIgnoreCase(uddDSPath, sviDS.getPath())) {
                     sviDSList = Arrays.asList(sviDS);
                     break;
                  }
               }
            } else {
               sviDSList = poolInfo.getSviDatastores();
            }

            log.debug("Pool " + poolInfo.getName() + ":: Finding best datastores: " + sviDSList);
            // The pool manager's cached-selection setting chooses between the cache-based selector
            // and one that queries through the live service connection; both use the pool's
            // selection algorithm and farm flag.
            if (useCached) {
               DatastoreSelectorCached25 selector = new DatastoreSelectorCached25(sviDSList, null,
                  poolInfo.getName(), myVcDriver.getName(), parentVMMoid, null);
               selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
               dsMap = selector.selectDatastoresForSviClone(false, null,
                  poolInfo.isAutomatedLinkedCloneFarm());
            } else {
               SVIDatastoreSelector25 selector = new SVIDatastoreSelector25(sviDSList,
                  poolInfo.getName(), myVcDriver.serviceConnection25, vm);
               selector.setAlgorithm(poolInfo.getSviDatastoreSelectionAlgorithm());
               dsMap = selector.selectDatastoresForSviClone(false,
                  poolInfo.isAutomatedLinkedCloneFarm());
            }
            long afterDSselection = TimeUtil.getElapsedTimeMillis();
            if (profilingLog.isDebugEnabled()) {
               profilingLog.debug(ProfilingLog.message("SelectingProvisioningDatastore@CloneCreation",
                  "VmPath", vmPath, (afterDSselection - beforeDSselection)));
            }
         } finally {
            myVcDriver.cloneLock.unlock();
         }

         // The selector result maps disk types to datastore paths; OS gives the system disk
         // location and UserData gives the user data disk location.
         selectedSystemDatastore = dsMap.get(SVIDatastore.DiskType.OS);
         selectedDataDiskDatastore = dsMap.get(SVIDatastore.DiskType.UserData);
      }

      // Automated farms need only a system datastore; other pools also need a user data disk
      // datastore, and a missing one fails the whole spec.
      if ((selectedSystemDatastore == null)
         || (!poolInfo.isAutomatedLinkedCloneFarm() && (selectedDataDiskDatastore == null))) {
         log.error((poolInfo.isAutomatedLinkedCloneFarm() ? "Automated Farm "
                                                                         : "Pool ")
            + poolInfo.getName() + ":: Failed to get available datastore");
         throw new VmException25("Failed to get available datastore");
      } else {
         if (poolInfo.isAutomatedLinkedCloneFarm()) {
            log.info("Automated Farm " + poolInfo.getName() + ":: Datastore selected for new clone:  " + selectedSystemDatastore
               + " (system disks) ");
         } else {
            log.info("Pool " + poolInfo.getName() + ":: Datastore(s) selected for new clone:  "
               + selectedSystemDatastore + " (system disks) and " + selectedDataDiskDatastore
               + "(user data disk)");
         }
      }

      // For farms the user data disk datastore ID stays null, which later skips the vVol check on
      // it.
      String datastoreMoId = vm.findDatastoreByPath(selectedSystemDatastore).getValue();
      String uddDatastoreMoId =
            poolInfo.isAutomatedLinkedCloneFarm()  ? null :
            vm.findDatastoreByPath(selectedDataDiskDatastore).getValue();
      // Folder and resource pool are looked up by the paths stored on the pool, and a lookup that
      // returns null is reported with the missing path.
      ManagedObjectReference folderMoRef =
         myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmFolder());
      if (folderMoRef == null) {
         throw new VmException25("VM folder '" + poolInfo.getVmFolder() + "' not found");
      }
      String folderMoId = folderMoRef.getValue();
      ManagedObjectReference resourcePoolMoRef =
         myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmResourcePool());
      if (resourcePoolMoRef == null) {
         throw new VmException25("Resource pool '" + poolInfo.getVmResourcePool() + "' not found");
      }

      String resourcePoolMoId = resourcePoolMoRef.getValue();

      // The clone's placement is the system disk datastore plus the pool's folder and resource
      // pool; the replica datastore is set separately.
      VcTarget vcTarget = new VcTarget();
      vcTarget.setDatastoreMoId(datastoreMoId);
      vcTarget.setFolderMoId(folderMoId);
      vcTarget.setResourcePoolMoId(resourcePoolMoId);
      cloneSpec.setVcLocation(vcTarget);
      cloneSpec.setVmName(vmInfo.getName());
      cloneSpec.setGuestComputerName(vmInfo.getName());

      // Enable CBRC replica disk for linked clones if CBRC is enabled for OS disks
      cloneSpec.setEnableReplicaForCBRC(poolInfo.isCbrcEnabled() &&
         poolInfo.getCbrcCachedDiskTypes().contains(PoolInformation.CBRC_DISK_TYPE.OS));

      // Whether to/to not use replication
      cloneSpec.setUseNativeSnapshot(poolInfo.isVaaiEnabled());
      // With SE sparse disabled globally, the pool's SE sparse flag is ignored and only a debug
      // line is written.
      if (globalSeSparseEnabled) {
         cloneSpec.setUseSeSparseDiskFormat(poolInfo.isSeSparseFormatEnabled());
         cloneSpec.setSeSparseDiskGrainSize(SESPARSE_GRAIN_SIZE_KB);
      } else {
         if (log.isDebugEnabled()) {
            log.debug("VM:" + vmInfo.getMoid() + " SE sparse feature disabled at global level: format ignored");
         }
      }
      // vSAN settings (if vsanEnabled)
      if (poolInfo.isUseVSAN()) {
         // The VM_HOME profile serves both the clone's and the replica's config, while the clone
         // disk and the replica disk get their own profiles; getProfileID throws if any of them is
         // missing.
         String vmHomeProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.VM_HOME);
         cloneSpec.setCloneConfigProfileId(vmHomeProfileId);
         cloneSpec.setReplicaConfigProfileId(vmHomeProfileId);

         String cloneDiskProfileId = getProfileID(profileMap,
            isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                         : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
         cloneSpec.setCloneDiskProfileId(cloneDiskProfileId);

         String replicaDiskProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.REPLICA_DISK);
         cloneSpec.setReplicaDiskProfileId(replicaDiskProfileId);
      }

      /*
       * If the selected datastore is on vVol then native replication is used to create/recompose a
       * VM
       */
      if (VmInformation.isVMOnVVOLDatastore(myVcDriver, datastoreMoId)) {
         // A vVol system datastore forces native snapshots and turns SE sparse off, overriding the
         // VAAI and SE sparse choices made just above.
         cloneSpec.setUseNativeSnapshot(true);
         cloneSpec.setUseSeSparseDiskFormat(false);
      }

      /* If user data disk datastore is on vVol, then we should let spec know
       * This is need in case of cloneWithRecompose, as in that case if udd is on vVol,
       * then we should not recompose UDD. This type of situation can happen when we want to 
       * putUdddiskonSameDsasOS or select udd datastore(vVol) from user interface.
       */
      if (uddDatastoreMoId != null) {
         // The UDD datastore's vVol status is passed to getPersistentDiskSpecs below.
         isUddOnVvol = VmInformation.isVMOnVVOLDatastore(myVcDriver, uddDatastoreMoId);
      }

      // For now, both child and replica on the datastore.
      String replicaDatastoreMoId = datastoreMoId;

      // The replica goes to the clone's system datastore unless the pool names its own replica
      // datastore path.
      String replicaDatastore = poolInfo.getSviReplicaDatastore();
      if (null != replicaDatastore) {
         replicaDatastoreMoId = vm.findDatastoreByPath(replicaDatastore).getValue();
      }

      cloneSpec.setReplicationDatastoreMoId(replicaDatastoreMoId);

      if (!poolInfo.isAutomatedLinkedCloneFarm()) {
         NewPersistentDiskSpec[] disks = null;
         // Passing null as the datastore when the data disk shares the system datastore, otherwise
         // the data disk datastore path; the check at the failure test guarantees the latter is
         // non-null here.
         if (selectedDataDiskDatastore.equals(selectedSystemDatastore)) {
            disks = getPersistentDiskSpecs(poolInfo.getItemDn(), null, isUddOnVvol);
         } else {
            disks = getPersistentDiskSpecs(poolInfo.getItemDn(), selectedDataDiskDatastore, isUddOnVvol);
         }

         // Locate the persistent disk
         List<DataDisk> udds = vmInfo.getAdamDataDisks();
         // Picks the first data disk typed PRIMARY as the existing user data disk to reattach;
         // with no list or no primary disk, udd stays null.
         DataDisk udd = null;
         if (udds != null && !udds.isEmpty()) {
            for (DataDisk uddi : udds) {
               if (uddi.getDiskType() == DataDisk.DataDiskType.PRIMARY) {
                  udd = uddi;
                  break;
               }
            }
         }
         // Profile IDs are looked up only for vSAN pools; left null, they leave each disk's
         // profile untouched.
         String disposableSpbmProfileId = null;
         String uddSpbmProfileId = null;
         if (poolInfo.isUseVSAN()) {
            disposableSpbmProfileId = getProfileID(profileMap,
               isPersistent ? VsanPolicyUtil.ViewPolicyTypes.OS_DISK
                            : VsanPolicyUtil.ViewPolicyTypes.OS_DISK_FLOATING);
            uddSpbmProfileId = getProfileID(profileMap, VsanPolicyUtil.ViewPolicyTypes.PERSISTENT_DISK);
         }

         // If we have an existing disk, add it as specified in the "disks" array created above
         if (udd != null) {
            String mountPoint = null;
            // idx stays -1 unless a new disk whose first usage is UserProfile is found; the loop
            // stops at the first such disk, whose mount point is kept.
            int idx = -1;
            if (disks != null) {
               // There should really be one only one...
               String[] usage = null;
               for (int i = 0; idx == -1 && i < disks.length; i++) {
                  usage = disks[i].getUsage().toArray(new String[0]);
                  if (usage != null && (usage[0].equalsIgnoreCase("UserProfile"))) {
                     mountPoint = disks[i].getMountPoint();
                     idx = i;
                  }
               }
            }

            NewPersistentDiskSpec[] newDisks = null;
            // The new UserProfile disk is dropped because the existing UDD replaces it; e.g. three
            // specs with the match at index 1 leave [disks[0], disks[2]], and a single matching
            // spec leaves disks null.
            if (idx != -1) {
               if (disks != null && disks.length > 1) {
                  newDisks = new NewPersistentDiskSpec[disks.length - 1];
                  int j = 0;
                  for (int i = 0; i < disks.length; i++) {
                     if (i != idx) {
                        newDisks[j] = disks[i];
                        j++;
                     }
                  }
               }
               disks = newDisks;
            }

            // The existing disk reuses the dropped spec's mount point, or "*" when none was found,
            // and carries the persistent-disk profile on vSAN.
            ExistingPersistentDiskSpec diskSpec = new ExistingPersistentDiskSpec();
            diskSpec.getUsage().add("UserProfile");
            if (mountPoint == null) {
               diskSpec.setMountPoint("*");
            } else {
               diskSpec.setMountPoint(mountPoint);
            }
            diskSpec.setDiskDsPath(udd.getDatastorePath());
            if (uddSpbmProfileId != null) {
               diskSpec.setProfileId(uddSpbmProfileId);
            }

            ArrayOfExistingPersistentDiskSpec persDiskSpec = new ArrayOfExistingPersistentDiskSpec();
            persDiskSpec.getExistingPersistentDiskSpec().add(diskSpec);
            cloneSpec.setExistingDiskSpec(persDiskSpec);
         }

         // Log the disk spec obtained for helpdesk purpose
         if (disks == null || disks.length == 0) {
            /*
             * Neither a disposable disk, nor a user data disk. No persistent disks added...
             */
         } else {
            // Builds one summary line per new disk for the debug log, and also fills in disk names
            // and profile IDs on the specs as it goes.
            String msg = "User disk spec for VM " + vmInfo.getName() + ": ";
            for (NewPersistentDiskSpec disk : disks) {

               String[] diskUsage = disk.getUsage().toArray(new String[0]);
               String diskName = disk.getDiskName();

               // DiskName Defined. Add a prefix
               if (diskUsage[0].equals("SystemDisposable")) {
                  // Disposable disks are always renamed as "<vmName>-vdm-disposable-<CN of the
                  // VM's item DN>", even if a name was already set, and take the OS disk profile.
                  diskName =
                     vmInfo.getName() + "-vdm-disposable-" + Utility.getCnFromDn(vmInfo.getItemDn());
                  if (disposableSpbmProfileId != null) {
                     disk.setProfileId(disposableSpbmProfileId);
                  }
               } else if (uddSpbmProfileId != null) {
                  disk.setProfileId(uddSpbmProfileId);
               }
               // Other disks keep any given name; an unnamed one becomes
               // "<vmName>-vdm-user-disk-<mountPoint>-<CN>".
               if (diskName == null) {
                  diskName =
                     vmInfo.getName() + "-vdm-user-disk-" + disk.getMountPoint() + "-"
                        + Utility.getCnFromDn(vmInfo.getItemDn());
               }
               disk.setDiskName(diskName);

               msg +=
                  ("{DiskName=" + diskName + ";DiskSize=" + disk.getDiskSize() + ";UseSparse="
                     + disk.isUseSparse() + ";MountPoint=" + disk.getMountPoint());
               if (disk.getDatastorePath() != null) {
                  msg += ";DataStorePath=" + disk.getDatastorePath();
               }

               // Log the disk usage
               String[] usage = disk.getUsage().toArray(new String[0]);
               // Usages are joined with "|", e.g. ["UserProfile","AppData"] appends
               // ";Usage=UserProfile|AppData".
               for (int k = 0; (usage != null && k < usage.length); k++) {
                  if (k == 0) {
                     msg += ";Usage=";
                  } else {
                     msg += "|";
                  }
                  msg += (usage[k]);
               }
               msg += "}";
            }

            // Appends to a new-disk array already on the spec, or creates one; disks is non-null
            // in this branch, so the null case of the ternary does not arise here.
            ArrayOfNewPersistentDiskSpec newDiskSpecArr =
               (null != cloneSpec.getNewDiskSpec()) ? cloneSpec.getNewDiskSpec()
                  : new ArrayOfNewPersistentDiskSpec();
            newDiskSpecArr.getNewPersistentDiskSpec()
               .addAll((null != disks) ? Arrays.asList(disks) : null);
            cloneSpec.setNewDiskSpec(newDiskSpecArr);
            log.debug(msg);
         }
      }

      return cloneSpec;
   }

   /**
    * Return ProfileID of the policy for the retrieved profile
    *
    * @param profileMap
    */
   protected static String getProfileID(final Map<VsanPolicyUtil.ViewPolicyTypes, Profile> profileMap,
      final VsanPolicyUtil.ViewPolicyTypes policyType) throws PBMException {
      // A null map means no profiles were enumerated, as for a pool that skipped the vSAN branch;
      // this is reported separately from a single missing policy type.
      if (profileMap == null) {
         throw new PBMException("Couldn't create storage profiles for a vSan enabled pool");
      }
      final Profile spbmProfile = profileMap.get(policyType);
      if (spbmProfile == null) {
         throw new PBMException("SPBM profile for " + policyType + " not found.");
      }

      // Returns the profile's unique ID string, not the Profile object.
      return spbmProfile.getProfileId().getUniqueId();
   }

   /**
    * Maps the pool's resource pool path to a managed object, reads the cached resource pool's
    * owner MOID and returns the cached compute resource for it; a cache miss becomes a
    * VmException25 asking for a retry.
    */
   private CachedComputeResource getCachedComputeResource() throws VmException25 {
      ManagedObjectReference resourcePoolMoRef =
         myVcDriver.serviceConnection25.findManagedObject(poolInfo.getVmResourcePool());
      if (resourcePoolMoRef == null) {
         throw new VmException25("Resource pool '" + poolInfo.getVmResourcePool() + "' not found");
      }

      try {
         CachedResourcePool cachedRp =
            CachedResourcePool.get(myVcDriver.getName(), resourcePoolMoRef.getValue());
         String ownerMoid = cachedRp.getOwnerMoid();

         CachedComputeResource cachedCR =
            CachedComputeResource.get(myVcDriver.getName(), ownerMoid);
         return cachedCR;
      } catch (NotInCacheException e) {
         throw new VmException25("Resource pool or cluster information currently unavailable.'"
            + poolInfo.getVmResourcePool() + "' Please retry in some time.");
      }
   }

   /**
    * Uses the first data disk in the VM's list, failing if the list is null, empty or starts with
    * null, and joins the compute resource's full VC path and the disk's datastore with "/", e.g.
    * path P and datastore D give "P/D".
    */
   private String getAttachedUDDDatastorePath(CachedComputeResource cachedCR) throws Exception {
      List<DataDisk> disks = vmInfo.getAdamDataDisks();
      if (disks == null || disks.size() == 0 || disks.get(0) == null) {
         throw new VmException25("Persistent Disk information unavailable");
      }

      // Get attached primary disk info
      DataDisk disk = disks.get(0);

      StringBuilder uddDSPath = new StringBuilder();
      uddDSPath.append(cachedCR.getFullVcPath());
      uddDSPath.append("/");
      uddDSPath.append(disk.getDataStore());
      return uddDSPath.toString();
   }

}
