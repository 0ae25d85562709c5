/*
 * Root element holding the list of integer-form performance counter entries a query returns.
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
@XmlRootElement(name = "QueryPerfCounterIntResponse")
public class QueryPerfCounterIntResponse implements Serializable
{

    protected List<PerfCounterInfoInt> returnval;

    // Returns the stored list, creating an empty one on first call so the result is never null.
    // Additions made by callers go into this response.
    public List<PerfCounterInfoInt> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<PerfCounterInfoInt>();
        }
        return this.returnval;
    }

}
