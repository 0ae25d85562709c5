/*
 * Carries the parameters for expanding a datastore: the disk UUID kept by the superclass, a
 * partition specification and a single extent partition. The constructors, getters and setters
 * only store and return these references, with no checks. toString lists the fields in a fixed
 * order. Unlike in the create and extend specs, extent here is one object, so it prints inline
 * rather than as a bracketed list.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * <pre>
 * vim.host.VmfsDatastoreExpandSpec
 * 
 * <span>The VmfsDatastoreExpandSpec data object specifies the parameters used to
 *       expand a VMFS datastore.</span>
 * </pre>
 *
 */
public class VmfsDatastoreExpandSpecImpl extends VmfsDatastoreExpandSpec {

   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;

   /**
    * A single partition, not an array; null when unset.
    */
   private ScsiDisk.Partition extent;

   public VmfsDatastoreExpandSpecImpl() {
   }

   public VmfsDatastoreExpandSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
      ScsiDisk.Partition extent) {
      // The superclass stores diskUuid, and toString reads it back through getDiskUuid.
      super(diskUuid);
      this.partition = partition;
      this.extent = extent;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreExpandSpec.partition
    * 
    * <span>A set of partitions to be created on the disk.</span>
    * 
    * 
    * </pre>
    */
   public DiskPartitionInfo.Specification getPartition() {
      return this.partition;
   }

   public void setPartition(DiskPartitionInfo.Specification partition) {
      this.partition = partition;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreExpandSpec.extent
    * 
    * <span>A partition to be used for expanding a VMFS datastore.</span>
    * 
    * 
    * </pre>
    */
   public ScsiDisk.Partition getExtent() {
      return this.extent;
   }

   public void setExtent(ScsiDisk.Partition extent) {
      this.extent = extent;
   }


   public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.host.VmfsDatastoreExpandSpec) {\n");

      sb.append("   ");
      sb.append("dynamicType = ");
      sb.append(this.getDynamicType());
      sb.append(",\n");
      sb.append("   ");
      sb.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         // Each dynamicProperty element gets six spaces of indent and a trailing comma except the
         // last: with three elements, i = 0 and i = 1 get commas and i = 2 does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            sb.append("      ");
            sb.append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("diskUuid = ");
      sb.append(this.getDiskUuid());
      sb.append(",\n");
      sb.append("   ");
      sb.append("partition = ");
      if (this.getPartition() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getPartition() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("extent = ");
      // Printed like partition: null when unset, otherwise its toString text passed through
      // StringUtil.indent with false, followed by the closing brace.
      if (this.getExtent() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getExtent() + "", false));
      }
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
