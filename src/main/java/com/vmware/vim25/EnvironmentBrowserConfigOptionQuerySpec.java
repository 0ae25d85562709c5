package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvironmentBrowserConfigOptionQuerySpec", propOrder = {
    "key",
    "host",
    "guestId"
})
public class EnvironmentBrowserConfigOptionQuerySpec
    extends DynamicData
{

    protected String key;
    protected ManagedObjectReference host;
    protected List<String> guestId;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public List<String> getGuestId() {
        if (guestId == null) {
            guestId = new ArrayList<String>();
        }
        return this.guestId;
    }

}
