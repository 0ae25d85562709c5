/*
 * The CryptoManagerHostDisable request carries only the required _this reference. JAXB binds it
 * directly to the field, and the setter accepts any value, including null.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoManagerHostDisableRequestType", propOrder = {
    "_this"
})
public class CryptoManagerHostDisableRequestType
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
