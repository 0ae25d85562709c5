package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfValidateHostResult", propOrder = {
    "downloadSize",
    "flatDeploymentSize",
    "sparseDeploymentSize",
    "error",
    "warning",
    "supportedDiskProvisioning"
})
public class OvfValidateHostResult
    extends DynamicData
{

    protected Long downloadSize;
    protected Long flatDeploymentSize;
    protected Long sparseDeploymentSize;
    protected Object error;
    protected Object warning;
    protected List<String> supportedDiskProvisioning;

    public Long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(Long value) {
        this.downloadSize = value;
    }

    public Long getFlatDeploymentSize() {
        return flatDeploymentSize;
    }

    public void setFlatDeploymentSize(Long value) {
        this.flatDeploymentSize = value;
    }

    public Long getSparseDeploymentSize() {
        return sparseDeploymentSize;
    }

    public void setSparseDeploymentSize(Long value) {
        this.sparseDeploymentSize = value;
    }

    public Object getError() {
        return error;
    }

    public void setError(Object value) {
        this.error = value;
    }

    public Object getWarning() {
        return warning;
    }

    public void setWarning(Object value) {
        this.warning = value;
    }

    public List<String> getSupportedDiskProvisioning() {
        if (supportedDiskProvisioning == null) {
            supportedDiskProvisioning = new ArrayList<String>();
        }
        return this.supportedDiskProvisioning;
    }

}
