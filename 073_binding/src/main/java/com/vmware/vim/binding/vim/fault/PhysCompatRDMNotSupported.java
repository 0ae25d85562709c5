/*
 * Fault type for a Raw Device Mapping in physical compatibility mode that is not supported. It
 * narrows RDMNotSupported and stores nothing itself.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The PhysCompatRDMNotSupported fault indicates that a Raw Device Mapping in
 * physical compatibility mode is not supported.
 */
@versionClass(version1.class)
@wsdlName("PhysCompatRDMNotSupported")
public class PhysCompatRDMNotSupported
        extends RDMNotSupported {
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public PhysCompatRDMNotSupported() {
    }

    /**
     * Fully-initializing constructor
     */
    public PhysCompatRDMNotSupported(
            String device,
            String reason) {
        // The device and reason values pass through RDMNotSupported to DeviceNotSupported without
        // being changed.
        super(
            device,
            reason);
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.PhysCompatRDMNotSupported");
        objString.append(":\n");
        // The blank line marks that this class has no properties of its own.
        objString.append("\n");
        objString.append("inherited from ");
        // RDMNotSupported's own section comes next, followed by the text of its superclass.
        objString.append(super.toString());
        return objString.toString();
    }
}
