package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.vim25hic.CustomizationSpec;

import com.vmware.daas.cloneprep.cache.CPComputeResource;
import com.vmware.daas.cloneprep.cache.CPDatastore;
import com.vmware.daas.cloneprep.cache.CPDvs;
import com.vmware.daas.cloneprep.cache.CPDvsPortGroup;
import com.vmware.daas.cloneprep.cache.CPFolder;
import com.vmware.daas.cloneprep.cache.CPHost;
import com.vmware.daas.cloneprep.cache.CPSnapshot;
import com.vmware.daas.cloneprep.cache.CPVirtualMachine;
import com.vmware.daas.cloneprep.common.CPException;
import com.vmware.daas.cloneprep.common.CPInternalErrorException;
import com.vmware.daas.cloneprep.common.CPInvalidParameterException;
import com.vmware.daas.cloneprep.common.CPInvalidParentVmException;
import com.vmware.daas.cloneprep.common.CPVcConnectionException;
import com.vmware.daas.cloneprep.common.CPVcException;
import com.vmware.daas.cloneprep.common.CPVcSubsystemException;
import com.vmware.daas.cloneprep.common.CPVcUnexpectedResultException;
import com.vmware.daas.cloneprep.common.CPVirtualDiskException;
import com.vmware.daas.cloneprep.internalvm.InternalVmViewGenerator;
import com.vmware.vim25hic.CbrcDeviceSpec;
import com.vmware.vim25hic.CbrcDigestInfoResult;
import com.vmware.vim25hic.ClusterConfigInfo;
import com.vmware.vim25hic.CustomFieldDef;
import com.vmware.vim25hic.DuplicateNameFaultMsg;
import com.vmware.vim25hic.InvalidPrivilegeFaultMsg;
import com.vmware.vim25hic.RuntimeFaultFaultMsg;
import com.vmware.vim25hic.MethodFault;
import com.vmware.vim25hic.ObjectContent;
import com.vmware.vim25hic.VirtualDeviceConfigSpec;
import com.vmware.vim25hic.OptionValue;
import com.vmware.vim25hic.VirtualMachineConfigSpec;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Methods here that take a VcTaskCompletionCallback return void. Most declare no checked
 * exceptions, so their outcome reaches callers through the callback. The rest are synchronous and
 * report failure with the CP exceptions.
 */
public interface IVcSubsystem
{
   // -- returns url to the actual or fronting VC service
   String getServiceUrl();
   
   /**
    * For creating a linked clone of a master VM.
    * @deprecated
    */
   @Deprecated
   void createLinkedClone(String vmMoId, String cloneName, String folderMoId,
         VcTaskCompletionCallback callback);
   
   /**
    * For creating a clone of a master VM.
    * @deprecated
    */
   @Deprecated
   void createClone(String sourceVmMoId, String cloneName, String folderMoId,
         String resourcePoolMoId, String datastoreMoId, 
         boolean linkedClone, VcTaskCompletionCallback callback);
   
   /**
    * @deprecated use createClone50 instead
    * 
    * @param sourceVmMoId
    * @param cloneName
    * @param folderMoId
    * @param resourcePoolMoId
    * @param hostMoId
    * @param datastoreMoId
    * @param diskFolderPath
    * @param linkedClone
    * @param diskMoveOptions
    * @param callback
    */
   @Deprecated
   void createClone(String sourceVmMoId, String cloneName, String folderMoId,
         String resourcePoolMoId, String hostMoId, String datastoreMoId, String diskFolderPath,
         boolean linkedClone, VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VcTaskCompletionCallback callback);
   
   /**
    * @deprecated use createClone55 instead
    * 
    * @param diskCount
    *    the number of vSCSI disks to be kept for the cloned VM.
    */
   @Deprecated
   void createClone50(String sourceVmMoId, String cloneName, String folderMoId,
         String resourcePoolMoId, String hostMoId, String datastoreMoId, String diskFolderPath,
         boolean linkedClone, VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, 
         VirtualDisk.DeltaDiskFormat deltaDiskFormat, int diskCount, VcTaskCompletionCallback callback);
   
