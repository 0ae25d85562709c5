package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The RDMNotPreserved fault indicates that a migration error occurred because
 * devices that use Raw Device Mapping were not preserved.
 */
@versionClass(version1.class)
@wsdlName("RDMNotPreserved")
@propertyOrder("device")
public class RDMNotPreserved
        extends MigrationFault {
    private static final long serialVersionUID = 1L;
    /**
     * The device whose mapping was not preserved.
     */
    @versionClass(version1.class)
    private String device;

    /**
     * Default constructor
     */
    public RDMNotPreserved() {
    }

    /**
     * Fully-initializing constructor
     */
    public RDMNotPreserved(
            String device) {
        // Stored as given; null is accepted, and the no-argument constructor leaves it null.
        this.device = device;
    }

    /**
     * Get the value of the device property.
     */
    @versionClass(version1.class)
    public String getDevice() {
        // This device field belongs to this class alone, because RDMNotPreserved extends
        // MigrationFault, not RDMNotSupported.
        return this.device;
    }

    /**
     * Set the value of the device property.
     */
    @versionClass(version1.class)
    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * Example: with device null the output holds "device = null" before "inherited from " and the
     * MigrationFault text.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.RDMNotPreserved");
        objString.append(":\n");
        objString.append("device = ");
        objString.append(this.device);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
