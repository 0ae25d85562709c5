package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSystemResourceInfo", propOrder = {
    "key",
    "config",
    "child"
})
public class HostSystemResourceInfo
    extends DynamicData
{

    @XmlElement(required = true)
    protected String key;
    protected ResourceConfigSpec config;
    protected List<HostSystemResourceInfo> child;

    public String getKey() {
        return key;
    }

    public void setKey(String value) {
        this.key = value;
    }

    public ResourceConfigSpec getConfig() {
        return config;
    }

    public void setConfig(ResourceConfigSpec value) {
        this.config = value;
    }

    public List<HostSystemResourceInfo> getChild() {
        if (child == null) {
            child = new ArrayList<HostSystemResourceInfo>();
        }
        return this.child;
    }

}
