package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GuestListFileInfo", propOrder = {
    "files",
    "remaining"
})
public class GuestListFileInfo
    extends DynamicData
{

    protected List<GuestFileInfo> files;
    protected int remaining;

    public List<GuestFileInfo> getFiles() {
        if (files == null) {
            files = new ArrayList<GuestFileInfo>();
        }
        return this.files;
    }

    public int getRemaining() {
        return remaining;
    }

    public void setRemaining(int value) {
        this.remaining = value;
    }

}
