package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfGuestDiskInfo", propOrder = {
    "guestDiskInfo"
})
public class ArrayOfGuestDiskInfo
{

    @XmlElement(name = "GuestDiskInfo")
    protected List<GuestDiskInfo> guestDiskInfo;

    public List<GuestDiskInfo> getGuestDiskInfo() {
        if (guestDiskInfo == null) {
            guestDiskInfo = new ArrayList<GuestDiskInfo>();
        }
        return this.guestDiskInfo;
    }

}
