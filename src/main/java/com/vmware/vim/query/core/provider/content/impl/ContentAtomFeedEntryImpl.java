package com.vmware.vim.query.core.provider.content.impl;

import com.vmware.vim.query.core.provider.content.ContentAtomFeedEntry;
import com.vmware.vim.query.core.provider.impl.AtomFeedEntryImpl;
import com.vmware.vim.query.core.provider.pull.PullEntryMetadata;
import com.vmware.vim.query.core.provider.pull.PullEntryProperty;

import java.net.URL;
import java.util.List;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

/**
 * Identifies a single Entry for a Mobius "content" feed. This feed entry contains one XML document
 * This feed must be entered as XML
 */
public class ContentAtomFeedEntryImpl extends AtomFeedEntryImpl implements ContentAtomFeedEntry
{
    /**
     * This field hides the inherited Node _content, and getContent reads only this one.
     */
    protected Document _content;
    protected QName _type;
    protected long _generation;
    protected List<PullEntryProperty> _entryPropertyList;
    protected List<PullEntryMetadata> _entryMetadataList;
    protected URL _link;

    public void setType(QName type)
    {
        _type = type;
    }

    /**
     * Defaults to 0 until set.
     */
    public void setGeneration(long generation)
    {
        _generation = generation;
    }

    public void setEntryPropertyList(List<PullEntryProperty> entryPropertyList)
    {
        // Kept by reference, not copied, so later changes to the caller's list appear here.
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

    /**
     * @inheritDoc
     */
    public Document getContent()
    {
        return _content;
    }

    /**
     * Sets the content for the XML document
     * @param content The document to use as content
     */
    public void setContent(Document content)
    {
        // Overloads the inherited setContent(Node) and is chosen only when the argument's static
        // type is Document; a plain Node goes to the parent field and getContent will not return
        // it.
        _content = content;
    }
}
