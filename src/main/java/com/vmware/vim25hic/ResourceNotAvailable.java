package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceNotAvailable", propOrder = {
    "containerType",
    "containerName",
    "type"
})
public class ResourceNotAvailable
    extends VimFault
{

    protected String containerType;
    protected String containerName;
    protected String type;

    public String getContainerType() {
        return containerType;
    }

    public void setContainerType(String value) {
        this.containerType = value;
    }

    public String getContainerName() {
        return containerName;
    }

    public void setContainerName(String value) {
        this.containerName = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

}
