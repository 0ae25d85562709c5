/*
 * Wraps a list of VmfsConfigOption results for a response element that JAXB maps by field. Because
 * it maps by field, unmarshalling fills the list directly without any setter.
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
@XmlRootElement(name = "QueryVmfsConfigOptionResponse")
public class QueryVmfsConfigOptionResponse implements Serializable {

    protected List<VmfsConfigOption> returnval;

    public List<VmfsConfigOption> getReturnval() {
        // Creates an empty list on first access so callers never receive null. The list returned
        // is the live field, so adding to it is the only way to set values, as there is no setter.
        if (returnval == null) {
            returnval = new ArrayList<>();
        }
        return this.returnval;
    }

}
