/*
 * Root element holding the list of performance counter entries returned for a level query.
 */
package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryPerfCounterByLevelResponse")
public class QueryPerfCounterByLevelResponse implements Serializable
{

    // Marked required, but getReturnval substitutes an empty list whenever the field is null.
    @XmlElement(required = true)
    protected List<PerfCounterInfo> returnval;

    // Lazily creates the list and returns the live stored instance; there is no setter, so callers
    // fill it in place.
    public List<PerfCounterInfo> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<PerfCounterInfo>();
        }
        return this.returnval;
    }

}
