package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("InvalidCAMCertificate")
public class InvalidCAMCertificate extends InvalidCAMServer {

    private static final long serialVersionUID = 1L;

    public InvalidCAMCertificate() {
    }

    /**
     * Both arguments go straight to InvalidCAMServer. The Integer faultCause, which may be null,
     * reaches ActiveDirectoryFault, and camServer is stored there.
     */
    public InvalidCAMCertificate(Integer faultCause, String camServer) {
	super(faultCause, camServer);
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidCAMCertificate").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
