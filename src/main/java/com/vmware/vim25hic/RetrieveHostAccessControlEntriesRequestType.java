/*
 * Wraps the one _this reference sent with a RetrieveHostAccessControlEntries call, bound to XML by
 * field; the class has no @XmlRootElement, so it is marshalled only as a named complex type.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveHostAccessControlEntriesRequestType", propOrder = {
    "_this"
})
public class RetrieveHostAccessControlEntriesRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    // Stores the reference as given; nothing here rejects null.
    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
