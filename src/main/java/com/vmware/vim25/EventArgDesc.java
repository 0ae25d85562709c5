package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventArgDesc", propOrder = {
    "name",
    "type",
    "array",
    "eventObject",
    "description"
})
public class EventArgDesc
    extends DynamicData
{

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String type;
    protected Boolean array;
    protected Boolean eventObject;
    protected ElementDescription description;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public Boolean isArray() {
        return array;
    }

    public void setArray(Boolean value) {
        this.array = value;
    }

    public Boolean isEventObject() {
        return eventObject;
    }

    public void setEventObject(Boolean value) {
        this.eventObject = value;
    }

    public ElementDescription getDescription() {
        return description;
    }

    public void setDescription(ElementDescription value) {
        this.description = value;
    }

}
