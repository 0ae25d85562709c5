package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adds the required entity element after the elements inherited from EntityEventArgument.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagedEntityEventArgument", propOrder = {
        "entity"
})
public class ManagedEntityEventArgument
    extends EntityEventArgument
    implements Serializable
{

    // Stored as given; the setter does not reject null despite the required flag.
    @XmlElement(required = true)
    protected ManagedObjectReference entity;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getEntity() {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
