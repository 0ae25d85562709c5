/*
 * Holds the parameters of a CreateFolder request for XML binding: the reference to the object
 * being called and the folder name. Fields are bound directly, in propOrder order, _this first.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateFolderRequestType", propOrder = {
    "_this",
    "name"
})
public class CreateFolderRequestType
    implements Serializable
{


    // Named _this because this is reserved in Java; getThis and setThis expose it.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    // The name is stored as passed; this class does not reject empty or null values.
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
