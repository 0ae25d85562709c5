/*
 * Value object naming one property by its qualified name and recording when it was last modified;
 * PullEntryPropertyImpl extends it with a generation number.
 */
package com.vmware.vim.query.core.provider.impl;

import com.vmware.vim.query.core.provider.EntryProperty;

import java.util.Calendar;

import javax.xml.namespace.QName;

public class EntryPropertyImpl implements EntryProperty
{
    protected QName     _name;
    protected Calendar _modifiedTime;

    /**
     * @inheritDoc
     */
    public QName getPropertyName()
    {
        return _name;
    }
    /**
     * @inheritDoc 
     */
    public Calendar getModifiedTime()
    {
        return _modifiedTime;
    }

    /**
     * Sets the value that getPropertyName returns, although the two method names differ.
     */
    public void setName(QName name)
    {
        _name = name;
    }

    public void setModifiedTime(Calendar modifiedTime)
    {
        _modifiedTime = modifiedTime;
    }
}
