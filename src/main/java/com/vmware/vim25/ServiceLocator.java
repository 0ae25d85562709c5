package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceLocator", propOrder = {
    "instanceUuid",
    "url",
    "sslThumbprint"
})
public class ServiceLocator
    extends DynamicData
{

    @XmlElement(required = true)
    protected String instanceUuid;
    @XmlElement(required = true)
    protected String url;
    protected String sslThumbprint;

    public String getInstanceUuid() {
        return instanceUuid;
    }

    public void setInstanceUuid(String value) {
        this.instanceUuid = value;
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

}
