package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds nothing to InvalidLogin. The class name in toString is a string literal, so it must be
 * edited by hand if the class is renamed.
 */
@versionClass(version3.class)
@wsdlName("InvalidClientCertificate")
public class InvalidClientCertificate extends InvalidLogin {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidClientCertificate").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
