/*
 * Holds a disk partition specification and a single partition extent as a plain mutable value
 * object. The disk UUID is kept by VmfsDatastoreSpecImpl. With the no-argument constructor both
 * fields stay null until the setters fill them. toString shows each field as its class name and
 * hexadecimal hash rather than its contents, then appends the superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec;

public
class VmfsDatastoreExpandSpecImpl
   extends VmfsDatastoreSpecImpl
   implements VmfsDatastoreExpandSpec
{

   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition;
   private com.vmware.vim.binding.vim.host.ScsiDisk.Partition extent;

   // Default constructor
   public
   VmfsDatastoreExpandSpecImpl()
   {
   }

   public
   VmfsDatastoreExpandSpecImpl(java.lang.String diskUuid,
                         com.vmware.vim.binding.vim.host.DiskPartitionInfo.Specification partition,
                         com.vmware.vim.binding.vim.host.ScsiDisk.Partition extent)
   {
      // The disk UUID is handed to the superclass, which keeps it; this class stores only the two
      // remaining values.
      super(diskUuid);
      this.partition = partition;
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
   public com.vmware.vim.binding.vim.host.ScsiDisk.Partition getExtent()
   {
      return this.extent;
   }
   public void setExtent(com.vmware.vim.binding.vim.host.ScsiDisk.Partition extent)
   {
      this.extent = extent;
   }

   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(80);
      // With both fields null the result begins "…VmfsDatastoreExpandSpecImpl:\npartition =
      // null,\nextent = null\ninherited from " and is followed by the superclass text. A non-null
      // value prints as class name, "@" and hex hash, so a hash of 255 prints as "@ff".
      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreExpandSpecImpl");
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
      if (this.extent == null) {
          objString.append("null");
      } else {
          objString.append(this.extent.getClass().getName());
          objString.append("@");
          objString.append(Integer.toHexString(this.extent.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
} // class VmfsDatastoreExpandSpecImpl
