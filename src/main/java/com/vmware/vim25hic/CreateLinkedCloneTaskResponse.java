/*
 * Binds the CreateLinkedClone_TaskResponse root element to one returnval object reference. The XML
 * name has an underscore before Task that the class name drops, so matching depends on the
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
@XmlRootElement(name = "CreateLinkedClone_TaskResponse")
public class CreateLinkedCloneTaskResponse
    implements Serializable
{


    // Required only in the XML mapping; setReturnval stores any reference it receives, null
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
