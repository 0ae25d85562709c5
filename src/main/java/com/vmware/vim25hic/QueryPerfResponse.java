/*
 * Root element holding the list of per-entity metric results a performance query returns.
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
@XmlRootElement(name = "QueryPerfResponse")
public class QueryPerfResponse implements Serializable
{

    // Typed with the base class, so the list can hold instances of any subclass of
    // PerfEntityMetricBase.
    protected List<PerfEntityMetricBase> returnval;

    // Never returns null: it creates and keeps an empty list when none is set, and it returns the
    // live list for callers to fill.
    public List<PerfEntityMetricBase> getReturnval()
    {
        if (returnval == null) {
            returnval = new ArrayList<PerfEntityMetricBase>();
        }
        return this.returnval;
    }

}
