package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The identifying information for files of a Virtual Machine
 *
 * @deprecated
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineFileLayout")
@Deprecated
@data
@propertyOrder({"configFile", "logFile", "disk", "snapshot", "swapFile"})
public interface FileLayout extends DynamicData {
   /**
    * Indicates all files that are associated with virtual machine
    * configuration.
    *
    * <p>The virtual machine configuration is necessary for the virtual machine to
    * run, but is not part of either virtual disk or RAM state. For example, the
    * configuration defines nominal state, and defines attributes such as name.
    * These are mapped from absolute filespec to relative filename, so that these
    * files can be easily relocated.
    * </p>
    *
    * @note <b>configFile</b> is commonly referred to as a '*.vmx' file.
    */
   @optional
   @map
   @versionClass(version1.class)
   String[] getConfigFile();

   /**
    * Indicates all files that are associated with virtual machine
    * configuration.
    *
    * <p>The virtual machine configuration is necessary for the virtual machine to
    * run, but is not part of either virtual disk or RAM state. For example, the
    * configuration defines nominal state, and defines attributes such as name.
    * These are mapped from absolute filespec to relative filename, so that these
    * files can be easily relocated.
    * </p>
    *
    * @note <b>configFile</b> is commonly referred to as a '*.vmx' file.
    */
   @optional
   @map
   @versionClass(version1.class)
   void setConfigFile(String[] configFile);

   /**
    * Indicates all files that are associated with a log of virtual machine
    * activity.
    */
   @optional
   @map
   @versionClass(version1.class)
   String[] getLogFile();

   /**
    * Indicates all files that are associated with a log of virtual machine
    * activity.
    */
   @optional
   @map
   @versionClass(version1.class)
   void setLogFile(String[] logFile);

   /**
    * Layout information about each of the virtual disks. This information
    * includes the chain of parent disks and, for each disk, the set of files
    * that comprise the disk.
    */
   @optional
   @map
   @versionClass(version1.class)
   DiskLayout[] getDisk();

   /**
    * Layout information about each of the virtual disks. This information
    * includes the chain of parent disks and, for each disk, the set of files
    * that comprise the disk.
    */
   @optional
   @map
   @versionClass(version1.class)
   void setDisk(DiskLayout[] disk);

   /**
    * Indicates all files that are associated with a particular snapshot of
    * Virtual Machine. VMware products allow one to preserve the state of
    * storage and/or memory of a Virtual Machine at points in time.
    *
    * <p>Only files that are associated with a snapshot (other than <b>disk</b>
    * files) are described here. Disk files are described separately under <b>DiskLayout</b>.
    * </p>
    */
   @optional
   @map
   @versionClass(version1.class)
   SnapshotLayout[] getSnapshot();

   /**
    * Indicates all files that are associated with a particular snapshot of
    * Virtual Machine. VMware products allow one to preserve the state of
    * storage and/or memory of a Virtual Machine at points in time.
    *
    * <p>Only files that are associated with a snapshot (other than <b>disk</b>
    * files) are described here. Disk files are described separately under <b>DiskLayout</b>.
    * </p>
    */
   @optional
   @map
   @versionClass(version1.class)
   void setSnapshot(SnapshotLayout[] snapshot);

   /**
    * The swap file for Virtual Machine.
    */
   @optional
   @versionClass(version1.class)
   String getSwapFile();

   /**
    * The swap file for Virtual Machine.
    */
   @optional
   @versionClass(version1.class)
   void setSwapFile(String swapFile);

   /**
    * Layout information about a Snapshot.
    *
    * @note All elements are required.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineFileLayoutSnapshotLayout")
   @data
   @propertyOrder({"key", "snapshotFile"})
   public interface SnapshotLayout extends DynamicData {
      /**
       * Identifies the snapshot for which information is kept.
       */
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @versionClass(version1.class)
      ManagedObjectReference getKey();

      /**
       * Identifies the snapshot for which information is kept.
       */
      @managedObjectType("com.vmware.vim.binding.vim.vm.Snapshot")
      @versionClass(version1.class)
      void setKey(ManagedObjectReference key);

      /**
       * These snapshot files are all required to recover a Virtual Machine to the
       * point at which this snapshot was taken.
       */
      @map
      @versionClass(version1.class)
      String[] getSnapshotFile();

      /**
       * These snapshot files are all required to recover a Virtual Machine to the
       * point at which this snapshot was taken.
       */
      @map
      @versionClass(version1.class)
      void setSnapshotFile(String[] snapshotFile);
   }

   /**
    * Layout information about virtual disks.
    */
   @versionClass(version1.class)
   @wsdlName("VirtualMachineFileLayoutDiskLayout")
   @data
   @propertyOrder({"key", "diskFile"})
   public interface DiskLayout extends DynamicData {
      /**
       * Identifies the disk for which information is kept. The key corresponds
       * to the 'key' member of the virtual device.
       */
      @versionClass(version1.class)
      int getKey();

      /**
       * Identifies the disk for which information is kept. The key corresponds
       * to the 'key' member of the virtual device.
       */
      @versionClass(version1.class)
      void setKey(int key);

      /**
       * The files associated with this disk. This includes the chain of parent
       * disks.
       *
       * <p>To find a parent of a particular disk file, subtract one from its
       * index in this array.
       * </p>
       */
      @map
      @versionClass(version1.class)
      String[] getDiskFile();

      /**
       * The files associated with this disk. This includes the chain of parent
       * disks.
       *
       * <p>To find a parent of a particular disk file, subtract one from its
       * index in this array.
       * </p>
       */
      @map
      @versionClass(version1.class)
      void setDiskFile(String[] diskFile);
   }
}
