/*
 * Carries only the _this reference of a RetrieveInternalConfigManager call; JAXB binds the field
 * directly, and the named XmlType is what lets it appear as a complex type in messages.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveInternalConfigManagerRequestType", propOrder = {
    "_this"
})
public class RetrieveInternalConfigManagerRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    // Replaces the reference as passed, null included.
    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
