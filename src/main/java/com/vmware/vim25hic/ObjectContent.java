package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectContent", propOrder = {
    "obj",
    "propSet",
    "missingSet"
})
public class ObjectContent
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference obj;
    protected List<DynamicProperty> propSet;
    protected List<MissingProperty> missingSet;

    public ManagedObjectReference getObj() {
        return obj;
    }

    public void setObj(ManagedObjectReference value) {
        this.obj = value;
    }

    public List<DynamicProperty> getPropSet() {
        if (propSet == null) {
            propSet = new ArrayList<DynamicProperty>();
        }
        return this.propSet;
    }

    public List<MissingProperty> getMissingSet() {
        if (missingSet == null) {
            missingSet = new ArrayList<MissingProperty>();
        }
        return this.missingSet;
    }

}
