package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "FetchSystemEventLogResponse")
public class FetchSystemEventLogResponse
    implements Serializable
{

    // Holds the log entries of the response, kept in document order.
    protected List<SystemEventInfo> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not asnapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     *     <p>
     *     For example, to add a new item, do as follows:
     *     <pre>
     *        getReturnval().add(newItem);
     *     </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SystemEventInfo }
     * 
     * 
     */
    public List<SystemEventInfo> getReturnval() {
        // Created on first access, so the getter never returns null. An absent element gives an
        // empty list, and callers add entries to the list this getter returns.
        if (returnval == null) {
            returnval = new ArrayList<SystemEventInfo>();
        }
        return this.returnval;
    }

}
