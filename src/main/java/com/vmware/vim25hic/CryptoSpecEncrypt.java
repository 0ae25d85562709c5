package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         If the source VM does not have a key, then its files are encrypted with
 *         a new key.
 *         If the source VM has a key and the cryptoKeyId that was originally
 *         passed in in the cryptoSpec is different from the existing one at
 *         the source, the VM must be registered with that new cryptoKeyId at
 *         the destination.
 *      
 * 
 * 
 * <p>Java class for CryptoSpecEncrypt complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CryptoSpecEncrypt">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CryptoSpec">
 *       &lt;sequence>
 *         &lt;element name="cryptoKeyId" type="{urn:lanvolor}CryptoKeyId"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpecEncrypt", propOrder = {
    "cryptoKeyId"
})
public class CryptoSpecEncrypt
    extends CryptoSpec
    implements Serializable
{

    // The schema marks cryptoKeyId as required, but nothing here stops a null. A null field is
    // left out when marshalling, so the request would carry no key element at all.
    @XmlElement(required = true)
    protected CryptoKeyId cryptoKeyId;

    /**
     * Gets the value of the cryptoKeyId property.
     * 
     * @return
     *     possible object is
     *     {@link CryptoKeyId }
     *     
     */
    public CryptoKeyId getCryptoKeyId() {
        return cryptoKeyId;
    }

    /**
     * Sets the value of the cryptoKeyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoKeyId }
     *     
     */
    public void setCryptoKeyId(CryptoKeyId value) {
        // Stores the reference as given, null included. Set a key before sending a
        // CryptoSpecEncrypt.
        this.cryptoKeyId = value;
    }

}
