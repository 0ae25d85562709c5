package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.vim.StorageResourceManager;
import com.vmware.vim.binding.vim.option.BoolOption;
import com.vmware.vim.binding.vim.option.ChoiceOption;
import com.vmware.vim.binding.vim.option.LongOption;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type provides the device option information for virtual
 * disks.
 */
@versionClass(version2.class)
@wsdlName("VirtualDiskOption")
@data
@propertyOrder({
    "capacityInKB",
    "ioAllocationOption",
    "vFlashCacheConfigOption",
})
public interface VirtualDiskOption extends VirtualDeviceOption
{

   /**
    * Limits and defaults for disk capacity.
    */
   @versionClass(version2.class)
   LongOption                          getCapacityInKB();
   
   // Setter for the same property; keep its @versionClass matching the getter's. Unlike the IO and
   // vFlash options below, capacity is not marked @optional. Values are in kilobytes, so a 1 GB
   // disk is 1048576 here.
   @versionClass(version2.class)
   void                                setCapacityInKB(LongOption capacityInKB);
   
   /**
    * Limits and defaults for disk IO shares, reservation which can be applied
    * to a disk.
    */
   @optional
   @versionClass(version6.class)
   StorageResourceManager.IOAllocationOption getIoAllocationOption();
   
   /**
    * Limits and defaults for disk IO shares, reservation which can be applied
    * to a disk.
    */
   @optional
   @versionClass(version6.class)
   void                                setIoAllocationOption(StorageResourceManager.IOAllocationOption ioAllocationOption);
   
   // Added at version9, later than this type's version2, and marked @optional, so this may be
   // null.
   @optional
   @versionClass(version9.class)
   VFlashCacheConfigOption             getVFlashCacheConfigOption();
   
   // Carries the same @optional and version9 markers as its getter, and the two must stay in step.
   @optional
   @versionClass(version9.class)
   void                                setVFlashCacheConfigOption(
                                          VFlashCacheConfigOption vFlashCacheConfigOption
                                       );
   
   /**
    * This data object type describes the available disk modes for this
    * virtual disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskMode")
   public enum DiskMode
   {
      /**
       * Constant names are kept exactly as the disk mode values, underscores and lowercase
       * included. Renaming one to Java style would change the value it stands for.
       */
      persistent,
   
      nonpersistent,
      
      undoable,
      
      independent_persistent,
      
      independent_nonpersistent,
      
