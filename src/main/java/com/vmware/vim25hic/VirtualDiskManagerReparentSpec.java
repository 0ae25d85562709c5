package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualDiskManagerReparentSpec", propOrder = {
    "childFilename",
    "childDatacenter",
    "parentFilename",
    "parentDatacenter",
    "markParentShared"
})
public class VirtualDiskManagerReparentSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String childFilename;
    protected ManagedObjectReference childDatacenter;
    @XmlElement(required = true)
    protected String parentFilename;
    protected ManagedObjectReference parentDatacenter;
    protected boolean markParentShared;

    public String getChildFilename() {
        return childFilename;
    }

    public void setChildFilename(String value) {
        this.childFilename = value;
    }

    public ManagedObjectReference getChildDatacenter() {
        return childDatacenter;
    }

    public void setChildDatacenter(ManagedObjectReference value) {
        this.childDatacenter = value;
    }

    public String getParentFilename() {
        return parentFilename;
    }

    public void setParentFilename(String value) {
        this.parentFilename = value;
    }

    public ManagedObjectReference getParentDatacenter() {
        return parentDatacenter;
    }

    public void setParentDatacenter(ManagedObjectReference value) {
        this.parentDatacenter = value;
    }

    public boolean isMarkParentShared() {
        return markParentShared;
    }

    public void setMarkParentShared(boolean value) {
        this.markParentShared = value;
    }

}
