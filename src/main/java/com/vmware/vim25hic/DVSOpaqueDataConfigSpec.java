package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This describes Opaque data config information object
 * 
 * 
 * <p>Java class for DVSOpaqueDataConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSOpaqueDataConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="operation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="keyedOpaqueData" type="{urn:lanvolor}DVSKeyedOpaqueData"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSOpaqueDataConfigSpec", propOrder = {
    "operation",
    "keyedOpaqueData"
})
public class DVSOpaqueDataConfigSpec
    extends DynamicData
    implements Serializable
{

    // This spec pairs one operation with a single keyedOpaqueData entry, not a list. operation is
    // a plain String with no check on its value, so any text is stored and marshalled unchanged.
    @XmlElement(required = true)
    protected String operation;
    // Both fields are required by the schema, yet the setters accept null. Nothing here enforces
    // that the pair is complete.
    @XmlElement(required = true)
    protected DVSKeyedOpaqueData keyedOpaqueData;

    /**
     * Gets the value of the operation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperation() {
        return operation;
    }

    /**
     * Sets the value of the operation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperation(String value) {
        this.operation = value;
    }

    /**
     * Gets the value of the keyedOpaqueData property.
     * 
     * @return
     *     possible object is
     *     {@link DVSKeyedOpaqueData }
     *     
     */
    public DVSKeyedOpaqueData getKeyedOpaqueData() {
        return keyedOpaqueData;
    }

    /**
     * Sets the value of the keyedOpaqueData property.
     * 
     * @param value
     *     allowed object is
     *     {@link DVSKeyedOpaqueData }
     *     
     */
    public void setKeyedOpaqueData(DVSKeyedOpaqueData value) {
        this.keyedOpaqueData = value;
    }

}
