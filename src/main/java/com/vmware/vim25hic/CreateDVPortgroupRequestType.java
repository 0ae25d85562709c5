/*
 * Holds the parameters of a CreateDVPortgroup request for XML binding: a reference to the object
 * being called and a port group spec. Both are written in propOrder order, with _this first.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "CreateDVPortgroupRequestType", propOrder = {
    "_this",
    "spec"
})
public class CreateDVPortgroupRequestType
    implements Serializable
{


    // Named _this because this is a Java keyword; under field access the field name also becomes
    // the XML element name.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected DVPortgroupConfigSpec spec;


    public ManagedObjectReference getThis() {
        return _this;
    }


    public void setThis(
        ManagedObjectReference value) {
        this._this = value;
    }


    public DVPortgroupConfigSpec getSpec() {
        return spec;
    }


    public void setSpec(
        DVPortgroupConfigSpec value) {
        this.spec = value;
    }

}
