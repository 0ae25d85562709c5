package com.vmware.vim.vasa.data.replication.xsd;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Recovered Disk Structure
 * 
 * 
 * <p>Java class for RecoveredDiskInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RecoveredDiskInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceKey" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="diskPath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dsUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecoveredDiskInfo", propOrder = {
    "deviceKey",
    "diskPath",
    "dsUrl"
})
public class RecoveredDiskInfo extends com.vmware.vim.vasa.AdbBean {

    // deviceKey is a primitive int, so the element is always written. An instance whose setter was
    // never called sends 0 rather than omitting it.
    protected int deviceKey;
    // diskPath and dsUrl are required by the schema, but their setters accept null. Nothing here
    // checks them before marshalling.
    @XmlElement(required = true)
    protected String diskPath;
    @XmlElement(required = true)
    protected String dsUrl;

    /**
     * Gets the value of the deviceKey property.
     * 
     */
    public int getDeviceKey() {
        return deviceKey;
    }

    /**
     * Sets the value of the deviceKey property.
     * 
     */
    public void setDeviceKey(int value) {
        this.deviceKey = value;
    }

    /**
     * Gets the value of the diskPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDiskPath() {
        return diskPath;
    }

    /**
     * Sets the value of the diskPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDiskPath(String value) {
        this.diskPath = value;
    }

    /**
     * Gets the value of the dsUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDsUrl() {
        return dsUrl;
    }

    /**
     * Sets the value of the dsUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDsUrl(String value) {
        this.dsUrl = value;
    }

}
