package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element QueryPerfProviderSummaryResponse. The type itself is anonymous, so it appears only
 * under that element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryPerfProviderSummaryResponse")
public class QueryPerfProviderSummaryResponse implements Serializable
{

    // Required but not enforced, so this may be null after unmarshalling a document that lacks it.
    @XmlElement(required = true)
    protected PerfProviderSummary returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link PerfProviderSummary }
     *     
     */
    public PerfProviderSummary getReturnval()
    {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link PerfProviderSummary }
     *     
     */
    public void setReturnval(PerfProviderSummary value)
    {
        this.returnval = value;
    }

}
