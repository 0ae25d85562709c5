package com.vmware.vim25hic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StorageDrsConfigSpec", propOrder = {
    "vmConfigSpec"
})
public class StorageDrsConfigSpec
    extends DynamicData
{

    protected List<StorageDrsVmConfigSpec> vmConfigSpec;

    public List<StorageDrsVmConfigSpec> getVmConfigSpec() {
        if (vmConfigSpec == null) {
            vmConfigSpec = new ArrayList<StorageDrsVmConfigSpec>();
        }
        return this.vmConfigSpec;
    }

}
