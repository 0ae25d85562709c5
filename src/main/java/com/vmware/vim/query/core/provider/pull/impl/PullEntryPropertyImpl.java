/*
 * Adds a generation number to the name and modified time kept by EntryPropertyImpl, implementing
 * the property type held in pull and content entry lists.
 */
package com.vmware.vim.query.core.provider.pull.impl;

import com.vmware.vim.query.core.provider.impl.EntryPropertyImpl;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;

public class PullEntryPropertyImpl extends EntryPropertyImpl implements PullEntryProperty
{
    protected long _generation;
    public void setGeneration(long generation)
    {
        _generation = generation;
    }

    /**
     * @inheritDoc
     */
    public long getGeneration()
    {
        return _generation;
    }
}
