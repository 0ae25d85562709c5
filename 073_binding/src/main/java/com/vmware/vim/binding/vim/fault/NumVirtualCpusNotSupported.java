package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The NumVirtualCpusNotSupported fault indicates that the number of virtual CPUs
 * configured in the VM is not supported on the migration destination host.
 */
@versionClass(version1.class)
@wsdlName("NumVirtualCpusNotSupported")
@propertyOrder({
    "maxSupportedVcpusDest",
    "numCpuVm",
})
public class NumVirtualCpusNotSupported
        extends VirtualHardwareCompatibilityIssue {
    // Fixed serial version; changing it makes previously serialized instances of this fault fail
    // to deserialize.
    private static final long serialVersionUID = 1L;
    /**
     * The maximum number of virtual CPUs supported on the destination platform.
     */
    @versionClass(version1.class)
    private int maxSupportedVcpusDest;
    /**
     * The number of virtual CPUs configured in the VM.
     */
    @versionClass(version1.class)
    private int numCpuVm;

    /**
     * Default constructor
     */
    public NumVirtualCpusNotSupported() {
    }

    /**
     * Fully-initializing constructor
     */
    public NumVirtualCpusNotSupported(
            int maxSupportedVcpusDest,
            int numCpuVm) {
        // No range check: zero or negative counts are stored as given, and the no-argument
        // constructor leaves both at 0.
        this.maxSupportedVcpusDest = maxSupportedVcpusDest;
        this.numCpuVm = numCpuVm;
    }

    /**
     * Get the value of the maxSupportedVcpusDest property.
     */
    @versionClass(version1.class)
    public int getMaxSupportedVcpusDest() {
        return this.maxSupportedVcpusDest;
    }

    /**
     * Set the value of the maxSupportedVcpusDest property.
     */
    @versionClass(version1.class)
    public void setMaxSupportedVcpusDest(int maxSupportedVcpusDest) {
        this.maxSupportedVcpusDest = maxSupportedVcpusDest;
    }

    /**
     * Get the value of the numCpuVm property.
     */
    @versionClass(version1.class)
    public int getNumCpuVm() {
        return this.numCpuVm;
    }

    /**
     * Set the value of the numCpuVm property.
     */
    @versionClass(version1.class)
    public void setNumCpuVm(int numCpuVm) {
        this.numCpuVm = numCpuVm;
    }

    // Example: maxSupportedVcpusDest 4 and numCpuVm 8 give the lines "maxSupportedVcpusDest = 4,"
    // and "numCpuVm = 8", then "inherited from " and the superclass text.
    @Override
    public String toString() {
        // The capacity is only a starting size; the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vim.binding.vim.fault.NumVirtualCpusNotSupported");
        objString.append(":\n");
        objString.append("maxSupportedVcpusDest = ");
        objString.append(this.maxSupportedVcpusDest);
        objString.append(",\n");
        objString.append("numCpuVm = ");
        objString.append(this.numCpuVm);
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
