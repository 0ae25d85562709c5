/*
 * Defines mutable data holders that describe virtual disks: creation specs, disk information,
 * reparent requests and disk units. Each nested class extends DynamicDataImpl, directly or through
 * a parent, and implements the matching VirtualDiskManager interface. Each class has a no-argument
 * constructor, a constructor that takes every field, and plain getters and setters with no checks.
 * The spec classes form a chain: VirtualDiskSpecImpl holds the disk type and adapter type.
 * FileBackedVirtualDiskSpecImpl adds capacity and profiles, SeSparseVirtualDiskSpecImpl adds grain
 * size, and DeviceBackedVirtualDiskSpecImpl adds a device. Subclass constructors pass the
 * inherited fields up to super, so one call fills the whole chain.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualDiskManager;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * The outer class declares no state or behaviour of its own and only groups the nested classes.
 */
public class VirtualDiskManager_Impl {


   /**
    * Base of the spec chain. Its two string fields are inherited by the file-backed, sparse and
    * device-backed specs through the super constructor.
    */
   public static class VirtualDiskSpecImpl extends DynamicDataImpl implements VirtualDiskManager.VirtualDiskSpec {

      /**
       * Each nested class declares its own serialVersionUID of 1L, which Java serialization
       * compares when reading a stored object back into this class.
       */
      private final static long serialVersionUID = 1L;

      private String diskType;

      private String adapterType;

      /**
       * Both fields stay null until the setters are called. Nothing later fills them, so getters
       * can return null.
       */
      public VirtualDiskSpecImpl() {
      }

      public VirtualDiskSpecImpl(
         String diskType,
         String adapterType)
      {
         this.diskType = diskType;
         this.adapterType = adapterType;
      }

      public String getDiskType() {
         return this.diskType;
      }
   
      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      public String getAdapterType() {
         return this.adapterType;
      }
   
      public void setAdapterType(String adapterType) {
         this.adapterType = adapterType;
      }

