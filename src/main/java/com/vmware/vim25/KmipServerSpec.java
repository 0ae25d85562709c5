package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KmipServerSpec", propOrder = {
    "clusterId",
    "info",
    "password"
})
public class KmipServerSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected KeyProviderId clusterId;
    @XmlElement(required = true)
    protected KmipServerInfo info;
    protected String password;

    public KeyProviderId getClusterId() {
        return clusterId;
    }

    public void setClusterId(KeyProviderId value) {
        this.clusterId = value;
    }

    public KmipServerInfo getInfo() {
        return info;
    }

    public void setInfo(KmipServerInfo value) {
        this.info = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

}
