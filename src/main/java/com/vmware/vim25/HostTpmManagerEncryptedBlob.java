package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostTpmManagerEncryptedBlob complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostTpmManagerEncryptedBlob">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="asymAlgorithm" type="{urn:vim25}HostTpmManagerKeyParams"/>
 *         &lt;element name="symAlgorithm" type="{urn:vim25}HostTpmManagerKeyParams"/>
 *         &lt;element name="asymBlob" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="symBlob" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostTpmManagerEncryptedBlob", propOrder = {
    "asymAlgorithm",
    "symAlgorithm",
    "asymBlob",
    "symBlob"
})
public class HostTpmManagerEncryptedBlob
    extends DynamicData
{

    // Both algorithm descriptors are required by the schema. propOrder writes them before the two
    // blobs.
    @XmlElement(required = true)
    protected HostTpmManagerKeyParams asymAlgorithm;
    @XmlElement(required = true)
    protected HostTpmManagerKeyParams symAlgorithm;
    // type = Byte.class maps each list entry to its own xs:byte element. A 256-byte blob becomes
    // 256 separate elements, not the single base64Binary value a byte[] field would give. Values
    // are signed, from -128 to 127.
    @XmlElement(type = Byte.class)
    protected List<Byte> asymBlob;
    // This uses the same per-byte mapping as asymBlob. A null or empty list writes no symBlob
    // elements, which minOccurs=0 permits.
    @XmlElement(type = Byte.class)
    protected List<Byte> symBlob;

    /**
     * Gets the value of the asymAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link HostTpmManagerKeyParams }
     *     
     */
    public HostTpmManagerKeyParams getAsymAlgorithm() {
        return asymAlgorithm;
    }

    /**
     * Sets the value of the asymAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostTpmManagerKeyParams }
     *     
     */
    public void setAsymAlgorithm(HostTpmManagerKeyParams value) {
        this.asymAlgorithm = value;
    }

    /**
     * Gets the value of the symAlgorithm property.
     * 
     * @return
     *     possible object is
     *     {@link HostTpmManagerKeyParams }
     *     
     */
    public HostTpmManagerKeyParams getSymAlgorithm() {
        return symAlgorithm;
    }

    /**
     * Sets the value of the symAlgorithm property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostTpmManagerKeyParams }
     *     
     */
    public void setSymAlgorithm(HostTpmManagerKeyParams value) {
        this.symAlgorithm = value;
    }

    /**
     * Gets the value of the asymBlob property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the asymBlob property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAsymBlob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getAsymBlob() {
        // The list is created on first call, so callers always get one to fill in place. The order
        // of bytes in the list is the order they are written to the message.
        if (asymBlob == null) {
            asymBlob = new ArrayList<Byte>();
        }
        return this.asymBlob;
    }

    /**
     * Gets the value of the symBlob property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the symBlob property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSymBlob().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getSymBlob() {
        if (symBlob == null) {
            symBlob = new ArrayList<Byte>();
        }
        return this.symBlob;
    }

}
