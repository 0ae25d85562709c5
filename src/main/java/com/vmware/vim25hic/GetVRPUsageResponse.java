/*
 * Wraps the GetVRPUsage result as a top-level XML element of anonymous type holding one
 * VirtualResourcePoolUsage in returnval.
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
@XmlRootElement(name = "GetVRPUsageResponse")
public class GetVRPUsageResponse
    implements Serializable
{

    // Required in the binding. The accessors pass the reference through unchanged, so it is null
    // until set or unmarshalled.
    @XmlElement(required = true)
    protected VirtualResourcePoolUsage returnval;

    public VirtualResourcePoolUsage getReturnval() {
        return returnval;
    }

    public void setReturnval(VirtualResourcePoolUsage value) {
        this.returnval = value;
    }

}
