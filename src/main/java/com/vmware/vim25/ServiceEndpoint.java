package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceEndpoint", propOrder = {
    "key",
    "instanceUuid",
    "instanceName",
    "vcInstanceId",
    "protocol",
    "url",
    "sslThumbprint",
    "certificate"
})
public class ServiceEndpoint
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    @XmlElement(required = true)
    protected String instanceUuid;
    @XmlElement(required = true)
    protected String instanceName;
    protected Integer vcInstanceId;
    @XmlElement(required = true)
    protected String protocol;
    @XmlElement(required = true)
    protected String url;
    protected String sslThumbprint;
    protected String certificate;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String value) {
        this.instanceName = value;
    }

    public Integer getVcInstanceId() {
        return vcInstanceId;
    }

    public void setVcInstanceId(Integer value) {
        this.vcInstanceId = value;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String value) {
        this.protocol = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String value) {
        this.certificate = value;
    }

}
