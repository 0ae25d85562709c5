/*
 * Maps the root element ReadPreviousTasksResponse to a holder for a list of TaskInfo values under
 * repeated returnval elements.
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
@XmlRootElement(name = "ReadPreviousTasksResponse")
public class ReadPreviousTasksResponse
    implements Serializable
{

    protected List<TaskInfo> returnval;

    // Returns the live list, creating an empty one first if none was unmarshalled; callers add or
    // remove entries in place because no setter exists.
    public List<TaskInfo> getReturnval() {
        if (returnval == null) {
            returnval = new ArrayList<TaskInfo>();
        }
        return this.returnval;
    }

}
