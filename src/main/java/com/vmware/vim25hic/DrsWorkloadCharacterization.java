package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a queuing table.
 * 
 * <p>Java class for DrsWorkloadCharacterization complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsWorkloadCharacterization">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="key" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="outstandingIo" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="ioSize" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="readPercent" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *         &lt;element name="randomPercent" type="{http://www.w3.org/2001/XMLSchema}double"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsWorkloadCharacterization", propOrder = {
    "key",
    "outstandingIo",
    "ioSize",
    "readPercent",
    "randomPercent"
})
public class DrsWorkloadCharacterization
    extends DynamicData
    implements Serializable
{

    // The schema requires key, but setKey stores null as given.
    @XmlElement(required = true)
    protected ManagedObjectReference key;
    // The four doubles are primitives, so every one is always written. A missing element
    // unmarshals as 0.0, which means 0.0 also stands for unset.
    protected double outstandingIo;
    protected double ioSize;
    // No bound is checked on readPercent or randomPercent. Negative or oversized values pass
    // through unchanged, so sender and receiver must agree on the scale.
    protected double readPercent;
    protected double randomPercent;

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    /**
     * Gets the value of the outstandingIo property.
     * 
     */
    public double getOutstandingIo() {
        return outstandingIo;
    }

    /**
     * Sets the value of the outstandingIo property.
     * 
     */
    public void setOutstandingIo(double value) {
        this.outstandingIo = value;
    }

    /**
     * Gets the value of the ioSize property.
     * 
     */
    public double getIoSize() {
        return ioSize;
    }

    /**
     * Sets the value of the ioSize property.
     * 
     */
    public void setIoSize(double value) {
        this.ioSize = value;
    }

    /**
     * Gets the value of the readPercent property.
     * 
     */
    public double getReadPercent() {
        return readPercent;
    }

    /**
     * Sets the value of the readPercent property.
     * 
     */
    public void setReadPercent(double value) {
        this.readPercent = value;
    }

    /**
     * Gets the value of the randomPercent property.
     * 
     */
    public double getRandomPercent() {
        return randomPercent;
    }

    /**
     * Sets the value of the randomPercent property.
     * 
     */
    public void setRandomPercent(double value) {
        this.randomPercent = value;
    }

}
