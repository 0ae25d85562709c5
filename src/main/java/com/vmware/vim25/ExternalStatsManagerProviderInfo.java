package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExternalStatsManagerProviderInfo", propOrder = {
    "id",
    "metadata"
})
public class ExternalStatsManagerProviderInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    @XmlElement(required = true)
    protected String metadata;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getMetadata() {
        return metadata;
    }

    public void setMetadata(String value) {
        this.metadata = value;
    }

}
