package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNetworkShaperInfo">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         <element name="peakBps" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="averageBps" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="burstSize" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNetworkShaperInfo", propOrder = {
    "enabled",
    "peakBps",
    "averageBps",
    "burstSize"
})
public class VirtualMachineNetworkShaperInfo
    extends DynamicData
    implements Serializable
{

    // All four fields are optional wrappers. Null means the element is absent and left out when
    // writing, while 0 or false is a real value.
    protected Boolean enabled;
    // Unboxing a null value throws NullPointerException; for example, long p = getPeakBps() fails
    // when peakBps was never set.
    protected Long peakBps;
    // Nothing here relates averageBps to peakBps. An average of 2000 with a peak of 1000 is stored
    // unchanged.
    protected Long averageBps;
    // Null and 0 differ, as for the other three fields.
    protected Long burstSize;

    /**
     * Gets the value of the enabled property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isEnabled() {
        // May return null, so test it with Boolean.TRUE.equals(...) instead of unboxing it.
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the peakBps property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getPeakBps() {
        return peakBps;
    }

    /**
     * Sets the value of the peakBps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setPeakBps(Long value) {
        this.peakBps = value;
    }

    /**
     * Gets the value of the averageBps property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAverageBps() {
        return averageBps;
    }

    /**
     * Sets the value of the averageBps property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAverageBps(Long value) {
        this.averageBps = value;
    }

    /**
     * Gets the value of the burstSize property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBurstSize() {
        return burstSize;
    }

    /**
     * Sets the value of the burstSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBurstSize(Long value) {
        this.burstSize = value;
    }

}
