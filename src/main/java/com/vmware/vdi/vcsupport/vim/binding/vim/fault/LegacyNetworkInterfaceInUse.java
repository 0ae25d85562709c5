/*
 * CannotAccessNetwork subtype that adds no state of its own. Its three-argument constructor passes
 * network, name and inUse to the parent unchanged, and toString puts the class name in front of
 * the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("LegacyNetworkInterfaceInUse")
public
class LegacyNetworkInterfaceInUse extends CannotAccessNetwork {
    private static final long serialVersionUID = 1L;

    public LegacyNetworkInterfaceInUse() {
    }

    public LegacyNetworkInterfaceInUse(String network, String name, boolean inUse) {
        super(network, name, inUse);
    }

    @Override
    public String toString() {
        // A capacity of 0 is only the starting size; the builder grows as text is appended.
        StringBuilder builder = new StringBuilder(0);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LegacyNetworkInterfaceInUse");
        builder.append(":\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
