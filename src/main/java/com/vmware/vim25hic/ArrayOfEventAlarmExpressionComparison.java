package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEventAlarmExpressionComparison complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEventAlarmExpressionComparison", propOrder ={ "eventAlarmExpressionComparison" })
public class ArrayOfEventAlarmExpressionComparison implements Serializable {


    // Each entry is one EventAlarmExpressionComparison element. The field starts null until JAXB
    // or the getter assigns it.
    @XmlElement(name = "EventAlarmExpressionComparison")
    protected List<EventAlarmExpressionComparison> eventAlarmExpressionComparison;

    /**
     * Gets the value of the eventAlarmExpressionComparison property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventAlarmExpressionComparison }
     * 
     *
     */
    public List<EventAlarmExpressionComparison> getEventAlarmExpressionComparison() {
        // A null field is replaced with an empty list, so callers can iterate or add without a
        // null check.
        if (eventAlarmExpressionComparison == null) {
            eventAlarmExpressionComparison = new ArrayList<EventAlarmExpressionComparison>();
        }
        // Callers get the live list and edit it in place, since there is no setter.
        return this.eventAlarmExpressionComparison;
    }

}
