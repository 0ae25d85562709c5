/*
 * JAXB root element for the CertMgrRefreshCACertificatesAndCRLs_TaskResponse message. The empty
 * type name makes its type anonymous, and its single returnval element holds the
 * ManagedObjectReference the call returns.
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
@XmlRootElement(name = "CertMgrRefreshCACertificatesAndCRLs_TaskResponse")
public class CertMgrRefreshCACertificatesAndCRLsTaskResponse
    implements Serializable
{

    // Required by the schema, yet it stays null until setReturnval or unmarshalling fills it.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
