package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         This is used to only register a VM with a certain cryptoKeyId.
 *         This assumes that the VM's disks are already encrypted with that key.
 *      
 * 
 * 
 * <p>Java class for CryptoSpecRegister complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CryptoSpecRegister">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}CryptoSpecNoOp">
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
@XmlType(name = "CryptoSpecRegister", propOrder = {
    "cryptoKeyId"
})
public class CryptoSpecRegister
    extends CryptoSpecNoOp
    implements Serializable
{

    // This class declares its own key because CryptoSpecNoOp has none. The element is required, so
    // a register spec is only complete with a key set. With field access, JAXB reads and writes
    // this field directly rather than going through the accessors.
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
        // Any value is accepted, null included. The class comment assumes the disks already use
        // this key, and that is not checked here.
        this.cryptoKeyId = value;
    }

}
