package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetDeviceQueueDepthRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SetDeviceQueueDepthRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:vim25}ManagedObjectReference"/>
 *         &lt;element name="deviceUid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="queueDepth" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetDeviceQueueDepthRequestType", propOrder = {
    "_this",
    "deviceUid",
    "queueDepth"
})
public class SetDeviceQueueDepthRequestType {

    // propOrder fixes the order on the wire as _this, then deviceUid, then queueDepth.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // deviceUid is required but not checked here. A null is left out of the output.
    @XmlElement(required = true)
    protected String deviceUid;
    // queueDepth is a primitive long, so it is always sent: an unset value goes out as 0, and
    // there is no way to omit it. No range check is made, and negative values pass through
    // unchanged.
    protected long queueDepth;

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
     * Gets the value of the deviceUid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceUid() {
        return deviceUid;
    }

    /**
     * Sets the value of the deviceUid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceUid(String value) {
        this.deviceUid = value;
    }

    /**
     * Gets the value of the queueDepth property.
     * 
     */
    public long getQueueDepth() {
        return queueDepth;
    }

    /**
     * Sets the value of the queueDepth property.
     * 
     */
    public void setQueueDepth(long value) {
        this.queueDepth = value;
    }

}
