package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <pre>{@code
 * <complexType name="VirtualMachineNamespaceManagerEventList">
 *   <complexContent>
 *     <extension base="{urn:hic}DynamicData">
 *       <sequence>
 *         <element name="events" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="eventsDropped" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * }</pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerEventList", propOrder = {
    "events",
    "eventsDropped"
})
public class VirtualMachineNamespaceManagerEventList
    extends DynamicData
    implements Serializable
{

    // Events keep document order. The field stays null until getEvents or unmarshalling creates
    // it.
    protected List<String> events;
    // Primitive boolean: a missing eventsDropped element reads as false. It is always written,
    // after the events.
    protected boolean eventsDropped;

    /**
     * Gets the value of the events property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the events property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEvents().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getEvents() {
        // Never returns null. An empty list writes no events elements, yet eventsDropped can still
        // be true, so check it even when the list is empty.
        if (events == null) {
            events = new ArrayList<String>();
        }
        return this.events;
    }

    /**
     * Gets the value of the eventsDropped property.
     * 
     */
    public boolean isEventsDropped() {
        return eventsDropped;
    }

    /**
     * Sets the value of the eventsDropped property.
     * 
     */
    public void setEventsDropped(boolean value) {
        this.eventsDropped = value;
    }

}
