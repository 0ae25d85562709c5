/*
 * Fault type extending VcIntegrityFault that stores one optional host string, filled in by a
 * constructor or setter and rendered by toString ahead of the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("MmodeDisallowedFault")
@propertyOrder("host")
public class MmodeDisallowedFault extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so the no-argument constructor leaves it null.
     */
    @optional @versionClass(version1.class)
    private String host;

    public MmodeDisallowedFault() {
    }

    public MmodeDisallowedFault(final String host) {
        this.host = host;
    }

    @optional @versionClass(version1.class)
    public String getHost() {
        return this.host;
    }

    @optional @versionClass(version1.class)
    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public String toString() {
        // A null host appears as "host = null". The 40 is just the initial buffer size and grows
        // as needed.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.MmodeDisallowedFault");
        objString.append(":\n");
        objString.append("host = ");
        objString.append(this.host);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
