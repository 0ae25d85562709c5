/*
 * Carries the input for creating a VMFS datastore: the disk id held by VmfsDatastoreSpec, plus a
 * partition specification, a VMFS volume specification and an optional list of further partitions.
 * Three constructors set nothing, only the inherited diskUuid, or all four values. Fields are
 * public and are also reachable through version-annotated getters and setters. toString prints
 * dynamic data, then diskUuid, then partition, vmfs and extent in propertyOrder, with nested
 * objects indented through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VmfsDatastoreCreateSpec data object type contains the specification for
 * creating a VMFS file system on a given disk partition.
 */
@versionClass(version1.class)
@wsdlName(value="VmfsDatastoreCreateSpec")
@data
@propertyOrder(value={ "partition", "vmfs", "extent" })
public class VmfsDatastoreCreateSpec extends VmfsDatastoreSpec {
   private static final long serialVersionUID = 1L;
   // Specification of the partition the file system goes on, typed as
   // DiskPartitionInfo.Specification.
   public DiskPartitionInfo.Specification partition;
   public VmfsVolume.Specification vmfs;
   // Extra partitions joined as extents. The getter is @optional, so null is allowed and toString
   // prints it as null.
   public ScsiDisk.Partition[] extent;
   /***
    * Default constructor for VmfsDatastoreCreateSpec
    */
   public VmfsDatastoreCreateSpec() {
   }

   // Takes only the fields that VmfsDatastoreSpec holds: the form the Impl subclasses pass on.
   public VmfsDatastoreCreateSpec(
         String diskUuid) {
      // partition, vmfs and extent stay null until set through setters or fields.
      super(diskUuid);
   }
   /***
    * Convenience ctor for VmfsDatastoreCreateSpec
    */
   public VmfsDatastoreCreateSpec(
           String diskUuid,
           DiskPartitionInfo.Specification partition,
           VmfsVolume.Specification vmfs,
           ScsiDisk.Partition[] extent) {
      // super must run first in Java. The three values are then stored by reference, so the
      // caller's objects and array stay shared with this spec.
      super(diskUuid);
      this.partition = partition;
      this.vmfs = vmfs;
      this.extent = extent;
   }

   @versionClass(version1.class)
   public DiskPartitionInfo.Specification getPartition() { return this.partition; }
   @versionClass(version1.class)
   public void setPartition(DiskPartitionInfo.Specification partition) { this.partition = partition; }
   @versionClass(version1.class)
   public VmfsVolume.Specification getVmfs() { return this.vmfs; }
   @versionClass(version1.class)
   public void setVmfs(VmfsVolume.Specification vmfs) { this.vmfs = vmfs; }
   /***
    * @field extent Partitions other than the one on which the VMFS file system
    * is to be created, to be included as one extent.
    */
   @list
   @optional
   @versionClass(version1.class)
   public ScsiDisk.Partition[] getExtent() { return this.extent; }
   @list
   @optional
   @versionClass(version1.class)
   public void setExtent(ScsiDisk.Partition[] extent) { this.extent = extent; }
   /***
    * Return the string representation of this data object
    */
   public String toString()  {
      // Capacity 240 is a sizing hint. diskUuid from the parent is printed between dynamicProperty
      // and this class's own fields.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.host.VmfsDatastoreCreateSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskUuid = ");
      // Appended directly; a null diskUuid prints as "null".
      objString.append(this.getDiskUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partition = ");
      if (this.getPartition() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPartition(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmfs = ");
      if (this.getVmfs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVmfs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      if (this.getExtent() == null) {
         objString.append("null");
      } else {
         // Extent elements use their own toString, indented with true and comma-separated except
         // after the last; an empty array prints the label and an empty bracket pair.
         objString.append("(vim.host.Partition) [\n");
         for (int i=0; i<this.getExtent().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getExtent()[i], true));
            if (i < this.getExtent().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
      objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
