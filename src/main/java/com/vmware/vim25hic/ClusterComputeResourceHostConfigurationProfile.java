package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ClusterComputeResourceHostConfigurationProfile complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceHostConfigurationProfile", propOrder = {
    "dateTimeConfig",
    "lockdownMode"
})
public class ClusterComputeResourceHostConfigurationProfile
    extends DynamicData
    implements Serializable
{

    // Both elements are optional. A null field is omitted when marshalled, so leaving one unset
    // sends nothing for it.
    protected HostDateTimeConfig dateTimeConfig;
    // The enum is written as its string value. A missing lockdownMode stays null rather than
    // defaulting to any constant.
    @XmlSchemaType(name = "string")
    protected HostLockdownMode lockdownMode;

    /**
     * Gets the value of the dateTimeConfig property.
     * 
     * @return
     *     possible object is
     *     {@link HostDateTimeConfig }
     *     
     */
    public HostDateTimeConfig getDateTimeConfig() {
        return dateTimeConfig;
    }

    /**
     * Sets the value of the dateTimeConfig property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDateTimeConfig }
     *     
     */
    public void setDateTimeConfig(HostDateTimeConfig value) {
        this.dateTimeConfig = value;
    }

    /**
     * Gets the value of the lockdownMode property.
     * 
     * @return
     *     possible object is
     *     {@link HostLockdownMode }
     *     
     */
    public HostLockdownMode getLockdownMode() {
        return lockdownMode;
    }

    /**
     * Sets the value of the lockdownMode property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostLockdownMode }
     *     
     */
    public void setLockdownMode(HostLockdownMode value) {
        this.lockdownMode = value;
    }

}
