package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Subtype of CryptoSpec, registered there through XmlSeeAlso. newKeyId is its one child and is
 * required in the binding, though setNewKeyId accepts null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpecDeepRecrypt", propOrder = {
    "newKeyId"
})
public class CryptoSpecDeepRecrypt
    extends CryptoSpec
    implements Serializable
{

    @XmlElement(required = true)
    protected CryptoKeyId newKeyId;

    /**
     * Obtiene el valor de la propiedad newKeyId.
     *
     * @return
     *     possible object is
     *     {@link CryptoKeyId }
     *
     */
    public CryptoKeyId getNewKeyId() {
        return newKeyId;
    }

    /**
     * Define el valor de la propiedad newKeyId.
     *
     * @param value
     *     allowed object is
     *     {@link CryptoKeyId }
     *
     */
    public void setNewKeyId(CryptoKeyId value) {
        this.newKeyId = value;
    }

}
