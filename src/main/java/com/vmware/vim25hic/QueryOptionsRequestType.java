/*
 * Request body with the target reference followed by an optional name string, written in that
 * order.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryOptionsRequestType", propOrder = {
    "_this",
    "name"
})
public class QueryOptionsRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // When null, the name element is left out of the request.
    protected String name;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    public String getName()
    {
        return name;
    }

    // Stores the value as given, with no trimming or validation.
    public void setName(String value)
    {
        this.name = value;
    }

}