   /**
    * 
    * @param diskCount : the number of vSCSI disks to be kept for the cloned VM.
    *    
    * @param customizationSpecName name of the VC guest customization spec.
    *    
    * @param cpuCount, memoryMb custom values for the clone; memory is in MB.
    *
    */   
   void createClone55(
         final String sourceVmMoId,
         final String cloneName,
         final String folderMoId,
         final String resourcePoolMoId,      
         final String hostMoId,
         final String datastoreMoId,
         final String diskFolderPath,
         final boolean linkedClone,
         final VirtualDisk.RelocateDiskMoveOptions diskMoveOptions,
         final VirtualDisk.DeltaDiskFormat deltaDiskFormat,   
         final int diskCount,	   
         final String snapshotMoId,
         final String customizationSpecName,
         
         final List<OptionValue> extraOptions,
         final Integer cpuCount,
         final Integer memoryMb,
         final Integer coresPerSocket,
         final VcTaskCompletionCallback callback) throws CPVcSubsystemException, CPVcException;

   /**
    * createClone55 with device changes for the clone, a guest customization spec named on the
    * server (blank: none) and, for a full clone of a VM or template, no snapshot.
    */
   void createClone55(String vmName, String sourceVmMoId, String snapshotMoId, String folderMoId,
         String datastoreMoId, String resourcePoolMoId, String hostMoId, boolean isThinProvisioned,
         VirtualDisk.RelocateDiskMoveOptions diskMoveOptions, VirtualDisk.DeltaDiskFormat deltaDiskFormat,
         int grainSizeKb, String configProfileId, String diskProfileId, List<OptionValue> extraConfigs,
         Integer cpuCount, Integer memoryMb, Integer coresPerSocket, VcTaskCompletionCallback callback,
         List<VirtualDeviceConfigSpec> deviceSpecs, String customizationSpecName,
         boolean isTemplateBasedFC) throws CPVcSubsystemException, CPVcException;

   /** The guest customization spec of that name on the server. */
   CustomizationSpec getVMCustomizationSpec(String specName) throws CPVcException;

   /**
    * @deprecated do NOT use this method
    */
   @Deprecated
   void registerVm(final String vmxPath, final String vmName, 
         final String folderMoId, final String resourcePoolMoId,
         final String hostMor, final VcTaskCompletionCallback callback);
   
   /**
    * Declares no checked exception. Completion and failure are reported through the callback.
    */
   void createSnapshot(final String vmMor, final String snapshotName,
         final String description, final VcTaskCompletionCallback callback);
   
   /**
    * Reverts to the VM's current snapshot. The result arrives through the callback.
    */
   void revertToCurrentSnapshot(final String vmMor, final VcTaskCompletionCallback callback);
   
   void addDisks(final String vmMor, final VirtualDisk[] newDisks,
         final VcTaskCompletionCallback callback);
   
   /**
    * Get VM moref given the VM instance uuid
    * @param vmInstanceUuid
    * @return VM moref
    */
   String getVmMoId(String vmInstanceUuid) throws CPVcSubsystemException, CPVcException, CPInvalidParameterException;
   
   /**
    * useInstanceUuid chooses which UUID is returned for the VM.
    */
   String getVmBiosUuid(final String vmMor, 
         final boolean useInstanceUuid) throws CPVcUnexpectedResultException, 
         CPVcSubsystemException, CPVcException;
   
   /**
    * This is the only lookup that declares CPInvalidParentVmException, so callers working with
    * parent VMs must handle it.
    */
   VirtualMachine getVirtualMachine(final String vmMoId) 
         throws CPInvalidParentVmException, CPVcUnexpectedResultException,
         CPVcSubsystemException, CPVcException;
   
   /**
    * deleteFiles controls whether the backing files are removed along with the disks.
    */
   void removeDisks(final String vmMoId, final Collection<Integer> diskIds,
         final boolean deleteFiles, final VcTaskCompletionCallback callback);
   
