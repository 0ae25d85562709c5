/*
 * Fault for a virtual machine configuration that is rejected because its swap placement override
 * is not supported. It holds no state of its own: both constructors pass straight to
 * InvalidVmConfig, and toString puts this class's name in front of the parent's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The swap override is not supported.
 * See virtualmachineprofile for swap placement override.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("SwapPlacementOverrideNotSupported")
public class SwapPlacementOverrideNotSupported extends InvalidVmConfig
{
    private static final long serialVersionUID = 1L;

    public SwapPlacementOverrideNotSupported()
    {
        super();
    }

    /**
     * The optional VM name is handed unchanged to InvalidVmConfig, which keeps it.
     */
    public SwapPlacementOverrideNotSupported(String vmName)
    {
        super(vmName);
    }

    @Override
    public String toString()
    {
        // The builder starts empty and grows as needed; the result is the qualified class name, a
        // colon and a blank line, then "inherited from " and the parent description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SwapPlacementOverrideNotSupported");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
