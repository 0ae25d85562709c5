package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.BIOSInfo;

import java.util.Calendar;

/**
 * BIOS version string and release date, as given; neither is parsed or checked.
 */
public class BIOSInfoImpl
    extends BIOSInfo
{
    private static final long serialVersionUID = 1L;

    private String biosVersion;
    /**
     * Calendar is mutable and is stored by reference, so changing the caller's instance later also
     * changes this object's release date.
     */
    private Calendar releaseDate;

    public BIOSInfoImpl()
    {
    }

    /**
     * Initialization constructor.
     */
    public BIOSInfoImpl(
            String biosVersion,
            Calendar releaseDate)
    {
        this.biosVersion = biosVersion;
        this.releaseDate = releaseDate;
    }

    /**
     * {@inheritDoc}
     */
    public String getBiosVersion()
    {
        return this.biosVersion;
    }

    /**
     * {@inheritDoc}
     */
    public void setBiosVersion(
            String biosVersion)
    {
        this.biosVersion = biosVersion;
    }

    /**
     * {@inheritDoc}
     */
    public Calendar getReleaseDate()
    {
        return this.releaseDate;
    }

    /**
     * {@inheritDoc}
     */
    public void setReleaseDate(
            Calendar releaseDate)
    {
        this.releaseDate = releaseDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString()
    {
        StringBuilder result =
            new StringBuilder(
                80);
        result.append(
            "com.vmware.vim.binding.impl.vim.host.BIOSInfoImpl");
        result.append(
            ":\n");

        result.append(
            "biosVersion");
        result.append(
            " = ");
        result.append(
            this.biosVersion);
        result.append(
            ",\n");

        result.append(
            "releaseDate");
        result.append(
            " = ");
        // Appends Calendar's own toString, a dump of its fields rather than a formatted date; null
        // prints as "null".
        result.append(
            this.releaseDate);

        result.append(
            "\ninherited from ");
        result.append(
            super
                .toString());

        return result
            .toString();
    }
}
