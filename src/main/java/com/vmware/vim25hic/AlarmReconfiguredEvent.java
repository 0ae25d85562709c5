package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records the change to an alarm on a managed entity. This
 * notification is sent at the root vCenter Server, even if alarm is configured
 * directly on a host. See @code AlarmInfo@ for settings specific to an alarm.
 * 
 * <p>Java class for AlarmReconfiguredEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmReconfiguredEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}AlarmEvent">
 *       &lt;sequence>
 *         &lt;element name="entity" type="{urn:lanvolor}ManagedEntityEventArgument"/>
 *         &lt;element name="configChanges" type="{urn:lanvolor}ChangesInfoEventArgument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmReconfiguredEvent", propOrder = {
    "entity",
    "configChanges"
})
public class AlarmReconfiguredEvent
    extends AlarmEvent
    implements Serializable
{


    // Written after the alarm element inherited from AlarmEvent and before configChanges. Required
    // but null until set.
    @XmlElement(required = true)
    protected ManagedEntityEventArgument entity;
    // Optional. Null leaves the configChanges element out.
    protected ChangesInfoEventArgument configChanges;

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

    /**
     * Gets the value of the configChanges property.
     * 
     * @return
     *     possible object is
     *     {@link ChangesInfoEventArgument }
     *     
     */
    public ChangesInfoEventArgument getConfigChanges() {
        return configChanges;
    }

    /**
     * Sets the value of the configChanges property.
     * 
     * @param value
     *     allowed object is
     *     {@link ChangesInfoEventArgument }
     *     
     */
    public void setConfigChanges(ChangesInfoEventArgument value) {
        // Accepts null, which drops the element when marshalled.
        this.configChanges = value;
    }

}
