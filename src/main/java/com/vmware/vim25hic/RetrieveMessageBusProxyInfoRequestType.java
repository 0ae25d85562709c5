/*
 * Carries the single required _this reference of a RetrieveMessageBusProxyInfo call, bound to XML
 * by field and serializable for Java serialization.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveMessageBusProxyInfoRequestType", propOrder = {
    "_this"
})
public class RetrieveMessageBusProxyInfoRequestType implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    // Overwrites any earlier reference; no validation occurs here.
    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
