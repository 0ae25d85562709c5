package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the creation of an alarm on a managed entity. This
 * notification is sent at the root vCenter Server, even if alarm is created
 * directly on a ESX. See @code AlarmInfo@ for settings specific to an alarm.
 * 
 * <p>Java class for AlarmCreatedEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmCreatedEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}AlarmEvent">
 *       &lt;sequence>
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedEntityEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmCreatedEvent", propOrder = {
    "entity"
})
public class AlarmCreatedEvent
    extends AlarmEvent
    implements Serializable
{


    // Declared here rather than in AlarmEvent, so it is written after the inherited alarm element.
    // Required by the schema but null until set.
    @XmlElement(required = true)
    protected ManagedEntityEventArgument entity;

    /**
     * Gets the value of the entity property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedEntityEventArgument }
     *     
     */
    public ManagedEntityEventArgument getEntity() {
        // Null until set or unmarshalled.
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedEntityEventArgument }
     *     
     */
    public void setEntity(ManagedEntityEventArgument value) {
        // Accepts null. The required flag is not checked here.
        this.entity = value;
    }

}
