package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ServiceLocator;
import com.vmware.vim.binding.vim.encryption.CryptoSpec;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v7_0_2_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDeviceSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VirtualMachineRelocateSpec data object type describes the relocation
 * of a virtual machine.
 */
@versionClass(version1.class)
@wsdlName("VirtualMachineRelocateSpec")
@data
@propertyOrder({"service", "folder", "datastore", "diskMoveType", "pool", "host", "disk", "transform", "deviceChange", "profile", "cryptoSpec"})
public class RelocateSpec extends DynamicDataImpl {

   // Leaves every property null. All properties of this spec are optional, so set only those the
   // relocation needs.
   public RelocateSpec() { }

   /**
    * Service locator of this specification.
    */
   @versionClass(version10.class)
   @optional
   public ServiceLocator getService() {
      return service;
   }

   /**
    * Service locator of this specification.
    */
   @versionClass(version10.class)
   @optional
   public void setService(ServiceLocator service) {
      this.service = service;
   }

   /**
    * The folder target to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version10.class)
   @optional
   public ManagedObjectReference getFolder() {
      return folder;
   }

   /**
    * The folder target to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Folder")
   @versionClass(version10.class)
   @optional
   public void setFolder(ManagedObjectReference folder) {
      this.folder = folder;
   }

   /**
    * Datastore on which the virtual machine resides after the completion of
    * the relocation process.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version1.class)
   @optional
   public ManagedObjectReference getDatastore() {
      return datastore;
   }

   /**
    * Datastore on which the virtual machine resides after the completion of
    * the relocation process.
    */
   @managedObjectType("com.vmware.vim.binding.vim.Datastore")
   @versionClass(version1.class)
   @optional
   public void setDatastore(ManagedObjectReference datastore) {
      this.datastore = datastore;
   }

   /**
    * Option to indicate how the disks should be moved.
    * @see DiskMoveOptions
    */
   @versionClass(version5.class)
   @optional
   public String getDiskMoveType() {
      return diskMoveType;
   }

   /**
    * Option to indicate how the disks should be moved.
    * @see DiskMoveOptions
    */
   @versionClass(version5.class)
   @optional
   public void setDiskMoveType(String diskMoveType) {
      // Any string is accepted. Nothing here checks it against the DiskMoveOptions constants named
      // in the @see.
      this.diskMoveType = diskMoveType;
   }

   /**
    * The resource pool to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @optional
   public ManagedObjectReference getPool() {
      return pool;
   }

   /**
    * The resource pool to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ResourcePool")
   @versionClass(version1.class)
   @optional
   public void setPool(ManagedObjectReference pool) {
      this.pool = pool;
   }

   /**
    * The host to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   @optional
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * The host to relocate the virtual machine to.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version1.class)
   @optional
   public void setHost(ManagedObjectReference host) {
      this.host = host;
   }

   /**
    * Specify the detail of the new disk location as well as the method by
    * which disks should be copied.
    */
   @list
   @versionClass(version1.class)
   @optional
   public DiskLocator[] getDisk() {
      // The stored array itself is returned, not a copy, so changing its elements changes this
      // spec.
      return disk;
   }

   /**
    * Specify the detail of the new disk location as well as the method by
    * which disks should be copied.
    */
   @list
   @versionClass(version1.class)
   @optional
   public void setDisk(DiskLocator[] disk) {
      // The array is kept as passed, so later changes the caller makes to it show up in this spec.
      // A null leaves the property unset, and it prints as "null".
      this.disk = disk;
   }

   /**
    * The operation to perform on the disk storage of the virtual machine.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated()
   public Transformation getTransform() {
      return transform;
   }

   /**
    * The operation to perform on the disk storage of the virtual machine.
    */
   @versionClass(version1.class)
   @optional
   @Deprecated()
   public void setTransform(Transformation transform) {
      this.transform = transform;
   }

   /**
    * Device backing configuration changes.
    */
   @list
   @versionClass(version9.class)
   @optional
   public VirtualDeviceSpec[] getDeviceChange() {
      // Returned without copying, like disk.
      return deviceChange;
   }

   /**
    * Device backing configuration changes.
    */
   @list
   @versionClass(version9.class)
   @optional
   public void setDeviceChange(VirtualDeviceSpec[] deviceChange) {
      this.deviceChange = deviceChange;
   }

