/*
 * Holds the parameters of a CreateDatacenter request for XML binding: the reference to the object
 * being called and the name to use. Fields bind directly, and propOrder writes _this before name.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateDatacenterRequestType", propOrder = {
    "_this",
    "name"
})
public class CreateDatacenterRequestType
    implements Serializable
{


    // Named _this because this is reserved in Java; the getThis and setThis pair reads and writes
    // it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // Stored exactly as given; empty or null names are not rejected by this class.
    @XmlElement(required = true)
    protected String name;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }


    public String getName() {
        return name;
    }


    public void setName(
        String value) {
        this.name = value;
    }

}