   void powerOn(final String vmMor, final String hostMor, 
         final VcTaskCompletionCallback callback);
   
   /**
    * powerOff reports through the callback, while shutdownGuest is a synchronous request to the
    * guest.
    */
   void powerOff(final String vmMor, final VcTaskCompletionCallback callback);

   /**
    * Request vm to shutdown guest.
    * This is a sync call.
    * @param vmMor
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   void shutdownGuest(String vmMor) throws CPVcSubsystemException, CPVcException;

   /** Asks the guest to restart; returns once the request is accepted. */
   void rebootGuest(String vmMoId) throws CPVcSubsystemException, CPVcException;

   /** Removes all snapshots of a VM (their changes consolidated into its disks); the result comes through vcTaskCb. */
   void removeAllSnapshots(String vmMoId, VcTaskCompletionCallback vcTaskCb);

   /** Promotes the VM's disks (all of them), copying shared parent disks when unlink; the result comes through vcTaskCb. */
   void promoteDisks(String vmMoId, boolean unlink, VcTaskCompletionCallback vcTaskCb);

   /**
    * Waits, on a thread of its own, until the VM is powered off: vcTaskCb hears Success, TimedOut
    * after timeoutInSec seconds, or Error when the power state cannot be read.
    */
   void waitForPowerOff(String vmMoId, VcTaskCompletionCallback vcTaskCb, int timeoutInSec);

   /** Starts a program in the VM's guest through the guest operations' process manager; its process id. */
   long startGuestProgram(String vmMoId, com.vmware.vim25hic.GuestAuthentication auth,
         com.vmware.vim25hic.GuestProgramSpec spec) throws CPVcSubsystemException, CPVcException;

   /** The cache of management-server objects this subsystem keeps. */
   com.vmware.daas.cloneprep.cache.CacheManager getCacheManager();
   
   /**
    * Query the current power state of the virtual machine.
    */
   boolean isVmPoweredOff(final String vmMor) throws CPVcSubsystemException, CPVcException;
   
   /**
    * Get the power state of a set of VMs.
    * @param vmMoIds
    * @return the MoIds of VMs that are powered off
    * @throws CPVcSubsystemException
    */
   List<String> getPoweredOffVms(final Set<String> vmMoIds) throws CPVcSubsystemException, CPVcException;
   
   void destroyEntity(final String vmMor, final VcTaskCompletionCallback callback);
   
   /**
    * set the MachineDotId for an OS disk
    * @deprecated Do NOT use this method.
    */
   @Deprecated
   void setMachineDotId(String vmMoid, String machineDotId,
         final VcTaskCompletionCallback callback);
   
   VcType.VmFileLayout getVmFileLayout(final String vmMor)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException;

   /**
    * @deprecated
    */
   @Deprecated
   VcType.HostServiceTicket getNfcTicketByDiskKey(final String vmMor, final int diskKey)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException;

   /**
    * makeDirectory takes a datastore name, not a MoId, so convert with this first.
    */
   String datastoreMoIdToName(final String dsMor) 
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException;

   String getMoId(String name, MoType moType) throws CPVcSubsystemException, CPVcException;

   /**
    * Returns an array because several entities of the same name and type may sit in one folder.
    */
   String[] getMoIdsInAFolder(String folderMoId, String name, MoType moType) throws CPVcSubsystemException, CPVcException;

   /**
    * Get the MoIdAndType of a managed entity.
    * @param moId
    * @throws CPInvalidParameterException
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   VcType.MOR getMoIdAndType(String moId)
      throws CPInvalidParameterException, CPVcSubsystemException, CPVcException;
   
   /**
    * Find the moRef of the Datacenter which holds the managed entity being queried
    * @param moId
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   String getDatacenter(String moId)throws CPVcSubsystemException, CPVcException;
   
   void makeDirectory(final String datastoreName, final String fileName)
         throws CPVcSubsystemException, CPVcException;

   /**
    * @deprecated
    */
   @Deprecated
   void copyFile(final String srcFileName, final String datacenterMoId,
         final String dstFileName, String datacenterName, boolean force,
         VcTaskCompletionCallback callback) throws CPVcConnectionException;
   
