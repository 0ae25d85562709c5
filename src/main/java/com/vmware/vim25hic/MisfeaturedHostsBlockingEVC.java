package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MisfeaturedHostsBlockingEVC", propOrder = {
    "badHardwareHosts",
    "badHardwareHostNames",
    "badSoftwareHosts",
    "badSoftwareHostNames"
})
public class MisfeaturedHostsBlockingEVC
    extends EVCConfigFault
{

    protected List<ManagedObjectReference> badHardwareHosts;
    protected List<String> badHardwareHostNames;
    protected List<ManagedObjectReference> badSoftwareHosts;
    protected List<String> badSoftwareHostNames;

    public List<ManagedObjectReference> getBadHardwareHosts() {
        if (badHardwareHosts == null) {
            badHardwareHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.badHardwareHosts;
    }

    public List<String> getBadHardwareHostNames() {
        if (badHardwareHostNames == null) {
            badHardwareHostNames = new ArrayList<String>();
        }
        return this.badHardwareHostNames;
    }

    public List<ManagedObjectReference> getBadSoftwareHosts() {
        if (badSoftwareHosts == null) {
            badSoftwareHosts = new ArrayList<ManagedObjectReference>();
        }
        return this.badSoftwareHosts;
    }

    public List<String> getBadSoftwareHostNames() {
        if (badSoftwareHostNames == null) {
            badSoftwareHostNames = new ArrayList<String>();
        }
        return this.badSoftwareHostNames;
    }

}
