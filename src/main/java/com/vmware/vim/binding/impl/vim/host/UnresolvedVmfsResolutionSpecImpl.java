package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsResolutionSpec;

/**
 * Names extent device paths and a uuidResolution string. The string isn't checked against any set
 * of values, and either field may be null.
 */
public
class UnresolvedVmfsResolutionSpecImpl
    extends UnresolvedVmfsResolutionSpec
{

    private static final long serialVersionUID = 1L;

    /**
     * @see UnresolvedVmfsResolutionSpec#getExtentDevicePath
     */
    private String[] extentDevicePath;

    /**
     * @see UnresolvedVmfsResolutionSpec#getUuidResolution
     */
    private String uuidResolution;

    public
    UnresolvedVmfsResolutionSpecImpl()
    {
    }

    /**
     * extentDevicePath is stored by reference, so later edits to the caller's array show through
     * getExtentDevicePath.
     */
    public
    UnresolvedVmfsResolutionSpecImpl(
              final String[] extentDevicePath,
              final String   uuidResolution
    )
    {
        this.extentDevicePath = extentDevicePath;
        this.uuidResolution   = uuidResolution;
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
    getUuidResolution()
    {
        return this.uuidResolution;
    }

    @Override
	public void
    setUuidResolution(
                final String uuidResolution
    )
    {
        this.uuidResolution = uuidResolution;
    }

    @Override
	public String
    toString()
    {
        final StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsResolutionSpecImpl");
        result.append(":\n");

        result.append("extentDevicePath");
        result.append(" = ");
        // Appends the array's type and identity hash, not its paths.
        result.append(this.extentDevicePath);
        result.append(",\n");

        result.append("uuidResolution");
        result.append(" = ");
        result.append(this.uuidResolution);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
