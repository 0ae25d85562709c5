package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppPropertyInfo", propOrder = {
    "key",
    "classId",
    "instanceId",
    "id",
    "category",
    "label",
    "type",
    "typeReference",
    "userConfigurable",
    "defaultValue",
    "value",
    "description"
})
public class VAppPropertyInfo
    extends DynamicData
{

    protected int key;
    protected String classId;
    protected String instanceId;
    protected String id;
    protected String category;
    protected String label;
    protected String type;
    protected String typeReference;
    protected Boolean userConfigurable;
    protected String defaultValue;
    protected String value;
    protected String description;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String value) {
        this.classId = value;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String value) {
        this.instanceId = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String value) {
        this.category = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String value) {
        this.label = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getTypeReference() {
        return typeReference;
    }

    public void setTypeReference(String value) {
        this.typeReference = value;
    }

    public Boolean isUserConfigurable() {
        return userConfigurable;
    }

    public void setUserConfigurable(Boolean value) {
        this.userConfigurable = value;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
