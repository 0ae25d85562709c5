package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records changes to a role.
 * 
 *         extends AuthorizationEvent
 * 
 *                 Role which this event is related to.
 * 
 *             
 * 
 * <p>Java class for RoleEvent complex type.</p>
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre>
 * &lt;complexType name="RoleEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25Service}AuthorizationEvent">
 *       &lt;sequence>
 *         &lt;element name="role" type="{urn:vim25Service}RoleEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleEvent", propOrder = {
    "role"
})
@XmlSeeAlso({
    // Registers these subtypes so an xsi:type naming one of them unmarshals into its own class.
    RoleAddedEvent.class,
    RoleUpdatedEvent.class,
    RoleRemovedEvent.class
})
public class RoleEvent
    extends AuthorizationEvent
    implements Serializable
{


    // Written after the inherited AuthorizationEvent elements, since JAXB emits superclass
    // properties first; required, yet nothing here checks it for null.
    @XmlElement(required = true)
    protected RoleEventArgument role;

    /**
     * Gets the value of the role property.
     * 
     * @return
     *     possible object is
     *     {@link RoleEventArgument }
     *     
     */
    public RoleEventArgument getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     * 
     * @param value
     *     allowed object is
     *     {@link RoleEventArgument }
     *     
     */
    public void setRole(RoleEventArgument value) {
        // Stores the reference as given; no copy is made.
        this.role = value;
    }

}
