package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements go out as broadcastAddress, then each macAddress, then deviceName. Only deviceName is
 * optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostWakeOnLanConfig", propOrder = {
    "broadcastAddress",
    "macAddress",
    "deviceName"
})
public class HostWakeOnLanConfig
    extends DynamicData
    implements Serializable
{

    @XmlElement(required = true)
    protected String broadcastAddress;
    // Required, yet a list. An empty list writes no macAddress element at all, and JAXB does not
    // reject that when marshalling without a schema.
    @XmlElement(required = true)
    protected List<String> macAddress;
    // Optional, so a null writes no deviceName element.
    protected String deviceName;

    /**
     * Gets the value of the broadcastAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBroadcastAddress() {
        return broadcastAddress;
    }

    /**
     * Sets the value of the broadcastAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBroadcastAddress(String value) {
        this.broadcastAddress = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the macAddress property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMacAddress().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getMacAddress() {
        // Never returns null, because the list is made on first call. Addresses are added here
        // instead of through a setter, and each becomes one macAddress element, in list order.
        if (macAddress == null) {
            macAddress = new ArrayList<String>();
        }
        return this.macAddress;
    }

    /**
     * Gets the value of the deviceName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the deviceName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

}
