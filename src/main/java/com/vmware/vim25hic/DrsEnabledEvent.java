package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records that DRS has been enabled in a cluster, with the
 * configured automation level.
 * 
 * <p>Java class for DrsEnabledEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DrsEnabledEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}ClusterEvent">
 *       &lt;sequence>
 *         &lt;element name="behavior" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DrsEnabledEvent", propOrder = {
    "behavior"
})
public class DrsEnabledEvent
    extends ClusterEvent
    implements Serializable
{

    // The schema requires behavior, but it is not checked here. Any string, including null or
    // empty, is stored as given, and a null is left out when marshalled. With field access JAXB
    // sets this field directly and bypasses setBehavior.
    @XmlElement(required = true)
    protected String behavior;

    /**
     * Gets the value of the behavior property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBehavior() {
        return behavior;
    }

    /**
     * Sets the value of the behavior property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBehavior(String value) {
        this.behavior = value;
    }

}
