package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingInfo;

/**
 * Mutable data holder for a mapped host disk; every field is a nullable reference, so an unset
 * value reads back as null.
 */
public class HostDiskMappingInfoImpl extends HostDiskMappingInfo {
   @Override
public PartitionInfo getPhysicalPartition() {
      return physicalPartition;
   }

   @Override
public void setPhysicalPartition(final PartitionInfo physicalPartition) {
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

   /**
    * Returns the same field as getExclusive(); the result may be null, and unboxing it to a
    * boolean throws a NullPointerException.
    */
   @Override
public Boolean isExclusive() {
      return exclusive;
   }

   @Override
public Boolean getExclusive() {
      return exclusive;
   }

   @Override
public void setExclusive(final Boolean exclusive) {
      this.exclusive = exclusive;
   }

   private PartitionInfo physicalPartition;
   private String name;
   private Boolean exclusive;

   public HostDiskMappingInfoImpl() {
   }

   public HostDiskMappingInfoImpl(final PartitionInfo physicalPartition, final String name, final Boolean exclusive) {
      this.physicalPartition = physicalPartition;
      this.name = name;
      this.exclusive = exclusive;
   }

   /**
    * Fixed version id, so serialized instances stay readable only while the field set stays
    * compatible.
    */
   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      final StringBuilder strb = new StringBuilder(120);
      strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.HostDiskMappingInfoImpl")
         .append(":\n");
      strb.append("physicalPartition = ");
      // The partition prints as its class name and identity hash, not its own fields; null prints
      // as "null".
      if (physicalPartition == null) {
         strb.append("null");
      } else {
         strb.append(physicalPartition.getClass().getName())
            .append("@")
            .append(Integer.toHexString(physicalPartition.hashCode()));
      }
      strb.append(",\n");
      // StringBuilder.append writes a null String as the text "null".
      strb.append("name = ").append(name).append(",\n");
      strb.append("exclusive = ").append(exclusive);
      strb.append("\ninherited from ")
          .append(super.toString());
      return strb.toString();
   }

   public static class PartitionInfoImpl extends PartitionInfo {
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
       * Primitive, so an instance made without a value holds 0, which cannot be told apart from a
       * real zero capacity.
       */
      private long capacityInKb;

      public PartitionInfoImpl() {
      }

      public PartitionInfoImpl(final String name, final String fileSystem, final long capacityInKb) {
         this.name = name;
         this.fileSystem = fileSystem;
         this.capacityInKb = capacityInKb;
      }

      private static final long serialVersionUID = 1L;

      @Override
      public String toString() {
         final StringBuilder strb = new StringBuilder(120);
         strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.device.HostDiskMappingInfoImpl.PartitionInfoImpl")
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
