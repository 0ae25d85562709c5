package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineNamespaceManagerEventList", propOrder = {
    "events",
    "eventsDropped"
})
public class VirtualMachineNamespaceManagerEventList
    extends DynamicData
{

    protected List<String> events;
    protected boolean eventsDropped;

    public List<String> getEvents() {
        if (events == null) {
            events = new ArrayList<String>();
        }
        return this.events;
    }

    public boolean isEventsDropped() {
        return eventsDropped;
    }

    public void setEventsDropped(boolean value) {
        this.eventsDropped = value;
    }

}
