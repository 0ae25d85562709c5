package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVMotionCompatibility", propOrder = {
    "host",
    "compatibility"
})
public class HostVMotionCompatibility
    extends DynamicData
{

    @XmlElement(required = true)
    protected ManagedObjectReference host;
    protected List<String> compatibility;

    public ManagedObjectReference getHost() {
        return host;
    }

    public void setHost(ManagedObjectReference value) {
        this.host = value;
    }

    public List<String> getCompatibility() {
        if (compatibility == null) {
            compatibility = new ArrayList<String>();
        }
        return this.compatibility;
    }

}
