package com.vmware.vim25hic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsVmConfigSpec", propOrder = {
    "info"
})
public class StorageDrsVmConfigSpec
    extends ArrayUpdateSpec
{

    protected StorageDrsVmConfigInfo info;

    public StorageDrsVmConfigInfo getInfo() {
        return info;
    }

    public void setInfo(StorageDrsVmConfigInfo value) {
        this.info = value;
    }

}
