package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfConsumerOstNode", propOrder = {
    "id",
    "type",
    "section",
    "child",
    "entity"
})
public class OvfConsumerOstNode
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String type;
    protected List<OvfConsumerOvfSection> section;
    protected List<OvfConsumerOstNode> child;
    protected ManagedObjectReference entity;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public List<OvfConsumerOvfSection> getSection() {
        if (section == null) {
            section = new ArrayList<OvfConsumerOvfSection>();
        }
        return this.section;
    }

    public List<OvfConsumerOstNode> getChild() {
        if (child == null) {
            child = new ArrayList<OvfConsumerOstNode>();
        }
        return this.child;
    }

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

}
