/*
 * Root element holding the list of performance counter entries a counter query returns.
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
@XmlRootElement(name = "QueryPerfCounterResponse")
public class QueryPerfCounterResponse implements Serializable
{

    protected List<PerfCounterInfo> returnval;

    // Lazily creates an empty list, so callers never receive null. The returned list is the stored
    // one, not a copy.
    public List<PerfCounterInfo> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<PerfCounterInfo>();
        }
        return this.returnval;
    }

}
