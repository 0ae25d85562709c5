package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         The DvsTrafficFilterConfigSpec data object is used to configure the
 *         traffic based network resource pool.
 *         
 * 
 * <p>Java class for DvsTrafficFilterConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DvsTrafficFilterConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}DvsTrafficFilterConfig">
 *       &lt;sequence>
 *         &lt;element name="operation" type="{urn:vim25}ConfigSpecOperation"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsTrafficFilterConfigSpec", propOrder = {
    "operation"
})
public class DvsTrafficFilterConfigSpec
    extends DvsTrafficFilterConfig
    implements Serializable
{

    // Required by the schema, whose type is ConfigSpecOperation, but held as a plain String with
    // no check against that enumeration's values. As a subclass element it is written after the
    // inherited trafficRuleset.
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
        // Any string, or null, is stored unchanged.
        this.operation = value;
    }

}
