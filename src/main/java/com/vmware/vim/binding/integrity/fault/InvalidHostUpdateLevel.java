/*
 * Fault type extending VcIntegrityFault that records one optional host string, filled by a
 * constructor or setter and printed by toString before the inherited description.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("InvalidHostUpdateLevel")
@propertyOrder("host")
public class InvalidHostUpdateLevel extends VcIntegrityFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so an instance built with the no-argument constructor
     * keeps null here.
     */
    @optional @versionClass(version1.class)
    private String host;

    public InvalidHostUpdateLevel() {
    }

    public InvalidHostUpdateLevel(final String host) {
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
        // With host "h1" the output reads the class name and a colon, then "host = h1", then
        // "inherited from" followed by the superclass text. A null host prints "null".
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.InvalidHostUpdateLevel");
        objString.append(":\n");
        objString.append("host = ");
        objString.append(this.host);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
