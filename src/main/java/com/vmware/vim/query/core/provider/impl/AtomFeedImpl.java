/*
 * Abstract base for both feed kinds, holding the modified time, title and provider id that
 * subclasses add their generation and entries to.
 */
package com.vmware.vim.query.core.provider.impl;

import com.vmware.vim.query.core.provider.AtomFeed;

import java.util.Calendar;

public abstract class AtomFeedImpl implements AtomFeed
{
    /**
     * Kept by reference and null until setModifiedTime is called; the getter hands back the same
     * Calendar, so a reader changing it alters the feed.
     */
    protected Calendar _modifiedTime;
    protected String   _title;
    protected String   _providerId;

    /**
     * @inheritDoc
     */
    public Calendar getModifiedTime()
    {
        return _modifiedTime;
    }

    /**
     * @inheritDoc
     */
    public String getTitle()
    {
        return _title;
    }

    /**
     * @inheritDoc
     */
    public String getProviderId()
    {
        return _providerId;
    }
    
    public void setModifiedTime(Calendar modifiedTime)
    {
        _modifiedTime = modifiedTime;
    }

    public void setTitle(String title)
    {
        _title = title;
    }

    public void setProviderId(String providerId)
    {
        _providerId = providerId;
    }
}
