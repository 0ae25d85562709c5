package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAlarmState complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfAlarmState">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AlarmState" type="{urn:vim25}AlarmState" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAlarmState", propOrder = {
    "alarmState"
})
public class ArrayOfAlarmState implements Serializable {

    // The element is "AlarmState" while the field is "alarmState". propOrder must keep the field
    // name, and a rename must keep this annotation so the XML stays the same.
    @XmlElement(name = "AlarmState")
    protected List<AlarmState> alarmState;

    /**
     * Gets the value of the alarmState property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarmState property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlarmState().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmState }
     * 
     * 
     */
    public List<AlarmState> getAlarmState() {
        // An object whose list was never read through this getter holds null here. It marshals no
        // AlarmState elements, exactly like an empty list.
        if (alarmState == null) {
            alarmState = new ArrayList<AlarmState>();
        }
        return this.alarmState;
    }

}
