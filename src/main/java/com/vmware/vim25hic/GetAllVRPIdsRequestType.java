/*
 * Binds the one argument of GetAllVRPIds to XML: a required object reference, written as an
 * element named _this after its field.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAllVRPIdsRequestType", propOrder = {
    "_this"
})
public class GetAllVRPIdsRequestType
    implements Serializable
{

    // Field access means this field is read directly rather than through getThis. Renaming it
    // would change the element name and break the propOrder entry.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
