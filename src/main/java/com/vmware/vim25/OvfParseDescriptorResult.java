package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvfParseDescriptorResult", propOrder = {
    "eula",
    "ipAllocationScheme",
    "ipProtocols",
    "annotation",
    "approximateDownloadSize",
    "approximateFlatDeploymentSize",
    "approximateSparseDeploymentSize",
    "defaultEntityName",
    "virtualApp",
    "defaultDeploymentOption",
    "entityName",
    "annotatedOst",
    "error",
    "warning"
})
public class OvfParseDescriptorResult
    extends DynamicData
{

    protected List<String> eula;
    protected List<String> ipAllocationScheme;
    protected List<String> ipProtocols;
    @XmlElement(required = true)
    protected String annotation;
    protected Long approximateDownloadSize;
    protected Long approximateFlatDeploymentSize;
    protected Long approximateSparseDeploymentSize;
    @XmlElement(required = true)
    protected String defaultEntityName;
    protected boolean virtualApp;
    @XmlElement(required = true)
    protected String defaultDeploymentOption;
    protected List<KeyValue> entityName;
    protected OvfConsumerOstNode annotatedOst;
    protected Object error;
    protected Object warning;

    public List<String> getEula() {
        if (eula == null) {
            eula = new ArrayList<String>();
        }
        return this.eula;
    }

    public List<String> getIpAllocationScheme() {
        if (ipAllocationScheme == null) {
            ipAllocationScheme = new ArrayList<String>();
        }
        return this.ipAllocationScheme;
    }

    public List<String> getIpProtocols() {
        if (ipProtocols == null) {
            ipProtocols = new ArrayList<String>();
        }
        return this.ipProtocols;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String value) {
        this.annotation = value;
    }

    public Long getApproximateDownloadSize() {
        return approximateDownloadSize;
    }

    public void setApproximateDownloadSize(Long value) {
        this.approximateDownloadSize = value;
    }

    public Long getApproximateFlatDeploymentSize() {
        return approximateFlatDeploymentSize;
    }

    public void setApproximateFlatDeploymentSize(Long value) {
        this.approximateFlatDeploymentSize = value;
    }

    public Long getApproximateSparseDeploymentSize() {
        return approximateSparseDeploymentSize;
    }

    public void setApproximateSparseDeploymentSize(Long value) {
        this.approximateSparseDeploymentSize = value;
    }

    public String getDefaultEntityName() {
        return defaultEntityName;
    }

    public void setDefaultEntityName(String value) {
        this.defaultEntityName = value;
    }

    public boolean isVirtualApp() {
        return virtualApp;
    }

    public void setVirtualApp(boolean value) {
        this.virtualApp = value;
    }

    public String getDefaultDeploymentOption() {
        return defaultDeploymentOption;
    }

    public void setDefaultDeploymentOption(String value) {
        this.defaultDeploymentOption = value;
    }

    public List<KeyValue> getEntityName() {
        if (entityName == null) {
            entityName = new ArrayList<KeyValue>();
        }
        return this.entityName;
    }

    public OvfConsumerOstNode getAnnotatedOst() {
        return annotatedOst;
    }

    public void setAnnotatedOst(OvfConsumerOstNode value) {
        this.annotatedOst = value;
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

}
