package com.vmware.vim.binding.impl.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.device.HostDiskMappingInfo;

/**
 * Binds a physical partition to a name and an exclusive flag. The no-argument constructor leaves
 * every field null, so callers must not assume any field is set.
 */
public
class HostDiskMappingInfoImpl extends HostDiskMappingInfo {

   private static final long serialVersionUID = 1L;

   private PartitionInfo physicalPartition;
   private String name;
   /**
    * Boxed so that null can mean "not set", as distinct from false.
    */
   private Boolean exclusive;

   public HostDiskMappingInfoImpl() {
      super();
   }

   public HostDiskMappingInfoImpl(
         final PartitionInfo physicalPartition,
         final String name,
         final Boolean exclusive) {
      super();
      this.physicalPartition = physicalPartition;
      this.name = name;
      this.exclusive = exclusive;
   }

   /**
    * Describes one partition. capacityInKb is a primitive long, so it is 0 when never set and
    * cannot be told apart from a real zero.
    */
   public static
   class PartitionInfoImpl extends PartitionInfo {

      private static final long serialVersionUID = 1L;

      private String name;
      private String fileSystem;
      private long capacityInKb;

      public PartitionInfoImpl() {
         super();
      }

      public PartitionInfoImpl(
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

         objString.append("com.vmware.vim.binding.impl.vim.vm.device.HostDiskMappingInfoImpl.PartitionInfoImpl").append(":\n");
         objString.append("name = ").append(this.name).append(",\n");
         objString.append("fileSystem = ").append(this.fileSystem).append(",\n");
         objString.append("capacityInKb = ").append(this.capacityInKb).append("\n");
         objString.append("inherited from ").append(super.toString());

         return objString.toString();
      }
   }

   public PartitionInfo getPhysicalPartition() {
      return this.physicalPartition;
   }

   public void setPhysicalPartition(final PartitionInfo physicalPartition) {
      this.physicalPartition = physicalPartition;
   }

   public String getName() {
      return this.name;
   }

   public void setName(final String name) {
      this.name = name;
   }

   /**
    * Returns the same field as getExclusive. The result may be null, so unboxing it straight into
    * a boolean throws NullPointerException.
    */
   public Boolean isExclusive() {
      return exclusive;
   }

   public Boolean getExclusive() {
      return this.exclusive;
   }

   public void setExclusive(final Boolean exclusive) {
      this.exclusive = exclusive;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.vim.vm.device.HostDiskMappingInfoImpl").append(":\n");
      objString.append("physicalPartition = ");
      // Null is handled separately because calling getClass on a null partition would throw.
      if (this.physicalPartition == null) {
         objString.append("null");
      } else {
         // Prints only the class name and hash code, not the partition's own multi-line toString,
         // which keeps the nested text out of this output.
         objString.append(this.physicalPartition.getClass().getName()).append("@").append(Integer.toHexString(this.physicalPartition.hashCode()));
      }
      objString.append(",\n");
      objString.append("name = ").append(this.name).append(",\n");
      objString.append("exclusive = ").append(this.exclusive).append("\n");
      objString.append("inherited from ").append(super.toString());

      return objString.toString();
   }
}