      append,
   }
    
   /**
    * This data object type describes compatibility modes.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskCompatibilityMode")
   public enum CompatibilityMode
   {
      /**
       * Virtual compatibility mode.
       */
      virtualMode,
      
      /**
       * Physical compatibility mode.
       */
      physicalMode
   }
   
   // This is the nested data type that getVFlashCacheConfigOption returns. Its wsdlName is
   // prefixed with the outer type's name so it stays distinct from other types. All its members
   // date from version9, the same as that accessor.
   @wsdlName("VirtualDiskOptionVFlashCacheConfigOption")
   @versionClass(version9.class)
   @data
   @propertyOrder({
       "cacheConsistencyType",
       "cacheMode",
       "reservationInMB",
       "blockSizeInKB",
   })
   public interface VFlashCacheConfigOption extends DynamicData
   {
   
      // None of the four properties here is @optional, although the accessor that holds this
      // object is.
      @versionClass(version9.class)
      ChoiceOption                  getCacheConsistencyType();
      
      @versionClass(version9.class)
      void                          setCacheConsistencyType(
                                       ChoiceOption cacheConsistencyType
                                    );
      
      @versionClass(version9.class)
      ChoiceOption                  getCacheMode();
      
      @versionClass(version9.class)
      void                          setCacheMode(ChoiceOption cacheMode);
      
      // Reservation is in megabytes while the block size below is in kilobytes, so don't mix the
      // two.
      @versionClass(version9.class)
      LongOption                    getReservationInMB();
      
      @versionClass(version9.class)
      void                          setReservationInMB(
                                       LongOption reservationInMB
                                    );
      
      // Block size is in kilobytes, so a 1 MB block is 1024 here.
      @versionClass(version9.class)
      LongOption                    getBlockSizeInKB();
      
      @versionClass(version9.class)
      void                          setBlockSizeInKB(LongOption blockSizeInKB);
   }
   
   /**
    * Describes the allowed descriptor options for a local raw disk. 
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskRawDiskMappingVer1BackingOption")
   @data
   @propertyOrder({
       "descriptorFileNameExtensions",
       "compatibilityMode",
       "diskMode",
       "uuid",
   })
   static public interface RawDiskMappingVer1BackingOption 
      extends DeviceBackingOption
   {
      /**
       * The valid file extension of the descriptor file.
       */
      @optional
      @versionClass(version2.class)
      ChoiceOption getDescriptorFileNameExtensions();
      
      // This setter stays @optional like its getter. The compatibilityMode, diskMode and uuid
      // properties below are not optional.
      @optional
      @versionClass(version2.class)
      void setDescriptorFileNameExtensions(
         ChoiceOption descriptorFileNameExtensions
      );
      
      /**
       * Specifies if the mapping is in physical compatibility mode or virtual
       * compatibility mode.
       * 
       * @see vim.vm.device.VirtualDiskOption.CompatibilityMode
       */
      @versionClass(version2.class)
      public ChoiceOption                  getCompatibilityMode();
      
      // The choices are meant to be CompatibilityMode names, as the getter's @see states.
      @versionClass(version2.class)
      public void                          setCompatibilityMode(
                                              ChoiceOption compatibilityMode
                                           );
   
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version2.class)
      public ChoiceOption                  getDiskMode();
      
      @versionClass(version2.class)
      public void                          setDiskMode(ChoiceOption diskMode);
      
      /**
       * This boolean attribute specifies if uuid is supported for the disk
       * mode.
       */
      @versionClass(version2.class)
      public boolean                       isUuid();  
   
      // A primitive boolean has no unset state; the value is always either true or false.
      @versionClass(version2.class)
      public void                          setUuid(boolean uuid);
   }
   
   /**
    * Describes the allowed descriptor options for a local partitioned raw disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskPartitionedRawDiskVer2BackingOption")
   @data
   static public interface PartitionedRawDiskVer2BackingOption
      extends RawDiskVer2BackingOption
   {
   }
   
   /**
    * Describes the allowed descriptor options for a local raw disk.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskRawDiskVer2BackingOption")
   @data
   @propertyOrder({
       "descriptorFileNameExtensions",
       "uuid",
   })
   static public interface RawDiskVer2BackingOption extends DeviceBackingOption
   {
      /**
       * The valid file extension of the descriptor file.
       */
      @versionClass(version2.class)
      public ChoiceOption        getDescriptorFileNameExtensions();
      
      // Here the descriptor extensions are not @optional, unlike in
      // RawDiskMappingVer1BackingOption. PartitionedRawDiskVer2BackingOption inherits both
      // properties unchanged.
      @versionClass(version2.class)
      public void                setDescriptorFileNameExtensions(
                                    ChoiceOption descriptorFileNameExtensions
                                 );
   
      /**
       * This boolean attribute specifies if uuid is supported for the disk
       * mode.
       */
      @versionClass(version2.class)
      public boolean             isUuid();
   
      @versionClass(version2.class)
      public void                setUuid(boolean uuid);
   }
   
   // This backing option dates from version8 and has no older members. It lists the same
   // properties as FlatVer2BackingOption minus split, thinProvisioned, eagerlyScrub and
   // deltaDiskFormat.
   @versionClass(version8.class)
   @wsdlName("VirtualDiskSeSparseBackingOption")
   @data
   @propertyOrder({
       "diskMode",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
       "deltaDiskFormatsSupported",
   })
   static public interface SeSparseBackingOption 
      extends FileBackingOption
   {
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version8.class)
      ChoiceOption getDiskMode();
      
      @versionClass(version8.class)
      void setDiskMode(ChoiceOption diskMode);
      
      /**
       * Allows write through.
       */
      @versionClass(version8.class)
      BoolOption getWriteThrough();
      
      // This is a BoolOption, while growable, hotGrowable and uuid below are plain booleans with
      // no unset state.
      @versionClass(version8.class)
      void setWriteThrough(BoolOption writeThrough);
      
      /**
       * Specifies if the seSparse family of disks is growable.
       */
      @versionClass(version8.class)
      boolean isGrowable();
      
      @versionClass(version8.class)
      void setGrowable(boolean growable);
      
      /**
       * Specifies if the backing file is hot growable.
       */
      @versionClass(version8.class)
      boolean isHotGrowable();
      
      @versionClass(version8.class)
      void setHotGrowable(boolean hotGrowable);
      
      /**
       * This boolean attribute specifies if uuid is supported for the disk
       * mode.
       */
      @versionClass(version8.class)
      boolean isUuid();
      
      @versionClass(version8.class)
      void setUuid(boolean uuid);
      
      // This property is array-valued (@list) and, unlike the same property in
      // FlatVer2BackingOption, not @optional. Each element pairs one datastore type with the delta
      // disk formats allowed for it.
      @list
      @versionClass(version8.class)
      DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported();
      
      @list
      @versionClass(version8.class)
      void setDeltaDiskFormatsSupported(
         DeltaDiskFormatsSupported[] deltaDiskFormatsSupported
      );
   }
   
   /**
    * Describes the allowed configurations for the backing file for virtual
    * disk. 
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskFlatVer2BackingOption")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
       "thinProvisioned",
       "eagerlyScrub",
       "deltaDiskFormat",
       "deltaDiskFormatsSupported",
   })
   static public interface FlatVer2BackingOption extends FileBackingOption
   {
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version2.class)
      public ChoiceOption getDiskMode();
      
      // Choices are meant to be DiskMode names, as the getter's @see states.
      @versionClass(version2.class)
      public void setDiskMode(ChoiceOption diskMode);
      
      // Split is a BoolOption like writeThrough, whereas growable, hotGrowable and uuid are plain
      // booleans.
      @versionClass(version2.class)
      public BoolOption getSplit();
      
      @versionClass(version2.class)
      public void setSplit(BoolOption split);
      
      /**
       * Allow write through.
       */
      @versionClass(version2.class)
      public BoolOption getWriteThrough();
      
      @versionClass(version2.class)
      public void setWriteThrough(BoolOption writeThrough);
      
      /**
       * Specifies if the capacity of the disk can grow after creation.
       */
      @versionClass(version2.class)  
      public boolean isGrowable();
      
      @versionClass(version2.class)  
      public void setGrowable(boolean growable);
   
      /**
       * Specifies if the backing file is hot growable.
       */
      @versionClass(version2.class) 
      public boolean isHotGrowable();
      
      @versionClass(version2.class) 
      public void setHotGrowable(boolean hotGrowable);
      
      /**
       * This boolean attribute specifies if uuid is supported for the disk
       * mode.
       */
      @versionClass(version2.class)
      public boolean isUuid();
      
      @versionClass(version2.class)
      public void setUuid(boolean uuid);
   
      /**
       * Specifies if the backing may use thin provisioning.
       */
      @optional
      @versionClass(version5.class) 
      public BoolOption getThinProvisioned();
   
      // Added at version5 and marked @optional, so thinProvisioned may be null. eagerlyScrub below
      // follows the same rule.
      @optional
      @versionClass(version5.class) 
      public void setThinProvisioned(BoolOption thinProvisioned);
   
      /**
       * Specifies if thick disks may be eagerly scrubbed.
       */
      @optional
      @versionClass(version5.class) 
      public BoolOption getEagerlyScrub();
   
      @optional
      @versionClass(version5.class) 
      public void setEagerlyScrub(BoolOption eagerlyScrub);
      
      /**
       * A ChoiceOption for the type of delta disk format.
       * @deprecated use deltaDiskFormatsSupported instead.
       */
      @optional
      @versionClass(version7.class)
      @Deprecated
      ChoiceOption getDeltaDiskFormat();
      
      // Deprecated together with its getter. New code should set deltaDiskFormatsSupported
      // instead, which can state the formats per datastore type.
      @optional
      @versionClass(version7.class)
      @Deprecated
      void setDeltaDiskFormat(ChoiceOption deltaDiskFormat);
      
      /**
       * A list of combinations of datastore type and delta disk format
       * supported by this disk.
       */
      @list
      @optional
      @versionClass(version8.class)
      DeltaDiskFormatsSupported[] getDeltaDiskFormatsSupported();
      
      // Optional here, so the array may be null; don't assume an empty array in its place.
      @list
      @optional
      @versionClass(version8.class)
      void setDeltaDiskFormatsSupported(
         DeltaDiskFormatsSupported[] deltaDiskFormatsSupported
      );
   }
   
   /**
    * The DeltaDiskFormatsSupported data object specifies all the possible delta
    * disk formats that can be specified based on the given datastore support.
    */
   @wsdlName("VirtualDiskDeltaDiskFormatsSupported")
   @versionClass(version8.class)
   @data
   @propertyOrder({
       "datastoreType",
       "deltaDiskFormat",
   })
   static public interface DeltaDiskFormatsSupported extends DynamicData
   {
      // A TypeName rather than a String, naming the datastore type this entry applies to.
      @versionClass(version8.class)
      TypeName getDatastoreType();
      
      @versionClass(version8.class)
      void setDatastoreType(TypeName datastoreType);
      
      /**
       * A ChoiceOption for the type of delta disk format.
       */
      @versionClass(version8.class)
      ChoiceOption getDeltaDiskFormat();
      
      // These are the formats allowed for datastoreType, in the same ChoiceOption shape as the
      // deprecated single deltaDiskFormat.
      @versionClass(version8.class)
      void setDeltaDiskFormat(ChoiceOption deltaDiskFormat);
   }
   
   /**
    * Describes the allowed configurations for the backing file for virtual
    * disk. 
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskFlatVer1BackingOption")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "growable",
   })
   static public interface FlatVer1BackingOption 
      extends FileBackingOption
   {
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version2.class)
      public ChoiceOption getDiskMode();
      
      // The Ver1 backings have only the four properties in propertyOrder, with no hotGrowable or
      // uuid.
      @versionClass(version2.class)
      public void setDiskMode(ChoiceOption diskMode);
      
      @versionClass(version2.class)
      public BoolOption getSplit();
      
      @versionClass(version2.class)
      public void setSplit(BoolOption split);
      
      /**
       * Allow write through.
       */
      @versionClass(version2.class)
      public BoolOption getWriteThrough();
      
      @versionClass(version2.class)
      public void setWriteThrough(BoolOption writeThrough);
      
      /**
       * Specifies if the capacity of the disk can grow after creation.
       */
      @versionClass(version2.class)
      public boolean isGrowable();
      
      @versionClass(version2.class)
      public void setGrowable(boolean growable);                 
   }
   
   /**
    * Describes the allowed configurations for the backing file for virtual
    * disk. 
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskSparseVer2BackingOption")
   @data
   @propertyOrder({
       "diskMode",
       "split",
       "writeThrough",
       "growable",
       "hotGrowable",
       "uuid",
   })
   static public interface SparseVer2BackingOption 
      extends FileBackingOption
   {
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version2.class)
      public ChoiceOption getDiskMode();
      
      // Same property set as FlatVer2BackingOption up to uuid, but without thin provisioning,
      // eager scrub or delta disk formats.
      @versionClass(version2.class)
      public void setDiskMode(ChoiceOption diskMode);
      
      @versionClass(version2.class)
      public BoolOption getSplit();
      
      @versionClass(version2.class)
      public void setSplit(BoolOption split);
      
      /**
       * Allow write through.
       */
      @versionClass(version2.class)
      public BoolOption getWriteThrough();
      
      @versionClass(version2.class)
      public void setWriteThrough(BoolOption writeThrough);
      
      /**
       * Specifies if the capacity of the disk can grow after creation.
       */
      @versionClass(version2.class)
      public boolean isGrowable();
      
      @versionClass(version2.class)
      public void setGrowable(boolean growable);
      
      /**
       * Specifies if the backing file is hot growable.
       */
      @versionClass(version2.class)
      public boolean isHotGrowable();
      
      @versionClass(version2.class)
      public void setHotGrowable(boolean hotGrowable);
      
      /**
       * This boolean attribute specifies if uuid is supported for the disk mode.
       */
      @versionClass(version2.class)
      public boolean isUuid();
      
      @versionClass(version2.class)
      public void setUuid(boolean uuid);
   }
   
   /**
    * Describes the allowed configurations for the backing file for virtual
    * disk. 
    */
   @versionClass(version2.class)
   @wsdlName("VirtualDiskSparseVer1BackingOption")
   @data
   @propertyOrder({
       "diskModes",
       "split",
       "writeThrough",
       "growable",
   })
   static public interface SparseVer1BackingOption 
      extends FileBackingOption
   {
      
      /**
       * Specifies the disk modes supported by this device.
       * 
       * @see vim.vm.device.VirtualDiskOption.DiskMode
       */
      @versionClass(version2.class)
      public ChoiceOption getDiskModes();
      
      // The property is diskModes, plural, as propertyOrder lists it, unlike diskMode in the other
      // backing options. The parameter's singular name does not change that.
      @versionClass(version2.class)
      public void setDiskModes(ChoiceOption diskMode);
      
      @versionClass(version2.class)
      public BoolOption getSplit();
      
      @versionClass(version2.class)
      public void setSplit(BoolOption split);
      
      /**
       * Allows write through.
       */
      @versionClass(version2.class)
      public BoolOption getWriteThrough();
      
      @versionClass(version2.class)
      public void setWriteThrough(BoolOption writeThrough);
      
      /**
       * Specifies if the capacity of the disk can grow after creation.
       */
      @versionClass(version2.class)
      public boolean isGrowable();
   
      @versionClass(version2.class)
      public void setGrowable(boolean growable);
   }
}
