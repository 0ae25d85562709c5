package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResignatureSpec;

public
class UnresolvedVmfsResignatureSpecImpl
    extends UnresolvedVmfsResignatureSpec
{

    private static final long serialVersionUID = 1L;

    /**
     * @see UnresolvedVmfsResignatureSpec#getExtentDevicePath
     */
    private String[] extentDevicePath;

    public
    UnresolvedVmfsResignatureSpecImpl()
    {
    }

    /**
     * The array is kept by reference, so changes the caller later makes to it show through
     * getExtentDevicePath.
     */
    public
    UnresolvedVmfsResignatureSpecImpl(
              final String[] extentDevicePath
    )
    {
        this.extentDevicePath = extentDevicePath;
    }

    @Override
	public String[]
    getExtentDevicePath()
    {
        return this.extentDevicePath;
    }

    @Override
	public void
    setExtentDevicePath(
                final String[] extentDevicePath
    )
    {
        this.extentDevicePath = extentDevicePath;
    }

    @Override
	public String
    toString()
    {
        final StringBuilder result = new StringBuilder(40);
        result.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsResignatureSpecImpl");
        result.append(":\n");

        result.append("extentDevicePath");
        result.append(" = ");
        // The array appends as its type and identity hash, not the device paths. A null array
        // appends "null".
        result.append(this.extentDevicePath);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
