/*
 * Carries the parameters for creating a datastore: a disk UUID held by the VmfsDatastoreCreateSpec
 * superclass, a partition specification, a volume specification and an array of extent partitions.
 * Callers either pass all four through the full constructor or start from the empty one and use
 * the setters. Nothing validates the values, so each may be null. toString prints them in a fixed
 * order, with the two single objects nested inline and the extent array listed element by element.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreCreateSpec;
import com.vmware.vim.binding.vim.host.VmfsVolume;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * <pre>
 * vim.host.VmfsDatastoreCreateSpec
 * 
 * <span>The VmfsDatastoreCreateSpec data object specifies the parameters used to
 *       create a VMFS datastore.</span>
 * </pre>
 *
 */
public class VmfsDatastoreCreateSpecImpl extends VmfsDatastoreCreateSpec {

   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;

   private VmfsVolume.Specification vmfs;

   /**
    * The array reference is stored and returned as is, so a caller that changes an element after
    * setExtent or getExtent changes this spec too.
    */
   private ScsiDisk.Partition[] extent;

   public VmfsDatastoreCreateSpecImpl() {
   }

   public VmfsDatastoreCreateSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
      VmfsVolume.Specification vmfs, ScsiDisk.Partition[] extent) {
      // diskUuid lives in the superclass; getDiskUuid reads it back for toString.
      super(diskUuid);
      this.partition = partition;
      this.vmfs = vmfs;
      this.extent = extent;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreCreateSpec.partition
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
    * vim.host.VmfsDatastoreCreateSpec.vmfs
    * 
    * <span>A vim.host.VmfsVolume.Specification value describing the creation of a
    *       new VMFS volume or extending an existing VMFS volume.</span>
    * 
    * 
    * </pre>
    */
   public VmfsVolume.Specification getVmfs() {
      return this.vmfs;
   }

   public void setVmfs(VmfsVolume.Specification vmfs) {
      this.vmfs = vmfs;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreCreateSpec.extent
    * 
    * <span>A list of partitions to be used for extending a VMFS datastore.</span>
    * 
    * 
    * </pre>
    */
   public ScsiDisk.Partition[] getExtent() {
      return this.extent;
   }

   public void setExtent(ScsiDisk.Partition[] extent) {
      this.extent = extent;
   }


   public String toString() {
      // Starting capacity only; longer output makes the builder grow.
      StringBuilder sb = new StringBuilder(240);
      sb.append("(vim.host.VmfsDatastoreCreateSpec) {\n");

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
      // partition and vmfs print null when unset; otherwise their own toString text goes through
      // StringUtil.indent with false.
      if (this.getPartition() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getPartition() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("vmfs = ");
      if (this.getVmfs() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getVmfs() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("extent = ");
      if (this.getExtent() == null) {
         sb.append("null");
      } else {
         // extent prints as a bracketed list with six spaces before each element and a comma after
         // every element but the last. An empty array yields just the opening and closing lines.
         sb.append("(vim.host.Partition) [\n");
         for (int i = 0; i < this.getExtent().length; ++i) {
            sb.append("      ");
            sb.append(StringUtil.indent(this.getExtent()[i] + "", true));
            if (i < this.getExtent().length - 1) {
               sb.append(",");
            }
            sb.append("\n");
         }
         sb.append("   ");
         sb.append("]");
      }
      // The last field has no trailing comma, so the closing brace follows a plain newline.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
