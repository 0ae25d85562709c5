package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * extends Event
 * 
 * 
 *                 The ResourcePoolEvent data object type is the base class for events related to destroying, reconfiguring, creating a resource pool
 * 
 *             
 * 
 * <p>Java class for ResourcePoolEvent complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="ResourcePoolEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25Service}Event">
 *       &lt;sequence>
 *         &lt;element name="resourcePool" type="{urn:vim25Service}ResourcePoolEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePoolEvent", propOrder = {
    "resourcePool"
})
@XmlSeeAlso({
    // Listed so an xsi:type naming one of these subtypes unmarshals into that class; a subtype
    // removed here is unknown when only this class is bound.
    ResourcePoolCreatedEvent.class,
    ResourcePoolDestroyedEvent.class,
    ResourcePoolMovedEvent.class,
    ResourcePoolReconfiguredEvent.class,
    ResourceViolatedEvent.class
})
public class ResourcePoolEvent
    extends Event
    implements Serializable
{


    // Written after the inherited Event elements, since JAXB emits superclass properties first;
    // required, yet nothing here checks it for null.
    @XmlElement(required = true)
    protected ResourcePoolEventArgument resourcePool;

    /**
     * The resource pool. The object type is ResourcePoolEventArgument which is a data holder only data object


     *              
     * 
     * @return
     *     possible object is
     *     {@link ResourcePoolEventArgument }
     *     
     */
    public ResourcePoolEventArgument getResourcePool() {
        return resourcePool;
    }

    /**
     * Sets the value of the resourcePool property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourcePoolEventArgument }
     *     
     */
    public void setResourcePool(ResourcePoolEventArgument value) {
        // Stores the reference as given; no copy is made.
        this.resourcePool = value;
    }

}
