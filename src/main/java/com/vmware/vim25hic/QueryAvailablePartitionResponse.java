package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the available diagnostic partition reply. returnval is the only element in its
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryAvailablePartitionResponse")
public class QueryAvailablePartitionResponse
    implements Serializable
{

    protected List<HostDiagnosticPartition> returnval;

    /**
     * Gets the value of the returnval property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the returnval property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturnval().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HostDiagnosticPartition }
     * 
     * 
     */
    public List<HostDiagnosticPartition> getReturnval() {
        // An absent returnval shows up as an empty list, never null. The returned list is the live
        // field.
        if (returnval == null) {
            returnval = new ArrayList<HostDiagnosticPartition>();
        }
        return this.returnval;
    }

}
