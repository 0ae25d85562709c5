package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that a host is being shut down.
 * 
 * <pre>
 * &lt;complexType name="HostShutdownEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostEvent">
 *       &lt;sequence>
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostShutdownEvent", propOrder = {
	"reason"
})
public class HostShutdownEvent
    extends HostEvent
    implements Serializable
{

    // Required by the schema but not enforced here, so a null reason is omitted on marshalling.
    // The inherited HostEvent fields are written before it.
    @XmlElement(required = true)
    protected String reason;

    /**
     * The reason why the host shut down.
     * Gets the value of the reason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
