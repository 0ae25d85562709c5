/*
 * Marks a customization fault as its own type and adds no fields to CustomizationFault; toString
 * prints the class name and then the inherited text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("CustomizationPending")
public class CustomizationPending
extends CustomizationFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // A capacity of 0 is only a starting size, and the builder grows as text is appended.
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.CustomizationPending");
        buffer.append(":\n");
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
