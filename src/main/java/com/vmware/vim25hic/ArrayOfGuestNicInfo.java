package com.vmware.vim25hic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfGuestNicInfo", propOrder = {
    "guestNicInfo"
})
public class ArrayOfGuestNicInfo
    implements Serializable
{

    @XmlElement(name = "GuestNicInfo")
    protected List<GuestNicInfo> guestNicInfo;

    public List<GuestNicInfo> getGuestNicInfo() {
        if (guestNicInfo == null) {
            guestNicInfo = new ArrayList<GuestNicInfo>();
        }
        return this.guestNicInfo;
    }

}
