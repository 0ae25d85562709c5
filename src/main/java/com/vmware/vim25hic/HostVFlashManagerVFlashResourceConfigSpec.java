package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostVFlashManagerVFlashResourceConfigSpec", propOrder = {
    "vffsUuid"
})
public class HostVFlashManagerVFlashResourceConfigSpec
    extends DynamicData
{

    @XmlElement(required = true)
    protected String vffsUuid;

    public String getVffsUuid() {
        return vffsUuid;
    }

    public void setVffsUuid(String value) {
        this.vffsUuid = value;
    }

}
