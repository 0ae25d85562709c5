package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingOption;

/**
 * Mutable holder listing the partitions a disk mapping may use, with the mapping name.
 */
public class HostDiskMappingOptionImpl extends HostDiskMappingOption {
   @Override
public PartitionOption[] getPhysicalPartition() {
      return physicalPartition;
   }

   @Override
public void setPhysicalPartition(final PartitionOption[] physicalPartition) {
      // Stores the caller's array itself, so later changes to that array show through this object.
      this.physicalPartition = physicalPartition;
   }

   @Override
public String getName() {
      return name;
   }

   @Override
public void setName(final String name) {
      this.name = name;
   }

   private PartitionOption[] physicalPartition;
   private String name;

   public HostDiskMappingOptionImpl() {
   }

   /**
    * Keeps the given array reference as is; null is accepted and leaves no partitions listed.
    */
   public HostDiskMappingOptionImpl(final PartitionOption[] physicalPartition, final String name) {
      this.physicalPartition = physicalPartition;
      this.name = name;
   }

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder strb = new StringBuilder(80);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.HostDiskMappingOptionImpl")
         .append(":\n");
      // Appending an array prints its type and identity hash, not its elements, so individual
      // partitions never show here.
      strb.append("physicalPartition = ").append(physicalPartition).append(",\n");
      strb.append("name = ").append(name);
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }

   public static class PartitionOptionImpl extends PartitionOption {
      @Override
	public String getName() {
         return name;
      }

      @Override
	public void setName(final String name) {
         this.name = name;
      }

      @Override
	public String getFileSystem() {
         return fileSystem;
      }

      @Override
	public void setFileSystem(final String fileSystem) {
         this.fileSystem = fileSystem;
      }

      @Override
	public long getCapacityInKb() {
         return capacityInKb;
      }

      @Override
	public void setCapacityInKb(final long capacityInKb) {
         this.capacityInKb = capacityInKb;
      }

      private String name;
      private String fileSystem;
      /**
       * Defaults to 0 when built with the no-arg constructor, so a missing capacity reads as zero.
       */
      private long capacityInKb;

      public PartitionOptionImpl() {
      }

      public PartitionOptionImpl(final String name, final String fileSystem, final long capacityInKb) {
         this.name = name;
         this.fileSystem = fileSystem;
         this.capacityInKb = capacityInKb;
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(120);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.HostDiskMappingOptionImpl.PartitionOptionImpl")
            .append(":\n");
         strb.append("name = ").append(name).append(",\n");
         strb.append("fileSystem = ").append(fileSystem).append(",\n");
         strb.append("capacityInKb = ").append(capacityInKb);
         strb.append("\ninherited from ")
             .append(super.toString());
         return strb.toString();
      }
   }
}
