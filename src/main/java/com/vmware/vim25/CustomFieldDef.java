package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomFieldDef", propOrder = {
    "key",
    "name",
    "type",
    "managedObjectType",
    "fieldDefPrivileges",
    "fieldInstancePrivileges"
})
public class CustomFieldDef
    extends DynamicData
{

    protected int key;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String type;
    protected String managedObjectType;
    protected PrivilegePolicyDef fieldDefPrivileges;
    protected PrivilegePolicyDef fieldInstancePrivileges;

    public int getKey() {
        return key;
    }

    public void setKey(int value) {
        this.key = value;
    }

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

    public String getManagedObjectType() {
        return managedObjectType;
    }

    public void setManagedObjectType(String value) {
        this.managedObjectType = value;
    }

    public PrivilegePolicyDef getFieldDefPrivileges() {
        return fieldDefPrivileges;
    }

    public void setFieldDefPrivileges(PrivilegePolicyDef value) {
        this.fieldDefPrivileges = value;
    }

    public PrivilegePolicyDef getFieldInstancePrivileges() {
        return fieldInstancePrivileges;
    }

    public void setFieldInstancePrivileges(PrivilegePolicyDef value) {
        this.fieldInstancePrivileges = value;
    }

}
