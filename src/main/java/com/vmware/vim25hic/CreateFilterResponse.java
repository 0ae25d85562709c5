/*
 * Binds the CreateFilterResponse root element, whose only returnval child holds the object
 * reference the create call returns, for use in later requests by the caller.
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
@XmlRootElement(name = "CreateFilterResponse")
public class CreateFilterResponse
    implements Serializable
{


    // Required in the schema mapping, yet setReturnval accepts and stores null without any check.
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
