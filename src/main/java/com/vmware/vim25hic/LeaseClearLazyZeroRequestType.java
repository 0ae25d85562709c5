package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LeaseClearLazyZeroRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LeaseClearLazyZeroRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="startBlock" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="numBlocks" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="fillZero" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LeaseClearLazyZeroRequestType", propOrder = {
    "_this",
    "startBlock",
    "numBlocks",
    "fillZero"
})
public class LeaseClearLazyZeroRequestType implements Serializable
{

    // Same layout as LeaseAllocateBlocksRequestType except for the last flag. Element order
    // follows propOrder, not the order in which the fields are declared.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Because this is a primitive, a request built without setStartBlock still carries a
    // startBlock element, with the value 0.
    protected long startBlock;
    // Not checked against startBlock. Any long, including zero or a negative value, is stored and
    // sent as given.
    protected long numBlocks;
    // Primitive boolean: it is false both when never set and when the element is missing on input.
    protected boolean fillZero;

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
     * Gets the value of the fillZero property.
     * 
     */
    public boolean isFillZero() {
        return fillZero;
    }

    /**
     * Sets the value of the fillZero property.
     * 
     */
    public void setFillZero(boolean value) {
        this.fillZero = value;
    }

}
