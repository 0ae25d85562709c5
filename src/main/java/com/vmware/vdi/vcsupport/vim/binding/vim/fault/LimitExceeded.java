package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version5.class)
@wsdlName("LimitExceeded")
@propertyOrder({"property", "limit"})
public class LimitExceeded extends VimFault
{
    private static final long serialVersionUID = 1;

    @optional
    @versionClass(version5.class)
    private String property;

    // Integer rather than int so an absent limit stays null instead of reading as 0.
    @optional
    @versionClass(version5.class)
    private Integer limit;

    public LimitExceeded()
    {
    }

    public LimitExceeded( String property, Integer limit )
    {
        this.property = property;
        this.limit = limit;
    }

    @optional
    @versionClass(version5.class)
    public String getProperty()
    {
        return property;
    }

    @optional
    @versionClass(version5.class)
    public void setProperty( String property )
    {
        this.property = property;
    }

    @optional
    @versionClass(version5.class)
    public Integer getLimit()
    {
        return limit;
    }

    @optional
    @versionClass(version5.class)
    public void setLimit( Integer limit )
    {
        this.limit = limit;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder(80);
        sb.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LimitExceeded").append(":\n");
        // StringBuilder writes a null property or limit as the text "null", so no null check is
        // needed.
        sb.append("property = ").append(property).append(",\n");
        sb.append("limit = ").append(limit);
        sb.append("\ninherited from ").append(super.toString());
        return sb.toString();
    }
}
