package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DuplicateName", propOrder = {
    "name",
    "object"
})
public class DuplicateName
    extends VimFault
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected ManagedObjectReference object;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ManagedObjectReference getObject() {
        return object;
    }

    public void setObject(ManagedObjectReference value) {
        this.object = value;
    }

}
