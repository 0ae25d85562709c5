/*
 * Fault type extending RuntimeFault rather than VcIntegrityFault. It carries one optional vcServer
 * string, set by a constructor or setter and printed by toString ahead of the inherited text.
 */
package com.vmware.vim.binding.integrity.fault;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version1.class)
@wsdlName("NoVcConnection")
@propertyOrder("vcServer")
public class NoVcConnection extends RuntimeFault {
    private static final long serialVersionUID = 1L;

    /**
     * Optional in the binding metadata, so an instance from the no-argument constructor holds null
     * here.
     */
    @optional @versionClass(version1.class)
    private String vcServer;

    public NoVcConnection() {
    }

    public NoVcConnection(final String vcServer) {
        this.vcServer = vcServer;
    }

    @optional @versionClass(version1.class)
    public String getVcServer() {
        return this.vcServer;
    }

    @optional @versionClass(version1.class)
    public void setVcServer(String vcServer) {
        this.vcServer = vcServer;
    }

    @Override
    public String toString() {
        // With vcServer "vc1" the output is the class name, a colon, "vcServer = vc1", then
        // "inherited from" followed by the superclass text.
        final StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.integrity.fault.NoVcConnection");
        objString.append(":\n");
        objString.append("vcServer = ");
        objString.append(this.vcServer);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
