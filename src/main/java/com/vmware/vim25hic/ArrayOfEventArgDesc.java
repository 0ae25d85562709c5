package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/** 
 * <p>Java class for ArrayOfEventArgDesc complex type.</p> 
 * 
 */ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfEventArgDesc", propOrder ={ "eventArgDesc" })
public class ArrayOfEventArgDesc implements Serializable {


    // Each entry maps to one EventArgDesc element. JAXB binds this field directly through field
    // access.
    @XmlElement(name = "EventArgDesc")
    protected List<EventArgDesc> eventArgDesc;

    /**
     * Gets the value of the eventArgDesc property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventArgDesc }
     * 
     *
     */
    public List<EventArgDesc> getEventArgDesc() {
        // The list is created on the first call, so the result is never null.
        if (eventArgDesc == null) {
            eventArgDesc = new ArrayList<EventArgDesc>();
        }
        // Returns the stored list itself, not a copy.
        return this.eventArgDesc;
    }

}
