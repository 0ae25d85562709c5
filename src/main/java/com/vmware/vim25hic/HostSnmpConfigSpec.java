package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostSnmpConfigSpec", propOrder = {
    "enabled",
    "port",
    "readOnlyCommunities",
    "option"
})
public class HostSnmpConfigSpec
    extends DynamicData
{

    protected Boolean enabled;
    protected Integer port;
    protected List<String> readOnlyCommunities;
    protected List<KeyValue> option;

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean value) {
        this.enabled = value;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer value) {
        this.port = value;
    }

    public List<String> getReadOnlyCommunities() {
        if (readOnlyCommunities == null) {
            readOnlyCommunities = new ArrayList<String>();
        }
        return this.readOnlyCommunities;
    }

    public List<KeyValue> getOption() {
        if (option == null) {
            option = new ArrayList<KeyValue>();
        }
        return this.option;
    }

}
