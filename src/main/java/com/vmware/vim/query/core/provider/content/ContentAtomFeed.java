package com.vmware.vim.query.core.provider.content;

import com.vmware.vim.query.core.provider.AtomFeed;

import java.util.Iterator;

/**
 * Entries come as an Iterator: one forward pass, and no size known in advance.
 */
public interface ContentAtomFeed extends AtomFeed
{
    /**
     * Returns an iterator containing all the entries for this feed
     */
    public Iterator<ContentAtomFeedEntry> getFeedEntries();

    /**
     * Returns the generation number for this feed
     */
    public long getGeneration();
}
