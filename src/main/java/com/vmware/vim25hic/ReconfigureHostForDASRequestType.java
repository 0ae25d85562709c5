/*
 * Named XML type for a request whose single element, _this, references the object the call
 * targets. The accessors are called getThis and setThis because this is a Java keyword and cannot
 * name the field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReconfigureHostForDASRequestType", propOrder = {
    "_this"
})
public class ReconfigureHostForDASRequestType implements Serializable {

    // Required in the schema, yet it stays null until setThis is called.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
