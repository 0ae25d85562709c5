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
@XmlType(name = "ListCACertificateRevocationListsRequestType", propOrder = {
    "_this"
})
public class ListCACertificateRevocationListsRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    // The Java property is called This because this is a reserved word. Under FIELD access the XML
    // element keeps the field name _this.
    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
