package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("InvalidAffinitySettingFault")
public class InvalidAffinitySettingFault extends VimFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // There are no fields of its own, so the text is just the class-name header, a blank line,
        // then the VimFault description.
        StringBuilder contentBuilder = new StringBuilder(0);
        contentBuilder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.InvalidAffinitySettingFault").append(":\n");
        contentBuilder.append("\ninherited from ").append(super.toString());
        return contentBuilder.toString();
    }
}
