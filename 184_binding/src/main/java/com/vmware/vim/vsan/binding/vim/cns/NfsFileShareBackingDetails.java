package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * backing properties of an NFS file share volume.
*/
@versionClass(version12.class)
@wsdlName("CnsNfsFileShareBackingDetails")
@data
@propertyOrder({
    "name",
    "address"
})
public class NfsFileShareBackingDetails extends FileBackingDetails {

    // Changing this value makes instances serialized under the old value fail to deserialize.
    private static final long serialVersionUID = 1L;    // For serializable


    /**
     * name of the NFS file share.
     */
    public String name;

    /**
     * Hostname or IP address of the server where the NFS file share backing this volume is created.
     */
    public String address;

    // Leaves name and address null until they are set through the setters or the public fields.
    public NfsFileShareBackingDetails() {
    }

    /**
     * @param capacityInMb Capacity of this volume.
     * @param backingFileId backingFileId of this volume.
     * @param name name of the NFS file share.
     * @param address Hostname or IP address of the server where the NFS file share backing this volume is created.
     */
    public NfsFileShareBackingDetails(
            Long capacityInMb,
            String backingFileId,
            String name,
            String address) {
        // The inherited capacity and backing file ID go through the superclass constructor, which
        // Java requires to run before this class assigns its own fields.
        super(capacityInMb, backingFileId);
        this.name = name;
        this.address = address;
    }

    /**
     * @return name of the NFS file share.
     */
    @optional
    @versionClass(version12.class)
    public String getName() {
        return this.name;
    }

    /**
     * @param name name of the NFS file share.
     */
    @optional
    @versionClass(version12.class)
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return Hostname or IP address of the server where the NFS file share backing this volume is created.
     */
    @optional
    @versionClass(version12.class)
    public String getAddress() {
        return this.address;
    }

    /**
     * @param address Hostname or IP address of the server where the NFS file share backing this volume is created.
     */
    @optional
    @versionClass(version12.class)
    public void setAddress(String address) {
        this.address = address;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // 240 is only an initial capacity; the builder grows when the text is longer.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cns.NfsFileShareBackingDetails) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null dynamic property array prints as null, while an empty one prints an empty
        // bracketed list, so the two cases stay distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        // The inherited capacityInMb and backingFileId print ahead of name and address, which then
        // follow @propertyOrder.
        objString.append("capacityInMb = ");
        objString.append(getCapacityInMb());
        objString.append(",\n");
        objString.append("   ");
        objString.append("backingFileId = ");
        objString.append(getBackingFileId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("name = ");
        objString.append(getName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("address = ");
        objString.append(getAddress());
        // The last field has no trailing comma and the closing brace goes on its own line.
        objString.append("\n}");
        return objString.toString();
    }

} //NfsFileShareBackingDetails
