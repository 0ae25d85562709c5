package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CDCInventoryChange", propOrder = {
    "kind",
    "object",
    "properties"
})
public class CDCInventoryChange
    extends DynamicData
{

    @XmlElement(required = true)
    protected String kind;
    @XmlElement(required = true)
    protected ManagedObjectReference object;
    protected List<String> properties;

    public String getKind() {
        return kind;
    }

    public void setKind(String value) {
        this.kind = value;
    }

    public ManagedObjectReference getObject() {
        return object;
    }

    public void setObject(ManagedObjectReference value) {
        this.object = value;
    }

    public List<String> getProperties() {
        if (properties == null) {
            properties = new ArrayList<String>();
        }
        return this.properties;
    }

}