      @Override
      public String toString() {
         // The capacity of 80 only sizes the first buffer. The StringBuilder grows as needed, so
         // longer values are never cut off.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.VirtualDiskSpecImpl");
         objString.append(":\n");
         objString.append("diskType = ");
         // StringBuilder.append writes a null String as the text null, so an unset field prints
         // without throwing.
         objString.append(this.diskType);
         objString.append(",\n");
         objString.append("adapterType = ");
         objString.append(this.adapterType);
         objString.append("\ninherited from ");
         // The parent's text comes last, so the output nests from most to least specific. A sparse
         // spec prints grainSizeKb, then the file-backed block with capacityKb and profile, then
         // this block with diskType and adapterType, then DynamicDataImpl's text.
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Describes an existing disk. It pairs a DiskUnit with the disk type and a parent string, and
    * it is not part of the spec chain.
    */
   public static class VirtualDiskInfoImpl extends DynamicDataImpl implements VirtualDiskManager.VirtualDiskInfo {

      private final static long serialVersionUID = 1L;

      /**
       * The DiskUnit is held by reference, so changes made through the caller's object show up
       * here.
       */
      private VirtualDiskManager.DiskUnit unit;

      private String diskType;

      private String parent;

      public VirtualDiskInfoImpl() {
      }

      public VirtualDiskInfoImpl(
         VirtualDiskManager.DiskUnit unit,
         String diskType,
         String parent)
      {
         this.unit = unit;
         this.diskType = diskType;
         this.parent = parent;
      }

      public VirtualDiskManager.DiskUnit getUnit() {
         return this.unit;
      }
   
      public void setUnit(VirtualDiskManager.DiskUnit unit) {
         this.unit = unit;
      }

      public String getDiskType() {
         return this.diskType;
      }
   
      public void setDiskType(String diskType) {
         this.diskType = diskType;
      }

      public String getParent() {
         return this.parent;
      }
   
      public void setParent(String parent) {
         this.parent = parent;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.VirtualDiskInfoImpl");
         objString.append(":\n");
         objString.append("unit = ");
         // The unit is printed as its class name, an @ and its hashCode in hex, not by its own
         // toString, so its fields do not appear. A hashCode of 255 gives ...@ff. The null check
         // comes first because calling getClass on null would throw NullPointerException.
         if (this.unit == null) {
            objString.append("null");
         } else {
            objString.append(this.unit.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.unit.hashCode()));
         }
         objString.append(",\n");
         objString.append("diskType = ");
         objString.append(this.diskType);
         objString.append(",\n");
         objString.append("parent = ");
         objString.append(this.parent);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Adds a size and storage profiles to the base spec. SeSparseVirtualDiskSpecImpl extends it
    * further.
    */
   public static class FileBackedVirtualDiskSpecImpl extends VirtualDiskSpecImpl implements VirtualDiskManager.FileBackedVirtualDiskSpec {

      private final static long serialVersionUID = 1L;

      /**
       * As a primitive long this defaults to 0 with the no-argument constructor, and no range
       * check stops zero or negative values.
       */
      private long capacityKb;

      /**
       * The array reference is stored and returned as given, so the caller and this object share
       * one array. Changing an element through either side changes both.
       */
      private ProfileSpec[] profile;

      public FileBackedVirtualDiskSpecImpl() {
      }

      public FileBackedVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec [] profile)
      {
         // The super call must come first in a Java constructor. It sets diskType and adapterType
         // before this class assigns its own fields.
         super(diskType,
          adapterType
         );
         this.capacityKb = capacityKb;
         this.profile = profile;
      }

      public long getCapacityKb() {
         return this.capacityKb;
      }
   
      public void setCapacityKb(long capacityKb) {
         this.capacityKb = capacityKb;
      }

      public ProfileSpec [] getProfile() {
         return this.profile;
      }
   
      public void setProfile(ProfileSpec [] profile) {
         this.profile = profile;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.FileBackedVirtualDiskSpecImpl");
         objString.append(":\n");
         objString.append("capacityKb = ");
         objString.append(this.capacityKb);
         objString.append(",\n");
         objString.append("profile = ");
         // Appending an array uses Object.toString, which gives the array type and a hash, not the
         // ProfileSpec elements. A null array prints as null.
         objString.append(this.profile);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Third level of the spec chain. It adds only a grain size to the file-backed fields.
    */
   public static class SeSparseVirtualDiskSpecImpl extends FileBackedVirtualDiskSpecImpl implements VirtualDiskManager.SeSparseVirtualDiskSpec {

      private final static long serialVersionUID = 1L;

      /**
       * Being a boxed Integer, this can hold null, which a primitive int could not. toString
       * prints that null as text.
       */
      private Integer grainSizeKb;

      public SeSparseVirtualDiskSpecImpl() {
      }

      public SeSparseVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         long capacityKb,
         ProfileSpec [] profile,
         Integer grainSizeKb)
      {
         // Passes four of the five arguments up, and the file-backed constructor passes two of
         // those on to the base. One call sets all five fields.
         super(diskType,
          adapterType,
          capacityKb,
          profile
         );
         this.grainSizeKb = grainSizeKb;
      }

      public Integer getGrainSizeKb() {
         return this.grainSizeKb;
      }
   
      public void setGrainSizeKb(Integer grainSizeKb) {
         this.grainSizeKb = grainSizeKb;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.SeSparseVirtualDiskSpecImpl");
         objString.append(":\n");
         objString.append("grainSizeKb = ");
         objString.append(this.grainSizeKb);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A sibling of the file-backed spec, not a subclass of it, so it has no capacity or profile
    * fields. It adds only a device string.
    */
   public static class DeviceBackedVirtualDiskSpecImpl extends VirtualDiskSpecImpl implements VirtualDiskManager.DeviceBackedVirtualDiskSpec {

      private final static long serialVersionUID = 1L;

      private String device;

      public DeviceBackedVirtualDiskSpecImpl() {
      }

      public DeviceBackedVirtualDiskSpecImpl(
         String diskType,
         String adapterType,
         String device)
      {
         super(diskType,
          adapterType
         );
         this.device = device;
      }

      public String getDevice() {
         return this.device;
      }
   
      public void setDevice(String device) {
         this.device = device;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(40);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.DeviceBackedVirtualDiskSpecImpl");
         objString.append(":\n");
         objString.append("device = ");
         objString.append(this.device);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Names a child disk file and a parent disk file, each with its own datacenter reference, plus
    * a flag about the parent.
    */
   public static class ReparentSpecImpl extends DynamicDataImpl implements VirtualDiskManager.ReparentSpec {

      private final static long serialVersionUID = 1L;

      private String childFilename;

      private ManagedObjectReference childDatacenter;

      private String parentFilename;

      private ManagedObjectReference parentDatacenter;

      /**
       * Defaults to false with the no-argument constructor because it is a primitive boolean.
       */
      private boolean markParentShared;

      public ReparentSpecImpl() {
      }

      public ReparentSpecImpl(
         String childFilename,
         ManagedObjectReference childDatacenter,
         String parentFilename,
         ManagedObjectReference parentDatacenter,
         boolean markParentShared)
      {
         this.childFilename = childFilename;
         this.childDatacenter = childDatacenter;
         this.parentFilename = parentFilename;
         this.parentDatacenter = parentDatacenter;
         this.markParentShared = markParentShared;
      }

      public String getChildFilename() {
         return this.childFilename;
      }
   
      public void setChildFilename(String childFilename) {
         this.childFilename = childFilename;
      }

      public ManagedObjectReference getChildDatacenter() {
         return this.childDatacenter;
      }
   
      public void setChildDatacenter(ManagedObjectReference childDatacenter) {
         this.childDatacenter = childDatacenter;
      }

      public String getParentFilename() {
         return this.parentFilename;
      }
   
      public void setParentFilename(String parentFilename) {
         this.parentFilename = parentFilename;
      }

      public ManagedObjectReference getParentDatacenter() {
         return this.parentDatacenter;
      }
   
      public void setParentDatacenter(ManagedObjectReference parentDatacenter) {
         this.parentDatacenter = parentDatacenter;
      }

      public boolean isMarkParentShared() {
         return this.markParentShared;
      }
   
      public void setMarkParentShared(boolean markParentShared) {
         this.markParentShared = markParentShared;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.ReparentSpecImpl");
         objString.append(":\n");
         objString.append("childFilename = ");
         objString.append(this.childFilename);
         objString.append(",\n");
         objString.append("childDatacenter = ");
         // Datacenter references are rendered the same way as the disk unit in
         // VirtualDiskInfoImpl: the class name and hashCode in hex, or null, never their contents.
         if (this.childDatacenter == null) {
            objString.append("null");
         } else {
            objString.append(this.childDatacenter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.childDatacenter.hashCode()));
         }
         objString.append(",\n");
         objString.append("parentFilename = ");
         objString.append(this.parentFilename);
         objString.append(",\n");
         objString.append("parentDatacenter = ");
         if (this.parentDatacenter == null) {
            objString.append("null");
         } else {
            objString.append(this.parentDatacenter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.parentDatacenter.hashCode()));
         }
         objString.append(",\n");
         objString.append("markParentShared = ");
         // A primitive boolean appends as true or false and cannot be null.
         objString.append(this.markParentShared);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Pairs a name with a datacenter reference. VirtualDiskInfoImpl holds an instance of this type
    * through the DiskUnit interface.
    */
   public static class DiskUnitImpl extends DynamicDataImpl implements VirtualDiskManager.DiskUnit {

      private final static long serialVersionUID = 1L;

      private String name;

      private ManagedObjectReference datacenter;

      public DiskUnitImpl() {
      }

      public DiskUnitImpl(
         String name,
         ManagedObjectReference datacenter)
      {
         this.name = name;
         this.datacenter = datacenter;
      }

      public String getName() {
         return this.name;
      }
   
      public void setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference getDatacenter() {
         return this.datacenter;
      }
   
      public void setDatacenter(ManagedObjectReference datacenter) {
         this.datacenter = datacenter;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.impl.vim.VirtualDiskManager_Impl.DiskUnitImpl");
         objString.append(":\n");
         objString.append("name = ");
         objString.append(this.name);
         objString.append(",\n");
         objString.append("datacenter = ");
         // Checking for null first keeps toString from throwing when the datacenter was never set.
         if (this.datacenter == null) {
            objString.append("null");
         } else {
            objString.append(this.datacenter.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.datacenter.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
