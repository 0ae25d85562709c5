package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterCryptoConfigInfo complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterCryptoConfigInfo", propOrder = {
    "cryptoMode"
})
public class ClusterCryptoConfigInfo
    extends DynamicData
    implements Serializable
{

    // Kept as a free String rather than an enum, so any value round-trips unchanged and nothing
    // here checks it. A null value means the element is omitted.
    protected String cryptoMode;

    /**
     * Gets the value of the cryptoMode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCryptoMode() {
        return cryptoMode;
    }

    /**
     * Sets the value of the cryptoMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCryptoMode(String value) {
        this.cryptoMode = value;
    }

}
