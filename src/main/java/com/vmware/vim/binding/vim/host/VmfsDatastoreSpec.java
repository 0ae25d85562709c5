package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The base type for creating or modifying a VMFS datastore.
 */
@wsdlName("VmfsDatastoreSpec")
@versionClass(version2.class)
@propertyOrder("diskUuid")
@data
public class VmfsDatastoreSpec extends DynamicDataImpl {
    
    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Representation of the disk (also known as, canonical path) on which the VMFS volume
     * is located.
     */
    public String diskUuid;

    /**
     * Default constructor
     */
    public VmfsDatastoreSpec() {
    }

    /**
     * Convenience constructor
     * 
     * @param diskUuid
     *            {@link #diskUuid}
     */
    public VmfsDatastoreSpec(
        String diskUuid
    ) {
        // Base constructor for both the expand and extend specs, which pass diskUuid up here. A
        // null value is stored without any check.
        this.diskUuid = diskUuid;
    }

    /**
     * Representation of the disk (also known as, canonical path) on which the VMFS volume
     * is located.
     */
    @versionClass(version2.class)
    public String getDiskUuid() {
        return this.diskUuid;
    }

    /**
     * Representation of the disk (also known as, canonical path) on which the VMFS volume
     * is located.
     */
    @versionClass(version2.class)
    public void setDiskUuid(String diskUuid) {
        this.diskUuid = diskUuid;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.host.VmfsDatastoreSpec");
        objString.append(":\n");
        objString.append("diskUuid = ");
        // The string itself appears, or "null" when unset.
        objString.append(this.diskUuid);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
