package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostLoadEsxManagerConfigSpec complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostLoadEsxManagerConfigSpec">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="enableLoadEsx" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ignoreRebootPrecheck" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostLoadEsxManagerConfigSpec", propOrder = {
    "enableLoadEsx",
    "ignoreRebootPrecheck"
})
public class HostLoadEsxManagerConfigSpec
    extends DynamicData
{

    // Both settings are optional Booleans. Null leaves the element out entirely, which differs
    // from sending FALSE. Unboxing a null result from isEnableLoadEsx or isIgnoreRebootPrecheck
    // throws NullPointerException.
    protected Boolean enableLoadEsx;
    protected Boolean ignoreRebootPrecheck;

    /**
     * Gets the value of the enableLoadEsx property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnableLoadEsx() {
        return enableLoadEsx;
    }

    /**
     * Sets the value of the enableLoadEsx property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnableLoadEsx(Boolean value) {
        // Pass null to omit the element rather than send a value.
        this.enableLoadEsx = value;
    }

    /**
     * Gets the value of the ignoreRebootPrecheck property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIgnoreRebootPrecheck() {
        return ignoreRebootPrecheck;
    }

    /**
     * Sets the value of the ignoreRebootPrecheck property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIgnoreRebootPrecheck(Boolean value) {
        this.ignoreRebootPrecheck = value;
    }

}
