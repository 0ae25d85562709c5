package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualAppLinkInfo", propOrder = {
    "key",
    "destroyWithParent"
})
public class VirtualAppLinkInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference key;
    protected Boolean destroyWithParent;

    public ManagedObjectReference getKey() {
        return key;
    }

    public void setKey(ManagedObjectReference value) {
        this.key = value;
    }

    public Boolean isDestroyWithParent() {
        return destroyWithParent;
    }

    public void setDestroyWithParent(Boolean value) {
        this.destroyWithParent = value;
    }

}
