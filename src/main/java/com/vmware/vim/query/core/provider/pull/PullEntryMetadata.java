package com.vmware.vim.query.core.provider.pull;

import java.util.Calendar;

/**
 * Identifies a metadata object for a Mobius pull feed entry
 */
public interface PullEntryMetadata
{
    public static enum MetadataName
    {
        TAGS,
        UNKNOWN
    }

    MetadataName getMetadataName();
    Calendar getModifiedTime();
    /**
     * Generation of this metadata item, kept apart from the entry's generation.
     */
    long getGeneration();
}
