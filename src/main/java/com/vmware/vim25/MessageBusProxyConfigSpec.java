package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBusProxyConfigSpec", propOrder = {
    "brokerURI"
})
public class MessageBusProxyConfigSpec
    extends DynamicData
{

    protected List<String> brokerURI;

    public List<String> getBrokerURI() {
        if (brokerURI == null) {
            brokerURI = new ArrayList<String>();
        }
        return this.brokerURI;
    }

}
