package com.vmware.vim.query.core.provider.pull;

import com.vmware.vim.query.core.provider.EntryProperty;

/**
 * Identifies a property in a Mobius pull feed
 */
public interface PullEntryProperty extends EntryProperty
{
    /**
     * The generation number for this property
     */
    long getGeneration();
}
