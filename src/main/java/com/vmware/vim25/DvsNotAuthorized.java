package com.vmware.vim25;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsNotAuthorized", propOrder = {
    "sessionExtensionKey",
    "dvsExtensionKey"
})
public class DvsNotAuthorized
    extends DvsFault
{

    protected String sessionExtensionKey;
    protected String dvsExtensionKey;

    public String getSessionExtensionKey() {
        return sessionExtensionKey;
    }

    public void setSessionExtensionKey(String value) {
        this.sessionExtensionKey = value;
    }

    public String getDvsExtensionKey() {
        return dvsExtensionKey;
    }

    public void setDvsExtensionKey(String value) {
        this.dvsExtensionKey = value;
    }

}
