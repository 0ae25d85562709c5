/*
 * Mutable holder for a content feed: setters fill in its generation number and entry iterator, and
 * the getters return them unchanged.
 */
package com.vmware.vim.query.core.provider.content.impl;

import com.vmware.vim.query.core.provider.content.ContentAtomFeed;
import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;
import com.vmware.vim.query.core.provider.impl.AtomFeedImpl;

import java.util.Iterator;

public class ContentAtomFeedImpl extends AtomFeedImpl implements ContentAtomFeed
{
    protected long                     _generation;
    protected Iterator<ContentAtomFeedEntry> _entries;

    /**
     * @inheritDoc
     */
    public Iterator<ContentAtomFeedEntry> getFeedEntries()
    {
        // Hands back the stored iterator itself, so entries consumed by one reader are gone for
        // the next; null until setFeedEntries is called.
        return _entries;
    }

    public void setFeedEntries(Iterator<ContentAtomFeedEntry> entries)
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
