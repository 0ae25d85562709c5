/*
 * Has the same shape as the expand spec, but the extent is an array of disk partitions, and
 * diskUuid again goes to VmfsDatastoreSpecImpl. Fields are set by the constructor or the setters
 * without any checks, so null and empty arrays are accepted. toString shows the partition by class
 * name and hex hash and the array by its identity only.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsDatastoreExtendSpec;

public
class VmfsDatastoreExtendSpecImpl
   extends VmfsDatastoreSpecImpl
   implements VmfsDatastoreExtendSpec
{

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition;
   private com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent;

   // Default constructor
   public
   VmfsDatastoreExtendSpecImpl()
   {
   }

   public
   VmfsDatastoreExtendSpecImpl(java.lang.String diskUuid,
                         com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition,
                         com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent)
   {
      super(diskUuid);
      this.partition = partition;
      // The array is stored by reference, not copied, so later changes the caller makes to its
      // elements show through getExtent.
      this.extent = extent;
   }

   public com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification getPartition()
   {
      return this.partition;
   }
   public void setPartition(com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition)
   {
      this.partition = partition;
   }
   public com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] getExtent()
   {
      return this.extent;
   }
   public void setExtent(com.vmware.vim.binding.vim.host.ScsiDisk.Partition[] extent)
   {
      this.extent = extent;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreExtendSpecImpl");
      objString.append(":\n");
      objString.append("partition = ");
      if (this.partition == null) {
          objString.append("null");
      } else {
          objString.append(this.partition.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.partition.hashCode()));
      }
      objString.append(",\n");
      objString.append("extent = ");
      // Appending an array goes through String.valueOf, which prints a type-and-hash form such as
      // "[L…Partition;@1f" or "null", never the individual partitions.
      objString.append(this.extent);
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsDatastoreExtendSpecImpl
