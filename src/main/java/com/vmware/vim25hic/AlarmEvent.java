package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This event records an alarm on a managed entity.
 * 
 * <p>Java class for AlarmEvent complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}Event">
 *       &lt;sequence>
 *         &lt;element name="alarm" type="{urn:lanvolor}AlarmEventArgument"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmEvent", propOrder = {
    "alarm"
})
@XmlSeeAlso({
    // XmlSeeAlso puts these subclasses into the JAXB context so an xsi:type on an alarm event
    // binds to the right class. A new subclass must be listed here to be recognised.
    AlarmClearedEvent.class,
    AlarmSnmpFailedEvent.class,
    AlarmCreatedEvent.class,
    AlarmEmailCompletedEvent.class,
    AlarmSnmpCompletedEvent.class,
    AlarmReconfiguredEvent.class,
    AlarmRemovedEvent.class,
    AlarmScriptCompleteEvent.class,
    AlarmActionTriggeredEvent.class,
    AlarmAcknowledgedEvent.class,
    AlarmEmailFailedEvent.class,
    AlarmStatusChangedEvent.class,
    AlarmScriptFailedEvent.class
})
public class AlarmEvent
    extends Event
    implements Serializable
{


    // Shared by every listed subclass and written before any of their own elements. Required but
    // null until set.
    @XmlElement(required = true)
    protected AlarmEventArgument alarm;

    /**
     * Gets the value of the alarm property.
     * 
     * @return
     *     possible object is
     *     {@link AlarmEventArgument }
     *     
     */
    public AlarmEventArgument getAlarm() {
        // Null until set or unmarshalled.
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link AlarmEventArgument }
     *     
     */
    public void setAlarm(AlarmEventArgument value) {
        // Accepts null. The required flag is not checked here.
        this.alarm = value;
    }

}
