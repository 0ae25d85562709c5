/*
 * Defines a fault type that adds no fields to VMotionInterfaceIssue, passing the host flag, host
 * name and host reference to it and putting its own class name before the parent's string form.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.logan;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(logan.class)
@wsdlName("VMotionEncryptionNotSupported")
public class VMotionEncryptionNotSupported extends VMotionInterfaceIssue {
    private static final long serialVersionUID = 1L;

    public VMotionEncryptionNotSupported() {
    }

    /**
     * All three values go straight to the parent constructor.
     */
    public VMotionEncryptionNotSupported(boolean atSourceHost,
            String failedHost, ManagedObjectReference failedHostEntity) {
        super(atSourceHost, failedHost, failedHostEntity);
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        // Output is the class name, a colon, a blank line, then "inherited from" followed by the
        // parent's text.
        objString
                .append("com.vmware.vim.binding.vim.fault.VMotionEncryptionNotSupported");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
