package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VsanHostDiskMapping", propOrder = {
    "ssd",
    "nonSsd"
})
public class VsanHostDiskMapping
    extends DynamicData
{

    @XmlElement(required = true)
    protected HostScsiDisk ssd;
    protected List<HostScsiDisk> nonSsd;

    public HostScsiDisk getSsd() {
        return ssd;
    }

    public void setSsd(HostScsiDisk value) {
        this.ssd = value;
    }

    public List<HostScsiDisk> getNonSsd() {
        if (nonSsd == null) {
            nonSsd = new ArrayList<HostScsiDisk>();
        }
        return this.nonSsd;
    }

}
