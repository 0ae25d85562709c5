package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DvsOutOfSyncHostArgument", propOrder = {
    "outOfSyncHost",
    "configParamters"
})
public class DvsOutOfSyncHostArgument
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostEventArgument outOfSyncHost;
    protected List<String> configParamters;

    public HostEventArgument getOutOfSyncHost() {
        return outOfSyncHost;
    }

    public void setOutOfSyncHost(HostEventArgument value) {
        this.outOfSyncHost = value;
    }

    public List<String> getConfigParamters() {
        if (configParamters == null) {
            configParamters = new ArrayList<String>();
        }
        return this.configParamters;
    }

}
