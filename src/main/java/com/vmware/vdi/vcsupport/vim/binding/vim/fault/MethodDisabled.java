package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("MethodDisabled")
@propertyOrder("source")
public class MethodDisabled extends RuntimeFault
{
    private static final long serialVersionUID = 1;

    /**
     * Its version is later than the type's own, unlike the other fields in these classes.
     */
    @optional
    @versionClass(version6.class)
    private String source;

    public MethodDisabled()
    {
    }

    public MethodDisabled( String source )
    {
        this.source = source;
    }

    @optional
    @versionClass(version6.class)
    public String getSource()
    {
        return source;
    }

    @optional
    @versionClass(version6.class)
    public void setSource( String source )
    {
        this.source = source;
    }

    @Override
    public String toString()
    {
        // A null source prints as "null"; nothing substitutes an empty string.
        StringBuilder sb = new StringBuilder(40);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.MethodDisabled").append(":\n");
        sb.append("source = ").append(source);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
