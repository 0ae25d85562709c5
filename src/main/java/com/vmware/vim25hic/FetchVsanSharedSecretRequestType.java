package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The request carries only the target reference, so propOrder lists nothing but _this.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FetchVsanSharedSecretRequestType", propOrder = {
    "_this"
})
public class FetchVsanSharedSecretRequestType
    implements Serializable
{

    // Required by the schema, but nothing here rejects null.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    /**
     * Recupera il valore della proprietÓ this.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getThis() {
        return _this;
    }

    /**
     * Imposta il valore della proprietÓ this.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