   /**
    * @deprecated
    */
   @Deprecated
   void copyDisk(final String srcFileName, final String datacenterMoId,
         final String dstFileName, String datacenterName, boolean force, 
         VcTaskCompletionCallback callback)
      throws CPVcConnectionException;
   
   /**
    * @deprecated
    */
   @Deprecated
   void deleteFile(final String sFileName, String datacenterMoId, VcTaskCompletionCallback callback) 
   throws CPVcConnectionException;
   
   /**
    * Returns nothing directly. Search results arrive only through the callback.
    */
   void searchDatastore(String dsMoId, String searchPath,
         String pattern, VcTaskCompletionCallback callback);
   
   /**
    * Retrieve a single property from a managed entity
    * @param moRef
    * @param moType
    * @param propertyPath
    * @param propertyClass
    * @throws CPVcException
    * @throws CPVcSubsystemException
    */
   <T> T getSingleProperty(String moRef, MoType moType, String propertyPath,
         Class<T> propertyClass) throws CPVcSubsystemException, CPVcException;
   
   /**
    * @param moId
    * @param moType
    * @param propertyName
    * @return the string representation of the moref
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   String getMoRefProperty(String moId, MoType moType, String propertyName)
         throws CPVcSubsystemException, CPVcException;
   
   /**
    * @param vmId
    * @return a list of virtual disk descriptor files
    * @throws CPVcUnexpectedResultException
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   Collection<String> getVirtualDiskDescrFiles(String vmId)
      throws CPVcUnexpectedResultException, CPVcSubsystemException,
      CPVcException;
   
   /**
    * The array lists method names to enable again on the entity. Pass the same names that were
    * given to disableEntityMethods.
    */
   void enableEntityMethods(String entityMoId, String [] disabledMethods)throws CPVcSubsystemException, CPVcException;
   
   /**
    * Pair with enableEntityMethods using the same array to restore the methods.
    */
   void disableEntityMethods(String entityMoId, String [] disabledMethods)throws CPVcSubsystemException, CPVcException;
   
   /**
    * Create a vCenter folder.
    * @param parentFolderMoId MoId of the parent folder
    * @param folderName name of the new folder to be created
    * @returns MoId of the newly create folder
    */
   String createFolder(String parentFolderMoId, String folderName) 
         throws CPVcSubsystemException, CPVcException;

   /**
    * Move the given entities into a folder.
    * @param folderMoId MoId of the target folder
    * @param childMorMoIds MoIds of the entities to move
    */
   void moveIntoFolder(String folderMoId, String[] childMorMoIds, VcTaskCompletionCallback callback);
   
   /**
    * Returns a VcType.MOR, which carries the type as well as the id, unlike the String MoIds
    * elsewhere.
    */
   VcType.MOR findChild(String parentFolderMoId, String name) throws CPVcSubsystemException, CPVcException;  

   
   void shutdown();
   
   /**
    * Relocates a VM to the given host; the other relocation settings are left to VC.
    */
   void relocateVm(String vmMoid, String hostMoid, VcTaskCompletionCallback vcTaskCb);

   /**
    * Reconfigures a cluster asynchronously, applying the spec as changes.
    */
   void reconfigureClusterTask(String clusterMoid, com.vmware.vim25hic.ClusterConfigSpecEx spec,
         VcTaskCompletionCallback vcTaskCb);

   /**
    * Asynchronous. Unlike reloadVm, failures come only through taskCB.
    */
   void reconfigVm(String vmMoId, VirtualMachineConfigSpec reconfigSpec,
         VcTaskCompletionCallback taskCB);
   
   void upgradeVm(VirtualMachine vm, String versionKey,
         VcTaskCompletionCallback taskCB);
   
   /**
    * @param hostId
    * @param guestId should belong to VirtualMachineGuestOsIdentifier
    * @return VmConfigOption
    */
   VmConfigOptions queryConfigOption (String hostId, String guestId)
         throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException;
   
