package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LeaseAllocateBlocksRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LeaseAllocateBlocksRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="startBlock" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="numBlocks" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="assureValid" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeaseAllocateBlocksRequestType", propOrder = {
    "_this",
    "startBlock",
    "numBlocks",
    "assureValid"
})
public class LeaseAllocateBlocksRequestType implements Serializable
{

    // Required target reference. The setter accepts null and nothing here checks it before the
    // request is sent.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // A primitive long cannot be null. An unset value is sent as 0, and a missing element on input
    // also leaves 0, so an explicit 0 cannot be told apart from an absent one.
    protected long startBlock;
    // No check relates numBlocks to startBlock. Negative values, or a sum past Long.MAX_VALUE,
    // pass through exactly as set.
    protected long numBlocks;
    // Defaults to false when never set. False is still written on output, since a primitive cannot
    // be omitted.
    protected boolean assureValid;

    /**
     * Gets the value of the this property.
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
     * Sets the value of the this property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    /**
     * Gets the value of the startBlock property.
     * 
     */
    public long getStartBlock() {
        return startBlock;
    }

    /**
     * Sets the value of the startBlock property.
     * 
     */
    public void setStartBlock(long value) {
        this.startBlock = value;
    }

    /**
     * Gets the value of the numBlocks property.
     * 
     */
    public long getNumBlocks() {
        return numBlocks;
    }

    /**
     * Sets the value of the numBlocks property.
     * 
     */
    public void setNumBlocks(long value) {
        this.numBlocks = value;
    }

    /**
     * Gets the value of the assureValid property.
     * 
     */
    public boolean isAssureValid() {
        return assureValid;
    }

    /**
     * Sets the value of the assureValid property.
     * 
     */
    public void setAssureValid(boolean value) {
        this.assureValid = value;
    }

}
