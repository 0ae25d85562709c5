/*
 * Carries the single _this parameter of a RetrieveHardwareUptime call; with FIELD access JAXB
 * reads the field itself, so getThis and setThis serve only Java callers.
 */
package com.vmware.vim25hic;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RetrieveHardwareUptimeRequestType", propOrder = {
    "_this"
})
public class RetrieveHardwareUptimeRequestType implements Serializable
{

    // Required in the schema, but the class sets no default, so it stays null until setThis is
    // called.
    @XmlElement(required = true)
    protected ManagedObjectReference _this;

    public ManagedObjectReference getThis()
    {
        return _this;
    }

    public void setThis(ManagedObjectReference reference)
    {
        this._this = reference;
    }

}
