package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterRuleInfo", propOrder = {
    "key",
    "status",
    "enabled",
    "name",
    "mandatory",
    "userCreated",
    "inCompliance",
    "ruleUuid"
})
public class ClusterRuleInfo
    extends DynamicData
{

    protected Integer key;
    protected ManagedEntityStatus status;
    protected Boolean enabled;
    protected String name;
    protected Boolean mandatory;
    protected Boolean userCreated;
    protected Boolean inCompliance;
    protected String ruleUuid;

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer value) {
        this.key = value;
    }

    public ManagedEntityStatus getStatus() {
        return status;
    }

    public void setStatus(ManagedEntityStatus value) {
        this.status = value;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public Boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(Boolean value) {
        this.mandatory = value;
    }

    public Boolean isUserCreated() {
        return userCreated;
    }

    public void setUserCreated(Boolean value) {
        this.userCreated = value;
    }

    public Boolean isInCompliance() {
        return inCompliance;
    }

    public void setInCompliance(Boolean value) {
        this.inCompliance = value;
    }

    public String getRuleUuid() {
        return ruleUuid;
    }

    public void setRuleUuid(String value) {
        this.ruleUuid = value;
    }

}
