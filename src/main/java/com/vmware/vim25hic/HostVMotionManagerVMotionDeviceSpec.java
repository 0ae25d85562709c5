package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Vmotion Device Spec describes devices that are build for vmotion
 * 
 * 
 * <p>Java class for HostVMotionManagerVMotionDeviceSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostVMotionManagerVMotionDeviceSpec"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:hic}VirtualDeviceConfigSpec"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="busNumber" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="controllerType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionManagerVMotionDeviceSpec", propOrder = {
    "busNumber",
    "controllerType"
})
@XmlSeeAlso({
    // XmlSeeAlso pulls these two subclasses into any JAXB context that includes this class. That
    // lets an instance of either be marshalled and unmarshalled where this type is expected, told
    // apart by xsi:type.
    HostVMotionManagerVMotionNVDIMMSpec.class,
    HostVMotionManagerVMotionDiskSpec.class
})
public class HostVMotionManagerVMotionDeviceSpec
    extends VirtualDeviceConfigSpec
    implements Serializable
{

    // busNumber and controllerType are both mandatory and are written after every element
    // inherited from VirtualDeviceConfigSpec. busNumber is a primitive int, so an unset value goes
    // out as 0.
    protected int busNumber;
    // The schema requires controllerType, but the setter accepts null without complaint.
    @XmlElement(required = true)
    protected String controllerType;

    /**
     * Gets the value of the busNumber property.
     * 
     */
    public int getBusNumber() {
        return busNumber;
    }

    /**
     * Sets the value of the busNumber property.
     * 
     */
    public void setBusNumber(int value) {
        this.busNumber = value;
    }

    /**
     * Gets the value of the controllerType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getControllerType() {
        return controllerType;
    }

    /**
     * Sets the value of the controllerType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setControllerType(String value) {
        this.controllerType = value;
    }

}
