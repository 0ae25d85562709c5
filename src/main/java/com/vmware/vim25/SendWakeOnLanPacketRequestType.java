package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SendWakeOnLanPacketRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SendWakeOnLanPacketRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="_this" type="{urn:lanvolor}ManagedObjectReference"/>
 *         &lt;element name="wakeOnLanConfig" type="{urn:lanvolor}HostWakeOnLanConfig" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendWakeOnLanPacketRequestType", propOrder = {
    "_this",
    "wakeOnLanConfig"
})
public class SendWakeOnLanPacketRequestType {

    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The schema needs at least one wakeOnLanConfig, since maxOccurs is unbounded and no minOccurs
    // is given. Nothing here enforces that: an empty list is allowed and simply writes no
    // elements.
    @XmlElement(required = true)
    protected List<HostWakeOnLanConfig> wakeOnLanConfig;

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
     * Gets the value of the wakeOnLanConfig property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the wakeOnLanConfig property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWakeOnLanConfig().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostWakeOnLanConfig }
     * 
     * 
     */
    public List<HostWakeOnLanConfig> getWakeOnLanConfig() {
        // Creates the list on first read, so callers always get a live, non-null list to add
        // configurations to. It stays empty until they do.
        if (wakeOnLanConfig == null) {
            wakeOnLanConfig = new ArrayList<HostWakeOnLanConfig>();
        }
        return this.wakeOnLanConfig;
    }

}
