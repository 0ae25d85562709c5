/*
 * Binds the two arguments of GetAlarmState to XML: the object reference in _this and an entity
 * reference. They are written in that order, as fixed by propOrder.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetAlarmStateRequestType", propOrder = {
    "_this",
    "entity"
})
public class GetAlarmStateRequestType
    implements Serializable
{

    // Field access binds this field directly, so with no explicit name the element is written as
    // _this. getThis and setThis store and return any value, including null, without checks.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;
    @XmlElement(required = true)
    protected ManagedObjectReference entity;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
