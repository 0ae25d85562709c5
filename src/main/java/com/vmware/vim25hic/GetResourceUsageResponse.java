/*
 * Wraps the GetResourceUsage result as a top-level XML element of anonymous type whose returnval
 * is one ClusterResourceUsageSummary.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetResourceUsageResponse")
public class GetResourceUsageResponse
    implements Serializable
{

    // Declared required in the binding, but nothing here enforces it: the setter accepts null and
    // the getter returns whatever is stored.
    @XmlElement(required = true)
    protected ClusterResourceUsageSummary returnval;

    public ClusterResourceUsageSummary getReturnval() {
        return returnval;
    }

    public void setReturnval(ClusterResourceUsageSummary value) {
        this.returnval = value;
    }

}
