/*
 * Fault type that adds no fields to CannotAccessNetwork. Its constructor forwards vm, host and
 * network unchanged, and toString only puts a class-name header before the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DestinationSwitchFull")
public class DestinationSwitchFull extends CannotAccessNetwork {
    private static final long serialVersionUID = 1L;

    public DestinationSwitchFull() {
    }

    public DestinationSwitchFull(
            String vm,
            String host,
            boolean network) {
        super(
            vm,
            host,
            network);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DestinationSwitchFull")
            .append(":\n"); //$NON-NLS-1$
        // The header already ends in a newline, so this leading newline leaves a blank line before
        // the inherited part.
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
