/*
 * Carries the input for extending a VMFS volume: the disk id held by VmfsDatastoreSpec, a
 * partition specification and a list of partitions to add as extents. Constructors set nothing,
 * only diskUuid, or all three values. Fields are public and also exposed through annotated
 * accessors. toString renders dynamic data, diskUuid, partition and extent in that order, with
 * nested objects indented through StringUtil.indent.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The VmfsDatastoreExtendSpec data object type contains the specification for
 * extending a VMFS volume with partitions on an existing disk or newly attached
 * disk.
 */
@versionClass(version1.class)
@wsdlName(value="VmfsDatastoreExtendSpec")
@data
@propertyOrder(value={ "partition", "extent" })
public class VmfsDatastoreExtendSpec extends VmfsDatastoreSpec {
   private static final long serialVersionUID = 1L;
   public DiskPartitionInfo.Specification partition;
   // Unlike VmfsDatastoreCreateSpec, the extent accessors here carry @list without @optional.
   public ScsiDisk.Partition[] extent;
   /***
    * Default constructor for VmfsDatastoreExtendSpec
    */
   public VmfsDatastoreExtendSpec() {
   }

   // Takes only the fields that VmfsDatastoreSpec holds: the form the Impl subclasses pass on.
   public VmfsDatastoreExtendSpec(
         String diskUuid) {
      // partition and extent remain null after this constructor.
      super(diskUuid);
   }
   /***
    * Convenience ctor for VmfsDatastoreExtendSpec
    */
   public VmfsDatastoreExtendSpec(
           String diskUuid,
           DiskPartitionInfo.Specification partition,
           ScsiDisk.Partition[] extent) {
      // Arguments are kept by reference, not copied.
      super(diskUuid);
      this.partition = partition;
      this.extent = extent;
   }

   @versionClass(version1.class)
   public DiskPartitionInfo.Specification getPartition() { return this.partition; }
   @versionClass(version1.class)
   public void setPartition(DiskPartitionInfo.Specification partition) { this.partition = partition; }
   @list
   @versionClass(version1.class)
   public ScsiDisk.Partition[] getExtent() { return this.extent; }
   @list
   @versionClass(version1.class)
   public void setExtent(ScsiDisk.Partition[] extent) { this.extent = extent; }
   /***
    * Return the string representation of this data object
    */
   public String toString()  {
      // Capacity 200 is a hint only. Output order is dynamicType, dynamicProperty, diskUuid,
      // partition, extent, ending with "\n}".
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VmfsDatastoreExtendSpec) {\n");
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
      objString.append(this.getDiskUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("partition = ");
      // A null partition prints "null"; otherwise its own toString is indented with false.
      if (this.getPartition() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getPartition(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("extent = ");
      if (this.getExtent() == null) {
         objString.append("null");
      } else {
         // Each extent is printed through its toString and indented with true, with a comma after
         // all but the last element; for two extents, only the first gets a comma.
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
