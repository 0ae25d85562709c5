/*
 * Describes how to create a VMFS datastore, extending VmfsDatastoreSpecImpl, which receives the
 * disk UUID. On top of that it adds the partition layout, the VMFS volume settings and the
 * extents. The four-argument constructor passes diskUuid up before storing its own three fields,
 * and the no-argument constructor leaves them to be filled through the setters. toString prints
 * the nested specifications only by class name and hash, and the extent array through
 * String.valueOf, followed by the superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreCreateSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;

/**
 * Specification for creating a VMFS datastore.
 */
public class VmfsDatastoreCreateSpecImpl extends VmfsDatastoreSpecImpl
   implements VmfsDatastoreCreateSpec
{
   private static final long serialVersionUID = 1L; 

   private DiskPartitionInfo.Specification partition;
   private VmfsVolume.Specification vmfs;
   /**
    * The array is held by reference, so a caller who changes its elements after setExtent also
    * changes this spec.
    */
   private ScsiDisk.Partition[] extent;

   /**
    * Default constructor.
    */
   public VmfsDatastoreCreateSpecImpl() {
      super();
   }

   public VmfsDatastoreCreateSpecImpl(
         String diskUuid,
         DiskPartitionInfo.Specification partition,
         VmfsVolume.Specification vmfs,
         ScsiDisk.Partition[] extent)
   {
      // The UUID goes only to the parent constructor, since this class has no field of its own for
      // it.
      super(diskUuid);

      this.partition = partition;
      this.vmfs = vmfs;
      this.extent = extent;
   }

   /**
    * Specification for the partition on a disk.
    */
   @Override
   public DiskPartitionInfo.Specification getPartition() {
      return this.partition;
   }

   @Override
   public void setPartition(DiskPartitionInfo.Specification partition) {
      this.partition = partition;
   }

   /**
    * Specification for the VMFS volume.
    */
   @Override
   public VmfsVolume.Specification getVmfs() {
      return this.vmfs;
   }

   @Override
   public void setVmfs(VmfsVolume.Specification vmfs) {
      this.vmfs = vmfs;
   }

   /**
    * Configuration for the VMFS extents corresponding to the partitions on
    * disks.
    */
   @Override
   public ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   @Override
   public void setExtent(ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.vim.host.VmfsDatastoreCreateSpecImpl");
      objString.append(":\n");
      objString.append("partition = ");
      // Both nested specifications are printed as class name and hex hash, never through their own
      // toString, so each needs this null check before getClass() is called.
      if (this.partition == null) {
         objString.append("null");
      } else {
         objString.append(this.partition.getClass().getName());
         objString.append("@").append(Integer.toHexString(this.partition.hashCode()));
      }
      objString.append(",\n");
      objString.append("vmfs = ");
      if (this.vmfs == null) {
         objString.append("null");
      } else {
         objString.append(this.vmfs.getClass().getName());
         objString.append("@").append(Integer.toHexString(this.vmfs.hashCode()));
      }
      objString.append(",\n");
      objString.append("extent = ");
      // Prints the array's type and identity hash, not the individual partitions; a null extent
      // prints "null".
      objString.append(this.extent);

      objString.append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }
}
