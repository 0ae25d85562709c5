package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Records the set of valid property values for VirtualWDT.
 * 
 * 
 * <p>Java class for VirtualWDTOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VirtualWDTOption">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:hic}VirtualDeviceOption">
 *       &lt;sequence>
 *         &lt;element name="runOnBoot" type="{urn:hic}BoolOption"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualWDTOption", propOrder = {
        "runOnBoot"
})
public class VirtualWDTOption
        extends VirtualDeviceOption
        implements Serializable
{

    // Required in the schema, but nothing here enforces it. A null runOnBoot is dropped on marshal
    // and an absent element leaves it null, so readers must check for null.
    @XmlElement(required = true)
    protected BoolOption runOnBoot;

    /**
     * Gets the value of the runOnBoot property.
     * 
     * @return
     *     possible object is
     *     {@link BoolOption }
     *     
     */
    public BoolOption getRunOnBoot() {
        return runOnBoot;
    }

    /**
     * Sets the value of the runOnBoot property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoolOption }
     *     
     */
    public void setRunOnBoot(BoolOption value) {
        // No check is made; null is stored as given.
        this.runOnBoot = value;
    }

}
