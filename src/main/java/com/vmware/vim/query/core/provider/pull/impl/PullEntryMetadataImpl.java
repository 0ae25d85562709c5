/*
 * Records one metadata item of a pull entry: which kind it is, when it last changed and its
 * generation number, each filled by a setter and returned as is.
 */
package com.vmware.vim.query.core.provider.pull.impl;

import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;

import java.util.Calendar;

public class PullEntryMetadataImpl implements PullEntryMetadata
{
    /**
     * Null until setName is called, since no default MetadataName such as UNKNOWN is assigned.
     */
    private MetadataName _name;
    private Calendar _modifiedTime;
    private long _generation;

    /**
     * @inheritDoc
     */
    public MetadataName getMetadataName()
    {
        return _name;
    }

    /**
     * @inheritDoc
     */
    public Calendar getModifiedTime()
    {
        return _modifiedTime;
    }

    /**
     * @inheritDoc
     */
    public long getGeneration()
    {
        return _generation;
    }

    public void setName(MetadataName name)
    {
        _name = name;
    }

    public void setModifiedTime(Calendar modifiedTime)
    {
        _modifiedTime = modifiedTime;
    }

    public void setGeneration(long generation)
    {
        _generation = generation;
    }
}
