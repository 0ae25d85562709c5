/*
 * Binds the CreateDVS_TaskResponse root element to a single returnval object reference. The
 * element name carries an underscore that the Java class name leaves out, so lookups must use the
 * annotated name.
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
@XmlRootElement(name = "CreateDVS_TaskResponse")
public class CreateDVSTaskResponse
    implements Serializable
{


    // Required in the XML mapping, but nothing here checks for null before the value is stored or
    // read back.
    @XmlElement(required = true)
    protected ManagedObjectReference returnval;


    public ManagedObjectReference getReturnval() {
        return returnval;
    }


    public void setReturnval(
        ManagedObjectReference value) {
        this.returnval = value;
    }

}
