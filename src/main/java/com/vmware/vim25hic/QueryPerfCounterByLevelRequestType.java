/*
 * Request body with the target reference followed by an integer level, written in that order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPerfCounterByLevelRequestType", propOrder = {
    "_this",
    "level"
})
public class QueryPerfCounterByLevelRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive int, so the level element is never absent: an instance whose setLevel was never
    // called sends 0.
    protected int level;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    public int getLevel()
    {
        return level;
    }

    // Stores any int without a range check; negative values pass through unchanged.
    public void setLevel(int value)
    {
        this.level = value;
    }

}
