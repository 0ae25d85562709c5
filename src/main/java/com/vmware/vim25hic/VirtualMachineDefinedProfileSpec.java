package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineDefinedProfileSpec", propOrder = {
    "profileId"
})
public class VirtualMachineDefinedProfileSpec
    extends VirtualMachineProfileSpec
{

    @XmlElement(required = true)
    protected String profileId;


    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String value) {
        this.profileId = value;
    }

}
