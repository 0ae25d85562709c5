package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order timeZone, systemClockProtocol, ntpConfig. Renaming a field
 * means changing propOrder to match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDateTimeInfo", propOrder = {
    "timeZone",
    "systemClockProtocol",
    "ntpConfig"
})
public class HostDateTimeInfo
    extends DynamicData
    implements Serializable
{

    // timeZone is required only in the schema. setTimeZone accepts null, and a null field is left
    // out of the output.
    @XmlElement(required = true)
    protected HostDateTimeSystemTimeZone timeZone;
    // Both of these are optional, and a null value omits the element.
    protected String systemClockProtocol;
    protected HostNtpConfig ntpConfig;

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostDateTimeSystemTimeZone }
     *     
     */
    public HostDateTimeSystemTimeZone getTimeZone() {
        return timeZone;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostDateTimeSystemTimeZone }
     *     
     */
    public void setTimeZone(HostDateTimeSystemTimeZone value) {
        this.timeZone = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemClockProtocol() {
        return systemClockProtocol;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemClockProtocol(String value) {
        this.systemClockProtocol = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link HostNtpConfig }
     *     
     */
    public HostNtpConfig getNtpConfig() {
        return ntpConfig;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link HostNtpConfig }
     *     
     */
    public void setNtpConfig(HostNtpConfig value) {
        this.ntpConfig = value;
    }

}
