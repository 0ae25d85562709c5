/*
 * Holds the parameters of a CreateLinkedClone request for XML binding: the reference to the object
 * being called, a name, a path string and an overwrite flag. Fields bind directly, and propOrder
 * writes them in the order _this, vmName, dsPath, overwrite.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateLinkedCloneRequestType", propOrder = {
    "_this",
    "vmName",
    "dsPath",
    "overwrite"
})
public class CreateLinkedCloneRequestType
    implements Serializable
{


    // Named _this because this is a Java keyword; the field name is used as the element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected String vmName;
    // Stored as given; this class does not check the path's form, emptiness or null.
    @XmlElement(required = true)
    protected String dsPath;
    // A primitive boolean, so it defaults to false if never set and is always written; there is no
    // way to leave it out of the request.
    protected boolean overwrite;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }


    public String getVmName() {
        return vmName;
    }


    public void setVmName(
        String value) {
        this.vmName = value;
    }


    public String getDsPath() {
        return dsPath;
    }


    public void setDsPath(
        String value) {
        this.dsPath = value;
    }


    // Uses the is prefix because the field is a primitive boolean.
    public boolean isOverwrite() {
        return overwrite;
    }


    public void setOverwrite(
        boolean value) {
        this.overwrite = value;
    }

}