   /**
    * Takes a batch of resource pools and returns one combined map, so many pools need a single
    * call.
    */
   VcType.PoolHostDatastoreMap getPoolHostDatastoreMap(Collection<String> resourcePoolMoIds) throws CPVcSubsystemException, CPVcException;
   
   /**
    * Synchronous. There is no callback.
    */
   void reloadVm(String vmMoId) throws CPVcSubsystemException, CPVcException;
   
   String getVmFolder(String vmMoId) throws CPVcUnexpectedResultException, CPVcSubsystemException, CPVcException;
   
   /**
    * Despite the get prefix this returns void. The controller type arrives through the callback.
    */
   void getDiskControllerType(String vmMoId, String dcType, VcTaskCompletionCallback callback);
   
   /**
    * Takes a VM and a datacenter, not a snapshot MoId, despite the name.
    */
   int getNumVirtualDisksOfSnapshot(String vmMoId, String datacenterMoId)
   throws CPVcSubsystemException, CPVcException;

   /**
    * tagValue is an array, so several values go in one call.
    */
   void addTag(String vmMoId, String[] tagValue) throws CPVcSubsystemException, CPVcException; 

   /**
    * The CP types come from the cache package. These lookups return those cached views rather than
    * vim25 objects.
    */
   CPSnapshot getSnapshotByMoid(String snapshotMoId) throws CPVcSubsystemException, CPVcException;

   /**
    * Also declares CPVirtualDiskException, which the other snapshot lookup does not.
    */
   List<VirtualDisk> getSnapshotDisks(String snapshotMoId) throws CPVcSubsystemException, CPVcException, CPVirtualDiskException;

   /**
    * Declares checked exceptions and also takes a callback, so failure can arrive either way.
    */
   void enableCbrcOnVm(final String vmMoId, final VcTaskCompletionCallback taskCB) throws CPVcSubsystemException,
         CPVcException, CPInvalidParentVmException;

   /**
    * childType selects the kind of fork child. The result arrives through the callback.
    */
   void createForkClone(final String parentMoId, final String childName, final String newFolderMo,
         final String poolMoId, final String datastoreMoId, final List<OptionValue> extraOptions,
         final VcConstants.VMForkChildType childType, final VcTaskCompletionCallback cb,
         final VirtualDeviceConfigSpec device);

   void enableForkParent(String vmMoId, String snapshotMoId, final VcTaskCompletionCallback callback);
   
   boolean isParentVmTemplate(String vmMoId) throws CPVcSubsystemException, CPVcException;

   /**
    * Three lookups of the same VM, keyed by MoId, UUID and instance UUID.
    */
   CPVirtualMachine getVirtualMachineByMoid(String vmMoId) throws CPVcSubsystemException, CPVcException;

   CPVirtualMachine getVirtualMachineByUUID(String uuid) throws CPVcSubsystemException, CPVcException;

   CPVirtualMachine getVirtualMachineByInstanceUUID(String instanceUuid) throws CPVcSubsystemException, CPVcException;

   /**
    * Unlike the neighbouring lookups, this one declares no checked exceptions.
    */
   List<CPVirtualMachine> getAllVirtualMachinesByFolder(String folderMoId); 

   /**
    * primeId, instanceUuid and folderMoId are applied together to pick out the matching internal
    * VMs.
    */
   List<CPVirtualMachine> getMatchingInternalVirtualMachines(String primeId, String instanceUuid, String folderMoId) throws CPVcSubsystemException, CPVcException;

   CPFolder getFolderByMoid(String folderMoId) throws CPVcSubsystemException, CPVcException; 

   /**
    * Returns a list because folder names need not be unique.
    */
   List<CPFolder> getAllFoldersByName(String folderName) throws CPVcSubsystemException, CPVcException; 

   /*
    * Search for folderName in the subtree rooted at rpMoId 
    */
   CPFolder getFolderForRPByName(String folderName, String rpMoId) throws CPVcSubsystemException, CPVcException; 

