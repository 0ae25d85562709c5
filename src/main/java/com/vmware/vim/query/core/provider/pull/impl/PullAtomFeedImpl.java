/*
 * Mutable holder for a pull feed, adding a generation number and an iterator over
 * PullAtomFeedEntry objects to the fields of AtomFeedImpl.
 */
package com.vmware.vim.query.core.provider.pull.impl;

import com.vmware.vim.query.core.provider.impl.AtomFeedImpl;
import com.vmware.vim.query.core.provider.pull.PullAtomFeed;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;

import java.util.Iterator;

public class PullAtomFeedImpl extends AtomFeedImpl implements PullAtomFeed
{
    protected long                      _generation;
    protected Iterator<PullAtomFeedEntry> _entries;
    
    /**
     * @inheritDoc
     */
    public Iterator<PullAtomFeedEntry> getFeedEntries()
    {
        // Returns the one stored iterator rather than a fresh one, so the entries can be walked
        // only once across all callers.
        return _entries;
    }

    public void setFeedEntries(Iterator<PullAtomFeedEntry> entries)
    {
        _entries = entries;
    }
    
    /**
     * @inheritDoc
     */
    public long getGeneration()
    {
        return _generation;
    }

    public void setGeneration(long generation)
    {
        _generation = generation;
    }    
}
