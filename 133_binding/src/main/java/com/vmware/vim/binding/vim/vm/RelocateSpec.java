package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>VirtualMachineRelocateSpec</code> data object type encapsulates
 * the parameters to relocate a virtual machine. These include
 * the target resource pool to relocate to, the host to migrate or fail over to, 
 * and the type of disk transformation to perform.
 * 
 * A client can relocate a virtual machine by invoking
 * <code>VirtualMachine.RelocateVM_Task()</code>
 */
@versionClass(version2.class)
@wsdlName("VirtualMachineRelocateSpec")
@data
@propertyOrder({ "service", "folder", "datastore", "diskMoveType", "pool", "host", "disk", "transform", "deviceChange", "profile" })
public interface RelocateSpec extends DynamicData {
   /**
    * Locator of the service to relocate to.
    */
   @optional
   @versionClass(version10.class)
   ServiceLocator getService();
   /**
    * Locator of the service to relocate to.
    * @param service
    */
   @optional
   @versionClass(version10.class)
   void setService(ServiceLocator service);


   /**
    * Initial location of the virtual machine and its initial disks to
    * use in vCenter.
    */
   @optional
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   ManagedObjectReference getFolder();

   // The setter carries the same optional, version and Folder type annotations as the getter, so
   // the two describe one property and must change together.
   @optional
   @versionClass(version10.class)
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   void setFolder(ManagedObjectReference folder);

   /**
    * The target datastore to relocate to.
    *
    * @return ManagedObjectReference of type <code>Datastore</code>
    */
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   ManagedObjectReference getDatastore();

   // Takes a Datastore reference, matching the type annotation on getDatastore.
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   void setDatastore(ManagedObjectReference ds);

   /*
    * Get/set methods for the 'diskMoveType' property.
    */
   @optional
   @versionClass(version5.class)
   String getDiskMoveType();

   // Typed as String rather than DiskMoveOptions, so nothing here rejects a value that is not one
   // of that enum's constant names. It is optional and may be left unset.
   @optional
   @versionClass(version5.class)
   void setDiskMoveType(String dmt);

   /**
    * The target resource pool for the virtual machine to relocate to.
    *
    * @return ManagedObjectReference of type <code>ResourcePool</code>
    */
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   ManagedObjectReference getPool();

   // Takes a ResourcePool reference, matching the type annotation on getPool.
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   void setPool(ManagedObjectReference rp);

   /**
    * The target host to relocate to.
    *
    * @return ManagedObjectReference of type <code>HostSystem</code>
    */
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   ManagedObjectReference getHost();

   // Takes a HostSystem reference, matching the type annotation on getHost.
   @optional
   @versionClass(version2.class)
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   void setHost(ManagedObjectReference host);

   /**
    * A <code>DiskLocator</code> array is used to specify the resources to
    * be used for the destination of each disk. It also specifies the 
    * transformation applied to the disk normally it is set to "flat".
    * <p>
    * The VMDKs of the virtual machine will be stream converted to the destination 
    * in this case, creating a new disk Id for each disk. This is only
    * supported on vCenter.
    *
    * @return an array of <code>DiskLocator</code>, which specifies resources,
    * formats for each individual disk of the Virtual Machine. This is only applicable
    * to vCenter.
    */
   @list
   @optional
   @versionClass(version2.class)
   DiskLocator[] getDisk();

   // Each array element is one DiskLocator identified by its diskId. The list is optional and may
   // be null.
   @list
   @optional
   @versionClass(version2.class)
   void setDisk(DiskLocator[] dl);

   /*
    * Get/set methods for the 'transform' property.
    */
   @optional
   @versionClass(version2.class)
   @Deprecated
   Transformation getTransform();

   // Deprecated along with the Transformation enum it accepts.
   @optional
   @versionClass(version2.class)
   @Deprecated
   void setTransform(Transformation trans);

   /**
    * The deviceChange helps in specifying the new devices to be added to
    * the RP. It also helps in specifying the modification to the existing devices
    * in the RP. 
    */
   @list
   @optional
   @versionClass(version9.class)
   VirtualDeviceSpec[] getDeviceChange();

   // Marked version9, later than the spec's own version2; optional, so null is allowed.
   @list
   @optional
   @versionClass(version9.class)
   void setDeviceChange(VirtualDeviceSpec[] vds);
    
   /**
    * Representing the associated PMem of the Virtual Machine and Disks.
    */
   @list
   @optional
   @versionClass(version9.class)
   ProfileSpec[] getProfile();
    
