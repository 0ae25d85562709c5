/*
 * Mutable value object for one log entry, holding an int register index and a TpmEventDetails
 * reference behind overridden getters and setters. toString renders both fields and then the
 * superclass text.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmEventDetails;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;

public
class TpmEventLogEntryImpl
    extends TpmEventLogEntry
{

    private static final long serialVersionUID = 1L;

    /**
     * @see TpmEventLogEntry#getPcrIndex
     */
    private int pcrIndex;

    /**
     * @see TpmEventLogEntry#getEventDetails
     */
    private TpmEventDetails eventDetails;

    public
    TpmEventLogEntryImpl()
    {
    }

    /**
     * Both arguments are stored directly, so the caller's details object is shared and later
     * changes to it show through this entry; nothing is validated and null is kept.
     */
    public
    TpmEventLogEntryImpl(
              final int             pcrIndex,
              final TpmEventDetails eventDetails
    )
    {
        this.pcrIndex     = pcrIndex;
        this.eventDetails = eventDetails;
    }

    @Override
	public int
    getPcrIndex()
    {
        return this.pcrIndex;
    }

    @Override
	public void
    setPcrIndex(
                final int pcrIndex
    )
    {
        this.pcrIndex = pcrIndex;
    }

    @Override
	public TpmEventDetails
    getEventDetails()
    {
        return this.eventDetails;
    }

    @Override
	public void
    setEventDetails(
                final TpmEventDetails eventDetails
    )
    {
        this.eventDetails = eventDetails;
    }

    @Override
	public String
    toString()
    {
        final StringBuilder result = new StringBuilder(80);
        result.append("com.vmware.vim.binding.impl.vim.host.TpmEventLogEntryImpl");
        result.append(":\n");

        result.append("pcrIndex");
        result.append(" = ");
        result.append(this.pcrIndex);
        result.append(",\n");

        result.append("eventDetails");
        result.append(" = ");
        // Details are printed as class name and hex hash code instead of their own multi-line
        // text, e.g. a hash of 255 prints as the class name followed by @ff; a null reference
        // prints the literal null.
        if (this.eventDetails == null) {
            result.append("null");
        } else {
            result.append(this.eventDetails.getClass().getName());
            result.append('@');
            result.append(Integer.toHexString(this.eventDetails.hashCode()));
        }
        // The superclass text comes last, after a newline, so the local fields always lead the
        // output.
        result.append("\ninherited from ");
        result.append(super.toString());
        return result.toString();
    }
}
