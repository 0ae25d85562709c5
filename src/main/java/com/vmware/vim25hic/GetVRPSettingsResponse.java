/*
 * Wraps the GetVRPSettings result as a top-level XML element of anonymous type holding one
 * VirtualResourcePoolSpec in returnval.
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
@XmlRootElement(name = "GetVRPSettingsResponse")
public class GetVRPSettingsResponse
    implements Serializable
{

    // Required in the binding. The accessors pass the reference through unchanged, so it is null
    // until set or unmarshalled.
    @XmlElement(required = true)
    protected VirtualResourcePoolSpec returnval;

    public VirtualResourcePoolSpec getReturnval() {
        return returnval;
    }

    public void setReturnval(VirtualResourcePoolSpec value) {
        this.returnval = value;
    }

}
