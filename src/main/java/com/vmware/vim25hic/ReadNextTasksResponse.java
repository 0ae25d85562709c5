/*
 * Maps the root element ReadNextTasksResponse to a holder for a list of TaskInfo values, each
 * written as its own returnval element.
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
@XmlRootElement(name = "ReadNextTasksResponse")
public class ReadNextTasksResponse
    implements Serializable
{

    protected List<TaskInfo> returnval;

    // Creates the list on first call and returns the live instance, so callers change results by
    // mutating it; with no setter, an absent reply reads as an empty list, never null.
    public List<TaskInfo> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<TaskInfo>();
        }
        return this.returnval;
    }

}
