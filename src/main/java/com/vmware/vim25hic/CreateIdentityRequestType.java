/*
 * Holds the parameters of a CreateIdentity request for XML binding: the reference to the object
 * being called and two byte arrays. JAXB writes byte[] fields as base64 text by default, and
 * propOrder fixes the order _this, publicTemplate, outsideInfo.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateIdentityRequestType", propOrder = {
    "_this",
    "publicTemplate",
    "outsideInfo"
})
public class CreateIdentityRequestType
    implements Serializable
{


    // Named _this because this is a Java keyword; the field name gives the element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The setter keeps the caller's array itself, so changing that array afterwards changes what
    // is sent.
    @XmlElement(required = true)
    protected byte[] publicTemplate;
    // Stored by reference as well; an empty array still produces an element, while null is not
    // checked here.
    @XmlElement(required = true)
    protected byte[] outsideInfo;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }


    public byte[] getPublicTemplate() {
        return publicTemplate;
    }


    public void setPublicTemplate(
        byte[] value) {
        this.publicTemplate = value;
    }


    public byte[] getOutsideInfo() {
        return outsideInfo;
    }


    public void setOutsideInfo(
        byte[] value) {
        this.outsideInfo = value;
    }

}
