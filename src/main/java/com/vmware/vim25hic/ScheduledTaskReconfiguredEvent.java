package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * This event is logged when a ScheduledTaskSpec is modified on a ScheduledTask.
 * 
 * 
 * <p>
 * Java class for ScheduledTaskReconfiguredEvent complex type.
 * 
 * <pre>
 * &lt;complexType name="ScheduledTaskReconfiguredEvent">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:vim25}ScheduledTaskEvent">
 *       &lt;sequence>
 *         &lt;element name="configChanges" type="{urn:vim25}ChangesInfoEventArgument" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScheduledTaskReconfiguredEvent", propOrder = { "configChanges" })
public class ScheduledTaskReconfiguredEvent
    extends ScheduledTaskEvent
    implements Serializable
{

    // Optional (minOccurs 0), so there is no required flag. When null, the element is left out on
    // output, and an incoming event without it unmarshals with this field null.
    protected ChangesInfoEventArgument configChanges;

    /**
     * Gets the value of the configChanges property.
     * 
     * @return possible object is {@link ChangesInfoEventArgument }
     * 
     */
    public ChangesInfoEventArgument getConfigChanges() {
        // May return null, so check before reading the changes.
        return configChanges;
    }

    /**
     * Sets the value of the configChanges property.
     * 
     * @param value allowed object is {@link ChangesInfoEventArgument }
     * 
     */
    public void setConfigChanges(ChangesInfoEventArgument value) {
        this.configChanges = value;
    }

}
