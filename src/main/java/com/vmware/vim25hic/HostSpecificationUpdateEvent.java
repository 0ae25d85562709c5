package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records when a host's HostSpec has changed.
 * 
 * <pre>
 * &lt;complexType name="HostSpecificationUpdateEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}HostEvent">
 *       &lt;sequence>
 *         &lt;element name="hostSpec" type="{urn:lanvolor}HostSpecification"/>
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
@XmlType(name = "HostSpecificationUpdateEvent", propOrder = {
	"hostSpec"
})
public class HostSpecificationUpdateEvent
    extends HostEvent
    implements Serializable
{

    // Required by the schema but not enforced by the setter. A null hostSpec is omitted when
    // marshalled, after the inherited HostEvent fields.
    @XmlElement(required = true)
    protected HostSpecification hostSpec;

    /**
     * Gets the value of the hostSpec property.
     * 
     * @return
     *     possible object is
     *     {@link HostSpecification }
     *     
     */
    public HostSpecification getHostSpec() {
        return hostSpec;
    }

    /**
     * Sets the value of the hostSpec property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostSpecification }
     *     
     */
    public void setHostSpec(HostSpecification value) {
        this.hostSpec = value;
    }

}
