/*
 * Shared base for feed entries, keeping the object id, modified time, change type and content node
 * behind plain getters and setters; it is abstract, so only subclasses such as the pull and
 * content entries are created.
 */
package com.vmware.vim.query.core.provider.impl;

import com.vmware.vim.query.core.provider.AtomFeedEntry;

import java.net.URI;
import java.util.Calendar;

import org.w3c.dom.Node;

public abstract class AtomFeedEntryImpl implements AtomFeedEntry
{
    protected URI           _objectId;
    /**
     * Stored by reference, so later changes to the caller's Calendar show up here.
     */
    protected Calendar      _modifiedTime;
    protected ChangeType    _changeType;
    protected Node          _content;

    /**
     * @inheritDoc
     */
    public URI getObjectId()
    {
        return _objectId;
    }

    /**
     * @inheritDoc
     */
    public ChangeType getChangeType()
    {
        return _changeType;
    }

    /**
     * @inheritDoc
     */
    public Calendar getModifiedTime()
    {
        return _modifiedTime;
    }

    public void setObjectId(URI objectId)
    {
        _objectId = objectId;
    }

    public void setModifiedTime(Calendar modifiedTime)
    {
        _modifiedTime = modifiedTime;
    }

    public void setChangeType(ChangeType changeType)
    {
        _changeType = changeType;
    }

    public void setContent(Node content)
    {
        _content = content;
    }

}
