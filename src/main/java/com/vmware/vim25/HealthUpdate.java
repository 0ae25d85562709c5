package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HealthUpdate", propOrder = {
    "entity",
    "healthUpdateInfoId",
    "id",
    "status",
    "remediation"
})
public class HealthUpdate
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference entity;
    @XmlElement(required = true)
    protected String healthUpdateInfoId;
    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected ManagedEntityStatus status;
    @XmlElement(required = true)
    protected String remediation;

    public ManagedObjectReference getEntity() {
        return entity;
    }

    public void setEntity(ManagedObjectReference value) {
        this.entity = value;
    }

    public String getHealthUpdateInfoId() {
        return healthUpdateInfoId;
    }

    public void setHealthUpdateInfoId(String value) {
        this.healthUpdateInfoId = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public ManagedEntityStatus getStatus() {
        return status;
    }

    public void setStatus(ManagedEntityStatus value) {
        this.status = value;
    }

    public String getRemediation() {
        return remediation;
    }

    public void setRemediation(String value) {
        this.remediation = value;
    }

}
