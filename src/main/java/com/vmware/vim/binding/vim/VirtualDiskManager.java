package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.FileFault;
import com.vmware.vim.binding.vim.fault.InvalidDatastore;
import com.vmware.vim.binding.vim.fault.InvalidDiskFormat;
import com.vmware.vim.binding.vim.host.DiskDimensions;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for operations on virtual disks. Each operation comes as an
 * asynchronous variant that delivers its result through a Future and a
 * blocking variant that returns it directly.
 */
@managed
@versionClass(version2.class)
@wsdlName("VirtualDiskManager")
public interface VirtualDiskManager extends ManagedObject {
   /**
    * Type of a virtual disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskType")
   public static enum VirtualDiskType {
      /**
       * These constant names are what name() returns and what valueOf accepts. Renaming one
       * changes both. Inserting or reordering constants shifts ordinal() and compareTo results for
       * the ones after it.
       */
      preallocated,
      /**
       * The disk is thin provisioned.
       */
      thin,
      seSparse,
      rdm,
      rdmp,
      raw,
      delta,
      sparse2Gb,
      thick2Gb,
      eagerZeroedThick,
      sparseMonolithic,
      flatMonolithic,
      thick,
      ;

   }

   /**
    * The adapter type for a virtual disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskAdapterType")
   public static enum VirtualDiskAdapterType {
      /**
       * Renaming a constant changes its name() and valueOf, and reordering shifts ordinal(), just
       * as in VirtualDiskType.
       */
      ide,
      busLogic,
      lsiLogic,
      ;

   }

   /**
    * Main specification attributes of a virtual disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskSpec")
   @data
   @propertyOrder({"diskType","adapterType"})
   public static class VirtualDiskSpec extends DynamicDataImpl {
      // The serialization id is fixed at 1. Changing it makes instances serialized under the old
      // id fail to deserialize with InvalidClassException.
      private static final long serialVersionUID = 1L;

      /**
       * Type of virtual disk.
       */
      public String diskType;
      /**
       * Adapter type identifier.
       */
      public String adapterType;
      // Both fields stay null until they are set through the setters or the public fields.
      public VirtualDiskSpec() {
      }

      // The arguments are stored as given. Nulls are accepted and no check is made against the
      // enum names.
      public VirtualDiskSpec(
         String diskType,
         String adapterType
      ) {
         // diskType is a plain String. Nothing here rejects a value outside the VirtualDiskType
         // constants, and null is kept as is.
         this.diskType = diskType;
         // adapterType is likewise stored as given, without a check against
         // VirtualDiskAdapterType.
         this.adapterType = adapterType;
      }

      @versionClass(version2.class)
      public String getDiskType() {
         return this.diskType;
      }

      @versionClass(version2.class)
      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      @versionClass(version2.class)
      public String getAdapterType() {
         return this.adapterType;
      }

      @versionClass(version2.class)
      public void setAdapterType(String adapterType) {
         this.adapterType = adapterType;
      }

      public String toString() {
         // 80 is only a starting capacity. The builder grows when longer field values exceed it,
         // so the number affects allocation, not output.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.VirtualDiskSpec").append(":\n");
         objString.append("diskType = ").append(this.diskType).append(",\n");
         objString.append("adapterType = ").append(this.adapterType).append("\n");
         // This is the base of the spec chain. Subclass output ends with this text after their own
         // fields.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Attributes of a virtual disk.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualDiskInfo")
   @data
   @propertyOrder({"unit","diskType","parent"})
   public static class VirtualDiskInfo extends DynamicDataImpl {
      // Keep this id unchanged across edits so serialized VirtualDiskInfo objects stay readable.
      private static final long serialVersionUID = 1L;

      /**
       * Physical unit that the virtual disk occupies.
       */
      public VirtualDiskManager.DiskUnit unit;
      /**
       * The disk type of the virtual disk.
       */
      public String diskType;
      /**
       * The parent disk path, if the disk has a parent.
       */
      public String parent;
      // unit, diskType and parent all start null.
      public VirtualDiskInfo() {
      }

      // The arguments are stored without checks. Pass null for parent when there is none, since
      // that field is optional.
      public VirtualDiskInfo(
         VirtualDiskManager.DiskUnit unit,
         String diskType,
         String parent
      ) {
         this.unit = unit;
         this.diskType = diskType;
         this.parent = parent;
      }

      @versionClass(version7.class)
      public VirtualDiskManager.DiskUnit getUnit() {
         return this.unit;
      }

      @versionClass(version7.class)
      public void setUnit(VirtualDiskManager.DiskUnit unit) {
         this.unit = unit;
      }

      @versionClass(version7.class)
      public String getDiskType() {
         return this.diskType;
      }

      @versionClass(version7.class)
      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      // This field is tagged version8 while the class and its other fields are version7, so parent
      // belongs to a later API level than unit and diskType. It may be null.
      @optional
      @versionClass(version8.class)
      public String getParent() {
         return this.parent;
      }

      @optional
      @versionClass(version8.class)
      public void setParent(String parent) {
         this.parent = parent;
      }

      public String toString() {
         // This starting size is larger than the one in VirtualDiskSpec because three lines are
         // printed. It is a sizing hint only.
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.VirtualDiskInfo").append(":\n");
         objString.append("unit = ");
         // A null unit is printed as "null" instead of being dereferenced, so toString works on a
         // freshly built VirtualDiskInfo.
         if(this.unit == null) {
            objString.append("null");
         }
         else {
            // Only the unit's class name and its hashCode in hex are printed, not its name and
            // datacenter, so the unit's fields never show up in this text. A hashCode of 255, for
            // example, shows as "@ff". Print the unit on its own to see its contents.
            objString.append(this.unit.getClass().getName()).append("@").append(Integer.toHexString(this.unit.hashCode()));
         }
         objString.append(",\n");
         objString.append("diskType = ").append(this.diskType).append(",\n");
         objString.append("parent = ").append(this.parent).append("\n");
         // The parent's text goes last, matching the layout of every other data class here.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extends VirtualDiskSpec with the disk capacity and profile.
    */
   @versionClass(version2.class)
   @wsdlName("FileBackedVirtualDiskSpec")
   @data
   @propertyOrder({"capacityKb","profile"})
   public static class FileBackedVirtualDiskSpec extends VirtualDiskSpec {
      // This class has its own fixed serialization id, separate from the one in VirtualDiskSpec.
      // Leave it at 1.
      private static final long serialVersionUID = 1L;

      /**
       * Virtual disk capacity in kilobytes.
       */
      public long capacityKb;
      /**
       * Profile to associate with the virtual disk.
       */
      public ProfileSpec[] profile;
      // capacityKb starts at 0 and profile and the inherited fields start null. Set capacityKb
      // before use, because 0 cannot be told apart from "not set".
      public FileBackedVirtualDiskSpec() {
      }

      // Takes only the fields that VirtualDiskManager.VirtualDiskSpec holds: the form the Impl subclasses pass on.
      public FileBackedVirtualDiskSpec(
            String diskType,
            String adapterType) {
         super(diskType, adapterType);
      }

      // The super call must come first, as Java requires. Only capacityKb and profile are stored
      // in this class.
      public FileBackedVirtualDiskSpec(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec[] profile
      ) {
         // diskType and adapterType are kept in VirtualDiskSpec, so their getters and setters
         // there apply unchanged.
         super(diskType, adapterType);
         // Nothing checks capacityKb, so zero or a negative value is stored as given. With
         // 1024-byte kilobytes, a 1 GiB disk is 1024 * 1024 = 1048576.
         this.capacityKb = capacityKb;
         this.profile = profile;
      }

      @versionClass(version2.class)
      public long getCapacityKb() {
         return this.capacityKb;
      }

      @versionClass(version2.class)
      public void setCapacityKb(long capacityKb) {
         this.capacityKb = capacityKb;
      }

      // The profile array is tagged version9 while the class is version2, and it is optional, so
      // it may be null. Callers must check it before iterating.
      @list
      @optional
      @versionClass(version9.class)
      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      @list
      @optional
      @versionClass(version9.class)
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.FileBackedVirtualDiskSpec").append(":\n");
         objString.append("capacityKb = ").append(this.capacityKb).append(",\n");
         // Appending an array prints its runtime type and identity hash, starting with
         // "[Lcom.vmware.vim.binding.vim.vm.ProfileSpec;@", not the elements. A null array prints
         // "null".
         objString.append("profile = ").append(this.profile).append("\n");
         // Nests the VirtualDiskSpec text, which itself ends with DynamicDataImpl's text.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Extends FileBackedVirtualDiskSpec with the SeSparse grain size.
    */
   @versionClass(version8.class)
   @wsdlName("SeSparseVirtualDiskSpec")
   @data
   @propertyOrder("grainSizeKb")
   public static class SeSparseVirtualDiskSpec extends FileBackedVirtualDiskSpec {
      /**
       * Keep this fixed id so serialized SeSparseVirtualDiskSpec objects stay readable after field
       * changes.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Grain size in kilobytes.
       */
      public Integer grainSizeKb;
      public SeSparseVirtualDiskSpec() {
      }

      // Takes only the fields that VirtualDiskManager.FileBackedVirtualDiskSpec holds: the form the Impl subclasses pass on.
      public SeSparseVirtualDiskSpec(
            String diskType,
            String adapterType,
            long capacityKb,
            ProfileSpec[] profile) {
         super(diskType, adapterType, capacityKb, profile);
      }

      /**
       * Takes every field of the chain. grainSizeKb may be null to leave it unset.
       */
      public SeSparseVirtualDiskSpec(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec[] profile,
         Integer grainSizeKb
      ) {
         // The first four values are passed up the chain before grainSizeKb is set.
         super(diskType, adapterType, capacityKb, profile);
         this.grainSizeKb = grainSizeKb;
      }

      @optional
      @versionClass(version8.class)
      public Integer getGrainSizeKb() {
         return this.grainSizeKb;
      }

      @optional
      @versionClass(version8.class)
      public void setGrainSizeKb(Integer grainSizeKb) {
         this.grainSizeKb = grainSizeKb;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.SeSparseVirtualDiskSpec").append(":\n");
         objString.append("grainSizeKb = ").append(this.grainSizeKb).append("\n");
         objString.append("inherited from ").append(super.toString());
         // The superclass text comes last, so a SeSparseVirtualDiskSpec prints grainSizeKb, then
         // capacityKb and profile, then diskType and adapterType, then DynamicDataImpl's part.
         // Each level is introduced by "inherited from".
         return objString.toString();
      }
   }

   /**
    * Extends VirtualDiskSpec with the device attribute.
    */
   @versionClass(version2.class)
   @wsdlName("DeviceBackedVirtualDiskSpec")
   @data
   @propertyOrder("device")
   public static class DeviceBackedVirtualDiskSpec extends VirtualDiskSpec {
      /**
       * Keep this fixed serialization id when adding fields.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Device identifier.
       */
      public String device;
      /**
       * device and the inherited fields all start null.
       */
      public DeviceBackedVirtualDiskSpec() {
      }

      // Takes only the fields that VirtualDiskManager.VirtualDiskSpec holds: the form the Impl subclasses pass on.
      public DeviceBackedVirtualDiskSpec(
            String diskType,
            String adapterType) {
         super(diskType, adapterType);
      }

      /**
       * The device string is stored without checks, and nothing ties it to a particular diskType
       * value.
       */
      public DeviceBackedVirtualDiskSpec(
         String diskType,
         String adapterType,
         String device
      ) {
         // Type and adapter are kept in VirtualDiskSpec; only device is set here.
         super(diskType, adapterType);
         this.device = device;
      }

      @versionClass(version2.class)
      public String getDevice() {
         return this.device;
      }

      @versionClass(version2.class)
      public void setDevice(String device) {
         this.device = device;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.DeviceBackedVirtualDiskSpec").append(":\n");
         objString.append("device = ").append(this.device).append("\n");
         // Nests the diskType and adapterType text after the device line.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Specifies how to reparent a child disk to a new parent disk.
    */
   @versionClass(version5.class)
   @wsdlName("VirtualDiskManagerReparentSpec")
   @data
   @propertyOrder({"childFilename","childDatacenter","parentFilename","parentDatacenter","markParentShared"})
   public static class ReparentSpec extends DynamicDataImpl {
      // Keep this id fixed so serialized ReparentSpec objects stay compatible.
      private static final long serialVersionUID = 1L;

      /**
       * Child disk filename.
       */
      public String childFilename;
      /**
       * Child disk datacenter.
       */
      public ManagedObjectReference childDatacenter;
      /**
       * Parent disk filename.
       */
      public String parentFilename;
      /**
       * Parent disk datacenter.
       */
      public ManagedObjectReference parentDatacenter;
      /**
       * Whether to mark the parent disk shared.
       */
      public boolean markParentShared;
      // Both filenames and both datacenters start null, and markParentShared starts false.
      public ReparentSpec() {
      }

      // Values are stored as given. The datacenters may be null, and the filenames are not
      // checked.
      public ReparentSpec(
         String childFilename,
         ManagedObjectReference childDatacenter,
         String parentFilename,
         ManagedObjectReference parentDatacenter,
         boolean markParentShared
      ) {
         this.childFilename = childFilename;
         this.childDatacenter = childDatacenter;
         this.parentFilename = parentFilename;
         this.parentDatacenter = parentDatacenter;
         // markParentShared is a primitive boolean, so it is always true or false. It has no unset
         // state, unlike the Boolean parameters force, copy and eagerZero on the task methods.
         this.markParentShared = markParentShared;
      }

      // childFilename carries no @optional, unlike the datacenter fields, so a spec is expected to
      // name the child disk.
      @versionClass(version5.class)
      public String getChildFilename() {
         return this.childFilename;
      }

      @versionClass(version5.class)
      public void setChildFilename(String childFilename) {
         this.childFilename = childFilename;
      }

      // @managedObjectType names Datacenter, but the field is a plain ManagedObjectReference.
      // Nothing in this class checks what the reference points to, and it may be null.
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference getChildDatacenter() {
         return this.childDatacenter;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public void setChildDatacenter(ManagedObjectReference childDatacenter) {
         this.childDatacenter = childDatacenter;
      }

      // parentFilename also carries no @optional. A spec is expected to name both the child and
      // the parent disk.
      @versionClass(version5.class)
      public String getParentFilename() {
         return this.parentFilename;
      }

      @versionClass(version5.class)
      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      // Like childDatacenter, this is optional and may be null. Only the two filenames lack
      // @optional.
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference getParentDatacenter() {
         return this.parentDatacenter;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version5.class)
      public void setParentDatacenter(ManagedObjectReference parentDatacenter) {
         this.parentDatacenter = parentDatacenter;
      }

      @versionClass(version5.class)
      public boolean isMarkParentShared() {
         return this.markParentShared;
      }

      @versionClass(version5.class)
      public void setMarkParentShared(boolean markParentShared) {
         this.markParentShared = markParentShared;
      }

      public String toString() {
         // The starting capacity is a hint for the five printed fields. Longer filenames make the
         // builder grow.
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.ReparentSpec").append(":\n");
         objString.append("childFilename = ").append(this.childFilename).append(",\n");
         objString.append("childDatacenter = ");
         // Null check before getClass(), since a ReparentSpec built with the no-arg constructor
         // has no datacenter.
         if(this.childDatacenter == null) {
            objString.append("null");
         }
         else {
            // Like the unit in VirtualDiskInfo, the datacenter reference is shown as class name
            // plus hex hashCode rather than through its own toString.
            objString.append(this.childDatacenter.getClass().getName()).append("@").append(Integer.toHexString(this.childDatacenter.hashCode()));
         }
         objString.append(",\n");
         objString.append("parentFilename = ").append(this.parentFilename).append(",\n");
         objString.append("parentDatacenter = ");
         if(this.parentDatacenter == null) {
            objString.append("null");
         }
         else {
            // Same form as childDatacenter: class name and hex hashCode only. A null reference
            // takes the branch above and prints "null".
            objString.append(this.parentDatacenter.getClass().getName()).append("@").append(Integer.toHexString(this.parentDatacenter.hashCode()));
         }
         objString.append(",\n");
         objString.append("markParentShared = ").append(this.markParentShared).append("\n");
         // The base text is appended after markParentShared, so it always closes the output.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Points to a disk by its name and datacenter.
    */
   @versionClass(version7.class)
   @wsdlName("VirtualDiskManagerDiskUnit")
   @data
   @propertyOrder({"name","datacenter"})
   public static class DiskUnit extends DynamicDataImpl {
      // Keep this fixed serialization id when editing DiskUnit.
      private static final long serialVersionUID = 1L;

      /**
       * Path to the disk backing the unit.
       */
      public String name;
      /**
       * Datacenter that the disk unit resides in.
       */
      public ManagedObjectReference datacenter;
      // name and datacenter both start null.
      public DiskUnit() {
      }

      // Stored as given. datacenter may be null because it is optional.
      public DiskUnit(
         String name,
         ManagedObjectReference datacenter
      ) {
         this.name = name;
         this.datacenter = datacenter;
      }

      // name carries no @optional, unlike datacenter, so a unit is expected to carry a disk path.
      @versionClass(version7.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version7.class)
      public void setName(String name) {
         this.name = name;
      }

      // The datacenter is optional, so a DiskUnit may carry only a name. The Datacenter type named
      // by @managedObjectType is not checked here.
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version7.class)
      public ManagedObjectReference getDatacenter() {
         return this.datacenter;
      }

      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @optional
      @versionClass(version7.class)
      public void setDatacenter(ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.VirtualDiskManager.DiskUnit").append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("datacenter = ");
         // Guards against the optional datacenter being null, which it is after the no-arg
         // constructor.
         if(this.datacenter == null) {
            objString.append("null");
         }
         else {
            // The datacenter reference is shown as class name and hex hashCode, the same form the
            // other data classes use for references.
            objString.append(this.datacenter.getClass().getName()).append("@").append(Integer.toHexString(this.datacenter.hashCode()));
         }
         objString.append("\n");
         // The base class part closes the output, as in the other data classes.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Creates a virtual disk.
    * @param name Name of the disk to create.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param spec Specification for the virtual disk.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("CreateVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void createVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @name("spec") 
      @versionClass(version2.class) 
      VirtualDiskSpec spec, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Creates a virtual disk.
    * @param name Name of the disk to create.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param spec Specification for the virtual disk.
    * @return the reference of the started task
    */
   @wsdlName("CreateVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createVirtualDisk(
      String name, 
      ManagedObjectReference datacenter, 
      VirtualDiskSpec spec)
         throws FileFault, 
         InvalidDatastore ;
   
   /**
    * Deletes a virtual disk.
    * @param name Name of the disk to delete.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("DeleteVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void deleteVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Deletes a virtual disk.
    * @param name Name of the disk to delete.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("DeleteVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference deleteVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Queries attribute information about a virtual disk.
    * @param name Name of the disk to query.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param includeParents Whether to include the disk's parents in the result.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version7.class)
   @wsdlName("QueryVirtualDiskInfo_Task")
   @privilege("System.View")
   @task
   @internal
   @list
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskInfo(
      @name("name") 
      @versionClass(version7.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version7.class) 
      ManagedObjectReference datacenter, 
      @name("includeParents") 
      @versionClass(version7.class) 
      boolean includeParents, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Queries attribute information about a virtual disk.
    * @param name Name of the disk to query.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param includeParents Whether to include the disk's parents in the result.
    * @return the reference of the started task
    */
   @wsdlName("QueryVirtualDiskInfo_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference queryVirtualDiskInfo(
       String name, 
       ManagedObjectReference datacenter, 
       boolean includeParents)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Moves a virtual disk to a different location.
    * @param sourceName Name of the disk to move.
    * @param sourceDatacenter Datacenter containing the virtual disk. Can be null.
    * @param destName Name of the destination.
    * @param destDatacenter Destination datacenter.
    * @param force Whether to overwrite the destination disk if it exists.
    * @param profile Profile to associate with the moved disk.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("MoveVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void moveVirtualDisk(
      @name("sourceName") 
      @versionClass(version2.class) 
      String sourceName, 
      @name("sourceDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference sourceDatacenter, 
      @name("destName") 
      @versionClass(version2.class) 
      String destName, 
      @name("destDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference destDatacenter, 
      @name("force") 
      @optional
      @versionClass(version2.class) 
      Boolean force, 
      @name("profile") 
      @list
      @optional
      @versionClass(version9.class) 
      ProfileSpec[] profile, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Moves a virtual disk to a different location.
    * @param sourceName Name of the disk to move.
    * @param sourceDatacenter Datacenter containing the virtual disk. Can be null.
    * @param destName Name of the destination.
    * @param destDatacenter Destination datacenter.
    * @param force Whether to overwrite the destination disk if it exists.
    * @param profile Profile to associate with the moved disk.
    * @return the reference of the started task
    */
   @wsdlName("MoveVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference moveVirtualDisk(
       String sourceName, 
       ManagedObjectReference sourceDatacenter, 
       String destName, 
       ManagedObjectReference destDatacenter, 
       Boolean force, 
       ProfileSpec[] profile)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Copies a virtual disk.
    * @param sourceName Name of the disk to copy.
    * @param sourceDatacenter Datacenter containing the source disk. Can be null.
    * @param destName Name of the destination.
    * @param destDatacenter Destination datacenter.
    * @param destSpec Characteristics of the destination disk.
    * @param force Whether to overwrite the destination disk if it exists.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("CopyVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void copyVirtualDisk(
      @name("sourceName") 
      @versionClass(version2.class) 
      String sourceName, 
      @name("sourceDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference sourceDatacenter, 
      @name("destName") 
      @versionClass(version2.class) 
      String destName, 
      @name("destDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference destDatacenter, 
      @name("destSpec") 
      @optional
      @versionClass(version2.class) 
      VirtualDiskSpec destSpec, 
      @name("force") 
      @optional
      @versionClass(version2.class) 
      Boolean force, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Copies a virtual disk.
    * @param sourceName Name of the disk to copy.
    * @param sourceDatacenter Datacenter containing the source disk. Can be null.
    * @param destName Name of the destination.
    * @param destDatacenter Destination datacenter.
    * @param destSpec Characteristics of the destination disk.
    * @param force Whether to overwrite the destination disk if it exists.
    * @return the reference of the started task
    */
   @wsdlName("CopyVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference copyVirtualDisk(
       String sourceName, 
       ManagedObjectReference sourceDatacenter, 
       String destName, 
       ManagedObjectReference destDatacenter, 
       VirtualDiskSpec destSpec, 
       Boolean force)
          throws FileFault, 
          InvalidDiskFormat, 
          InvalidDatastore ;
   
   /**
    * Extends a virtual disk to the given capacity.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param newCapacityKb The new total capacity in kilobytes.
    * @param eagerZero Whether to fill the new space with zeros.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("ExtendVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void extendVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @name("newCapacityKb") 
      @versionClass(version2.class) 
      long newCapacityKb, 
      @name("eagerZero") 
      @optional
      @versionClass(version5.class) 
      Boolean eagerZero, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Extends a virtual disk to the given capacity.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param newCapacityKb The new total capacity in kilobytes.
    * @param eagerZero Whether to fill the new space with zeros.
    * @return the reference of the started task
    */
   @wsdlName("ExtendVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference extendVirtualDisk(
       String name, 
       ManagedObjectReference datacenter, 
       long newCapacityKb, 
       Boolean eagerZero)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Queries the fragmentation of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the result.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskFragmentation")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskFragmentation(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      Future<Integer> future);
   
   /**
    * Queries the fragmentation of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    */
   @wsdlName("QueryVirtualDiskFragmentation")
   public int queryVirtualDiskFragmentation(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Defragments a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("DefragmentVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void defragmentVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Defragments a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("DefragmentVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference defragmentVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Shrinks a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param copy Copy the disk and shrink.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("ShrinkVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void shrinkVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @name("copy") 
      @optional
      @versionClass(version2.class) 
      Boolean copy, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Shrinks a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param copy Copy the disk and shrink.
    * @return the reference of the started task
    */
   @wsdlName("ShrinkVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference shrinkVirtualDisk(
       String name, 
       ManagedObjectReference datacenter, 
       Boolean copy)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Inflates a thin virtual disk to the thick format.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("InflateVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void inflateVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Inflates a thin virtual disk to the thick format.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("InflateVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference inflateVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Converts a virtual disk to an eager zeroed thick disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version5.class)
   @wsdlName("EagerZeroVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void eagerZeroVirtualDisk(
      @name("name") 
      @versionClass(version5.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version5.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Converts a virtual disk to an eager zeroed thick disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("EagerZeroVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference eagerZeroVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Zero-fills a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version2.class)
   @wsdlName("ZeroFillVirtualDisk_Task")
   @privilege("System.View")
   @task
   @faults({"FileFault", "InvalidDatastore"})
   public void zeroFillVirtualDisk(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Zero-fills a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("ZeroFillVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference zeroFillVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Converts a virtual disk to an eager zeroed thick disk in optimized form.
    * @param name Name of the source disk.
    * @param datacenter Datacenter containing the source disk. Can be null.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version8.class)
   @wsdlName("OptimizeEagerZeroVirtualDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore"})
   public void optimizeEagerZeroVirtualDisk(
      @name("name") 
      @versionClass(version8.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version8.class) 
      ManagedObjectReference datacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Converts a virtual disk to an eager zeroed thick disk in optimized form.
    * @param name Name of the source disk.
    * @param datacenter Datacenter containing the source disk. Can be null.
    * @return the reference of the started task
    */
   @wsdlName("OptimizeEagerZeroVirtualDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference optimizeEagerZeroVirtualDisk(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Sets the UUID of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param uuid UUID for the virtual disk.
    * @param future Signals completion.
    */
   @versionClass(version2.class)
   @wsdlName("SetVirtualDiskUuid")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void setVirtualDiskUuid(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      @name("uuid") 
      @versionClass(version2.class) 
      String uuid, 
      Future<Void> future);
   
   /**
    * Sets the UUID of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param uuid UUID for the virtual disk.
    */
   @wsdlName("SetVirtualDiskUuid")
   public void setVirtualDiskUuid(
       String name, 
       ManagedObjectReference datacenter, 
       String uuid)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Retrieves the UUID of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the result.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskUuid")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskUuid(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      Future<String> future);
   
   /**
    * Retrieves the UUID of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    */
   @wsdlName("QueryVirtualDiskUuid")
   public String queryVirtualDiskUuid(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Retrieves the geometry of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    * @param future Receives the result.
    */
   @versionClass(version2.class)
   @wsdlName("QueryVirtualDiskGeometry")
   @privilege("System.View")
   @faults({"FileFault", "InvalidDatastore"})
   public void queryVirtualDiskGeometry(
      @name("name") 
      @versionClass(version2.class) 
      String name, 
      @name("datacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version2.class) 
      ManagedObjectReference datacenter, 
      Future<DiskDimensions.Chs> future);
   
   /**
    * Retrieves the geometry of a virtual disk.
    * @param name Name of the disk.
    * @param datacenter Datacenter containing the virtual disk. Can be null.
    */
   @wsdlName("QueryVirtualDiskGeometry")
   public DiskDimensions.Chs queryVirtualDiskGeometry(
       String name, 
       ManagedObjectReference datacenter)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Sets the parent of every child disk to the corresponding parent disk.
    * @param reparentSpec Array of reparent specifications.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version5.class)
   @wsdlName("ReparentDisks_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDatastore"})
   public void reparentDisks(
      @name("reparentSpec") 
      @versionClass(version5.class) 
      @list
      ReparentSpec[] reparentSpec, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Sets the parent of every child disk to the corresponding parent disk.
    * @param reparentSpec Array of reparent specifications.
    * @return the reference of the started task
    */
   @wsdlName("ReparentDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference reparentDisks(
       ReparentSpec[] reparentSpec)
          throws FileFault, 
          InvalidDatastore ;
   
   /**
    * Creates a disk backed by a parent disk.
    * @param childName Name of the disk to create.
    * @param childDatacenter Datacenter of the child disk.
    * @param parentName Name of the parent disk.
    * @param parentDatacenter Datacenter of the parent disk.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version7.class)
   @wsdlName("CreateChildDisk_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void createChildDisk(
      @name("childName") 
      @versionClass(version7.class) 
      String childName, 
      @name("childDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version7.class) 
      ManagedObjectReference childDatacenter, 
      @name("parentName") 
      @versionClass(version7.class) 
      String parentName, 
      @name("parentDatacenter") 
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.Datacenter")
      @versionClass(version7.class) 
      ManagedObjectReference parentDatacenter, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Creates a disk backed by a parent disk.
    * @param childName Name of the disk to create.
    * @param childDatacenter Datacenter of the child disk.
    * @param parentName Name of the parent disk.
    * @param parentDatacenter Datacenter of the parent disk.
    * @return the reference of the started task
    */
   @wsdlName("CreateChildDisk_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference createChildDisk(
       String childName, 
       ManagedObjectReference childDatacenter, 
       String parentName, 
       ManagedObjectReference parentDatacenter)
          throws FileFault, 
          InvalidDiskFormat, 
          InvalidDatastore ;
   
   /**
    * Consolidates the given disks.
    * @param name Disks to consolidate.
    * @param unlink Whether to consolidate disks whose parent has been deleted.
    * @param future Receives the reference of the started task.
    */
   @versionClass(version7.class)
   @wsdlName("ConsolidateDisks_Task")
   @privilege("System.View")
   @task
   @internal
   @faults({"FileFault", "InvalidDiskFormat", "InvalidDatastore"})
   public void consolidateDisks(
      @name("name") 
      @versionClass(version7.class) 
      @list
      DiskUnit[] name, 
      @name("unlink") 
      @versionClass(version7.class) 
      boolean unlink, 
      @managedObjectType("com.vmware.vim.binding.vim.Task") 
      Future<ManagedObjectReference> future);
   
   /**
    * Consolidates the given disks.
    * @param name Disks to consolidate.
    * @param unlink Whether to consolidate disks whose parent has been deleted.
    * @return the reference of the started task
    */
   @wsdlName("ConsolidateDisks_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   public ManagedObjectReference consolidateDisks(
       DiskUnit[] name, 
       boolean unlink)
          throws FileFault, 
          InvalidDiskFormat, 
          InvalidDatastore ;
   
}
