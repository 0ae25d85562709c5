package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The four version fields are primitive bytes, so they are always written; an absent element
 * leaves 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostIntegrityReportQuoteInfo", propOrder = {
        "versionMajor",
        "versionMinor",
        "versionRevMajor",
        "versionRevMinor",
        "fixed",
        "digestValue",
        "externalData"
})
public class HostIntegrityReportQuoteInfo
    extends DynamicData
    implements Serializable
{

    // Java byte is signed, with range -128 to 127. A value like 200 cannot be stored as is:
    // (byte)200 gives -56.
    protected byte versionMajor;
    protected byte versionMinor;
    protected byte versionRevMajor;
    protected byte versionRevMinor;
    // fixed is mandatory in the schema; setFixed does not reject null.
    @XmlElement(required = true)
    protected String fixed;
    // Each Byte is its own repeated element, not one base64 value as a byte[] would give. A
    // 32-byte digest becomes 32 elements.
    @XmlElement(type = Byte.class)
    protected List<Byte> digestValue;
    @XmlElement(type = Byte.class)
    protected List<Byte> externalData;

    /**
     * Gets the value of the versionMajor property.
     * 
     */
    public byte getVersionMajor() {
        return versionMajor;
    }

    /**
     * Sets the value of the versionMajor property.
     * 
     */
    public void setVersionMajor(byte value) {
        this.versionMajor = value;
    }

    /**
     * Gets the value of the versionMinor property.
     * 
     */
    public byte getVersionMinor() {
        return versionMinor;
    }

    /**
     * Sets the value of the versionMinor property.
     * 
     */
    public void setVersionMinor(byte value) {
        this.versionMinor = value;
    }

    /**
     * Gets the value of the versionRevMajor property.
     * 
     */
    public byte getVersionRevMajor() {
        return versionRevMajor;
    }

    /**
     * Sets the value of the versionRevMajor property.
     * 
     */
    public void setVersionRevMajor(byte value) {
        this.versionRevMajor = value;
    }

    /**
     * Gets the value of the versionRevMinor property.
     * 
     */
    public byte getVersionRevMinor() {
        return versionRevMinor;
    }

    /**
     * Sets the value of the versionRevMinor property.
     * 
     */
    public void setVersionRevMinor(byte value) {
        this.versionRevMinor = value;
    }

    /**
     * Gets the value of the fixed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFixed() {
        return fixed;
    }

    /**
     * Sets the value of the fixed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFixed(String value) {
        this.fixed = value;
    }

    /**
     * Gets the value of the digestValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the digestValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDigestValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getDigestValue() {
        // Never null after this call; the list is empty when no digestValue elements were read.
        if (digestValue == null) {
            digestValue = new ArrayList<Byte>();
        }
        return this.digestValue;
    }

    /**
     * Gets the value of the externalData property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
     * This is why there is not a <CODE>set</CODE> method for the externalData property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExternalData().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getExternalData() {
        if (externalData == null) {
            externalData = new ArrayList<Byte>();
        }
        return this.externalData;
    }

}
