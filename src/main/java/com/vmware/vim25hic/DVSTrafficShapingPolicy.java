package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type contains a set of dvPort traffic shaping parameters.
 * 
 * 
 * <p>Java class for DVSTrafficShapingPolicy complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DVSTrafficShapingPolicy">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}InheritablePolicy">
 *       &lt;sequence>
 *         &lt;element name="enabled" type="{urn:lanvolor}BoolPolicy" minOccurs="0"/>
 *         &lt;element name="averageBandwidth" type="{urn:lanvolor}LongPolicy" minOccurs="0"/>
 *         &lt;element name="peakBandwidth" type="{urn:lanvolor}LongPolicy" minOccurs="0"/>
 *         &lt;element name="burstSize" type="{urn:lanvolor}LongPolicy" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DVSTrafficShapingPolicy", propOrder = {
    "enabled",
    "averageBandwidth",
    "peakBandwidth",
    "burstSize"
})
public class DVSTrafficShapingPolicy
    extends InheritablePolicy
    implements Serializable
{

    // Each setting is a policy wrapper (BoolPolicy or LongPolicy) rather than a raw value, and the
    // class itself extends InheritablePolicy. All four settings are optional, and null means the
    // element is left out of the XML.
    protected BoolPolicy enabled;
    // averageBandwidth, peakBandwidth and burstSize share the LongPolicy type. No setter compares
    // them, so a peak below the average, for instance, is stored as given.
    protected LongPolicy averageBandwidth;
    protected LongPolicy peakBandwidth;
    protected LongPolicy burstSize;

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link BoolPolicy }
     *     
     */
    public BoolPolicy getEnabled() {
        // Returns null when shaping was never configured on this object.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoolPolicy }
     *     
     */
    public void setEnabled(BoolPolicy value) {
        // Setters store the reference without copying. Later changes to the passed policy object
        // are therefore seen through this one.
        this.enabled = value;
    }

    /**
     * Gets the value of the averageBandwidth property.
     * 
     * @return
     *     possible object is
     *     {@link LongPolicy }
     *     
     */
    public LongPolicy getAverageBandwidth() {
        return averageBandwidth;
    }

    /**
     * Sets the value of the averageBandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link LongPolicy }
     *     
     */
    public void setAverageBandwidth(LongPolicy value) {
        this.averageBandwidth = value;
    }

    /**
     * Gets the value of the peakBandwidth property.
     * 
     * @return
     *     possible object is
     *     {@link LongPolicy }
     *     
     */
    public LongPolicy getPeakBandwidth() {
        return peakBandwidth;
    }

    /**
     * Sets the value of the peakBandwidth property.
     * 
     * @param value
     *     allowed object is
     *     {@link LongPolicy }
     *     
     */
    public void setPeakBandwidth(LongPolicy value) {
        this.peakBandwidth = value;
    }

    /**
     * Gets the value of the burstSize property.
     * 
     * @return
     *     possible object is
     *     {@link LongPolicy }
     *     
     */
    public LongPolicy getBurstSize() {
        return burstSize;
    }

    /**
     * Sets the value of the burstSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link LongPolicy }
     *     
     */
    public void setBurstSize(LongPolicy value) {
        this.burstSize = value;
    }

}
