package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfMissingHardware", propOrder = {
    "name",
    "resourceType"
})
public class OvfMissingHardware
    extends OvfImport
{

    @XmlElement(required = true)
    protected String name;
    protected int resourceType;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int value) {
        this.resourceType = value;
    }

}
