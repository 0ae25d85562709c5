package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingOption;

/**
 * Holds a name and an array of partition options, where HostDiskMappingInfoImpl holds a single
 * partition.
 */
public
class HostDiskMappingOptionImpl extends HostDiskMappingOption {

   private static final long serialVersionUID = 1L;

   /**
    * The array is stored by reference and never copied, so a caller that later changes it also
    * changes this object.
    */
   private PartitionOption[] physicalPartition;
   private String name;

   public HostDiskMappingOptionImpl() {
      super();
   }

   public HostDiskMappingOptionImpl(
         final PartitionOption[] physicalPartition,
         final String name) {
      super();
      this.physicalPartition = physicalPartition;
      this.name = name;
   }

   public static
   class PartitionOptionImpl extends PartitionOption {

      private static final long serialVersionUID = 1L;

      private String name;
      private String fileSystem;
      /**
       * A primitive, so it reads as 0 when never set.
       */
      private long capacityInKb;

      public PartitionOptionImpl() {
         super();
      }

      public PartitionOptionImpl(
            final String name,
            final String fileSystem,
            final long capacityInKb) {
         super();
         this.name = name;
         this.fileSystem = fileSystem;
         this.capacityInKb = capacityInKb;
      }

      public String getName() {
         return this.name;
      }

      public void setName(final String name) {
         this.name = name;
      }

      public String getFileSystem() {
         return this.fileSystem;
      }

      public void setFileSystem(final String fileSystem) {
         this.fileSystem = fileSystem;
      }

      public long getCapacityInKb() {
         return this.capacityInKb;
      }

      public void setCapacityInKb(final long capacityInKb) {
         this.capacityInKb = capacityInKb;
      }

      @Override
      public String toString() {
         final StringBuilder objString = new StringBuilder(120);

         objString.append("com.vmware.vim.binding.impl.vim.vm.device.HostDiskMappingOptionImpl.PartitionOptionImpl").append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("fileSystem = ").append(this.fileSystem).append(",\n");
         objString.append("capacityInKb = ").append(this.capacityInKb).append("\n");
         objString.append("inherited from ").append(super.toString());

         return objString.toString();
      }
   }

   public PartitionOption[] getPhysicalPartition() {
      return this.physicalPartition;
   }

   public void setPhysicalPartition(final PartitionOption[] physicalPartition) {
      this.physicalPartition = physicalPartition;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   @Override
   public String toString() {
      // 80 is only the starting capacity; the builder grows as text is appended.
      final StringBuilder objString = new StringBuilder(80);

      objString.append("com.vmware.vim.binding.impl.vim.vm.device.HostDiskMappingOptionImpl").append(":\n");
      // Appending an array prints its type tag and identity hash, not its elements. A null array
      // prints as "null".
      objString.append("physicalPartition = ").append(this.physicalPartition).append(",\n");
      objString.append("name = ").append(this.name).append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
