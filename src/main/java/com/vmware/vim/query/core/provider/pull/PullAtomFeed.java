package com.vmware.vim.query.core.provider.pull;

import com.vmware.vim.query.core.provider.AtomFeed;

import java.util.Iterator;

/**
 * Entries come as an Iterator: one forward pass, and no size known ahead.
 */
public interface PullAtomFeed extends AtomFeed
{
    /**
     * Returns an iterator containing all the entries for this feed
     */
    Iterator<PullAtomFeedEntry> getFeedEntries();
    
    /**
     * Returns the generation number for this feed
     */
    long getGeneration();
}
