/*
 * Root element holding the list of partition-creation options a query returns.
 */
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
@XmlRootElement(name = "QueryPartitionCreateOptionsResponse")
public class QueryPartitionCreateOptionsResponse implements Serializable
{

    // Written as one returnval element per list entry; null and an empty list both produce none.
    protected List<HostDiagnosticPartitionCreateOption> returnval;

    // Creates the list on first use and returns the stored list, so callers can add to it
    // directly.
    public List<HostDiagnosticPartitionCreateOption> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<HostDiagnosticPartitionCreateOption>();
        }
        return this.returnval;
    }

}
