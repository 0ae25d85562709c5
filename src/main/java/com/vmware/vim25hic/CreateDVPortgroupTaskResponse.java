/*
 * Binds the CreateDVPortgroup_TaskResponse root element, whose one returnval child holds the
 * object reference the call returns. The XML element name keeps the underscore that the class name
 * drops.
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
@XmlRootElement(name = "CreateDVPortgroup_TaskResponse")
public class CreateDVPortgroupTaskResponse
    implements Serializable
{


    // Marked required only in the schema mapping; setReturnval still accepts null without
    // complaint.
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
