package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Host PCI device passthru configuration
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostPciPassthruConfig", propOrder = {
    "id",
    "passthruEnabled",
    "applyNow",
    "hardwareLabel"
})
@XmlSeeAlso({
    // Listing HostSriovConfig lets JAXB bind that subtype when the XML names it with xsi:type.
    HostSriovConfig.class
})
public class HostPciPassthruConfig
    extends DynamicData
    implements Serializable
{

    /**
     * The device id
     * 
     */
    @XmlElement(required = true)
    protected String id;
    /**
     * Whether passthru is enabled
     * 
     */
    protected boolean passthruEnabled;
    /**
     * Whether to apply the config change now or wait
     * for the reboot
     * 
     */
    protected Boolean applyNow;
    /**
     * Static hardware label of an external supplemental
     * FPGA configurator
     * 
     */
    protected String hardwareLabel;

    /**
     * The device id
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        // id is required in the schema, but the setter does not reject null.
        this.id = value;
    }

    /**
     * Whether passthru is enabledGets the value of the passthruEnabled property.
     * 
     */
    public boolean isPassthruEnabled() {
        // passthruEnabled is primitive, so it is always marshalled and reads false when it was
        // never set.
        return passthruEnabled;
    }

    /**
     * Sets the value of the passthruEnabled property.
     * 
     */
    public void setPassthruEnabled(boolean value) {
        this.passthruEnabled = value;
    }

    /**
     * Whether to apply the config change now or waitfor the reboot
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isApplyNow() {
        // applyNow is boxed, so null means the element is not sent, which differs from an explicit
        // false. Check for null before unboxing.
        return applyNow;
    }

    /**
     * Sets the value of the applyNow property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setApplyNow(Boolean value) {
        this.applyNow = value;
    }

    /**
     * Static hardware label of an external supplementalFPGA configurator
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHardwareLabel() {
        return hardwareLabel;
    }

    /**
     * Sets the value of the hardwareLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHardwareLabel(String value) {
        this.hardwareLabel = value;
    }

}
