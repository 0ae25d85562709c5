package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostInternetScsiHbaTargetSet", propOrder = {
    "staticTargets",
    "sendTargets"
})
public class HostInternetScsiHbaTargetSet
    extends DynamicData
{

    protected List<HostInternetScsiHbaStaticTarget> staticTargets;
    protected List<HostInternetScsiHbaSendTarget> sendTargets;

    public List<HostInternetScsiHbaStaticTarget> getStaticTargets() {
        if (staticTargets == null) {
            staticTargets = new ArrayList<HostInternetScsiHbaStaticTarget>();
        }
        return this.staticTargets;
    }

    public List<HostInternetScsiHbaSendTarget> getSendTargets() {
        if (sendTargets == null) {
            sendTargets = new ArrayList<HostInternetScsiHbaSendTarget>();
        }
        return this.sendTargets;
    }

}