   // These are spec-level profiles, distinct from the per-disk profile list on DiskLocator.
   @list
   @optional
   @versionClass(version9.class)
   void setProfile(ProfileSpec[] virtualDiskPMemSpec);

   /**
    * @deprecated Disk format for target datastore.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineRelocateTransformation")
   @Deprecated
   public enum Transformation {
      /**
       * The enum and the properties that use it are deprecated. Inserting or reordering constants
       * changes their ordinal() values.
       */
      flat, sparse
   }

   /**
    * Flag to specify whether or  not the disks - base disk or disk-delta pairs-
    * should be moved even when they are not owned by the virtual machine.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualMachineRelocateDiskMoveOptions")
   public enum DiskMoveOptions {
      /**
       * Moves the source virtual machine's vmdks to the destination datastore(s).
       * 
       * All disks and all backings will remain intact. If there is sharing in the
       * source configuration, then the sharing will be preserved in the destination.
       */
      moveAllDiskBackingsAndAllowSharing,
      
      /**
       * Moves the source virtual machine's vmdks to the destination datastore(s).
       * 
       * In the destination configuration, there will be no sharing. All disks will be
       * created as child leaf disks with their respective parent disks.
       */
      moveAllDiskBackingsAndDisallowSharing,
      
      /**
       * Moves only child-most disk backings of the source virtual machine's disks
       * to the destination.
       * 
       * In the destination, it will create full clones for base disks, and replicate
       * linkage for child disks per source configuration. If there is sharing in the
       * source, it will be preserved in the destination.
       * 
       * If disk(s) being processed is an instant clone disk, then a placeholder disk
       * at the same path name as the instant clone disk will be created in the destination.
       */
      moveChildMostDiskBacking,
      
      /**
       * Used both for single disk relocation and for cloning source, this creates a new,
       * empty child disk with the respective parent disk in the destination.
       */
      createNewChildDiskBacking,
      
      /**
       * Used when VM has disks which have parents from multiple datastores. The source disks
       * are consolidated (coalesced) to the destination datastore after relocation. The consolidation
       * is done before relocation.
       */
      moveAllDiskBackingsAndConsolidate;
      
   }
   
   /**
    * Specify the new location of an individual disk. This specification allows
    * disks to be moved to different locations when relocating a virtual machine.
    * It allows a client to specify which disk should be moved,
    * together with the disk's destination data store and transformation options.
    * As with the disk location specified at the virtual machine level, the disk
    * destination is not applicable to vCenter.
    *
    * @see RelocateSpec#getDisk()
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineRelocateSpecDiskLocator")
   @data
   @propertyOrder({ "diskId", "datastore", "diskMoveType", "diskBackingInfo", "profile" })
   public interface DiskLocator extends DynamicData {
      /**
       * <code>diskId</code> uniquely identifies the disk being relocated
       */
      @versionClass(version2.class)
      int getDiskId();

      // A primitive int, so unlike the optional properties it has no unset state and every locator
      // carries an id. Nothing here checks that ids are unique across the disk array.
      @versionClass(version2.class)
      void setDiskId(int diskId);

      /**
       * Initial location of the disk in the vCenter.
       */
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      ManagedObjectReference getDatastore();

      // Not marked optional, unlike the datastore on RelocateSpec itself, so each locator is
      // expected to name a Datastore reference.
      @versionClass(version2.class)
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      void setDatastore(ManagedObjectReference ds);
      // This per-disk move type is marked version5, later than the locator's own version2. It is a
      // String like the spec-level diskMoveType and may be left unset.
      @optional
      @versionClass(version5.class)
      String getDiskMoveType();

      @optional
      @versionClass(version5.class)
      void setDiskMoveType(String dmt);
      /**
       * Backing info of the disk at the destination.
       */
      @optional
      @versionClass(version7.class)
      VirtualDevice.BackingInfo getDiskBackingInfo();
      
      // Destination backing for this disk; marked version7 and optional, so it may be null.
      @optional
      @versionClass(version7.class)
      void setDiskBackingInfo(VirtualDevice.BackingInfo backingInfo);
      /**
       * Representing the associated PMem of the Disk.
       */
      @list
      @optional
      @versionClass(version9.class)
      ProfileSpec[] getProfile();
      
      // Per-disk profiles. The same property name exists at spec level, and each setter affects
      // only its own object.
      @list
      @optional
      @versionClass(version9.class)
      void setProfile(ProfileSpec[] virtualDiskPMemSpec);


   }

}
