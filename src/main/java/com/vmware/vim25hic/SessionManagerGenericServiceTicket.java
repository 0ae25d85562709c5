package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SessionManagerGenericServiceTicket", propOrder = {
    "id",
    "hostName",
    "sslThumbprint"
})
public class SessionManagerGenericServiceTicket
    extends DynamicData
{

    @XmlElement(required = true)
    protected String id;
    protected String hostName;
    protected String sslThumbprint;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String value) {
        this.hostName = value;
    }

    public String getSslThumbprint() {
        return sslThumbprint;
    }

    public void setSslThumbprint(String value) {
        this.sslThumbprint = value;
    }

}
