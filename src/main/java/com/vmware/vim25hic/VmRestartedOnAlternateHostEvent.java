package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmRestartedOnAlternateHostEvent complex type.
 * 
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VmRestartedOnAlternateHostEvent"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{urn:lanvolor}VmPoweredOnEvent"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="sourceHost" type="{urn:lanvolor}HostEventArgument"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmRestartedOnAlternateHostEvent", propOrder = {
    "sourceHost"
})
public class VmRestartedOnAlternateHostEvent
    extends VmPoweredOnEvent
    implements Serializable
{

    // Required by the schema, but nothing here enforces it. If this stays null, the output is
    // written without sourceHost and does not match the schema, so set it before sending.
    @XmlElement(required = true)
    protected HostEventArgument sourceHost;

    /**
     * Gets the value of the sourceHost property.
     * 
     * @return
     *     possible object is
     *     {@link HostEventArgument }
     *     
     */
    public HostEventArgument getSourceHost() {
        // Null until set, or until unmarshalled from input that carried the element.
        return sourceHost;
    }

    /**
     * Sets the value of the sourceHost property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostEventArgument }
     *     
     */
    public void setSourceHost(HostEventArgument value) {
        // No null check; keeping the required rule is up to whoever fills the event.
        this.sourceHost = value;
    }

}
