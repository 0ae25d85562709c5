/*
 * Declares a fault extending VcIntegrityFault that holds no fields of its own. It is tagged with
 * version1 and a wsdlName equal to its class name, and it overrides toString only.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Failed to verify checksum on host on download of stage images.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeChecksumFailure")
public class HostUpgradeChecksumFailure extends VcIntegrityFault
{
    private static final long serialVersionUID = 1L;

    /**
     * toString for HostUpgradeChecksumFailure.
     */
    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        // The name is a literal rather than getClass().getName(), so a subclass that does not
        // override toString still prints this name, and renaming the class needs this string
        // changed.
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeChecksumFailure");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
