/*
 * Holds the only parameter of a CreateInventoryView request for XML binding: the reference to the
 * object being called, written as the single _this element.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateInventoryViewRequestType", propOrder = {
    "_this"
})
public class CreateInventoryViewRequestType
    implements Serializable
{


    // Named _this since this is reserved in Java; getThis and setThis read and write it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }

}
