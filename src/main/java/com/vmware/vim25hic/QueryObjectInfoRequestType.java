/*
 * Request body with four elements in a fixed order: the target reference, a required uri string,
 * an optional datacenter reference and an optional flag. Each field has a plain getter and setter
 * that store values unchecked.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryObjectInfoRequestType", propOrder = {
    "_this",
    "uri",
    "datacenter",
    "includeDependents"
})
public class QueryObjectInfoRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required in the schema, though setUri takes null or any string without validation.
    @XmlElement(required = true)
    protected String uri;
    // Optional; when left null, no datacenter element is written.
    protected ManagedObjectReference datacenter;
    // Boxed so that it has three states: true, false, or null for an absent element.
    protected Boolean includeDependents;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference value)
    {
        this._this = value;
    }

    public String getUri()
    {
        return uri;
    }

    public void setUri(String value)
    {
        this.uri = value;
    }

    public ManagedObjectReference getDatacenter()
    {
        return datacenter;
    }

    public void setDatacenter(ManagedObjectReference value)
    {
        this.datacenter = value;
    }

    // Returns the boxed value, which may be null; unboxing it straight into a boolean throws
    // NullPointerException when the flag was never set.
    public Boolean isIncludeDependents()
    {
        return includeDependents;
    }

    public void setIncludeDependents(Boolean value)
    {
        this.includeDependents = value;
    }

}
