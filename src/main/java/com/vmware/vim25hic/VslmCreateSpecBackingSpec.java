package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VslmCreateSpecBackingSpec", propOrder = {
    "datastore",
    "path",
    "virtualDiskFormat"
})
public class VslmCreateSpecBackingSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference datastore;
    protected String path;
    protected String virtualDiskFormat;

    public ManagedObjectReference getDatastore() {
        return datastore;
    }

    public void setDatastore(ManagedObjectReference value) {
        this.datastore = value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getVirtualDiskFormat() {
        return virtualDiskFormat;
    }

    public void setVirtualDiskFormat(String value) {
        this.virtualDiskFormat = value;
    }

}
