/*
 * Declares a host's storage-system managed object as a Java interface. It exposes read-only
 * properties for device, file-system volume, multipath and system-file state. Its operations cover
 * disk partitioning, VMFS and VFFS volume life cycles, iSCSI and multipath settings, SCSI LUN
 * attach and detach, FCoE discovery, NFS user credentials, disk locator LEDs and disk marking.
 * Every property and operation appears twice under one @name or @wsdlName: a callback form whose
 * trailing Future receives the result, and a direct form that returns it or throws. Operations
 * marked @task hand back a ManagedObjectReference to a Task object rather than a final value.
 * Three nested data classes each pair a key with a fault and print in one shared layout.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.AlreadyExists;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.FcoeFaultPnicHasNoPortSet;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.fault.ResourceInUse;
import com.vmware.vim.binding.vim.version.r15i3;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * version2 is the lowest tag in the file and the one the interface itself carries. Later members
 * carry version5, version6, version7, version9 or r15i3. A parameter can carry a later tag than
 * its method, as partitionFormat and targetSet do, so one operation can have a different argument
 * list under different tags.
 */
@versionClass(version2.class)
@managed
@wsdlName("HostStorageSystem")
public interface StorageSystem
   extends ExtensibleManagedObject
{
   @readonly
   @name("storageDeviceInfo")
   @versionClass(version2.class)
   @optional
   void getStorageDeviceInfo(@optional Future<StorageDeviceInfo> returnValue);

   @name("storageDeviceInfo")
   StorageDeviceInfo getStorageDeviceInfo();

   @readonly
   @name("fileSystemVolumeInfo")
   @versionClass(version2.class)
   void getFileSystemVolumeInfo(Future<FileSystemVolumeInfo> returnValue);

   @name("fileSystemVolumeInfo")
   FileSystemVolumeInfo getFileSystemVolumeInfo();

   @readonly
   @name("systemFile")
   @versionClass(version6.class)
   @optional
   @map
   void getSystemFile(@optional Future<String []> returnValue);

   @name("systemFile")
   String [] getSystemFile();

   @readonly
   @name("multipathStateInfo")
   @versionClass(version5.class)
   @optional
   void getMultipathStateInfo(@optional Future<MultipathStateInfo> returnValue);

   @name("multipathStateInfo")
   MultipathStateInfo getMultipathStateInfo();

   /**
    * Takes several device paths in one call and yields a list of partition infos. It needs only
    * the System.Read privilege and declares no faults. Only four members need System.Read: this
    * one, queryUnresolvedVmfsVolume and the two policy-option queries. The rest need
    * Host.Config.Storage.
    */
   @versionClass(version2.class)
   @wsdlName("RetrieveDiskPartitionInfo")
   @privilege("System.Read")
   @list
   void retrieveDiskPartitionInfo(
      @name("devicePath")
      @map
      @versionClass(version2.class)
      String [] devicePath,
      @optional
      @list
      Future<DiskPartitionInfo []> returnValue);
   @wsdlName("RetrieveDiskPartitionInfo")
   @optional
   DiskPartitionInfo [] retrieveDiskPartitionInfo(String [] devicePath);

   /**
    * Takes a device path and a desired layout and yields one DiskPartitionInfo. The method and its
    * first two arguments carry version2, but partitionFormat carries version7. Under the older
    * tag, the call therefore has only two arguments besides the Future.
    */
   @versionClass(version2.class)
   @wsdlName("ComputeDiskPartitionInfo")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void computeDiskPartitionInfo(
      @name("devicePath")
      @versionClass(version2.class)
      String devicePath,
      @name("layout")
      @versionClass(version2.class)
      DiskPartitionInfo.Layout layout,
      @name("partitionFormat")
      @versionClass(version7.class)
      @optional
      String partitionFormat,
      Future<DiskPartitionInfo> returnValue);
   /**
    * Pass null for partitionFormat to leave it out. layout and devicePath are not optional.
    */
   @wsdlName("ComputeDiskPartitionInfo")
   DiskPartitionInfo computeDiskPartitionInfo(
      String devicePath,
      DiskPartitionInfo.Layout layout,
      String partitionFormat)
         throws NotFound,
                HostConfigFault;

   /**
    * This resize variant is tagged version5 and takes an existing partition and a block range
    * instead of a device path. partitionFormat is again optional and tagged version7.
    */
   @versionClass(version5.class)
   @wsdlName("ComputeDiskPartitionInfoForResize")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void computeDiskPartitionInfoForResize(
      @name("partition")
      @versionClass(version5.class)
      ScsiDisk.Partition partition,
      @name("blockRange")
      @versionClass(version5.class)
      DiskPartitionInfo.BlockRange blockRange,
      @name("partitionFormat")
      @versionClass(version7.class)
      @optional
      String partitionFormat,
      Future<DiskPartitionInfo> returnValue);
   @wsdlName("ComputeDiskPartitionInfoForResize")
   DiskPartitionInfo computeDiskPartitionInfoForResize(
      ScsiDisk.Partition partition,
      DiskPartitionInfo.BlockRange blockRange,
      String partitionFormat)
         throws NotFound,
                HostConfigFault;

   /**
    * Declares NotFound and HostConfigFault. The spec is required.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateDiskPartitions")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateDiskPartitions(
      @name("devicePath")
      @versionClass(version2.class)
      String devicePath,
      @name("spec")
      @versionClass(version2.class)
      DiskPartitionInfo.Specification spec,
      Future<Void> returnValue);
   /**
    * The direct form returns nothing, so a normal return means the update completed. In the
    * callback form, the Future completes with Void.
    */
   @wsdlName("UpdateDiskPartitions")
   void updateDiskPartitions(
      String devicePath,
      DiskPartitionInfo.Specification spec)
         throws NotFound,
                HostConfigFault;

   /**
    * Returns the created VmfsVolume. AlreadyExists is declared along with HostConfigFault.
    */
   @versionClass(version2.class)
   @wsdlName("FormatVmfs")
   @privilege("Host.Config.Storage")
   @faults({"AlreadyExists", "HostConfigFault"})
   void formatVmfs(
      @name("createSpec")
      @versionClass(version2.class)
      VmfsVolume.Specification createSpec,
      Future<VmfsVolume> returnValue);
   @wsdlName("FormatVmfs")
   VmfsVolume formatVmfs(
      VmfsVolume.Specification createSpec)
         throws AlreadyExists,
                HostConfigFault;

   /**
    * mountVmfsVolume and unmountVmfsVolume declare the same four faults in the same order. Keep
    * them alike.
    */
   @versionClass(version7.class)
   @wsdlName("MountVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void mountVmfsVolume(
      @name("vmfsUuid")
      @versionClass(version7.class)
      String vmfsUuid,
      Future<Void> returnValue);
   /**
    * Takes a single volume uuid. The r15i3 mountVmfsVolumeEx further down takes an array of uuids
    * and runs as a task.
    */
   @wsdlName("MountVmfsVolume")
   void mountVmfsVolume(
      String vmfsUuid)
         throws NotFound,
                InvalidState,
                HostConfigFault,
                ResourceInUse;

   /**
    * Mirrors mountVmfsVolume: same version7 tag, same privilege, one vmfsUuid argument and a Void
    * result.
    */
   @versionClass(version7.class)
   @wsdlName("UnmountVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void unmountVmfsVolume(
      @name("vmfsUuid")
      @versionClass(version7.class)
      String vmfsUuid,
      Future<Void> returnValue);
   /**
    * The direct unmount throws the four declared faults in the order NotFound, InvalidState,
    * HostConfigFault, ResourceInUse.
    */
   @wsdlName("UnmountVmfsVolume")
   void unmountVmfsVolume(
      String vmfsUuid)
         throws NotFound,
                InvalidState,
                HostConfigFault,
                ResourceInUse;

   @versionClass(r15i3.class)
   @wsdlName("UnmountVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void unmountVmfsVolumeEx(
      @name("vmfsUuid")
      @map
      @versionClass(r15i3.class)
      String [] vmfsUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   @wsdlName("UnmountVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmountVmfsVolumeEx(
      String [] vmfsUuid)
         throws HostConfigFault;

   /**
    * Same shape as unmountVmfsVolumeEx: an r15i3 task over an array of vmfsUuid values that
    * declares only HostConfigFault.
    */
   @versionClass(r15i3.class)
   @wsdlName("MountVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void mountVmfsVolumeEx(
      @name("vmfsUuid")
      @map
      @versionClass(r15i3.class)
      String [] vmfsUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * The direct form of the batch mount. A caller gets a Task reference back, not a completed
    * mount.
    */
   @wsdlName("MountVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference mountVmfsVolumeEx(
      String [] vmfsUuid)
         throws HostConfigFault;

   /**
    * A third batch task with the same signature as the batch mount and unmount. It has no
    * single-volume counterpart in this interface.
    */
   @versionClass(r15i3.class)
   @wsdlName("UnmapVmfsVolumeEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void unmapVmfsVolumeEx(
      @name("vmfsUuid")
      @map
      @versionClass(r15i3.class)
      String [] vmfsUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * Like the other Ex_Task direct forms, this returns a ManagedObjectReference typed as a Task
    * and throws only HostConfigFault.
    */
   @wsdlName("UnmapVmfsVolumeEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference unmapVmfsVolumeEx(
      String [] vmfsUuid)
         throws HostConfigFault;

   /**
    * Only HostConfigFault is declared, unlike mount and unmount, which also declare NotFound.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteVmfsVolumeState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteVmfsVolumeState(
      @name("vmfsUuid")
      @versionClass(version7.class)
      String vmfsUuid,
      Future<Void> returnValue);
   /**
    * Takes the same vmfsUuid argument as mount and unmount but has a shorter throws clause, as the
    * comment above it notes.
    */
   @wsdlName("DeleteVmfsVolumeState")
   void deleteVmfsVolumeState(
      String vmfsUuid)
         throws HostConfigFault;

   /**
    * Takes no arguments. HostConfigFault is its only declared fault.
    */
   @versionClass(version2.class)
   @wsdlName("RescanVmfs")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanVmfs(
      Future<Void> returnValue);
   /**
    * The direct form takes nothing and returns nothing, so the only outcome it can report is
    * HostConfigFault.
    */
   @wsdlName("RescanVmfs")
   void rescanVmfs()
         throws HostConfigFault;

   /**
    * attachVmfsExtent is tagged version2 and expandVmfsExtent is tagged version5. Both take a
    * vmfsPath string, not a uuid.
    */
   @versionClass(version2.class)
   @wsdlName("AttachVmfsExtent")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void attachVmfsExtent(
      @name("vmfsPath")
      @versionClass(version2.class)
      String vmfsPath,
      @name("extent")
      @versionClass(version2.class)
      ScsiDisk.Partition extent,
      Future<Void> returnValue);
   /**
    * extent is a ScsiDisk.Partition, so the added space is named by a partition object, while the
    * target volume is named by a path string.
    */
   @wsdlName("AttachVmfsExtent")
   void attachVmfsExtent(
      String vmfsPath,
      ScsiDisk.Partition extent)
         throws NotFound,
                HostConfigFault;

   /**
    * Same arguments and faults as attachVmfsExtent, but every tag here is version5.
    */
   @versionClass(version5.class)
   @wsdlName("ExpandVmfsExtent")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void expandVmfsExtent(
      @name("vmfsPath")
      @versionClass(version5.class)
      String vmfsPath,
      @name("extent")
      @versionClass(version5.class)
      ScsiDisk.Partition extent,
      Future<Void> returnValue);
   /**
    * The argument order is vmfsPath then extent, matching the callback form and attachVmfsExtent.
    */
   @wsdlName("ExpandVmfsExtent")
   void expandVmfsExtent(
      String vmfsPath,
      ScsiDisk.Partition extent)
         throws NotFound,
                HostConfigFault;

   /**
    * Identified by vmfsPath. NotFound and HostConfigFault are declared.
    */
   @versionClass(version2.class)
   @wsdlName("UpgradeVmfs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void upgradeVmfs(
      @name("vmfsPath")
      @versionClass(version2.class)
      String vmfsPath,
      Future<Void> returnValue);
   @wsdlName("UpgradeVmfs")
   void upgradeVmfs(
      String vmfsPath)
         throws NotFound,
                HostConfigFault;

   /**
    * upgradeVmLayout declares no faults, so the direct form has no throws clause. Add both
    * together if needed.
    */
   @versionClass(version2.class)
   @wsdlName("UpgradeVmLayout")
   @privilege("Host.Config.Storage")
   void upgradeVmLayout(
      Future<Void> returnValue);
   /**
    * Takes no arguments and returns nothing, so the direct call gives no result to check.
    */
   @wsdlName("UpgradeVmLayout")
   void upgradeVmLayout();

   @versionClass(version5.class)
   @wsdlName("QueryUnresolvedVmfsVolume")
   @privilege("System.Read")
   @list
   void queryUnresolvedVmfsVolume(
      @optional
      @list
      Future<UnresolvedVmfsVolume []> returnValue);
   @wsdlName("QueryUnresolvedVmfsVolume")
   @optional
   UnresolvedVmfsVolume [] queryUnresolvedVmfsVolume();

   /**
    * This form returns the results directly. The Ex_Task variant below is tagged version9 and
    * returns a task reference instead.
    */
   @versionClass(version5.class)
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumes")
   @privilege("Host.Config.Storage")
   @list
   @faults("HostConfigFault")
   void resolveMultipleUnresolvedVmfsVolumes(
      @name("resolutionSpec")
      @versionClass(version5.class)
      @list
      UnresolvedVmfsResolutionSpec [] resolutionSpec,
      @optional
      @list
      Future<UnresolvedVmfsResolutionResult []> returnValue);
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumes")
   @optional
   UnresolvedVmfsResolutionResult [] resolveMultipleUnresolvedVmfsVolumes(
      UnresolvedVmfsResolutionSpec [] resolutionSpec)
         throws HostConfigFault;

   /**
    * The Ex_Task variant takes the same resolutionSpec list but returns a task reference typed as
    * com.vmware.vim.Task.
    */
   @versionClass(version9.class)
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumesEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @list
   @faults("HostConfigFault")
   void resolveMultipleUnresolvedVmfsVolumesEx(
      @name("resolutionSpec")
      @versionClass(version9.class)
      @list
      UnresolvedVmfsResolutionSpec [] resolutionSpec,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   @wsdlName("ResolveMultipleUnresolvedVmfsVolumesEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference resolveMultipleUnresolvedVmfsVolumesEx(
      UnresolvedVmfsResolutionSpec [] resolutionSpec)
         throws HostConfigFault;

   /**
    * Identified by vmfsUuid. NotFound and HostConfigFault are declared.
    */
   @versionClass(version5.class)
   @wsdlName("UnmountForceMountedVmfsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void unmountForceMountedVmfsVolume(
      @name("vmfsUuid")
      @versionClass(version5.class)
      String vmfsUuid,
      Future<Void> returnValue);
   @wsdlName("UnmountForceMountedVmfsVolume")
   void unmountForceMountedVmfsVolume(
      String vmfsUuid)
         throws NotFound,
                HostConfigFault;

   /**
    * rescanHba targets one device by name and also declares NotFound. rescanAllHba below takes no
    * argument and declares only HostConfigFault.
    */
   @versionClass(version2.class)
   @wsdlName("RescanHba")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void rescanHba(
      @name("hbaDevice")
      @versionClass(version2.class)
      String hbaDevice,
      Future<Void> returnValue);
   /**
    * hbaDevice names the single adapter to rescan. An unknown name is one reason the signature
    * declares NotFound.
    */
   @wsdlName("RescanHba")
   void rescanHba(
      String hbaDevice)
         throws NotFound,
                HostConfigFault;

   /**
    * Takes no arguments and covers every adapter, so there is no name that could fail to match.
    */
   @versionClass(version2.class)
   @wsdlName("RescanAllHba")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanAllHba(
      Future<Void> returnValue);
   /**
    * The direct form returns nothing and throws only HostConfigFault.
    */
   @wsdlName("RescanAllHba")
   void rescanAllHba()
         throws HostConfigFault;

   /**
    * enabled is a primitive boolean, so it can never be omitted or null.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateSoftwareInternetScsiEnabled")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void updateSoftwareInternetScsiEnabled(
      @name("enabled")
      @versionClass(version2.class)
      boolean enabled,
      Future<Void> returnValue);
   /**
    * The direct form takes the same single boolean flag and declares only HostConfigFault.
    */
   @wsdlName("UpdateSoftwareInternetScsiEnabled")
   void updateSoftwareInternetScsiEnabled(
      boolean enabled)
         throws HostConfigFault;

   /**
    * Every iSCSI update names its adapter by iScsiHbaDevice first. Each declares NotFound and
    * HostConfigFault.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateInternetScsiDiscoveryProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiDiscoveryProperties(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("discoveryProperties")
      @versionClass(version2.class)
      InternetScsiHba.DiscoveryProperties discoveryProperties,
      Future<Void> returnValue);
   /**
    * The argument order is device name then discovery properties, the same in both forms.
    */
   @wsdlName("UpdateInternetScsiDiscoveryProperties")
   void updateInternetScsiDiscoveryProperties(
      String iScsiHbaDevice,
      InternetScsiHba.DiscoveryProperties discoveryProperties)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("UpdateInternetScsiAuthenticationProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAuthenticationProperties(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("authenticationProperties")
      @versionClass(version2.class)
      InternetScsiHba.AuthenticationProperties authenticationProperties,
      @name("targetSet")
      @versionClass(version5.class)
      @optional
      InternetScsiHba.TargetSet targetSet,
      Future<Void> returnValue);
   /**
    * The direct form keeps the order device, authentication properties, targetSet. Swapping the
    * last two would break the match with the callback form.
    */
   @wsdlName("UpdateInternetScsiAuthenticationProperties")
   void updateInternetScsiAuthenticationProperties(
      String iScsiHbaDevice,
      InternetScsiHba.AuthenticationProperties authenticationProperties,
      InternetScsiHba.TargetSet targetSet)
         throws NotFound,
                HostConfigFault;

   /**
    * Here targetSet comes before digestProperties, the reverse of the authentication update. Keep
    * the order identical in both forms.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateInternetScsiDigestProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiDigestProperties(
      @name("iScsiHbaDevice")
      @versionClass(version5.class)
      String iScsiHbaDevice,
      @name("targetSet")
      @versionClass(version5.class)
      @optional
      InternetScsiHba.TargetSet targetSet,
      @name("digestProperties")
      @versionClass(version5.class)
      InternetScsiHba.DigestProperties digestProperties,
      Future<Void> returnValue);
   /**
    * The direct form uses the same argument order as the callback form above: device, targetSet,
    * digestProperties.
    */
   @wsdlName("UpdateInternetScsiDigestProperties")
   void updateInternetScsiDigestProperties(
      String iScsiHbaDevice,
      InternetScsiHba.TargetSet targetSet,
      InternetScsiHba.DigestProperties digestProperties)
         throws NotFound,
                HostConfigFault;

   @versionClass(version5.class)
   @wsdlName("UpdateInternetScsiAdvancedOptions")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAdvancedOptions(
      @name("iScsiHbaDevice")
      @versionClass(version5.class)
      String iScsiHbaDevice,
      @name("targetSet")
      @versionClass(version5.class)
      @optional
      InternetScsiHba.TargetSet targetSet,
      @name("options")
      @versionClass(version5.class)
      @list
      InternetScsiHba.ParamValue [] options,
      Future<Void> returnValue);
   /**
    * All arguments are version5 here, so unlike the authentication update, there is no older
    * argument list for this operation.
    */
   @wsdlName("UpdateInternetScsiAdvancedOptions")
   void updateInternetScsiAdvancedOptions(
      String iScsiHbaDevice,
      InternetScsiHba.TargetSet targetSet,
      InternetScsiHba.ParamValue [] options)
         throws NotFound,
                HostConfigFault;

   /**
    * Takes the adapter name and an IPProperties object. Both are required and carry version2.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateInternetScsiIPProperties")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiIPProperties(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("ipProperties")
      @versionClass(version2.class)
      InternetScsiHba.IPProperties ipProperties,
      Future<Void> returnValue);
   /**
    * The direct form keeps device first and declares the same two faults as every other iSCSI
    * update.
    */
   @wsdlName("UpdateInternetScsiIPProperties")
   void updateInternetScsiIPProperties(
      String iScsiHbaDevice,
      InternetScsiHba.IPProperties ipProperties)
         throws NotFound,
                HostConfigFault;

   /**
    * Both arguments are plain strings: the adapter to change and the new iSCSI name.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateInternetScsiName")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiName(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("iScsiName")
      @versionClass(version2.class)
      String iScsiName,
      Future<Void> returnValue);
   /**
    * The direct form passes the two strings in the same order, device first.
    */
   @wsdlName("UpdateInternetScsiName")
   void updateInternetScsiName(
      String iScsiHbaDevice,
      String iScsiName)
         throws NotFound,
                HostConfigFault;

   /**
    * Has the same shape as updateInternetScsiName, with iScsiAlias as the second string.
    */
   @versionClass(version2.class)
   @wsdlName("UpdateInternetScsiAlias")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void updateInternetScsiAlias(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("iScsiAlias")
      @versionClass(version2.class)
      String iScsiAlias,
      Future<Void> returnValue);
   /**
    * The direct form returns nothing and declares NotFound and HostConfigFault.
    */
   @wsdlName("UpdateInternetScsiAlias")
   void updateInternetScsiAlias(
      String iScsiHbaDevice,
      String iScsiAlias)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("AddInternetScsiSendTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void addInternetScsiSendTargets(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("targets")
      @versionClass(version2.class)
      @list
      InternetScsiHba.SendTarget [] targets,
      Future<Void> returnValue);
   /**
    * The direct form passes the adapter name and the SendTarget array in that order.
    */
   @wsdlName("AddInternetScsiSendTargets")
   void addInternetScsiSendTargets(
      String iScsiHbaDevice,
      InternetScsiHba.SendTarget [] targets)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("RemoveInternetScsiSendTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void removeInternetScsiSendTargets(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("targets")
      @versionClass(version2.class)
      @list
      InternetScsiHba.SendTarget [] targets,
      Future<Void> returnValue);
   /**
    * The direct form mirrors the add call, so a caller can pass the same array to undo an
    * addition.
    */
   @wsdlName("RemoveInternetScsiSendTargets")
   void removeInternetScsiSendTargets(
      String iScsiHbaDevice,
      InternetScsiHba.SendTarget [] targets)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("AddInternetScsiStaticTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void addInternetScsiStaticTargets(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("targets")
      @versionClass(version2.class)
      @list
      InternetScsiHba.StaticTarget [] targets,
      Future<Void> returnValue);
   /**
    * The direct form takes the adapter name and the StaticTarget array.
    */
   @wsdlName("AddInternetScsiStaticTargets")
   void addInternetScsiStaticTargets(
      String iScsiHbaDevice,
      InternetScsiHba.StaticTarget [] targets)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("RemoveInternetScsiStaticTargets")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void removeInternetScsiStaticTargets(
      @name("iScsiHbaDevice")
      @versionClass(version2.class)
      String iScsiHbaDevice,
      @name("targets")
      @versionClass(version2.class)
      @list
      InternetScsiHba.StaticTarget [] targets,
      Future<Void> returnValue);
   /**
    * The direct form of static-target removal has the same throws clause as its add counterpart.
    */
   @wsdlName("RemoveInternetScsiStaticTargets")
   void removeInternetScsiStaticTargets(
      String iScsiHbaDevice,
      InternetScsiHba.StaticTarget [] targets)
         throws NotFound,
                HostConfigFault;

   /**
    * enableMultipathPath and disableMultipathPath take a path name and declare the same faults.
    */
   @versionClass(version2.class)
   @wsdlName("EnableMultipathPath")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void enableMultipathPath(
      @name("pathName")
      @versionClass(version2.class)
      String pathName,
      Future<Void> returnValue);
   /**
    * pathName is the only argument. The direct form returns nothing and throws NotFound or
    * HostConfigFault.
    */
   @wsdlName("EnableMultipathPath")
   void enableMultipathPath(
      String pathName)
         throws NotFound,
                HostConfigFault;

   @versionClass(version2.class)
   @wsdlName("DisableMultipathPath")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void disableMultipathPath(
      @name("pathName")
      @versionClass(version2.class)
      String pathName,
      Future<Void> returnValue);
   /**
    * The direct form takes the same pathName string as the enable call.
    */
   @wsdlName("DisableMultipathPath")
   void disableMultipathPath(
      String pathName)
         throws NotFound,
                HostConfigFault;

   /**
    * Takes a lunId and a policy, and both are required.
    */
   @versionClass(version2.class)
   @wsdlName("SetMultipathLunPolicy")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void setMultipathLunPolicy(
      @name("lunId")
      @versionClass(version2.class)
      String lunId,
      @name("policy")
      @versionClass(version2.class)
      MultipathInfo.LogicalUnitPolicy policy,
      Future<Void> returnValue);
   /**
    * Passes lunId first and the LogicalUnitPolicy second, the same order as the callback form.
    */
   @wsdlName("SetMultipathLunPolicy")
   void setMultipathLunPolicy(
      String lunId,
      MultipathInfo.LogicalUnitPolicy policy)
         throws NotFound,
                HostConfigFault;

   @versionClass(version5.class)
   @wsdlName("QueryPathSelectionPolicyOptions")
   @privilege("System.Read")
   @list
   @faults("HostConfigFault")
   void queryPathSelectionPolicyOptions(
      @optional
      @list
      Future<PathSelectionPolicyOption []> returnValue);
   @wsdlName("QueryPathSelectionPolicyOptions")
   @optional
   PathSelectionPolicyOption [] queryPathSelectionPolicyOptions()
         throws HostConfigFault;

   /**
    * Has the same shape as queryPathSelectionPolicyOptions but returns
    * StorageArrayTypePolicyOption entries.
    */
   @versionClass(version5.class)
   @wsdlName("QueryStorageArrayTypePolicyOptions")
   @privilege("System.Read")
   @list
   @faults("HostConfigFault")
   void queryStorageArrayTypePolicyOptions(
      @optional
      @list
      Future<StorageArrayTypePolicyOption []> returnValue);
   @wsdlName("QueryStorageArrayTypePolicyOptions")
   @optional
   StorageArrayTypePolicyOption [] queryStorageArrayTypePolicyOptions()
         throws HostConfigFault;

   /**
    * Besides NotFound and HostConfigFault, this declares InvalidName and DuplicateName.
    */
   @versionClass(version5.class)
   @wsdlName("UpdateScsiLunDisplayName")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidName", "DuplicateName"})
   void updateScsiLunDisplayName(
      @name("lunUuid")
      @versionClass(version5.class)
      String lunUuid,
      @name("displayName")
      @versionClass(version5.class)
      String displayName,
      Future<Void> returnValue);
   @wsdlName("UpdateScsiLunDisplayName")
   void updateScsiLunDisplayName(
      String lunUuid,
      String displayName)
         throws NotFound,
                HostConfigFault,
                InvalidName,
                DuplicateName;

   /**
    * detachScsiLun declares ResourceInUse. attachScsiLun at the same version does not.
    */
   @versionClass(version7.class)
   @wsdlName("DetachScsiLun")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidState", "ResourceInUse"})
   void detachScsiLun(
      @name("lunUuid")
      @versionClass(version7.class)
      String lunUuid,
      Future<Void> returnValue);
   @wsdlName("DetachScsiLun")
   void detachScsiLun(
      String lunUuid)
         throws NotFound,
                HostConfigFault,
                InvalidState,
                ResourceInUse;

   @versionClass(r15i3.class)
   @wsdlName("DetachScsiLunEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void detachScsiLunEx(
      @name("lunUuid")
      @map
      @versionClass(r15i3.class)
      String [] lunUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * The direct form hands back the Task reference at once instead of a detach result.
    */
   @wsdlName("DetachScsiLunEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference detachScsiLunEx(
      String [] lunUuid)
         throws HostConfigFault;

   /**
    * Keyed by lunCanonicalName, not by the lunUuid used by attach and detach.
    */
   @versionClass(version7.class)
   @wsdlName("DeleteScsiLunState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteScsiLunState(
      @name("lunCanonicalName")
      @versionClass(version7.class)
      String lunCanonicalName,
      Future<Void> returnValue);
   /**
    * Takes a canonical name string and declares only HostConfigFault.
    */
   @wsdlName("DeleteScsiLunState")
   void deleteScsiLunState(
      String lunCanonicalName)
         throws HostConfigFault;

   /**
    * attachScsiLun declares NotFound, HostConfigFault and InvalidState, but not ResourceInUse.
    */
   @versionClass(version7.class)
   @wsdlName("AttachScsiLun")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "InvalidState"})
   void attachScsiLun(
      @name("lunUuid")
      @versionClass(version7.class)
      String lunUuid,
      Future<Void> returnValue);
   @wsdlName("AttachScsiLun")
   void attachScsiLun(
      String lunUuid)
         throws NotFound,
                HostConfigFault,
                InvalidState;

   /**
    * Batch task form of attach with the same shape as detachScsiLunEx.
    */
   @versionClass(r15i3.class)
   @wsdlName("AttachScsiLunEx_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void attachScsiLunEx(
      @name("lunUuid")
      @map
      @versionClass(r15i3.class)
      String [] lunUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * Returns a Task reference. A caller has to follow that reference to learn the outcome.
    */
   @wsdlName("AttachScsiLunEx_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference attachScsiLunEx(
      String [] lunUuid)
         throws HostConfigFault;

   /**
    * refresh declares no faults, so neither form has a throws clause.
    */
   /**
    * The secret the host's I/O filter provider accepts for the user "IOFilterUser".
    */
   @versionClass(r15i3.class)
   @wsdlName("FetchIoFilterSharedSecret")
   @privilege("Host.Config.Storage")
   void FetchIoFilterSharedSecret(
      Future<String> returnValue);
   @wsdlName("FetchIoFilterSharedSecret")
   String FetchIoFilterSharedSecret();

   /**
    * Takes no arguments. Its wire name is RefreshStorageSystem, while the Java name is refresh.
    */
   @versionClass(version2.class)
   @wsdlName("RefreshStorageSystem")
   @privilege("Host.Config.Storage")
   void refresh(
      Future<Void> returnValue);
   /**
    * The direct form takes nothing and returns nothing.
    */
   @wsdlName("RefreshStorageSystem")
   void refresh();

   /**
    * FcoeFaultPnicHasNoPortSet is listed first and is matched in the throws clause.
    */
   @versionClass(version7.class)
   @wsdlName("DiscoverFcoeHbas")
   @privilege("Host.Config.Storage")
   @faults({"FcoeFaultPnicHasNoPortSet", "HostConfigFault", "NotFound"})
   void discoverFcoeHbas(
      @name("fcoeSpec")
      @versionClass(version7.class)
      FcoeConfig.FcoeSpecification fcoeSpec,
      Future<Void> returnValue);
   @wsdlName("DiscoverFcoeHbas")
   void discoverFcoeHbas(
      FcoeConfig.FcoeSpecification fcoeSpec)
         throws FcoeFaultPnicHasNoPortSet,
                HostConfigFault,
                NotFound;

   /**
    * remove is a primitive boolean and is always sent.
    */
   @versionClass(version7.class)
   @wsdlName("MarkForRemoval")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void markForRemoval(
      @name("hbaName")
      @versionClass(version7.class)
      String hbaName,
      @name("remove")
      @versionClass(version7.class)
      boolean remove,
      Future<Void> returnValue);
   /**
    * Takes the adapter name and a boolean. Both forms pass them in the same order.
    */
   @wsdlName("MarkForRemoval")
   void markForRemoval(
      String hbaName,
      boolean remove)
         throws NotFound,
                HostConfigFault;

   /**
    * formatVffs returns the created VffsVolume. Unlike formatVmfs, it also declares ResourceInUse.
    */
   @versionClass(version9.class)
   @wsdlName("FormatVffs")
   @privilege("Host.Config.Storage")
   @faults({"AlreadyExists", "HostConfigFault", "ResourceInUse"})
   void formatVffs(
      @name("createSpec")
      @versionClass(version9.class)
      VffsVolume.Specification createSpec,
      Future<VffsVolume> returnValue);
   @wsdlName("FormatVffs")
   VffsVolume formatVffs(
      VffsVolume.Specification createSpec)
         throws AlreadyExists,
                HostConfigFault,
                ResourceInUse;

   @versionClass(version9.class)
   @wsdlName("ExtendVffs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   void extendVffs(
      @name("vffsPath")
      @versionClass(version9.class)
      String vffsPath,
      @name("devicePath")
      @versionClass(version9.class)
      String devicePath,
      @name("spec")
      @versionClass(version9.class)
      @optional
      DiskPartitionInfo.Specification spec,
      Future<Void> returnValue);
   /**
    * The direct form keeps the order vffsPath, devicePath, spec. It declares ResourceInUse
    * alongside NotFound and HostConfigFault.
    */
   @wsdlName("ExtendVffs")
   void extendVffs(
      String vffsPath,
      String devicePath,
      DiskPartitionInfo.Specification spec)
         throws NotFound,
                HostConfigFault,
                ResourceInUse;

   /**
    * The VFFS mount, unmount and destroy operations declare ResourceInUse like their VMFS
    * counterparts.
    */
   @versionClass(version9.class)
   @wsdlName("DestroyVffs")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault", "ResourceInUse"})
   void destroyVffs(
      @name("vffsPath")
      @versionClass(version9.class)
      String vffsPath,
      Future<Void> returnValue);
   /**
    * Takes only the VFFS path and throws NotFound, HostConfigFault or ResourceInUse.
    */
   @wsdlName("DestroyVffs")
   void destroyVffs(
      String vffsPath)
         throws NotFound,
                HostConfigFault,
                ResourceInUse;

   /**
    * Has the same fault list and order as mountVmfsVolume, but takes a vffsUuid and carries
    * version9.
    */
   @versionClass(version9.class)
   @wsdlName("MountVffsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void mountVffsVolume(
      @name("vffsUuid")
      @versionClass(version9.class)
      String vffsUuid,
      Future<Void> returnValue);
   /**
    * The direct form throws NotFound, InvalidState, HostConfigFault and ResourceInUse in that
    * order.
    */
   @wsdlName("MountVffsVolume")
   void mountVffsVolume(
      String vffsUuid)
         throws NotFound,
                InvalidState,
                HostConfigFault,
                ResourceInUse;

   /**
    * The unmount counterpart of mountVffsVolume, with an identical argument, privilege and fault
    * list.
    */
   @versionClass(version9.class)
   @wsdlName("UnmountVffsVolume")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "InvalidState", "HostConfigFault", "ResourceInUse"})
   void unmountVffsVolume(
      @name("vffsUuid")
      @versionClass(version9.class)
      String vffsUuid,
      Future<Void> returnValue);
   /**
    * The direct form matches mountVffsVolume's throws clause exactly.
    */
   @wsdlName("UnmountVffsVolume")
   void unmountVffsVolume(
      String vffsUuid)
         throws NotFound,
                InvalidState,
                HostConfigFault,
                ResourceInUse;

   /**
    * Only HostConfigFault is declared, matching deleteVmfsVolumeState.
    */
   @versionClass(version9.class)
   @wsdlName("DeleteVffsVolumeState")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void deleteVffsVolumeState(
      @name("vffsUuid")
      @versionClass(version9.class)
      String vffsUuid,
      Future<Void> returnValue);
   /**
    * Takes one vffsUuid, returns nothing and throws only HostConfigFault.
    */
   @wsdlName("DeleteVffsVolumeState")
   void deleteVffsVolumeState(
      String vffsUuid)
         throws HostConfigFault;

   /**
    * The VFFS counterpart of rescanVmfs: no arguments, a Void result and only HostConfigFault.
    */
   @versionClass(version9.class)
   @wsdlName("RescanVffs")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void rescanVffs(
      Future<Void> returnValue);
   /**
    * The direct form returns nothing.
    */
   @wsdlName("RescanVffs")
   void rescanVffs()
         throws HostConfigFault;

   @versionClass(version9.class)
   @wsdlName("QueryAvailableSsds")
   @privilege("Host.Config.Storage")
   @list
   @faults({"NotFound", "HostConfigFault"})
   void queryAvailableSsds(
      @name("vffsPath")
      @versionClass(version9.class)
      @optional
      String vffsPath,
      @optional
      @list
      Future<ScsiDisk []> returnValue);
   @wsdlName("QueryAvailableSsds")
   @optional
   ScsiDisk [] queryAvailableSsds(
      String vffsPath)
         throws NotFound,
                HostConfigFault;

   @versionClass(r15i3.class)
   @wsdlName("SetNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void setNFSUser(
      @name("user")
      @versionClass(r15i3.class)
      String user,
      @name("password")
      @secret
      @versionClass(r15i3.class)
      String password,
      Future<Void> returnValue);
   /**
    * The direct form passes user before password, as the callback form does.
    */
   @wsdlName("SetNFSUser")
   void setNFSUser(
      String user,
      String password)
         throws HostConfigFault;

   /**
    * Unlike setNFSUser, this declares NotFound as well.
    */
   @versionClass(r15i3.class)
   @wsdlName("ChangeNFSUserPassword")
   @privilege("Host.Config.Storage")
   @faults({"NotFound", "HostConfigFault"})
   void changeNFSUserPassword(
      @name("password")
      @secret
      @versionClass(r15i3.class)
      String password,
      Future<Void> returnValue);
   @wsdlName("ChangeNFSUserPassword")
   void changeNFSUserPassword(
      String password)
         throws NotFound,
                HostConfigFault;

   @versionClass(r15i3.class)
   @wsdlName("QueryNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void queryNFSUser(
      @optional
      Future<NasVolume.UserInfo> returnValue);
   @wsdlName("QueryNFSUser")
   @optional
   NasVolume.UserInfo queryNFSUser()
         throws HostConfigFault;

   /**
    * Takes no arguments and returns nothing. It declares only HostConfigFault, like setNFSUser and
    * queryNFSUser.
    */
   @versionClass(r15i3.class)
   @wsdlName("ClearNFSUser")
   @privilege("Host.Config.Storage")
   @faults("HostConfigFault")
   void clearNFSUser(
      Future<Void> returnValue);
   /**
    * The direct form returns nothing.
    */
   @wsdlName("ClearNFSUser")
   void clearNFSUser()
         throws HostConfigFault;

   @versionClass(r15i3.class)
   @wsdlName("TurnDiskLocatorLedOn_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void turnDiskLocatorLedOn(
      @name("scsiDiskUuids")
      @map
      @versionClass(r15i3.class)
      String [] scsiDiskUuids,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * The direct form returns the Task reference rather than a per-disk outcome.
    */
   @wsdlName("TurnDiskLocatorLedOn_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference turnDiskLocatorLedOn(
      String [] scsiDiskUuids)
         throws HostConfigFault;

   @versionClass(r15i3.class)
   @wsdlName("TurnDiskLocatorLedOff_Task")
   @privilege("Host.Config.Storage")
   @task
   @map
   @faults("HostConfigFault")
   void turnDiskLocatorLedOff(
      @name("scsiDiskUuids")
      @map
      @versionClass(r15i3.class)
      String [] scsiDiskUuids,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   @wsdlName("TurnDiskLocatorLedOff_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference turnDiskLocatorLedOff(
      String [] scsiDiskUuids)
         throws HostConfigFault;

   /**
    * The markAs operations run as tasks on a single uuid and declare NotFound as well as
    * HostConfigFault.
    */
   @versionClass(r15i3.class)
   @wsdlName("MarkAsSsd_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsSsd(
      @name("scsiDiskUuid")
      @versionClass(r15i3.class)
      String scsiDiskUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   @wsdlName("MarkAsSsd_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsSsd(
      String scsiDiskUuid)
         throws NotFound,
                HostConfigFault;

   /**
    * Has the same shape as markAsSsd: one uuid, a Task result, and NotFound and HostConfigFault.
    */
   @versionClass(r15i3.class)
   @wsdlName("MarkAsNonSsd_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsNonSsd(
      @name("scsiDiskUuid")
      @versionClass(r15i3.class)
      String scsiDiskUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * The direct form returns the Task reference at once.
    */
   @wsdlName("MarkAsNonSsd_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsNonSsd(
      String scsiDiskUuid)
         throws NotFound,
                HostConfigFault;

   /**
    * Works like markAsSsd but toggles the local marking.
    */
   @versionClass(r15i3.class)
   @wsdlName("MarkAsLocal_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsLocal(
      @name("scsiDiskUuid")
      @versionClass(r15i3.class)
      String scsiDiskUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * The direct form takes one scsiDiskUuid and returns a Task reference.
    */
   @wsdlName("MarkAsLocal_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsLocal(
      String scsiDiskUuid)
         throws NotFound,
                HostConfigFault;

   /**
    * The counterpart of markAsLocal, with the same argument and fault list.
    */
   @versionClass(r15i3.class)
   @wsdlName("MarkAsNonLocal_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void markAsNonLocal(
      @name("scsiDiskUuid")
      @versionClass(r15i3.class)
      String scsiDiskUuid,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   @wsdlName("MarkAsNonLocal_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference markAsNonLocal(
      String scsiDiskUuid)
         throws NotFound,
                HostConfigFault;

   /**
    * sectorSize is a primitive int, so it cannot be omitted, and 0 is sent as an ordinary value.
    */
   @versionClass(r15i3.class)
   @wsdlName("LowLevelFormatDisk_Task")
   @privilege("Host.Config.Storage")
   @task
   @faults({"NotFound", "HostConfigFault"})
   void lowLevelFormatDisk(
      @name("canonicalName")
      @versionClass(r15i3.class)
      String canonicalName,
      @name("sectorSize")
      @versionClass(r15i3.class)
      int sectorSize,
      @managedObjectType("com.vmware.vim.binding.vim.Task")
      Future<ManagedObjectReference> returnValue);
   /**
    * Takes the disk's canonical name and the sector size in the same order as the callback form,
    * and returns a Task reference.
    */
   @wsdlName("LowLevelFormatDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference lowLevelFormatDisk(
      String canonicalName,
      int sectorSize)
         throws NotFound,
                HostConfigFault;

   @data
   @versionClass(r15i3.class)
   @wsdlName("HostStorageSystemVmfsVolumeResult")
   @propertyOrder({"key","fault"})
   public class VmfsVolumeResult
      extends DynamicDataImpl
   {
      // This value governs Java serialization compatibility for instances of this type. Keep it
      // unless older serialized forms are meant to stop loading.
      private static final long serialVersionUID = 1L;
      // Public and mutable, so code may set it directly as well as through setKey. Nothing
      // validates it.
      public String key;
      // Typed as Exception rather than a specific fault type, so any exception subclass can be
      // stored.
      public Exception fault;

      // The no-argument constructor leaves key and fault null, so both must be set before the
      // object is complete.
      public VmfsVolumeResult()
      {
      }

      // This stores the given references as they are, and either may be null.
      public VmfsVolumeResult(
         String key,
         Exception fault)
      {
         this.key = key;
         this.fault = fault;
      }

      // The accessors carry r15i3, the same tag as the class.
      @versionClass(r15i3.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(r15i3.class)
      public void setKey(String key)
      {
         // Replaces the key without any check, and null is accepted.
         this.key = key;
      }

      // Only fault is marked @optional, and key is not.
      @optional
      @versionClass(r15i3.class)
      public Exception getFault()
      {
         // Returns the stored reference itself, so changes made to the exception are visible
         // through this object.
         return this.fault;
      }

      @optional
      @versionClass(r15i3.class)
      public void setFault(Exception fault)
      {
         // Overwrites any earlier fault. Passing null clears it.
         this.fault = fault;
      }

      // Prints the type label, then dynamicType, dynamicProperty, key and fault, one per line with
      // three-space indentation. An object with no dynamic properties, key "a" and no fault prints
      // dynamicProperty = null, key = a and fault = null.
      @Override
      public String toString()
      {
         // 160 is only the starting capacity. The builder grows if the nested properties or the
         // fault text run longer.
         StringBuilder objString = new StringBuilder(160);
         // The label printed is vim.host.VmfsVolumeResult, which differs from the @wsdlName
         // HostStorageSystemVmfsVolumeResult.
         objString.append("(vim.host.VmfsVolumeResult) {\n");
         // getDynamicType and getDynamicProperty come from DynamicDataImpl. StringBuilder.append
         // prints a null type as null.
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null, not as empty brackets. An empty
         // array prints the opening and closing lines with nothing between them.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            // The header names the element type. Each element then goes on its own line, six
            // spaces in.
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every dynamic property except the last. For a length of 3, commas
            // follow indices 0 and 1, and every entry ends with a newline.
            for(int i=0;i<getDynamicProperty().length;i++){
               // Concatenating with "" turns a null element into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i<(getDynamicProperty().length-1))
                  objString.append(",");
               objString.append("\n");
            }
            // The closing bracket uses the three-space field indent, one level out from the
            // elements.
            objString.append("   ").append("]");
         }
         // Written after either branch, so the dynamicProperty field always ends with a comma and
         // newline before key.
         objString.append(",\n");
         // StringBuilder.append prints a null key as "null", so a key that was never set still
         // formats.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         // The fault label is written before the null check, so both branches continue the same
         // line.
         objString.append("   ").append("fault = ");
         // Fault is optional, so null is the normal case when it is unset. It prints as the word
         // null without indentation.
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The fault's string form starts on the same line as the label. StringUtil.indent is
            // called with false here, while the dynamic-property entries use true.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // The closing brace goes on its own line after the last field, which gets no trailing
         // comma.
         objString.append("\n}");
         // The result always starts with the type label and ends with a closing brace on its own
         // line.
         return objString.toString();
      }
   }

   /**
    * Same layout and toString as VmfsVolumeResult, with only the wsdlName and the printed type
    * label different. Keep the three result types in step when changing one.
    */
   @data
   @versionClass(r15i3.class)
   @wsdlName("HostStorageSystemScsiLunResult")
   @propertyOrder({"key","fault"})
   public class ScsiLunResult
      extends DynamicDataImpl
   {
      // Every result class here uses 1L, and that is fine because the serialization check compares
      // this value only within one class.
      private static final long serialVersionUID = 1L;
      // Public like VmfsVolumeResult.key, and declared without validation.
      public String key;
      // Holds any Exception and is marked @optional through its accessors.
      public Exception fault;

      // Leaves both fields null. A caller fills them through the setters or the public fields.
      public ScsiLunResult()
      {
      }

      // Stores the two references as given. Either may be null.
      public ScsiLunResult(
         String key,
         Exception fault)
      {
         this.key = key;
         this.fault = fault;
      }

      // Carries r15i3, matching the class tag.
      @versionClass(r15i3.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(r15i3.class)
      public void setKey(String key)
      {
         // Accepts null and overwrites the previous key.
         this.key = key;
      }

      // @optional on the getter and setter marks fault as omittable, while key stays required.
      @optional
      @versionClass(r15i3.class)
      public Exception getFault()
      {
         return this.fault;
      }

      @optional
      @versionClass(r15i3.class)
      public void setFault(Exception fault)
      {
         // Replaces the stored fault. Null clears it.
         this.fault = fault;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         // The printed label is vim.host.ScsiLunResult. This is the only line of toString that
         // differs from VmfsVolumeResult.
         objString.append("(vim.host.ScsiLunResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty prints as the word null. An empty array prints only the header
         // and the closing bracket.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Calls getDynamicProperty on every pass. For three entries, commas follow the first
            // two, and every entry ends with a newline.
            for(int i=0;i<getDynamicProperty().length;i++){
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i<(getDynamicProperty().length-1))
                  objString.append(",");
               objString.append("\n");
            }
            // Closes the list at the three-space field indent.
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A key that was never set prints as null, because StringBuilder.append accepts a null
         // String.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("fault = ");
         if (getFault() == null) {
            objString.append("null");
         } else {
            // The non-null fault text goes on the same line as its label, passed through
            // StringUtil.indent with false.
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         objString.append("\n}");
         // The output ends with a newline and a closing brace, with no comma after the last field.
         return objString.toString();
      }
   }

   /**
    * Same fields and printing as the other two result types, under its own wsdlName and label.
    */
   @data
   @versionClass(r15i3.class)
   @wsdlName("HostStorageSystemDiskLocatorLedResult")
   @propertyOrder({"key","fault"})
   public class DiskLocatorLedResult
      extends DynamicDataImpl
   {
      // The same 1L value as the other two result classes.
      private static final long serialVersionUID = 1L;
      // Public and settable directly. Its order before fault matches @propertyOrder.
      public String key;
      // Holds any Exception subclass. Here no @optional appears on the accessors.
      public Exception fault;

      // Both fields start null until set.
      public DiskLocatorLedResult()
      {
      }

      // Stores both references unchanged. Null is accepted for either.
      public DiskLocatorLedResult(
         String key,
         Exception fault)
      {
         this.key = key;
         this.fault = fault;
      }

      // The key accessors match those of the other two result classes.
      @versionClass(r15i3.class)
      public String getKey()
      {
         return this.key;
      }

      @versionClass(r15i3.class)
      public void setKey(String key)
      {
         // Overwrites the key. Null is accepted.
         this.key = key;
      }

      // The fault accessors here carry no @optional marker, unlike those in VmfsVolumeResult and
      // ScsiLunResult.
      @versionClass(r15i3.class)
      public Exception getFault()
      {
         // Returns the stored exception reference as is.
         return this.fault;
      }

      @versionClass(r15i3.class)
      public void setFault(Exception fault)
      {
         // Replaces the fault. Null clears it.
         this.fault = fault;
      }

      @Override
      public String toString()
      {
         StringBuilder objString = new StringBuilder(160);
         // The printed label is vim.host.DiskLocatorLedResult. The rest of the layout matches the
         // other two classes line for line.
         objString.append("(vim.host.DiskLocatorLedResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null array prints null, as in the other two classes.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Entries are separated by commas, with none after the last. Each entry ends with a
            // newline.
            for(int i=0;i<getDynamicProperty().length;i++){
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if(i<(getDynamicProperty().length-1))
                  objString.append(",");
               objString.append("\n");
            }
            // The closing bracket uses three spaces, the same indent as the field names.
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null key prints as the word null.
         objString.append("   ").append("key = ").append(getKey()).append(",\n");
         objString.append("   ").append("fault = ");
         // Both branches write onto the line that starts with "fault = ".
         if (getFault() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getFault(), false));
         }
         // The closing brace follows on a new line after the fault value.
         objString.append("\n}");
         // Returns the finished text. The builder's starting capacity of 160 does not limit the
         // length.
         return objString.toString();
      }
   }
}
