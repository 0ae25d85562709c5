package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceFtCompatibleHostResult", propOrder = {
    "ftHost",
    "errors",
    "warnings"
})
public class ClusterComputeResourceFtCompatibleHostResult
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference ftHost;
    protected Object errors;
    protected Object warnings;

    public ManagedObjectReference getFtHost() {
        return ftHost;
    }

    public void setFtHost(ManagedObjectReference value) {
        this.ftHost = value;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object value) {
        this.errors = value;
    }

    public Object getWarnings() {
        return warnings;
    }

    public void setWarnings(Object value) {
        this.warnings = value;
    }

}
