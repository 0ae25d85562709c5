package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Common base for the role added, updated and removed events.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RoleEvent", propOrder = {
    "role"
})
@XmlSeeAlso({
    // XmlSeeAlso brings these subclasses into the JAXB context, so a RoleEvent-typed value can be
    // read back as the subclass named by its xsi:type.
    RoleUpdatedEvent.class,
    RoleRemovedEvent.class,
    RoleAddedEvent.class
})
public class RoleEvent
    extends AuthorizationEvent
    implements Serializable
{

    // Required in the schema; JAXB does not check it on marshal or unmarshal.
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
        this.role = value;
    }

}
