package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePoolCreatedEvent", propOrder = {
    "parent"
})
public class ResourcePoolCreatedEvent
    extends ResourcePoolEvent
{

    @XmlElement(required = true)
    protected ResourcePoolEventArgument parent;

    public ResourcePoolEventArgument getParent() {
        return parent;
    }

    public void setParent(ResourcePoolEventArgument value) {
        this.parent = value;
    }

}
