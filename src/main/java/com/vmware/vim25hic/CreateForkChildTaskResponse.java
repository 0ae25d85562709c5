/*
 * Binds the CreateForkChild_TaskResponse root element to one returnval object reference. The XML
 * name keeps an underscore before Task that the class name drops, so matching relies on the
 * annotation.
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
@XmlRootElement(name = "CreateForkChild_TaskResponse")
public class CreateForkChildTaskResponse
    implements Serializable
{


    // Required only in the XML mapping; the setter stores whatever reference it is given, null
    // included.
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
