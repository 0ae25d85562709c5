package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostInternalTpm20ManagerTpmEventLog complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostInternalTpm20ManagerTpmEventLog">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:lanvolor}DynamicData">
 *       &lt;sequence>
 *         &lt;element name="log" type="{urn:lanvolor}HostTpmEventLogEntry" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="complete" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerTpmEventLog", propOrder = {
    "log",
    "complete"
})
public class HostInternalTpm20ManagerTpmEventLog
    extends DynamicData
{

    // Entries are written as repeated log elements in list order. A null list and an empty list
    // both produce no elements.
    protected List<HostTpmEventLogEntry> log;
    // Mandatory in the schema, so it is a primitive. A missing element reads as false, the same as
    // an explicit false.
    protected boolean complete;

    /**
     * Gets the value of the log property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the log property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostTpmEventLogEntry }
     * 
     * 
     */
    public List<HostTpmEventLogEntry> getLog() {
        // Never returns null. The returned list is the field itself, so edits made through it
        // change what is marshalled.
        if (log == null) {
            log = new ArrayList<HostTpmEventLogEntry>();
        }
        return this.log;
    }

    /**
     * Gets the value of the complete property.
     * 
     */
    public boolean isComplete() {
        return complete;
    }

    /**
     * Sets the value of the complete property.
     * 
     */
    public void setComplete(boolean value) {
        this.complete = value;
    }

}
