package com.vmware.vim.query.core.provider.content;

import com.vmware.vim.query.core.provider.AtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * Identifies a single entry in a Mobius "content" atom feed. This feed entry contains one XML document
 */
public interface ContentAtomFeedEntry extends AtomFeedEntry
{
    /**
     * Returns the qualified name for this entry
     * For example, this entry for a VM object would be { urn:vim25, VM }
     */
    public QName getType();

    /**
     * Returns a list of entry properties for this entry
     */
    public List<PullEntryProperty> getEntryPropertyList();

    /**
     * Returns a list of metadata fields for this entry
     */
    public List<PullEntryMetadata> getEntryMetadataList();

    /**
     * Returns the document used on input/output
     */
    public Document getContent();

    /**
     * Returns the generation number for this entry
     */
    public long getGeneration();

    /**
     * Returns a Link to the where the metadata can be retreived
     * If this Mobius instance is serving the request, this may point to this instance
     * Otherwise, it points to the Mobius instance that serves the data
     * This is "null" if the client is at the correct instance
     */
    public URL getLink();
}
