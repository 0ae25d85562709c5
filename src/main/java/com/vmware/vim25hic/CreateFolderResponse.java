/*
 * Binds the CreateFolderResponse root element, whose sole returnval child carries the object
 * reference that the call hands back, letting the caller address the result in later requests.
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
@XmlRootElement(name = "CreateFolderResponse")
public class CreateFolderResponse
    implements Serializable
{


    // Declared required in the binding, but nothing here prevents a null reference from being set.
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
