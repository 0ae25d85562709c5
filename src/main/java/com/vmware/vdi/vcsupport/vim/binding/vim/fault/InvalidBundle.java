package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidBundle")
public class InvalidBundle extends PlatformConfigFault {

    private static final long serialVersionUID = 1L;

    public InvalidBundle() {
    }

    /**
     * Passes text unchanged to PlatformConfigFault. This class has no field, so text shows up only
     * in the inherited part of toString.
     */
    public InvalidBundle(String text) {
	super(text);
    }

    @Override
    public String toString() {
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidBundle").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
