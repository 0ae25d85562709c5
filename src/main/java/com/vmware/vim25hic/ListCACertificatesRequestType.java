/*
 * A JAXB request type whose only element is a required ManagedObjectReference, written in XML as
 * _this.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListCACertificatesRequestType", propOrder = {
    "_this"
})
public class ListCACertificatesRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // Named getThis because this is a reserved word; FIELD access keeps the XML element name
    // _this.
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
