package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * NFC package copy fault.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeNfcCopyFailure")
@propertyOrder({"hostName", })
public class HostUpgradeNfcCopyFailure extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeNfcCopyFailure() {
    }

    // Only hostName is set. The superclass gets its no-argument constructor, so no reason is
    // passed up.
    public HostUpgradeNfcCopyFailure(
            final String hostName) {
        this.hostName= hostName;
    }

    /**
     * The intended target host name. 
     * 
     * @return String
     */
    @optional
    @versionClass(version1.class)
    public String getHostName() {
        // Null when unset, since the property is @optional.
        return this.hostName;
    }
    /**
     * Set the intended target host name. 
     * <p>
     * See {@link #getHostName} 
     * @see #getHostName
     * @optional
     * @param hostName The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setHostName(final String hostName) {
        this.hostName = hostName;
    }

    /**
     * The intended target host name.
     * 
     */
    @optional
    @versionClass(version1.class)
    private String hostName;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeNfcCopyFailure");
        objString.append(":\n");
        objString.append("hostName = ");
        // Null prints as the text null. Capacity 40 is only a starting size, and longer names just
        // grow the buffer.
        objString.append(this.hostName);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
