package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The current date/time configuration settings for a host
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDateTimeInfo", propOrder = {"timeZone", "ntpConfig"})
public class HostDateTimeInfo
    extends DynamicData
    implements Serializable
{

    // timeZone is required while ntpConfig may be absent. propOrder writes timeZone before
    // ntpConfig.
    @XmlElement(required = true)
    protected HostDateTimeSystemTimeZone timeZone;
    // ntpConfig may be null, in which case its element is left out on output.
    protected HostNtpConfig ntpConfig;

    /**
     * Gets the value of the timeZone property.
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
     * Sets the value of the timeZone property.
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
     * Gets the value of the ntpConfig property.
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
     * Sets the value of the ntpConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostNtpConfig }
     *     
     */
    public void setNtpConfig(HostNtpConfig value) {
        // Both setters keep the reference passed in. Later changes to that object are visible
        // through this one and are marshalled with it.
        this.ntpConfig = value;
    }

}
