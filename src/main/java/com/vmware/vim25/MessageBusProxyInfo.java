package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBusProxyInfo", propOrder = {
    "configured",
    "brokerURI",
    "running"
})
public class MessageBusProxyInfo
    extends DynamicData
{

    protected boolean configured;
    protected List<String> brokerURI;
    protected boolean running;

    public boolean isConfigured() {
        return configured;
    }

    public void setConfigured(boolean value) {
        this.configured = value;
    }

    public List<String> getBrokerURI() {
        if (brokerURI == null) {
            brokerURI = new ArrayList<String>();
        }
        return this.brokerURI;
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean value) {
        this.running = value;
    }

}
