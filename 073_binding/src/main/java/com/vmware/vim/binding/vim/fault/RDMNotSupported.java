/*
 * Fault type for a Raw Device Mapping that is not supported. It adds no fields to
 * DeviceNotSupported, and PhysCompatRDMNotSupported narrows it further.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The RDMNotSupported fault indicates that the selected Raw Device Mapping
 * is not supported.
 */
@versionClass(version1.class)
@wsdlName("RDMNotSupported")
public class RDMNotSupported
        extends DeviceNotSupported {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public RDMNotSupported() {
    }

    /**
     * Fully-initializing constructor
     */
    public RDMNotSupported(
            String device,
            String reason) {
        // Forwards device and reason unchanged to DeviceNotSupported.
        super(
            device,
            reason);
    }

    @Override
    public String toString() {
        // Capacity 0 only sets the starting buffer size, and the buffer grows with each append.
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.RDMNotSupported");
        objString.append(":\n");
        // The empty line stands where this class would list its own properties, since it has none.
        objString.append("\n");
        objString.append("inherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
