package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * complete is primitive, so it is always written and reads as false when the element is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternalTpm20ManagerTpmEventLog", propOrder = {
        "log",
        "complete"
})
public class HostInternalTpm20ManagerTpmEventLog
        extends DynamicData
        implements Serializable
{

    protected List<HostTpmEventLogEntry> log;
    protected boolean complete;

    /**
     * Gets the value of the log property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the object.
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
        // Created on first access, so callers cannot tell an empty log from no log.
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