   /**
    * A list of profile related specifications for the virtual machine
    * after the completion of the relocation process.
    */
   @list
   @versionClass(version9.class)
   @optional
   public ProfileSpec[] getProfile() {
      // Returned without copying, like disk.
      return profile;
   }

   /**
    * A list of profile related specifications for the virtual machine
    * after the completion of the relocation process.
    */
   @list
   @versionClass(version9.class)
   @optional
   public void setProfile(ProfileSpec[] profile) {
      this.profile = profile;
   }

   /**
    * Specifies the encryption attributes for the virtual machine.
    */
   @versionClass(v7_0.class)
   @optional
   public CryptoSpec getCryptoSpec() {
      return cryptoSpec;
   }

   /**
    * Specifies the encryption attributes for the virtual machine.
    */
   @versionClass(v7_0.class)
   @optional
   public void setCryptoSpec(CryptoSpec cryptoSpec) {
      this.cryptoSpec = cryptoSpec;
   }

   // Parameters follow the order of @propertyOrder, so a new property belongs both in that list
   // and at the matching place here. Every argument is stored as given, arrays included, and a
   // null leaves that optional property unset.
   public RelocateSpec(ServiceLocator service,
      ManagedObjectReference folder, ManagedObjectReference datastore, String diskMoveType,
      ManagedObjectReference pool, ManagedObjectReference host, DiskLocator[] disk,
      Transformation transform, VirtualDeviceSpec[] deviceChange, ProfileSpec[] profile, CryptoSpec cryptoSpec) {
      this.service = service;
      this.folder = folder;
      this.datastore = datastore;
      this.diskMoveType = diskMoveType;
      this.pool = pool;
      this.host = host;
      this.disk = disk;
      this.transform = transform;
      this.deviceChange = deviceChange;
      this.profile = profile;
      this.cryptoSpec = cryptoSpec;
   }

