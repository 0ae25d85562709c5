/*
 * Carries the parameters for extending a datastore: the disk UUID from the superclass, a partition
 * specification and an array of extent partitions. It holds the same fields as the create spec,
 * minus the volume specification. The getters and setters store and return references directly,
 * with no checks or copying, so any field may be null. toString prints the fields in a fixed order
 * and lists each extent element on its own line.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.DiskPartitionInfo;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.host.VmfsDatastoreExtendSpec;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 
 * <pre>
 * vim.host.VmfsDatastoreExtendSpec
 * 
 * <span>The VmfsDatastoreExtendSpec data object specifies the parameters used to
 *       extend a VMFS datastore.</span>
 * </pre>
 *
 */
public class VmfsDatastoreExtendSpecImpl extends VmfsDatastoreExtendSpec {

   private static final long serialVersionUID = 1L;

   private DiskPartitionInfo.Specification partition;

   /**
    * Shared by reference with whoever set or read it. An empty array is kept distinct from null
    * and prints differently.
    */
   private ScsiDisk.Partition[] extent;

   public VmfsDatastoreExtendSpecImpl() {
   }

   public VmfsDatastoreExtendSpecImpl(String diskUuid, DiskPartitionInfo.Specification partition,
      ScsiDisk.Partition[] extent) {
      // Passes diskUuid to the superclass, and toString reads it back through getDiskUuid.
      super(diskUuid);
      this.partition = partition;
      this.extent = extent;
   }

   /**
    * <pre>
    * vim.host.VmfsDatastoreExtendSpec.partition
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
    * vim.host.VmfsDatastoreExtendSpec.extent
    * 
    * <span>Partitions to be used for extending a VMFS datastore.</span>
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
      // Initial capacity only; the builder grows for larger arrays.
      StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.host.VmfsDatastoreExtendSpec) {\n");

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
      if (this.getPartition() == null) {
         sb.append("null");
      } else {
         sb.append(StringUtil.indent(this.getPartition() + "", false));
      }
      sb.append(",\n");
      sb.append("   ");
      sb.append("extent = ");
      // null prints the word null, and an empty array prints only the bracket header and the
      // closing bracket. Otherwise each element sits on its own line, six spaces in, with a comma
      // after all but the last.
      if (this.getExtent() == null) {
         sb.append("null");
      } else {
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
      // No comma after the last field, so the text ends with a newline and the closing brace.
      sb.append("\n");
      sb.append("}");
      return sb.toString();
   }
}
