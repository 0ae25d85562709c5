/*
 * Defines a VcIntegrityFault subtype carrying one optional host string, which is set through the
 * constructor or setHost and read back by getHost; toString prints it ahead of the parent's text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The host upgrade is not supported.
 */
@versionClass(version1.class)
@wsdlName("HostUpgradeUnsupported")
@propertyOrder({"host", })
public class HostUpgradeUnsupported extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    public HostUpgradeUnsupported() {
    }

    // Only this class's host is set here; the parent runs its no-argument constructor implicitly.
    public HostUpgradeUnsupported(
            final String host) {
        this.host= host;
    }

    /**
     * Get the host. 
     * 
     * @return String
     */
    @optional
    @versionClass(version1.class)
    public String getHost() {
        return this.host;
    }
    /**
     * Set the host. 
     * <p>
     * See {@link #getHost} 
     * @see #getHost
     * @optional
     * @param host The new value of attribute
     */
    @optional
    @versionClass(version1.class)
    public void setHost(final String host) {
        // This is a plain replacement with no check, so null or empty text is accepted and later
        // printed as is.
        this.host = host;
    }

    /**
     * The host.
     * 
     */
    @optional
    @versionClass(version1.class)
    private String host;



    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.HostUpgradeUnsupported");
        objString.append(":\n");
        objString.append("host = ");
        // A null host is appended as the word null, so the line reads "host = null".
        objString.append(this.host);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
