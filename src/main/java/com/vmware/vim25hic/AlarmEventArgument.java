package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This data object type is used to specify an alarm for an alarm related event.
 * See @code AlarmInfo@.
 * 
 * <p>Java class for AlarmEventArgument complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AlarmEventArgument">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}EntityEventArgument">
 *       &lt;sequence>
 *         &lt;element name="alarm" type="{urn:lanvolor}ManagedObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AlarmEventArgument", propOrder = {
    "alarm"
})
public class AlarmEventArgument
    extends EntityEventArgument
    implements Serializable
{


    // Holds a ManagedObjectReference for the alarm and follows the elements inherited from
    // EntityEventArgument. Required by the schema, yet null until set.
    @XmlElement(required = true)
    protected ManagedObjectReference alarm;

    /**
     * Gets the value of the alarm property.
     * 
     * @return
     *     possible object is
     *     {@link ManagedObjectReference }
     *     
     */
    public ManagedObjectReference getAlarm() {
        // Null until set or unmarshalled.
        return alarm;
    }

    /**
     * Sets the value of the alarm property.
     * 
     * @param value
     *     allowed object is
     *     {@link ManagedObjectReference }
     *     
     */
    public void setAlarm(ManagedObjectReference value) {
        // Accepts null. Nothing checks the required flag.
        this.alarm = value;
    }

}
