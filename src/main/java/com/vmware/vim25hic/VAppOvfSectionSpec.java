package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VAppOvfSectionSpec", propOrder = {
    "info"
})
public class VAppOvfSectionSpec
    extends ArrayUpdateSpec
{

    protected VAppOvfSectionInfo info;

    public VAppOvfSectionInfo getInfo() {
        return info;
    }

    public void setInfo(VAppOvfSectionInfo value) {
        this.info = value;
    }

}