   void removeVMFromCache(String vmMoId);

   void updateVmUuidsAndNameInCache(String vmMoId, String primeId, String biosUuid, String vmName);

   void updateVmFolderInCache(String vmRef, String folderMoRef);

   /**
    * Unlike the other cache updates, this one declares VC exceptions and can fail.
    */
   void updatePrimeIdInCache(String vmRef, String primeId) throws CPVcSubsystemException, CPVcException;

   CPHost getHostByMoid(String moId) throws CPVcSubsystemException, CPVcException;

   /**
    * Includes hosts in maintenance. The next method excludes them.
    */
   List<CPHost> getAllHostsInResourcePool(String resourcePoolRef) throws CPVcSubsystemException, CPVcException;

   List<CPHost> getAllNonMaintenanceHostsInResourcePool(String resourcePoolRef) throws CPVcSubsystemException, CPVcException;

   /*
    * Get ClusterComputeResource that is associated with resourcePool
    */
   CPComputeResource getClusterForResourcePool(String resourcePoolRef);

   CPDatastore getDatastoreByMoid(String moId) throws CPVcSubsystemException, CPVcException;

   /**
    * reserveVmUuid() and unreserveVmUuid() are to manage the shared set of VM
    * UUIDs.
    */
   boolean reserveVmUuid(String vmUuid);

   /**
    * Releases a UUID taken by reserveVmUuid. Without it, the UUID stays held in the shared set.
    */
   boolean unreserveVmUuid(String vmUuid);
   
   /**
    * Add vm cache entries for the primeId in folderMoId.
    * @param primeId
    * @param folderMoId
    */
   boolean addVmsToCacheAsync(String primeId, String folderMoId); 

   /**
    * Synchronous counterpart of addVmsToCacheAsync, keyed by instance UUID, and it returns the
    * cached VM.
    */
   CPVirtualMachine addVmsToCacheSync(String InstanceUuid); 

   /**
    * Chooses one link from internalVmLinks. It declares CPException, while getBestDSLink declares
    * none.
    */
   InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink getBestLink(
         List<InternalVmViewGenerator.ExistingInternalVmView.InternalVmLink> internalVmLinks,
         String cloneName, InternalVmViewGenerator.LinkFilter filter) throws CPException;
   
   InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd getBestDSLink(
         List<InternalVmViewGenerator.ExistingInternalVmView.DatastoreLinkEnd> linkEnds,
         InternalVmViewGenerator.ExistingInternalVmView.HostLinkEnd matchingHost, String matchingThinDsMoId);

   /**
    * Find all unused internal clones in a given cloneFolder in vCenter
    * @param transientCloneFolderMoId
    * @return Map< InternalParent, Set<InternalLinkedClone>>
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   Map<CPVirtualMachine, Set<CPVirtualMachine>> findAllUnusedInternalVms(String transientCloneFolderMoId)
         throws CPVcSubsystemException, CPVcException;
   
   /**
    * Find all unused internal master templates in a given vCenter folder.
    * @param internalTemplateFolderMoId
    * @throws CPVcSubsystemException
    * @throws CPVcException
    */
   List<String> findAllUnusedInternalTemplates(String internalTemplateFolderMoId)
         throws CPVcSubsystemException, CPVcException;

   /**
    * Together with the two checks below, this reports whether an internal replica, parent or
    * template is unused.
    */
   boolean isReplicaUnused(String replicaMoId) 
         throws CPVcSubsystemException, CPVcException;

   boolean isParentUnused(String parentVmMoId, String rollbackSnapName) 
         throws CPVcSubsystemException, CPVcException;   

   boolean isInternalTemplateUnused(String internalTemplateVmMoId) 
         throws CPVcSubsystemException, CPVcException;

   Set<String> findAllParentVmsForHost(String effectiveHostMoId, String templateFolder) throws CPVcSubsystemException,
   CPVcException;

