/*
 * Request body that carries only the managed-object reference in its "_this" element, and getThis
 * and setThis wrap that one field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QueryObjectTypesRequestType", propOrder = {
    "_this"
})
public class QueryObjectTypesRequestType implements Serializable
{

    // Required in the schema; if it is never set, the field stays null.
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
