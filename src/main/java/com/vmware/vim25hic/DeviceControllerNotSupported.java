package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeviceControllerNotSupported complex type</p>
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 *
 * <pre>{@code
 * <complexType name="DeviceControllerNotSupported">
 *   <complexContent>
 *     <extension base="{urn:lanvolor}DeviceNotSupported">
 *       <sequence>
 *         <element name="controller" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeviceControllerNotSupported", propOrder = {
    "controller"
})
public class DeviceControllerNotSupported
    extends DeviceNotSupported
    implements Serializable
{

    // Required by the schema and written after the inherited DeviceNotSupported elements, because
    // an extension appends its own sequence to the base. The setter accepts null, so a fault built
    // in code can omit it.
    @XmlElement(required = true)
    protected String controller;

    /**
     * Gets the value of the controller property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getController() {
        return controller;
    }

    /**
     * Sets the value of the controller property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setController(String value) {
        // Stores the value as given, with no check.
        this.controller = value;
    }

}
