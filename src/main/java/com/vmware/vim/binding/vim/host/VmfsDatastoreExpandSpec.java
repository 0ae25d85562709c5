package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * After a datastore has been created, it is possible to expand the datastore with new or existing free
 * VMFS. The datastore can be expanded if the capacity of VMFS volume is less than the capacity of the
 * underlying storage partition. An expansion specification describes the expanded datastore.
 */
@wsdlName("VmfsDatastoreExpandSpec")
@versionClass(version5.class)
@propertyOrder({
    "partition",
    "extent",
})
@data
public class VmfsDatastoreExpandSpec extends VmfsDatastoreSpec {
    
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    // Partition specification for the expansion. The default constructor leaves it null.
    public DiskPartitionInfo.Specification partition;
    // A single extent, where VmfsDatastoreExtendSpec holds an array of them. Code moving between
    // the two types has to wrap or unwrap it.
    public ScsiDisk.Partition extent;

    /**
     * Default constructor
     */
    public VmfsDatastoreExpandSpec() {
    }

    // Takes only the fields that VmfsDatastoreSpec holds: the form the Impl subclasses pass on.
    public VmfsDatastoreExpandSpec(
            String diskUuid) {
        super(diskUuid);
    }

    /**
     * Convenience constructor
     * 
     * @param diskUuid
     *            {@link #diskUuid}
     * @param partition
     *            {@link #partition}
     * @param extent
     *            {@link #extent}
     */
    public VmfsDatastoreExpandSpec(
        String diskUuid,
        DiskPartitionInfo.Specification partition,
        ScsiDisk.Partition extent
    ) {
        // Java requires the superclass call first, so diskUuid is set before partition and extent.
        super(
            diskUuid
        );
        this.partition = partition;
        this.extent = extent;
    }

    @versionClass(version5.class)
    public DiskPartitionInfo.Specification getPartition() {
        return this.partition;
    }

    @versionClass(version5.class)
    public void setPartition(DiskPartitionInfo.Specification partition) {
        this.partition = partition;
    }

    @versionClass(version5.class)
    public ScsiDisk.Partition getExtent() {
        return this.extent;
    }

    @versionClass(version5.class)
    public void setExtent(ScsiDisk.Partition extent) {
        this.extent = extent;
    }

    @Override
    public String toString() {
        // Nested objects print as class name and hex hash, not their contents, so a hashCode of
        // 255 shows as "@ff". The 80 is only a starting capacity; the builder grows past it.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.host.VmfsDatastoreExpandSpec");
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
        // Base fields follow this marker, so this class's own fields always print first.
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
