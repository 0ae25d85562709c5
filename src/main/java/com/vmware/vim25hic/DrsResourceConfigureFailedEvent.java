package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS failed to make a host's resource configuration
 * match the desired state that was established for that host in this cluster.
 * 
 * <p>Java class for DrsResourceConfigureFailedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsResourceConfigureFailedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostEvent">
 *       &lt;sequence>
 *         &lt;element name="reason" type="{urn:lanvolor}LocalizedMethodFault"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsResourceConfigureFailedEvent", propOrder = {
    "reason"
})
public class DrsResourceConfigureFailedEvent
    extends HostEvent
    implements Serializable
{

    // reason carries the fault that kept the host's configuration from matching its desired state.
    // The schema requires it, yet setReason stores null as given, and a null reason is left out of
    // the marshalled event rather than rejected.
    @XmlElement(required = true)
    protected LocalizedMethodFault reason;

    /**
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public LocalizedMethodFault getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link LocalizedMethodFault }
     *     
     */
    public void setReason(LocalizedMethodFault value) {
        this.reason = value;
    }

}
