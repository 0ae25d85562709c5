package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault is thrown when physical mode RDMs are not supported.
 */
@versionClass(version2.class)
@wsdlName("PhysCompatRDMNotSupported")
public class PhysCompatRDMNotSupported extends RDMNotSupported {
    private static final long serialVersionUID = 1L;

    public PhysCompatRDMNotSupported() {
    }

    /**
     * Both names pass unchanged to RDMNotSupported, since this class adds no fields.
     */
    public PhysCompatRDMNotSupported(final String deviceName,
                                     final String backingFileName) {
        super(deviceName, backingFileName);
    }

    @Override
    public String toString() {
        final StringBuilder buffer = new StringBuilder(0);

        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.PhysCompatRDMNotSupported");
        buffer.append(":\n");

        // With no fields of its own, an empty line precedes the inherited text.
        buffer.append("\n");
        buffer.append("inherited").append(" from ").append(super.toString());
        return buffer.toString();
    }
}
