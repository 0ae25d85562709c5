package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostOperationCleanupManagerCleanupItemEntry", propOrder = {
    "path",
    "type",
    "removeUpon"
})
public class HostOperationCleanupManagerCleanupItemEntry
    extends DynamicData
{

    @XmlElement(required = true)
    protected String path;
    @XmlElement(required = true)
    protected String type;
    @XmlElement(required = true)
    protected String removeUpon;

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getRemoveUpon() {
        return removeUpon;
    }

    public void setRemoveUpon(String value) {
        this.removeUpon = value;
    }

}
