/*
 * Request body for RescanVffs holding just the required managed object reference _this, the target
 * of the call.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RescanVffsRequestType", propOrder = {
    "_this"
})
public class RescanVffsRequestType
    implements Serializable
{

    // Required by the schema, yet it stays null until setThis is called or the XML is read.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis() {
        return _this;
    }

    public void setThis(ManagedObjectReference value) {
        this._this = value;
    }

}
