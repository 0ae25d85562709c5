/*
 * Binds the CreateIdentityResponse root element. Its returnval is a structured
 * HostInternalTpm20ManagerIdentityRequest value unmarshalled in full, not an object reference, so
 * callers read its fields directly.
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
@XmlRootElement(name = "CreateIdentityResponse")
public class CreateIdentityResponse
    implements Serializable
{


    // Marked required in the binding; setReturnval keeps the given instance without copying or
    // checking it for null.
    @XmlElement(required = true)
    protected HostInternalTpm20ManagerIdentityRequest returnval;


    public HostInternalTpm20ManagerIdentityRequest getReturnval() {
        return returnval;
    }


    public void setReturnval(
        HostInternalTpm20ManagerIdentityRequest value) {
        this.returnval = value;
    }

}
