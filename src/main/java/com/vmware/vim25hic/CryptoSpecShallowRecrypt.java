package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *       This spec is used to shallow re-encrypt disk content.
 *       If the existing VM is not encrypted, the specified key is used when the data is
 *       migrated to the existing VM.
 *       If the existing VM is already encrypted, the disk contents are re-encrypted with the
 *       new key during migrate. It is an error if the specified key has the same(id, providerId)
 *       attribute as the existing key(i.e. if re-encrypt goes from one copy of a key to another).
 *       The VM must be turned off to specify this option.
 *       This is typically used to change the primary key on a VM.
 *      
 * 
 * 
 * <p>Java class for CryptoSpecShallowRecrypt complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CryptoSpecShallowRecrypt">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CryptoSpec">
 *       &lt;sequence>
 *         &lt;element name="newKeyId" type="{urn:lanvolor}CryptoKeyId"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CryptoSpecShallowRecrypt", propOrder = {
    "newKeyId"
})
public class CryptoSpecShallowRecrypt
    extends CryptoSpec
    implements Serializable
{

    // This is the target key for re-encryption. Per the class comment, it must differ in (id,
    // providerId) from the key the VM already has.
    @XmlElement(required = true)
    protected CryptoKeyId newKeyId;

    /**
     * Gets the value of the newKeyId property.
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
     * Sets the value of the newKeyId property.
     * 
     * @param value
     *     allowed object is
     *     {@link CryptoKeyId }
     *     
     */
    public void setNewKeyId(CryptoKeyId value) {
        // Stored without comparing it to the VM's current key. The same-key error described for
        // this type is therefore not caught when the spec is built. Null is stored too, although
        // the element is required.
        this.newKeyId = value;
    }

}
