package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSslThumbprintInfo", propOrder = {
    "principal",
    "ownerTag",
    "sslThumbprints"
})
public class HostSslThumbprintInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String principal;
    protected String ownerTag;
    protected List<String> sslThumbprints;

    public String getPrincipal() {
        return principal;
    }

    public void setPrincipal(String value) {
        this.principal = value;
    }

    public String getOwnerTag() {
        return ownerTag;
    }

    public void setOwnerTag(String value) {
        this.ownerTag = value;
    }

    public List<String> getSslThumbprints() {
        if (sslThumbprints == null) {
            sslThumbprints = new ArrayList<String>();
        }
        return this.sslThumbprints;
    }

}
