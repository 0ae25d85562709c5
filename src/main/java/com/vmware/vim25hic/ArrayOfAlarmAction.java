package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ArrayOfAlarmAction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ArrayOfAlarmAction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AlarmAction" type="{urn:vim25}AlarmAction" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfAlarmAction", propOrder = {
    "alarmAction"
})
public class ArrayOfAlarmAction implements Serializable {

    // The explicit name keeps the capitalised "AlarmAction" element. With field access JAXB fills
    // this list directly on unmarshal and never goes through the getter. propOrder refers to the
    // field name, not the element name.
    @XmlElement(name = "AlarmAction")
    protected List<AlarmAction> alarmAction;

    /**
     * Gets the value of the alarmAction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alarmAction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlarmAction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AlarmAction }
     * 
     * 
     */
    public List<AlarmAction> getAlarmAction() {
        // Creating the list on first use means the getter never returns null. Until then the field
        // stays null, which marshals the same as an empty list: no elements at all.
        if (alarmAction == null) {
            alarmAction = new ArrayList<AlarmAction>();
        }
        return this.alarmAction;
    }

}
