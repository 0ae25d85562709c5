/*
 * Models an IPv6 generator of unknown kind for VM customization; it adds no instance fields to its
 * parent and only overrides the text form.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>CustomizationUnknownIpV6Generator</code> data object type stands
 * for an IPv6 generator of unknown kind.
 */
@versionClass(version5.class)
@wsdlName("CustomizationUnknownIpV6Generator")
@data
public class UnknownIpV6Generator extends IpV6Generator {
    private static final long serialVersionUID = 1L;
    public UnknownIpV6Generator() {
    }

    @Override
    public String toString() {
        // Output is the fully qualified class name and a colon line, followed by the parent's own
        // text after an "inherited from" label.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.vm.customization.UnknownIpV6Generator").append(":\n");
        objString.append("\n").append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
