/*
 * Holds the _this target of a RetrieveInternalCapability call as a field-bound JAXB type, with
 * plain accessors for code that builds or reads the request.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveInternalCapabilityRequestType", propOrder = {
    "_this"
})
public class RetrieveInternalCapabilityRequestType implements Serializable
{

    // The required flag marks the element as mandatory in the schema; the class itself does no
    // null check.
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
