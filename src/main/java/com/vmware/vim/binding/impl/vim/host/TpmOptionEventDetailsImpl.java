/*
 * Mutable details record for an option event: the constructor passes raw data to the superclass
 * and keeps an options file name and a boot options byte array here. Both are exposed through
 * overridden getters and setters without checks, and toString lists them before the superclass
 * text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.vim.host.TpmOptionEventDetails;

public
class TpmOptionEventDetailsImpl
    extends   TpmOptionEventDetails
{

    private static final long serialVersionUID = 1L;

    /**
     * @see TpmOptionEventDetails#getOptionsFileName
     */
    private String optionsFileName;

    /**
     * @see TpmOptionEventDetails#getBootOptions
     */
    private byte[] bootOptions;

    public
    TpmOptionEventDetailsImpl()
    {
    }

    public
    TpmOptionEventDetailsImpl(
              final byte[] data,
              final String optionsFileName,
              final byte[] bootOptions
    )
    {
        // The data array goes only to the superclass constructor; this class keeps no field for
        // it.
        super(data);
        this.optionsFileName = optionsFileName;
        this.bootOptions     = bootOptions;
    }

    @Override
	public String
    getOptionsFileName()
    {
        return this.optionsFileName;
    }

    @Override
	public void
    setOptionsFileName(
                final String optionsFileName
    )
    {
        this.optionsFileName = optionsFileName;
    }

    /**
     * The array is returned by reference, so a caller who changes its bytes changes this object's
     * state.
     */
    @Override
	public byte[]
    getBootOptions()
    {
        return this.bootOptions;
    }

    @Override
	public void
    setBootOptions(
                final byte[] bootOptions
    )
    {
        // The array is stored by reference, not copied, and null is accepted.
        this.bootOptions = bootOptions;
    }

    @Override
	public String
    toString()
    {
        final StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vim.binding.impl.vim.host.TpmOptionEventDetailsImpl");
        result.append(":\n");

        result.append("optionsFileName");
        result.append(" = ");
        result.append(this.optionsFileName);
        result.append(",\n");

        result.append("bootOptions");
        result.append(" = ");
        // StringBuilder.append(Object) writes a byte array as its type marker and identity hash,
        // such as [B@ followed by hex digits, not its contents; null writes null.
        result.append(this.bootOptions);
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
