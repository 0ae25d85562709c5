package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element QueryPerfCompositeResponse, wrapping one required returnval.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "QueryPerfCompositeResponse")
public class QueryPerfCompositeResponse implements Serializable
{

    // Required only by the schema and not checked here, so readers should still expect null from
    // an incomplete document.
    @XmlElement(required = true)
    protected PerfCompositeMetric returnval;

    /**
     * 
     * 
     * @return
     *     possible object is
     *     {@link PerfCompositeMetric }
     *     
     */
    public PerfCompositeMetric getReturnval()
    {
        return returnval;
    }

    /**
     * Sets the value of the returnval property.
     * 
     * @param value
     *     allowed object is
     *     {@link PerfCompositeMetric }
     *     
     */
    public void setReturnval(PerfCompositeMetric value)
    {
        this.returnval = value;
    }

}
