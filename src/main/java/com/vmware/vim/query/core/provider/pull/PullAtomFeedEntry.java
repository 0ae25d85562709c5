package com.vmware.vim.query.core.provider.pull;

import com.vmware.vim.query.core.provider.AtomFeedEntry;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Identifies a single entry in a Mobius "pull" atom feed. This feed entry does not contain an XML document
 */
public interface PullAtomFeedEntry extends AtomFeedEntry
{
    /**
     * Returns the qualified name for this entry
     * For example, this entry for a VM object would be { urn:vim25, VM }
     */
    QName getType();

    /**
     * Returns a list of entry properties for this entry
     */
    List<PullEntryProperty> getEntryPropertyList();

    /**
     * Returns a list of metadata fields for this entry
     */
    List<PullEntryMetadata> getEntryMetadataList();

    /**
     * Returns the generation number for this entry
     */
    long getGeneration();

    /**
     * Returns a Link to the where the metadata can be retreived
     * If this Mobius instance is serving the request, this may point to this instance
     * Otherwise, it points to the Mobius instance that serves the data
     * This is "null" if the client is at the correct instance
     */
    URL getLink();
}