   /**
    * RemoteException is checked here, so callers must handle it alongside the CP exceptions.
    */
   CustomFieldDef createCustomFieldForHostIfNeeded(String fieldName) throws
   DuplicateNameFaultMsg, InvalidPrivilegeFaultMsg, RuntimeFaultFaultMsg, CPVcSubsystemException, CPVcException;

   /**
    * key is the int key of a CustomFieldDef, such as the one returned by
    * createCustomFieldForHostIfNeeded.
    */
   void setCustomField(String vmMoRef, int key, String value) throws
   RuntimeFaultFaultMsg, CPVcException;
   
   Set<String> getVmsWithDisabledHA(String internalTemplateFolder)
   throws CPVcSubsystemException, CPVcException;
   
   /**
    * Declares no checked exceptions and takes no callback, so failures do not reach the caller as
    * checked errors.
    */
   void disableHAOnParents(List<String> parentMoIdsWithHAconfig,
         String internalFolderMoId);

   /** The management server's version, as the cache read it. */
   VcVersion getVcVersion();

   /** True when the management server runs as a cloud service, with its own folder layout. */
   boolean isVmc();

   /** The folder under which a cloud-service deployment keeps the VM's desktops. */
   String getRootFolderForVMC(String vmMoid) throws CPVcSubsystemException, CPVcException;

   CPVirtualMachine getVirtualMachineByCloneUUID(String cloneUUID) throws CPVcSubsystemException, CPVcException;

   void updateVmUuidInCache(String vmMoid, String uuid);

   /** Points the replica at a new internal template and records it in the cache. */
   void reconfigReplicaForIT(String vmMoid, String newItUuid) throws CPVcSubsystemException, CPVcException;

   /** The replicas, in the replica folders, that the given internal template of this client made. */
   Set<String> findMatchingReplicasForIT(String clientUuid, String itMoid) throws CPVcSubsystemException, CPVcException;

   List<CbrcDigestInfoResult> queryDigestInfo(List<CbrcDeviceSpec> cbrcDeviceSpecs)
         throws CPVcConnectionException, CPInternalErrorException, RuntimeFaultFaultMsg;

   /** Drops the object a "managed object not found" fault names from the cache. */
   void handleMONF(MethodFault methodFault);

   /** The disks of the VM or snapshot, as the management server describes them. */
   com.vmware.vim25hic.VirtualDisk[] getVMDisks(String snapshotMoId)
         throws CPVcSubsystemException, CPVcException, CPVirtualDiskException;

   ObjectContent[] getObjectContents(Set<String> moids, MoType type, String[] pathSet)
         throws CPVcSubsystemException, CPVcException;

   ClusterConfigInfo getClusterConfigInfo(String clusterMoid) throws CPVcSubsystemException, CPVcException;

   CPDvs getDvsByMoid(String moid) throws CPVcSubsystemException, CPVcException;

   CPDvsPortGroup getDvsPortGroupByMoid(String moid) throws CPVcSubsystemException, CPVcException;

   /** The port group of the list with the most free ports. */
   CPDvsPortGroup getBestPortGroup(List<CPDvsPortGroup> pgList);

   /** The datastore of the list with the most free space. */
   CPDatastore getBestDatastore(String[] datastoreMoids);

   /** Takes one free port of the group in the cache; false when none is left. */
   boolean reservePortOnCache(CPDvsPortGroup pg);

   /** Gives a port taken with reservePortOnCache back. */
   boolean unreservePortOnCache(CPDvsPortGroup pg);

   /** Frees the vGPU slot the powered-off VM held on its host. */
   void commitVGpuSlotsForPowerOff(String hostMoid, String vmMoid, String profileId);

   /** Creates a running instant clone of the running VM. */
   void createInstantClone(String vmName, String vmMoId, String folderMoId, String datastoreMoId, String rpMoid,
         List<OptionValue> extraConfigs, VirtualDeviceConfigSpec device, String biosUuid,
         VcTaskCompletionCallback vcTaskCb);

   /** Starts the task that reads the status of the key management servers; its result goes to the callback. */
   void getKmipClustersCheckStatus(VcTaskCompletionCallback vcTaskCb);
}
