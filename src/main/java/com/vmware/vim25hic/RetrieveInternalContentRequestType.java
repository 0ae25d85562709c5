/*
 * Wraps the required _this reference for a RetrieveInternalContent call in a serializable,
 * field-bound JAXB type with a getter and setter named for the this keyword.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveInternalContentRequestType", propOrder = {
    "_this"
})
public class RetrieveInternalContentRequestType implements Serializable
{

    // Starts as null; setThis must run before the request is marshalled.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
