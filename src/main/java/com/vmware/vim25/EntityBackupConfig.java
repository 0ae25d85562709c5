package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntityBackupConfig", propOrder = {
    "entityType",
    "configBlob",
    "key",
    "name",
    "container",
    "configVersion"
})
public class EntityBackupConfig
    extends DynamicData
{

    @XmlElement(required = true)
    protected String entityType;
    protected byte[] configBlob;
    protected String key;
    protected String name;
    protected ManagedObjectReference container;
    protected String configVersion;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

    public byte[] getConfigBlob() {
        return configBlob;
    }

    public void setConfigBlob(byte[] value) {
        this.configBlob = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public ManagedObjectReference getContainer() {
        return container;
    }

    public void setContainer(ManagedObjectReference value) {
        this.container = value;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(String value) {
        this.configVersion = value;
    }

}
