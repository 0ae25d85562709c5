package com.vmware.vim25hic;

import java.io.Serializable;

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
 * &lt;complexType name="SetDeviceQueueDepthRequestType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/&gt;
 *         &lt;element name="deviceUid" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="queueDepth" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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
public class SetDeviceQueueDepthRequestType implements Serializable {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Required by the schema. Nothing here rejects null or an empty string.
    @XmlElement(required = true)
    protected String deviceUid;
    // A primitive long, so it is always written, as 0 if never set. Reading a message without it
    // also leaves 0, so an absent value and zero look the same. xs:long fits the full Java long
    // range.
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
