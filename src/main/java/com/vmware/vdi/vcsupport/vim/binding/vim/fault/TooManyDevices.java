package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Too many devices are connected to this virtual machine.
 * <br>
 * This may be thrown when powering on a virtual machine whose
 * configuration exceeds the supported maximum configuration for
 * that hardware version.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TooManyDevices")
public class TooManyDevices extends InvalidVmConfig
{
    private static final long serialVersionUID = 1L;

    public TooManyDevices()
    {
        super();
    }

    /**
     * vmName is passed through to InvalidVmConfig. This class adds no state beyond it.
     */
    public TooManyDevices(String vmName)
    {
        super(vmName);
    }

    @Override
    public String toString()
    {
        // Since nothing is declared here, the output is just the header line, a blank line and the
        // InvalidVmConfig description.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManyDevices");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
