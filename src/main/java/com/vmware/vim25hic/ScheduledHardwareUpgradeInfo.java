package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All four fields are optional. A null value leaves that element out, and the rest are written in
 * propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledHardwareUpgradeInfo", propOrder = {
    "upgradePolicy",
    "versionKey",
    "scheduledHardwareUpgradeStatus",
    "fault"
})
public class ScheduledHardwareUpgradeInfo
    extends DynamicData
    implements Serializable
{

    // Policy, version key and status are plain Strings. No set of allowed values is enforced here,
    // so any text passes through unchanged.
    protected String upgradePolicy;
    protected String versionKey;
    protected String scheduledHardwareUpgradeStatus;
    // Optional. It stays null unless the message includes a fault element.
    protected LocalizedMethodFault fault;

    /**
     * Gets the value of the upgradePolicy property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpgradePolicy() {
        return upgradePolicy;
    }

    /**
     * Sets the value of the upgradePolicy property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpgradePolicy(String value) {
        this.upgradePolicy = value;
    }

    /**
     * Gets the value of the versionKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionKey() {
        return versionKey;
    }

    /**
     * Sets the value of the versionKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionKey(String value) {
        this.versionKey = value;
    }

    /**
     * Gets the value of the scheduledHardwareUpgradeStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScheduledHardwareUpgradeStatus() {
        return scheduledHardwareUpgradeStatus;
    }

    /**
     * Sets the value of the scheduledHardwareUpgradeStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScheduledHardwareUpgradeStatus(String value) {
        this.scheduledHardwareUpgradeStatus = value;
    }

    /**
     * Gets the value of the fault property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getFault() {
        return fault;
    }

    /**
     * Sets the value of the fault property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setFault(LocalizedMethodFault value) {
        this.fault = value;
    }

}
