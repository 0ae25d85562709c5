package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Extends RuntimeFault directly, not VimFault as most faults here do.
 */
@versionClass(version6.class)
@wsdlName("MethodAlreadyDisabledFault")
@propertyOrder("sourceId")
public class MethodAlreadyDisabledFault extends RuntimeFault
{
    private static final long serialVersionUID = 1;

    @versionClass(version6.class)
    private String sourceId;

    public MethodAlreadyDisabledFault()
    {
    }

    public MethodAlreadyDisabledFault( String sourceId )
    {
        this.sourceId = sourceId;
    }

    @versionClass(version6.class)
    public String getSourceId()
    {
        return sourceId;
    }

    @versionClass(version6.class)
    public void setSourceId( String sourceId )
    {
        this.sourceId = sourceId;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MethodAlreadyDisabledFault").append(":\n");
        sb.append("sourceId = ").append(sourceId);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
