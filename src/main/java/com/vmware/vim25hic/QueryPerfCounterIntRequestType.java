/*
 * Request body that carries only the managed-object reference in its "_this" element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPerfCounterIntRequestType", propOrder = {
    "_this"
})
public class QueryPerfCounterIntRequestType implements Serializable
{

    // Required in the schema; nothing here checks it, and the field stays null if never set.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

}
