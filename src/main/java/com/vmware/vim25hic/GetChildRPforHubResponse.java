/*
 * Wraps the GetChildRPforHub result as a top-level XML element of anonymous type, with a single
 * object reference in returnval.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "returnval"
})
@XmlRootElement(name = "GetChildRPforHubResponse")
public class GetChildRPforHubResponse
    implements Serializable
{

    // Carries no XmlElement annotation, so it is not declared required. An unmarshalled response
    // may leave it null, and getReturnval then returns null.
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
