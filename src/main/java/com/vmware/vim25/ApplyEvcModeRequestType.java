package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ApplyEvcModeRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ApplyEvcModeRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="evcMode" type="{urn:vim25}EVCMode" minOccurs="0"/>
 *         &lt;element name="ignoreVmEvcAdmissionFaults" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplyEvcModeRequestType", propOrder = {
    "_this",
    "evcMode",
    "ignoreVmEvcAdmissionFaults"
})
public class ApplyEvcModeRequestType {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    protected EVCMode evcMode;
    protected boolean ignoreVmEvcAdmissionFaults;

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
     * Gets the value of the evcMode property.
     * 
     * @return
     *     possible object is
     *     {@link EVCMode }
     *     
     */
    public EVCMode getEvcMode() {
        return evcMode;
    }

    /**
     * Sets the value of the evcMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link EVCMode }
     *     
     */
    public void setEvcMode(EVCMode value) {
        this.evcMode = value;
    }

    /**
     * Gets the value of the ignoreVmEvcAdmissionFaults property.
     * 
     */
    public boolean isIgnoreVmEvcAdmissionFaults() {
        return ignoreVmEvcAdmissionFaults;
    }

    /**
     * Sets the value of the ignoreVmEvcAdmissionFaults property.
     * 
     */
    public void setIgnoreVmEvcAdmissionFaults(boolean value) {
        this.ignoreVmEvcAdmissionFaults = value;
    }

}
