/*
 * Mutable details record for a software component event: raw data goes to the superclass through
 * the constructor, while a component name and three vib strings (name, version, vendor) live here
 * behind overridden getters and setters. Neither the constructor nor any setter checks for null or
 * empty text. toString writes each local field on its own line in declaration order, then appends
 * the superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmSoftwareComponentEventDetails;

public
class TpmSoftwareComponentEventDetailsImpl
    extends   TpmSoftwareComponentEventDetails
{

    private static final long serialVersionUID = 1L;

    /**
     * @see TpmSoftwareComponentEventDetails#getComponentName
     */
    private String componentName;

    /**
     * @see TpmSoftwareComponentEventDetails#getVibName
     */
    private String vibName;

    /**
     * @see TpmSoftwareComponentEventDetails#getVibVersion
     */
    private String vibVersion;

    /**
     * @see TpmSoftwareComponentEventDetails#getVibVendor
     */
    private String vibVendor;

    public
    TpmSoftwareComponentEventDetailsImpl()
    {
    }

    /**
     * All four trailing parameters are Strings, so passing them in the wrong order still compiles;
     * keep the order componentName, vibName, vibVersion, vibVendor.
     */
    public
    TpmSoftwareComponentEventDetailsImpl(
              final byte[] data,
              final String componentName,
              final String vibName,
              final String vibVersion,
              final String vibVendor
    )
    {
        // Only the data array reaches the superclass; the four strings stay in this class.
        super(data);
        this.componentName = componentName;
        this.vibName       = vibName;
        this.vibVersion    = vibVersion;
        this.vibVendor     = vibVendor;
    }

    /**
     * Each getter returns the value last given by the constructor or its setter, or null if
     * neither ran, as after the no-argument constructor.
     */
    @Override
	public String
    getComponentName()
    {
        return this.componentName;
    }

    @Override
	public void
    setComponentName(
                final String componentName
    )
    {
        this.componentName = componentName;
    }

    @Override
	public String
    getVibName()
    {
        return this.vibName;
    }

    @Override
	public void
    setVibName(
                final String vibName
    )
    {
        this.vibName = vibName;
    }

    @Override
	public String
    getVibVersion()
    {
        return this.vibVersion;
    }

    @Override
	public void
    setVibVersion(
                final String vibVersion
    )
    {
        this.vibVersion = vibVersion;
    }

    @Override
	public String
    getVibVendor()
    {
        return this.vibVendor;
    }

    @Override
	public void
    setVibVendor(
                final String vibVendor
    )
    {
        this.vibVendor = vibVendor;
    }

    @Override
	public String
    toString()
    {
        // The capacity of 160 is only a starting size; the builder grows when the class name and
        // field values need more room.
        final StringBuilder result = new StringBuilder(160);
        result.append("com.vmware.vim.binding.impl.vim.host.TpmSoftwareComponentEventDetailsImpl");
        result.append(":\n");

        result.append("componentName");
        result.append(" = ");
        // A null string appends the text null, so an unset field prints as componentName = null
        // rather than failing.
        result.append(this.componentName);
        result.append(",\n");

        result.append("vibName");
        result.append(" = ");
        result.append(this.vibName);
        result.append(",\n");

        result.append("vibVersion");
        result.append(" = ");
        result.append(this.vibVersion);
        result.append(",\n");

        result.append("vibVendor");
        result.append(" = ");
        // The last local field has no trailing comma; the following newline separates it from the
        // inherited text.
        result.append(this.vibVendor);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
