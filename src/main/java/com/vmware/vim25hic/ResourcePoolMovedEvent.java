package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourcePoolMovedEvent", propOrder = {
    "oldParent",
    "newParent"
})
public class ResourcePoolMovedEvent
    extends ResourcePoolEvent
{

    @XmlElement(required = true)
    protected ResourcePoolEventArgument oldParent;
    @XmlElement(required = true)
    protected ResourcePoolEventArgument newParent;

    public ResourcePoolEventArgument getOldParent() {
        return oldParent;
    }

    public void setOldParent(ResourcePoolEventArgument value) {
        this.oldParent = value;
    }

    public ResourcePoolEventArgument getNewParent() {
        return newParent;
    }

    public void setNewParent(ResourcePoolEventArgument value) {
        this.newParent = value;
    }

}
