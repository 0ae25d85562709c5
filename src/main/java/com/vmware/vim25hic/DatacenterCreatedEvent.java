package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DatacenterCreatedEvent", propOrder = {
    "parent"
})
public class DatacenterCreatedEvent
    extends DatacenterEvent
{

    @XmlElement(required = true)
    protected FolderEventArgument parent;

    public FolderEventArgument getParent() {
        return parent;
    }

    public void setParent(FolderEventArgument value) {
        this.parent = value;
    }

}
