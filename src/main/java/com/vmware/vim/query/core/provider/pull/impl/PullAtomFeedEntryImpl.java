/*
 * Describes one pull feed entry: on top of the id, modified time and change type from
 * AtomFeedEntryImpl, it keeps the object's qualified type, a generation number, per-property and
 * metadata lists and an optional link to where the data lives. Every value is set through a plain
 * setter and returned unchanged, with no checks or copies.
 */
package com.vmware.vim.query.core.provider.pull.impl;

import com.vmware.vim.query.core.provider.impl.AtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.pull.PullAtomFeedEntry;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Identifies a single Entry for a Mobius "pull" feed. This feed entry does not contain a document, just metadata about other entities
 * @see PullAtomFeedEntry
 */
public class PullAtomFeedEntryImpl extends AtomFeedEntryImpl implements PullAtomFeedEntry
{
    protected QName                    _type;
    /**
     * Zero until setGeneration is called, as for any unset long field.
     */
    protected long                     _generation;
    /**
     * The list is kept by reference and the getter returns the same instance, so additions by
     * either caller are visible to the other; it is null until set.
     */
    protected List<PullEntryProperty> _entryPropertyList;
    protected List<PullEntryMetadata> _entryMetadataList;
    protected URL                      _link;

    public void setType(QName type)
    {
        _type = type;
    }
    public void setGeneration(long generation)
    {
        _generation = generation;
    }

    public void setEntryPropertyList(List<PullEntryProperty> entryPropertyList)
    {
        _entryPropertyList = entryPropertyList;
    }

    public void setEntryMetadataList(List<PullEntryMetadata> entryMetadataList)
    {
        _entryMetadataList = entryMetadataList;
    }

    public void setLink(URL link)
    {
        _link = link;
    }

    /**
     * @inheritDoc
     */
    public QName getType()
    {
        return _type;
    }

    /**
     * @inheritDoc
     */
    public List<PullEntryProperty> getEntryPropertyList()
    {
        return _entryPropertyList;
    }

    /**
     * @inheritDoc
     */
    public List<PullEntryMetadata> getEntryMetadataList()
    {
        return _entryMetadataList;
    }

    /**
     * @inheritDoc
     */
    public URL getLink()
    {
        return _link;
    }

    /**
     * @inheritDoc
     */
    public long getGeneration()
    {
        return _generation;
    }
}
