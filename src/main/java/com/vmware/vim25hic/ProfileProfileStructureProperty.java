package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileProfileStructureProperty", propOrder = {
    "propertyName",
    "array",
    "element"
})
public class ProfileProfileStructureProperty
    extends DynamicData
{

    @XmlElement(required = true)
    protected String propertyName;
    protected boolean array;
    @XmlElement(required = true)
    protected ProfileProfileStructure element;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String value) {
        this.propertyName = value;
    }

    public boolean isArray() {
        return array;
    }

    public void setArray(boolean value) {
        this.array = value;
    }

    public ProfileProfileStructure getElement() {
        return element;
    }

    public void setElement(ProfileProfileStructure value) {
        this.element = value;
    }

}
