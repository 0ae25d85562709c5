/*
 * Request body with two required managed-object references: the target in "_this", then the entity
 * whose provider summary is asked for. They are written in propOrder sequence.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPerfProviderSummaryRequestType", propOrder = {
    "_this",
    "entity"
})
public class QueryPerfProviderSummaryRequestType implements Serializable
{

    // Both references are declared required, yet the setters store null without complaint.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Holds the reference object itself; the setter does not copy it.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    public ManagedObjectReference getEntity()
    {
        return entity;
    }

    public void setEntity(ManagedObjectReference value)
    {
        this.entity = value;
    }

}
