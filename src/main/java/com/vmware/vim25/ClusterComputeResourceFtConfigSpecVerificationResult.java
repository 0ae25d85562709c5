package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClusterComputeResourceFtConfigSpecVerificationResult", propOrder = {
    "errors",
    "warnings"
})
public class ClusterComputeResourceFtConfigSpecVerificationResult
    extends DynamicData
{

    protected Object errors;
    protected Object warnings;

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
