package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DvsFilterConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvsFilterConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DvsFilterConfig">
 *       &lt;sequence>
 *         &lt;element name="operation" type="{urn:lanvolor}ConfigSpecOperation"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsFilterConfigSpec", propOrder = {
    "operation"
})
public class DvsFilterConfigSpec
    extends DvsFilterConfig
    implements Serializable
{

    // The schema requires the operation, but it is held as a plain String, not an enum. Any value,
    // null included, is accepted and stored unchanged.
    @XmlElement(required = true)
    protected String operation;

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
        // The value is not validated, so an unrecognised operation is not rejected here.
        this.operation = value;
    }

}
