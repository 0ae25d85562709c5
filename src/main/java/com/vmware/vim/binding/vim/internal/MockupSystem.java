/*
 * Declares remote operations that add, remove and reset descriptions of host hardware: physical
 * NICs, SCSI LUNs and disks, host bus adapters, SCSI topology entries and PCI devices. It also
 * covers NIC link speed, disk partitions and multipath path activation. Every operation comes as a
 * pair: one with a trailing Future<Void> that carries the version1 and parameter-name annotations,
 * and one without, both sharing the same wsdlName. Add calls take a full data object, while the
 * matching remove calls take only a String id. The two clear calls take no arguments at all.
 */
package com.vmware.vim.binding.vim.internal;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.HostBusAdapter;
import com.vmware.vim.binding.vim.host.PciDevice;
import com.vmware.vim.binding.vim.host.PhysicalNic;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@wsdlName("InternalMockupSystem")
@versionClass(version1.class)
public interface MockupSystem
      extends ManagedObject {
   @versionClass(version1.class)
   @wsdlName("AddPhysicalNic")
   void addPhysicalNic(
         @versionClass(version1.class)
         @name("pnic")
         PhysicalNic pnic,
         Future<Void> _future) ;

   @wsdlName("AddPhysicalNic")
   void addPhysicalNic(
         PhysicalNic pnic);

   @versionClass(version1.class)
   @wsdlName("RemovePhysicalNic")
   void removePhysicalNic(
         @versionClass(version1.class)
         @name("id")
         String id,
         Future<Void> _future) ;

   @wsdlName("RemovePhysicalNic")
   void removePhysicalNic(
         String id);

   /**
    * linkSpeed is marked optional while id is not, so only id must be supplied.
    */
   @versionClass(version1.class)
   @wsdlName("SetPhysicalNicActualLinkSpeed")
   void setPhysicalNicActualLinkSpeed(
         @versionClass(version1.class)
         @name("id")
         String id,
         @versionClass(version1.class)
         @optional
         @name("linkSpeed")
         PhysicalNic.LinkSpeedDuplex linkSpeed,
         Future<Void> _future) ;

   @wsdlName("SetPhysicalNicActualLinkSpeed")
   void setPhysicalNicActualLinkSpeed(
         String id,
         PhysicalNic.LinkSpeedDuplex linkSpeed);

   /**
    * Unlike the per-id removals, this takes no arguments; clearStorageSystem below has the same
    * shape for the storage side.
    */
   @versionClass(version1.class)
   @wsdlName("ClearNetworkSystem")
   void clearNetworkSystem(
         Future<Void> _future) ;

   @wsdlName("ClearNetworkSystem")
   void clearNetworkSystem();

   @versionClass(version1.class)
   @wsdlName("AddScsiLun")
   void addScsiLun(
         @versionClass(version1.class)
         @name("lun")
         ScsiLun lun,
         Future<Void> _future) ;

   @wsdlName("AddScsiLun")
   void addScsiLun(
         ScsiLun lun);

   @versionClass(version1.class)
   @wsdlName("RemoveScsiLun")
   void removeScsiLun(
         @versionClass(version1.class)
         @name("id")
         String id,
         Future<Void> _future) ;

   @wsdlName("RemoveScsiLun")
   void removeScsiLun(
         String id);

   /**
    * SCSI disks have their own add and remove pair, separate from addScsiLun, and each removal is
    * keyed by its own String id.
    */
   @versionClass(version1.class)
   @wsdlName("AddScsiDisk")
   void addScsiDisk(
         @versionClass(version1.class)
         @name("disk")
         ScsiDisk disk,
         Future<Void> _future) ;

   @wsdlName("AddScsiDisk")
   void addScsiDisk(
         ScsiDisk disk);

   @versionClass(version1.class)
   @wsdlName("RemoveScsiDisk")
   void removeScsiDisk(
         @versionClass(version1.class)
         @name("id")
         String id,
         Future<Void> _future) ;

   @wsdlName("RemoveScsiDisk")
   void removeScsiDisk(
         String id);

   @versionClass(version1.class)
   @wsdlName("AddHostBusAdapter")
   void addHostBusAdapter(
         @versionClass(version1.class)
         @name("hba")
         HostBusAdapter hba,
         Future<Void> _future) ;

   @wsdlName("AddHostBusAdapter")
   void addHostBusAdapter(
         HostBusAdapter hba);

   @versionClass(version1.class)
   @wsdlName("RemoveHostBusAdapter")
   void removeHostBusAdapter(
         @versionClass(version1.class)
         @name("id")
         String id,
         Future<Void> _future) ;

   @wsdlName("RemoveHostBusAdapter")
   void removeHostBusAdapter(
         String id);

   /**
    * A topology entry is given by four values: an adapter name, an integer target, an integer lun
    * and a device name. removeTopology takes the same four values, so a removal must repeat all of
    * them instead of passing an id.
    */
   @versionClass(version1.class)
   @wsdlName("AddTopology")
   void addTopology(
         @versionClass(version1.class)
         @name("adapter")
         String adapter,
         @versionClass(version1.class)
         @name("target")
         int target,
         @versionClass(version1.class)
         @name("lun")
         int lun,
         @versionClass(version1.class)
         @name("devname")
         String devname,
         Future<Void> _future) ;

   /**
    * The argument order must match the Future overload: adapter, target, lun, devname.
    */
   @wsdlName("AddTopology")
   void addTopology(
         String adapter,
         int target,
         int lun,
         String devname);

   @versionClass(version1.class)
   @wsdlName("RemoveTopology")
   void removeTopology(
         @versionClass(version1.class)
         @name("adapter")
         String adapter,
         @versionClass(version1.class)
         @name("target")
         int target,
         @versionClass(version1.class)
         @name("lun")
         int lun,
         @versionClass(version1.class)
         @name("devname")
         String devname,
         Future<Void> _future) ;

   @wsdlName("RemoveTopology")
   void removeTopology(
         String adapter,
         int target,
         int lun,
         String devname);

   @versionClass(version1.class)
   @wsdlName("ClearStorageSystem")
   void clearStorageSystem(
         Future<Void> _future) ;

   @wsdlName("ClearStorageSystem")
   void clearStorageSystem();

   /**
    * PCI devices follow the same add-by-object, remove-by-id pattern as the NIC, LUN, disk and
    * adapter pairs above.
    */
   @versionClass(version1.class)
   @wsdlName("AddPCIDevice")
   void addPCIDevice(
         @versionClass(version1.class)
         @name("pci")
         PciDevice pci,
         Future<Void> _future) ;

   @wsdlName("AddPCIDevice")
   void addPCIDevice(
         PciDevice pci);

   @versionClass(version1.class)
   @wsdlName("RemovePCIDevice")
   void removePCIDevice(
         @versionClass(version1.class)
         @name("id")
         String id,
         Future<Void> _future) ;

   @wsdlName("RemovePCIDevice")
   void removePCIDevice(
         String id);

   /**
    * The Java name updateDiskPartitions maps to the wire name updateDiskPartitionsMs. The device
    * is named by a String and the new layout is given by a DiskPartitionInfo.Specification.
    */
   @versionClass(version1.class)
   @wsdlName("updateDiskPartitionsMs")
   void updateDiskPartitions(
         @versionClass(version1.class)
         @name("devName")
         String devName,
         @versionClass(version1.class)
         @name("spec")
         DiskPartitionInfo.Specification spec,
         Future<Void> _future) ;

   @wsdlName("updateDiskPartitionsMs")
   void updateDiskPartitions(
         String devName,
         DiskPartitionInfo.Specification spec);

   /**
    * Takes only a path id string; no matching deactivate operation is declared in this interface.
    */
   @versionClass(version1.class)
   @wsdlName("ActivateMultipathPath")
   void activateMultipathPath(
         @versionClass(version1.class)
         @name("pathId")
         String pathId,
         Future<Void> _future) ;

   @wsdlName("ActivateMultipathPath")
   void activateMultipathPath(
         String pathId);

}