   @Override
   public String toString() {
      // 520 is only the starting capacity. The builder grows when a spec prints longer, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vm.RelocateSpec) {\n");

      // dynamicType and dynamicProperty come from DynamicDataImpl and are printed before the
      // properties, which then follow the order in @propertyOrder.
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements go through StringUtil.indent with true, while single values further down use
         // false. Keep the same flag when adding a list property, so its elements line up with
         // these.
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+getDynamicProperty()[i], true));
            // A comma goes after every element but the last, so with three elements the commas
            // follow elements 0 and 1 only. An empty array prints just the opening line and the
            // closing bracket.
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("service = ");
      if (getService() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getService(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("folder = ");
      if (getFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getFolder(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("datastore = ");
      if (getDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getDatastore(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("diskMoveType = ");
      // No null check is needed here: StringBuilder.append writes "null" for a null String, the
      // same text the branches above write for unset references.
      objString.append(getDiskMoveType()).append(",\n");

      objString.append("   ").append("pool = ");
      if (getPool() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getPool(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("disk = ");
      if (getDisk() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.DiskLocator) [\n");
         for (int i=0; i<getDisk().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+getDisk()[i], true));
            if (i < getDisk().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("transform = ");
      // As with diskMoveType, a null transform appends "null". A set one appends the enum
      // constant's name, because append(Object) goes through String.valueOf.
      objString.append(getTransform()).append(",\n");

      objString.append("   ").append("deviceChange = ");
      if (getDeviceChange() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.device.VirtualDeviceSpec) [\n");
         for (int i=0; i<getDeviceChange().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+getDeviceChange()[i], true));
            if (i < getDeviceChange().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ProfileSpec) [\n");
         for (int i=0; i<getProfile().length; i++) {
            objString.append("      ")
            .append(StringUtil.indent(""+getProfile()[i], true));
            if (i < getProfile().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("cryptoSpec = ");
      if (getCryptoSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+getCryptoSpec(), false));
      }
      // The last property closes the object with no trailing comma. A property added after
      // cryptoSpec must change this to ",\n" and close the object itself.
      objString.append("\n}");

      return objString.toString();
   }

   /** Serial version UID */
   private static final long serialVersionUID = 1L;

   /**
    * @see #getService()
    * @see #setService(ServiceLocator)
    */
   public ServiceLocator service;

   /**
    * @see #getFolder()
    * @see #setFolder(ManagedObjectReference)
    */
   public ManagedObjectReference folder;

   /**
    * @see #getDatastore()
    * @see #setDatastore(ManagedObjectReference)
    */
   public ManagedObjectReference datastore;

   /**
    * @see #getDiskMoveType()
    * @see #setDiskMoveType(String)
    */
   public String diskMoveType;

   /**
    * @see #getPool()
    * @see #setPool(ManagedObjectReference)
    */
   public ManagedObjectReference pool;

   /**
    * @see #getHost()
    * @see #setHost(ManagedObjectReference)
    */
   public ManagedObjectReference host;

   /**
    * @see #getDisk()
    * @see #setDisk(DiskLocator[])
    */
   public DiskLocator[] disk;

   /**
    * @see #getTransform()
    * @see #setTransform(Transformation)
    */
   public Transformation transform;

   /**
    * @see #getDeviceChange()
    * @see #setDeviceChange(VirtualDeviceSpec[])
    */
   public VirtualDeviceSpec[] deviceChange;

   /**
    * @see #getProfile()
    * @see #setProfile(ProfileSpec[])
    */
   public ProfileSpec[] profile;

   /**
    * @see #getCryptoSpec()
    * @see #setCryptoSpec(CryptoSpec)
    */
   public CryptoSpec cryptoSpec;

   // Each locator names one disk by diskId and gives its target datastore. Its diskMoveType and
   // profile sit alongside the spec-wide properties of the same names.
   @wsdlName("VirtualMachineRelocateSpecDiskLocator")
   @data
   @propertyOrder({"diskId", "datastore", "diskMoveType", "diskBackingInfo", "profile", "backing", "filterSpec"})
   @versionClass(version1.class)
   public static class DiskLocator extends DynamicDataImpl {
   
      // diskId and datastore carry no @optional, unlike the other properties. This constructor
      // leaves them at 0 and null until they are set.
      public DiskLocator() { }
   
      /**
       * Disk ID.
       * 
       * Identifies a disk for which parameters are being modified.
       */
      @versionClass(version1.class)
      public int getDiskId() {
         // diskId is a primitive int, so it can never be unset. A locator built with the no-arg
         // constructor holds 0 here, and toString prints that 0.
         return diskId;
      }
   
      /**
       * Disk ID.
       * 
       * Identifies a disk for which parameters are being modified.
       */
      @versionClass(version1.class)
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }
   
      /**
       * New datastore for the disk.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version1.class)
      public ManagedObjectReference getDatastore() {
         return datastore;
      }
   
      /**
       * New datastore for the disk.
       */
      @managedObjectType("com.vmware.vim.binding.vim.Datastore")
      @versionClass(version1.class)
      public void setDatastore(ManagedObjectReference datastore) {
         this.datastore = datastore;
      }
   
      /**
       * Option to indicate how the disk should be moved.
       * @see DiskMoveOptions
       */
      @versionClass(version5.class)
      @optional
      public String getDiskMoveType() {
         return diskMoveType;
      }
   
      /**
       * Option to indicate how the disk should be moved.
       * @see DiskMoveOptions
       */
      @versionClass(version5.class)
      @optional
      public void setDiskMoveType(String diskMoveType) {
         // The same rule as the spec-wide diskMoveType applies: any string is stored without
         // checking it against DiskMoveOptions.
         this.diskMoveType = diskMoveType;
      }
   
      /**
       * Backing information of the disk.
       */
      @versionClass(version7.class)
      @optional
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return diskBackingInfo;
      }
   
      /**
       * Backing information of the disk.
       */
      @versionClass(version7.class)
      @optional
      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }
   
      /**
       * A list of profile related specifications for this disk
       * after the completion of the relocation process.
       */
      @list
      @versionClass(version9.class)
      @optional
      public ProfileSpec[] getProfile() {
         return profile;
      }
   
      /**
       * A list of profile related specifications for this disk
       * after the completion of the relocation process.
       */
      @list
      @versionClass(version9.class)
      @optional
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }
   
      /**
       * Backing specification of the disk.
       */
      @versionClass(v7_0.class)
      @optional
      public BackingSpec getBacking() {
         return backing;
      }
   
      /**
       * Backing specification of the disk.
       */
      @versionClass(v7_0.class)
      @optional
      public void setBacking(BackingSpec backing) {
         this.backing = backing;
      }
   
      /**
       * Filter specifications for the disk.
       */
      @list
      @versionClass(v7_0_2_1.class)
      @optional
      public BaseIndependentFilterSpec[] getFilterSpec() {
         return filterSpec;
      }
   
      /**
       * Filter specifications for the disk.
       */
      @list
      @versionClass(v7_0_2_1.class)
      @optional
      public void setFilterSpec(BaseIndependentFilterSpec[] filterSpec) {
         this.filterSpec = filterSpec;
      }
   
      // Parameters follow @propertyOrder. The arrays and objects are stored as passed, without
      // copying.
      public DiskLocator(int diskId, ManagedObjectReference datastore, String diskMoveType,
         VirtualDevice.BackingInfo diskBackingInfo, ProfileSpec[] profile, BackingSpec backing,
         BaseIndependentFilterSpec[] filterSpec) {
         this.diskId = diskId;
         this.datastore = datastore;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
         this.profile = profile;
         this.backing = backing;
         this.filterSpec = filterSpec;
      }
   
      @Override
      public String toString() {
         // 360 is only the starting capacity; the builder grows as needed.
         StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.vm.DiskLocator) {\n");
   
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType()).append(",\n");
   
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ")
               .append(StringUtil.indent(""+getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
   
         objString.append("   ").append("diskId = ");
         // diskId is an int, so it is appended as a number and never prints as "null".
         objString.append(getDiskId()).append(",\n");
   
         objString.append("   ").append("datastore = ");
         if (getDatastore() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getDatastore(), false));
         }
         objString.append(",\n");
   
         objString.append("   ").append("diskMoveType = ");
         objString.append(getDiskMoveType()).append(",\n");
   
         objString.append("   ").append("diskBackingInfo = ");
         if (getDiskBackingInfo() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getDiskBackingInfo(), false));
         }
         objString.append(",\n");
   
         objString.append("   ").append("profile = ");
         if (getProfile() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.ProfileSpec) [\n");
            for (int i=0; i<getProfile().length; i++) {
               objString.append("      ")
               .append(StringUtil.indent(""+getProfile()[i], true));
               if (i < getProfile().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
   
         objString.append("   ").append("backing = ");
         if (getBacking() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(""+getBacking(), false));
         }
         objString.append(",\n");
   
         objString.append("   ").append("filterSpec = ");
         if (getFilterSpec() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.vm.BaseIndependentFilterSpec) [\n");
            for (int i=0; i<getFilterSpec().length; i++) {
               objString.append("      ")
               .append(StringUtil.indent(""+getFilterSpec()[i], true));
               if (i < getFilterSpec().length - 1) { objString.append(","); }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // filterSpec is last in @propertyOrder, so its entry closes the object without a trailing
         // comma.
         objString.append("\n}");
   
         return objString.toString();
      }
   
      /** Serial version UID */
      private static final long serialVersionUID = 1L;
   
      /**
       * @see #getDiskId()
       * @see #setDiskId(int)
       */
      public int diskId;
   
      /**
       * @see #getDatastore()
       * @see #setDatastore(ManagedObjectReference)
       */
      public ManagedObjectReference datastore;
   
      /**
       * @see #getDiskMoveType()
       * @see #setDiskMoveType(String)
       */
      public String diskMoveType;
   
      /**
       * @see #getDiskBackingInfo()
       * @see #setDiskBackingInfo(VirtualDevice.BackingInfo)
       */
      public VirtualDevice.BackingInfo diskBackingInfo;
   
      /**
       * @see #getProfile()
       * @see #setProfile(ProfileSpec[])
       */
      public ProfileSpec[] profile;
   
      /**
       * @see #getBacking()
       * @see #setBacking(BackingSpec)
       */
      public BackingSpec backing;
   
      /**
       * @see #getFilterSpec()
       * @see #setFilterSpec(BaseIndependentFilterSpec[])
       */
      public BaseIndependentFilterSpec[] filterSpec;
   
      // Describes one disk backing and, through parent, the backing beneath it. Nothing limits the
      // depth of that chain except the data itself.
      @wsdlName("VirtualMachineRelocateSpecDiskLocatorBackingSpec")
      @data
      @propertyOrder({"parent", "crypto"})
      @versionClass(v7_0.class)
      public static class BackingSpec extends DynamicDataImpl {
      
         public BackingSpec() { }
      
      
         // The parent is another BackingSpec, so specs can form a chain from a disk backing down
         // through its parents. Both arguments are stored as given, and either may be null.
         public BackingSpec(BackingSpec parent, com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
            this.parent = parent;
            this.crypto = crypto;
         }
      
         @Override
         public String toString() {
            // 160 is only the starting capacity; a long parent chain simply grows the builder.
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vm.BackingSpec) {\n");
      
            objString.append("   ").append("dynamicType = ");
            objString.append(getDynamicType()).append(",\n");
      
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
               objString.append("null");
            } else {
               objString.append("(evdatix.DynamicProperty) [\n");
               for (int i=0; i<getDynamicProperty().length; i++) {
                  objString.append("      ")
                  .append(StringUtil.indent(""+getDynamicProperty()[i], true));
                  if (i < getDynamicProperty().length - 1) { objString.append(","); }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
      
            objString.append("   ").append("parent = ");
            if (getParent() == null) {
               objString.append("null");
            } else {
               // This prints the parent, and the parent's own toString prints its parent in turn,
               // so the whole chain is walked. The chain must end in a null parent; a chain that
               // loops back on itself would recurse until the stack overflows.
               objString.append(StringUtil.indent(""+getParent(), false));
            }
            objString.append(",\n");
      
            objString.append("   ").append("crypto = ");
            if (getCrypto() == null) {
               objString.append("null");
            } else {
               objString.append(StringUtil.indent(""+getCrypto(), false));
            }
            // crypto is last in @propertyOrder, so no comma follows it.
            objString.append("\n}");
      
            return objString.toString();
         }
      
         /** Serial version UID */
         private static final long serialVersionUID = 1L;
      
         /**
          * @see #getParent()
          * @see #setParent(BackingSpec)
          */
         public BackingSpec parent;
      
         /**
          * @see #getCrypto()
          * @see #setCrypto(com.vmware.vim.binding.vim.encryption.CryptoSpec)
          */
         public com.vmware.vim.binding.vim.encryption.CryptoSpec crypto;
      
         /**
          * Parent disk specification.
          */
         @optional
         @versionClass(v7_0.class)
         public BackingSpec getParent() {
            return parent;
         }
      
         /**
          * Parent disk specification.
          */
         @optional
         @versionClass(v7_0.class)
         public void setParent(BackingSpec parent) {
            this.parent = parent;
         }
      
         /**
          * Disk crypto specification.
          */
         @optional
         @versionClass(v7_0.class)
         public com.vmware.vim.binding.vim.encryption.CryptoSpec getCrypto() {
            return crypto;
         }
      
         /**
          * Disk crypto specification.
          */
         @optional
         @versionClass(v7_0.class)
         public void setCrypto(com.vmware.vim.binding.vim.encryption.CryptoSpec crypto) {
            this.crypto = crypto;
         }
      
      }
   
   }

   // The diskMoveType properties refer to these constants through their @see, but they hold plain
   // strings. Renaming a constant therefore does not change strings already stored in specs, and
   // nothing ties the two together at compile time.
   @wsdlName("VirtualMachineRelocateDiskMoveOptions")
   @versionClass(version5.class)
   public enum DiskMoveOptions {
   
      /**
       * Move all disk backings and allow sharing of unshared backings.
       */
      moveAllDiskBackingsAndAllowSharing,
   
      /**
       * Move all disk backings and disallow sharing of unshared backings.
       */
      moveAllDiskBackingsAndDisallowSharing,
   
      /**
       * Move only the child-most disk backings.
       */
      moveChildMostDiskBacking,
   
      /**
       * Create a new child disk backing.
       */
      createNewChildDiskBacking,
   
      /**
       * Move all disk backings and consolidate them.
       */
      moveAllDiskBackingsAndConsolidate,
   
   }

   // Deprecated together with the transform property that uses it. A null transform prints as
   // "null".
   @wsdlName("VirtualMachineRelocateTransformation")
   @versionClass(version1.class)
   @Deprecated()
   public enum Transformation {
   
      flat,
   
      sparse,
   
   }

}
