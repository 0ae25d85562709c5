/*
 * Wraps the reply to CreateImportLease, whose one required returnval element holds a managed
 * object reference. JAXB binds the field directly, and it stays null until it is set or read from
 * XML.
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
@XmlRootElement(name = "CreateImportLeaseResponse")
public class CreateImportLeaseResponse
    implements Serializable
{

    @XmlElement(required = true)
    protected ManagedObjectReference returnval;

    public ManagedObjectReference getReturnval() {
        return returnval;
    }

    public void setReturnval(ManagedObjectReference value) {
        this.returnval = value;
    }

}
