package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Extends DynamicData, so JAXB writes any inherited properties before keyId and providerId.
 * providerId is optional and omitted while null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoKeyId", propOrder = {
    "keyId",
    "providerId"
})
public class CryptoKeyId
    extends DynamicData
    implements Serializable
{

    // keyId is marked required, but setKeyId accepts null.
    @XmlElement(required = true)
    protected String keyId;
    protected KeyProviderId providerId;

    /**
     * Obtiene el valor de la propiedad keyId.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeyId() {
        return keyId;
    }

    /**
     * Define el valor de la propiedad keyId.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeyId(String value) {
        this.keyId = value;
    }

    /**
     * Obtiene el valor de la propiedad providerId.
     *
     * @return
     *     possible object is
     *     {@link KeyProviderId }
     *
     */
    public KeyProviderId getProviderId() {
        return providerId;
    }

    /**
     * Define el valor de la propiedad providerId.
     *
     * @param value
     *     allowed object is
     *     {@link KeyProviderId }
     *
     */
    public void setProviderId(KeyProviderId value) {
        this.providerId = value;
    }

}
