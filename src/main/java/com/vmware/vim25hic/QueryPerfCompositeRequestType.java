/*
 * Request body pairing the target reference with a query specification. Both are written in
 * propOrder sequence, and each is reached through its own plain getter and setter.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryPerfCompositeRequestType", propOrder = {
    "_this",
    "querySpec"
})
public class QueryPerfCompositeRequestType implements Serializable
{

    // Both this field and querySpec are declared required, but neither setter rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected PerfQuerySpec querySpec;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    public PerfQuerySpec getQuerySpec()
    {
        return querySpec;
    }

    // Keeps the given spec object itself, so later changes to it show in this request.
    public void setQuerySpec(PerfQuerySpec value)
    {
        this.querySpec = value;
    }

}
